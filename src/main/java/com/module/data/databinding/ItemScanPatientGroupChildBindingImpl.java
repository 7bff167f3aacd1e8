/*
 * Binds one sub-group row from its node. Each setter stores its value, sets a dirty bit under the
 * object lock, notifies listeners and requests a rebind. executeBindings later takes and clears
 * those bits, then writes the name-and-count text, the dot's visibility and the selection box's
 * visibility and selected state. Construction captures the four tagged views and ends with
 * invalidateAll, so the first pass binds everything. A null node shows an empty name with count 0
 * and hides both the dot and the box.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.patient_manager.ItemGroupNode;
import com.module.entities.BR;

/**
 * Binds item_scan_patient_group_child.xml. Dirty bits: 0x1L node, 0x2L last; 0x4L rebinds everything.
 */
public class ItemScanPatientGroupChildBindingImpl extends ItemScanPatientGroupChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final View mboundView2;
    public final View mboundView3;

    /**
     * Starts at -1, so every bit is set until invalidateAll replaces it with the single rebind-all
     * bit 0x4 at the end of construction.
     */
    public long mDirtyFlags = -1;

    public ItemScanPatientGroupChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array; no ids are mapped, so slots 0 to 3 hold the root
        // and its three tagged children in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemScanPatientGroupChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned so the first bind can reach all of them; without it
        // the row stays unbound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids this layout does not declare return false. A null passed for last throws
        // NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.node == variableId) {
            setNode((ItemGroupNode) variable);
        }
        else if (BR.last == variableId) {
            setLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNode(ItemGroupNode node) {
        this.mNode = node;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the flags under the same
            // monitor, so a bit set during a bind is kept for the next pass instead of lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.node);
        super.requestRebind();
    }

    @Override
    public void setLast(boolean last) {
        this.mLast = last;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so changes made inside the node
        // show only after setNode is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. The mask below, 0x5, is the node bit
        // 0x1 plus rebind-all 0x4, so the block runs when the node changed or everything is
        // rebinding.
        ItemGroupNode node = mNode;
        boolean last = mLast;
        // The sub group's name and count, its unread dot, and its selection box in batch mode.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a node with a null name and count 3 formats the section string with "" and
            // 3; a null node formats it with "" and 0.
            String name = node == null || node.getName() == null ? "" : node.getName();
            int count = node == null ? 0 : node.getCount();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1,
                    mboundView1.getResources().getString(R.string.patient_group_second_section_text, name, count));
            mboundView2.setVisibility(node != null && node.isShowRedDot() ? View.VISIBLE : View.GONE);
            mboundView3.setVisibility(node != null && node.isShowSelect() ? View.VISIBLE : View.GONE);
            mboundView3.setSelected(node != null && node.isSelected());
        }
    }
}
