/*
 * Shows the name that getNameCN returns for patientRead's patient, in a single TextView. setItem,
 * setPatientRead and invalidateAll each set a bit in mDirtyFlags (0x1L, 0x2L, 0x4L) and request a
 * rebind. executeBindings takes and clears the flags under the lock and rewrites the text for any
 * bit.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.patient.ItemPatientRead;
import com.module.entities.BR;

/**
 * Binds item_patient_read.xml. Dirty bits: 0x1L item, 0x2L patientRead; 0x4L rebinds everything.
 */
public class ItemPatientReadBindingImpl extends ItemPatientReadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x4L. It is only touched
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    public ItemPatientReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root at 0 and the TextView at 1, both found by binding tags because no id
        // map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemPatientReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView1.setTag(null);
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
        // Uses the typed setters, so a value set by id still gets its dirty bit and change
        // notification. Other ids return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemPatientRead) variable);
        }
        else if (BR.patientRead == variableId) {
            setPatientRead((ItemPatientRead) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemPatientRead item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPatientRead(ItemPatientRead patientRead) {
        this.mPatientRead = patientRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patientRead);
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
            // Zeroing inside the lock keeps any setter call that lands during this pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        ItemPatientRead item = mItem;
        ItemPatientRead patientRead = mPatientRead;
        if (dirtyFlags != 0) {
            // the patient who read it
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, patientRead == null || patientRead.getPatient() == null ? null : patientRead.getPatient().getNameCN());
        }
    }
}
