/*
 * Puts a preview tag's name into nameView. setTag and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the flags under the lock and writes the name once
 * either bit is set. The constructor's invalidateAll guarantees a first pass even if no tag is
 * ever set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.patient.tag.ItemPatientMenuTag;
import com.module.entities.BR;

/**
 * Binds item_patient_preview_child_tag.xml. Dirty bits: 0x1L tag; 0x2L rebinds everything.
 */
public class ItemPatientPreviewChildTagBindingImpl extends ItemPatientPreviewChildTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final View mboundView0;

    /**
     * Begins at -1, but the constructor overwrites it with 0x2L. All access happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;

    public ItemPatientPreviewChildTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the name TextView at 1, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemPatientPreviewChildTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Frees the tag that mapBindings relied on, so View tags are available to other code.
        this.nameView.setTag(null);
        setRootTag(root);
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
        if (BR.tag == variableId) {
            setTag((ItemPatientMenuTag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTag(ItemPatientMenuTag tag) {
        this.mTag = tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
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
            mDirtyFlags = 0;
        }
        ItemPatientMenuTag tag = mTag;
        // Only bits 0x1L and 0x2L are ever set, so this mask passes on any pending change. For
        // example, setTag after construction gives 0x3L and one write. A null tag gives null text,
        // shown as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, tag != null ? tag.getBaseTagNameCN() : null);
        }
    }
}
