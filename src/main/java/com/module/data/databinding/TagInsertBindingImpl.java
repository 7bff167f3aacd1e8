/*
 * Binds a layout with no bound views, so the constructor skips view mapping and uses the root as
 * it is. setVariable is the only code that stores the tag: it sets bit 0x1L, notifies listeners
 * and requests a rebind. executeBindings only clears the flags, since nothing on screen depends on
 * them.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.entities.BR;

/**
 * Binds tag_insert.xml: the chip's text is the layout's own; the row's tag (BR.tag) is kept for
 * getTag. Dirty bits: 0x1L tag; 0x2L rebinds everything.
 */
public class TagInsertBindingImpl extends TagInsertBinding {

    public long mDirtyFlags = -1;

    public TagInsertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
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
        if (BR.tag == variableId) {
            mTag = (ItemBaseTag) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.tag);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags still matters: hasPendingBindings reports true until this runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
