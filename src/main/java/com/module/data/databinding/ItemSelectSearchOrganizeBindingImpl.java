/*
 * Keeps a single TextView as the root and redraws its text from the department item. setNode and
 * setItem both set the same dirty bit, so either one triggers a redraw, but only the item's name
 * is read. Nothing is observed, so a renamed item appears only after setItem or invalidateAll.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.ItemDepartmentNode;
import com.module.entities.BR;

/**
 * Binds item_select_search_organize.xml: the root text shows the name of the item (a searched
 * organization). Dirty bits: 0x1L node or item; 0x2L rebinds everything.
 */
public class ItemSelectSearchOrganizeBindingImpl extends ItemSelectSearchOrganizeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null id map: the root is the only bound view, found through its tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView mboundView0;

    public long mDirtyFlags = -1;

    public ItemSelectSearchOrganizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSelectSearchOrganizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is inside the 0x3L mask, so the first pass sets the text, to null when no item
            // is set.
            mDirtyFlags = 0x2L;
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
        // The two ids take different node types; a value of the wrong type for its id fails the
        // cast with a ClassCastException.
        if (BR.node == variableId) {
            setNode((ItemDepartmentNode) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.module.data.model.department.ItemDepartmentNode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNode(ItemDepartmentNode node) {
        this.mNode = node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.node);
        super.requestRebind();
    }

    @Override
    public void setItem(com.module.data.model.department.ItemDepartmentNode item) {
        this.mItem = item;
        synchronized(this) {
            // Shares bit 0x1L with setNode, so executeBindings cannot tell which one changed and
            // redraws the text either way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text, which leaves the TextView empty.
            TextViewBindingAdapter.setText(this.mboundView0, mItem != null ? mItem.getName() : null);
        }
    }
}
