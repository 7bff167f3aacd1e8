/*
 * Binds one ItemMore to a centred text row. setItemMore, called directly or through setVariable
 * with BR.itemMore, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock before writing the text and, when one is given,
 * the colour.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.ItemMore;
import com.module.entities.BR;

/**
 * Binds item_more_text_center.xml: the row's text and the text's colour resource (when it has
 * one). Dirty bits: 0x1L itemMore; 0x2L rebinds everything.
 */
public class ItemMoreTextCenterBindingImpl extends ItemMoreTextCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1;
    // views
    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public ItemMoreTextCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root FrameLayout and its TextView; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemMoreTextCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.itemMore == variableId) {
            setItemMore((ItemMore) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemMore(ItemMore itemMore) {
        this.mItemMore = itemMore;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemMore);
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
        ItemMore itemMore = mItemMore;
        // A null itemMore skips binding, so the TextView keeps its last text and colour.
        if ((dirtyFlags & 0x3L) != 0 && itemMore != null) {
            TextViewBindingAdapter.setText(this.mboundView1, itemMore.getText());
            if (itemMore.getTextColor() != 0) {
                // getTextColor holds a colour resource id, turned into a colour int through
                // ContextCompat with the root's context; 0 leaves the colour as it was.
                this.mboundView1.setTextColor(ContextCompat.getColor(getRoot().getContext(), itemMore.getTextColor()));
            }
        }
    }
}
