/*
 * Shows an EmptyOperate's title on the TextView that is the layout's root. setItem stores the
 * item, sets bit 0x1 and schedules a rebind. executeBindings then writes the title, or clears the
 * text when the item is null.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.view.EmptyOperate;
import com.module.entities.BR;

/**
 * Binds item_empty_menu.xml: the root TextView shows the operate's title. Dirty bits: 0x1L item;
 * 0x2L rebinds everything.
 */
public class ItemEmptyMenuBindingImpl extends ItemEmptyMenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final TextView mboundView0;

    public long mDirtyFlags = -1;

    public ItemEmptyMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemEmptyMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaving only bit 0x2 set makes the first pass write the title even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.item. The value is cast, so an object of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((EmptyOperate) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(EmptyOperate item) {
        this.mItem = item;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setItem during this pass marks a
            // new rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        EmptyOperate item = mItem;
        // Either setItem (0x1) or invalidateAll (0x2) passes this 0x3 mask, so both repaint the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getTitle() : null);
        }
    }
}
