/*
 * Implements the image binding for a layout whose root view is the ImageView itself, with the
 * message as its single variable. setMessage and setVariable store the message. onFieldChange
 * turns a BR._all change in slot 0 into dirty bit 0x1. executeBindings resets the dirty bits
 * without writing to the view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemNarrativeMessage;

import com.module.entities.BR;

public class ItemNarrativeImageBindingImpl extends ItemNarrativeImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // variables = [com.module.data.model.visit.ItemNarrativeMessage]
    public long mDirtyFlags = -1L;

    public ItemNarrativeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and bindings[0] is the root, which is passed on as imageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemNarrativeImageBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[0]
        );
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh marker; hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.message returns false.
        if (BR.message == variableId) {
            setMessage((ItemNarrativeMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable ItemNarrativeMessage Message) {
        this.mMessage = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ItemNarrativeMessage) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all is handled; other field ids return false and set no bits.
     */
    private boolean onMessageChanged(ItemNarrativeMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
