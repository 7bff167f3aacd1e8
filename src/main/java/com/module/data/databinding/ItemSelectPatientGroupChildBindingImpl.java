/*
 * Fills the checked text of a patient group child row with the node's name and count, and marks it
 * selected from the node. The recycler view and the checked view are found through the id map and
 * handed to the superclass; the root is a tagged layout this class keeps. setNode and setFirst
 * each store their value, set a dirty bit and request a rebind. executeBindings clears the bits
 * under the lock before drawing. The node is not observed, so a change to its selection appears
 * only after setNode or invalidateAll.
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
 * Binds item_select_patient_group_child.xml. Dirty bits: 0x1L node, 0x2L first; 0x4L rebinds everything.
 */
public class ItemSelectPatientGroupChildBindingImpl extends ItemSelectPatientGroupChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: 1 is the RecyclerView and 2 is the
        // checked TextView.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.checked_view, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemSelectPatientGroupChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSelectPatientGroupChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is inside the 0x5L mask, so the first pass draws the text even with no node.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.node == variableId) {
            setNode((ItemGroupNode) variable);
        }
        else if (BR.first == variableId) {
            // Unboxes the Boolean, so passing null for BR.first throws a NullPointerException.
            setFirst((Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.node);
        super.requestRebind();
    }

    @Override
    public void setFirst(boolean first) {
        this.mFirst = first;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGroupNode node = mNode;
        boolean first = mFirst;
        // 0x5L takes the node bit and the full-rebind bit; a change to first alone (0x2L) leaves
        // the views as drawn.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null node or null name becomes an empty name and a zero count, so the format
            // string always gets both arguments. For example, a node named Family with count 3
            // fills the string resource with Family and 3.
            String name = node != null && node.getName() != null ? node.getName() : "";
            int count = node != null ? node.getCount() : 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkedView,
                    checkedView.getResources().getString(R.string.patient_group_second_section_text, name, count));
            // Drives the selected drawable state; it is false when no node is bound.
            checkedView.setSelected(node != null && node.isSelected());
        }
    }
}
