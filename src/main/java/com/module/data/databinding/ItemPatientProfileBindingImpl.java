/*
 * Shows one profile tag's name in the second mapped view. setTag or invalidateAll marks
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock
 * and, for bit 0x1L or 0x2L, sets the text from mTag, which is empty when mTag is null.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemPatientBaseTag;
import com.module.entities.BR;

/** Binds item_patient_profile.xml: the tag's name. Dirty bits: 0x1L tag; 0x2L rebinds everything. */
public class ItemPatientProfileBindingImpl extends ItemPatientProfileBinding {

    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemPatientProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id map, both slots are found by their binding tags: the
        // FrameLayout root at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemPatientProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this first invalidation, nothing would be written to the view until setTag is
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
        // Any id other than BR.tag returns false, so the caller knows this layout lacks that
        // variable.
        if (BR.tag == variableId) {
            setTag((ItemPatientBaseTag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTag(ItemPatientBaseTag tag) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads the field mTag at bind time. A setTag that lands after the flags were taken
            // marks a new bit and gets another pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, mTag == null ? null : mTag.getBaseTagName());
        }
    }
}
