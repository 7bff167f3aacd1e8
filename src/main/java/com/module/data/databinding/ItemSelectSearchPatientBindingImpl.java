/*
 * Shows a searched patient's name and phone in two tagged text views under a root layout.
 * setPatient and setItem store their values under separate dirty bits and request a rebind.
 * executeBindings clears the bits and, when any bit is set, redraws both texts from the patient
 * value. Neither value is observed, so edits to a patient show only after a setter or
 * invalidateAll.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;

/**
 * Binds item_select_search_patient.xml. Dirty bits: 0x1L patient, 0x2L item; 0x4L rebinds everything.
 */
public class ItemSelectSearchPatientBindingImpl extends ItemSelectSearchPatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all three views are found by tag, the root at 0 and the texts at 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public long mDirtyFlags = -1;

    public ItemSelectSearchPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSelectSearchPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value passes the dirtyFlags != 0 check in executeBindings, so the first
            // pass draws.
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
        if (BR.patient == variableId) {
            setPatient((ItemPatient) variable);
        }
        else if (BR.item == variableId) {
            // Each id is routed to its own setter; any other id returns false.
            setItem((ItemPatient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPatient(ItemPatient patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemPatient item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        ItemPatient patient = mPatient;
        ItemPatient item = mItem;
        // Tests every bit rather than a mask, so setItem alone (0x2L) also redraws both texts from
        // the patient.
        if (dirtyFlags != 0) {
            // the patient's name and phone
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, patient == null ? null : patient.getNameCN());
            // The phone string is shown as getHideContactPhone returns it; a null patient clears
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, patient == null ? null : patient.getHideContactPhone());
        }
    }
}
