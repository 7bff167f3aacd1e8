/*
 * Writes one name into the row's root text view, taken from either of two item types. setItem and
 * setItemRecordGroup each store their value, set the shared bit 0x1L under the lock and schedule a
 * rebind; executeBindings then takes and clears the bits and picks the name. Neither item is
 * observed, so a renamed item shows only after it is set again or after invalidateAll.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.data.model.ItemMap;

/**
 * Binds item_map.xml: the root text shows the name of the item, a model.ItemMap (variable item) or
 * a model.base.ItemMap (variable itemRecordGroup, ItemMap.getDataId). Dirty bits: 0x1L item or
 * itemRecordGroup; 0x2L rebinds everything.
 */
public class ItemMapBindingImpl extends ItemMapBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;
    /**
     * This field lives here and not in the base class, so setItemRecordGroup is reachable only on
     * this type or through setVariable.
     */
    public com.module.data.model.base.ItemMap mItemRecordGroup;
    // views
    public final TextView mboundView0;

    public ItemMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns as soon as one id matches; false tells the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((ItemMap) variable);
            return true;
        }
        if (BR.itemRecordGroup == variableId) {
            setItemRecordGroup((com.module.data.model.base.ItemMap) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ItemMap item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItemRecordGroup(com.module.data.model.base.ItemMap itemRecordGroup) {
        this.mItemRecordGroup = itemRecordGroup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemRecordGroup);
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
        ItemMap item = mItem;
        String itemName = null;
        // 0x3L is every bit, so any pending work rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // item takes precedence. With item named A and group named B the text is A; with item
            // null it is B; with both null the text is cleared.
            if (item != null) {
                itemName = item.getName();
            } else if (mItemRecordGroup != null) {
                itemName = mItemRecordGroup.getName();
            }
            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
}
