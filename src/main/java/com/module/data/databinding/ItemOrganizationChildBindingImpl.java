/*
 * Binds a single text view, the layout root, to a DepartmentNode's name. Both the item and node
 * variable ids land in setItem, which stores the node, marks bit 0x1 and requests a rebind.
 * executeBindings copies the name only when bit 0x1 or the full-rebind bit 0x2 is pending.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;
import com.module.entities.department.DepartmentNode;

/**
 * Binds item_organization_child.xml: the root text shows the node's name; the node comes as variable
 * item (model.department.ItemDepartmentNode) or node (model.ItemDepartmentNode). Dirty bits: 0x1L the
 * node; 0x2L rebinds everything.
 */
public class ItemOrganizationChildBindingImpl extends ItemOrganizationChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views; mapBindings finds the lone text view by its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;
    // views
    public final TextView mboundView0;

    public ItemOrganizationChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemOrganizationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes inside the node are never observed; only a new setItem
        // call refreshes the text.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Either id is cast to DepartmentNode; a value of another type throws ClassCastException
        // here.
        if (BR.item == variableId || BR.node == variableId) {
            setItem((DepartmentNode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(DepartmentNode item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only BR.item is notified, even when the value arrived under BR.node.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the node bit and the full-rebind bit. For example, after invalidateAll
        // (0x2) the name is written even if no node was ever set, and then it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, mItem != null ? mItem.getName() : null);
        }
    }
}
