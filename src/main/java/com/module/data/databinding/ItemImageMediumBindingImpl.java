/*
 * Holds an image for a medium image row whose root is its only mapped view. setImage records the
 * image, marks 0x2L and forwards to setItem, which marks 0x1L and asks for the rebind.
 * executeBindings takes and clears the dirty bits under the lock and reads both variables without
 * writing to any view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.ItemImage;
import com.module.entities.BR;

/**
 * Binds item_image_medium.xml. The rows are handed over as image (ItemImage.getDataId) and read
 * back with getItem, so both name the same image; the model carries no field to show. Dirty bits:
 * 0x1L item, 0x2L image; 0x4L rebinds everything.
 */
public class ItemImageMediumBindingImpl extends ItemImageMediumBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids and no includes, mapBindings gets a single slot: the root at index 0.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    /**
     * -1 sets every bit until invalidateAll in the constructor replaces it with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemImageMediumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemImageMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemImage) variable);
        }
        else if (BR.image == variableId) {
            setImage((ItemImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemImage item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setImage(ItemImage image) {
        this.mImage = image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        // After this call the flags hold 0x3L and both fields name the same image; the rebind
        // request comes from setItem.
        setItem(image);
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
            // Clearing the bits makes hasPendingBindings return false until the next setter call
            // or invalidateAll.
            mDirtyFlags = 0;
        }
        ItemImage item = mItem;
        ItemImage image = mImage;
    }
}
