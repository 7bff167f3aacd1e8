/*
 * Binds a group parent row. Each of the three setters stores showDivider, node or emptyChildren,
 * sets its own dirty bit under the lock, notifies and requests a rebind. executeBindings then
 * updates each view only when that view's bit or rebind-all is set. The name text, the divider and
 * the child list are handled independently, so changing one variable leaves the other views
 * untouched.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.patient_manager.ItemGroupNode;
import com.module.entities.BR;

/**
 * Binds item_scan_patient_group_parent.xml. Dirty bits: 0x1L showDivider, 0x2L node, 0x4L emptyChildren; 0x8L rebinds everything.
 */
public class ItemScanPatientGroupParentBindingImpl extends ItemScanPatientGroupParentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the child list id to slot 1, so mapBindings puts the RecyclerView there for the
        // superclass constructor; the unmapped tagged views take slots 0, 2 and 3.
        sViewsWithIds.put(R.id.child_list, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final View mboundView3;

    /**
     * Holds -1, every bit set, until invalidateAll leaves only 0x8 at the end of construction.
     */
    public long mDirtyFlags = -1;

    public ItemScanPatientGroupParentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemScanPatientGroupParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called after every view is assigned so the first bind can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A null showDivider throws NullPointerException on unboxing,
        // while emptyChildren accepts any object, null included.
        boolean variableSet = true;
        if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (BR.node == variableId) {
            setNode((ItemGroupNode) variable);
        }
        else if (BR.emptyChildren == variableId) {
            setEmptyChildren((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized(this) {
            // Setting the bit under the same monitor that executeBindings uses to clear the flags
            // keeps a change made mid-bind for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    @Override
    public void setNode(ItemGroupNode node) {
        this.mNode = node;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.node);
        super.requestRebind();
    }

    @Override
    public void setEmptyChildren(Object emptyChildren) {
        this.mEmptyChildren = emptyChildren;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyChildren);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters mark this row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showDivider = mShowDivider;
        ItemGroupNode node = mNode;
        Object emptyChildren = mEmptyChildren;
        // The group's name with its patient count, as the select list's parent row shows it.
        if ((dirtyFlags & 0xaL) != 0) {
            // The mask 0xa is the node bit 0x2 plus rebind-all 0x8. A null node or a null name
            // gives "", and a null node gives count 0.
            String name = node == null || node.getName() == null ? "" : node.getName();
            int count = node == null ? 0 : node.getCount();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2,
                    mboundView2.getResources().getString(R.string.patient_group_second_section_text, name, count));
        }
        // The mask 0x9 is the showDivider bit 0x1 plus rebind-all 0x8. When showDivider is false,
        // GONE removes the divider from the layout rather than leaving an empty gap.
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView3.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        }
        // A group without sub groups hides its child list.
        if ((dirtyFlags & 0xcL) != 0) {
            // The mask 0xc is the emptyChildren bit 0x4 plus rebind-all 0x8. Only a Boolean true
            // hides the list; null, false or the String "true" all leave it visible.
            childList.setVisibility(Boolean.TRUE.equals(emptyChildren) ? View.GONE : View.VISIBLE);
        }
    }
}
