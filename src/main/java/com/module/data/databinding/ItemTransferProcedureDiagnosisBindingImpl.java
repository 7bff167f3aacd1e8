/*
 * Shows one diagnosis row from an ItemDiagnosis: its display name in a TextView beside the delete
 * TextView. setDiagnosis stores the model, sets the 0x1 bit and requests a rebind, and
 * executeBindings snapshots and clears the bits, then writes the name. The model is not observed,
 * so edits inside it are shown only after setDiagnosis is called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.BR;

/**
 * Binds item_transfer_procedure_diagnosis.xml. Dirty bits: 0x1L diagnosis; 0x2L rebinds everything.
 */
public class ItemTransferProcedureDiagnosisBindingImpl extends ItemTransferProcedureDiagnosisBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The delete button is found by its id as slot 1; the root (slot 0) and the name TextView
     * (slot 2) come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 1);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemTransferProcedureDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTransferProcedureDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting at the full-rebind bit makes the first pass clear the name text even before a
        // diagnosis is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.diagnosis == variableId) {
            setDiagnosis((ItemDiagnosis) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiagnosis(ItemDiagnosis diagnosis) {
        this.mDiagnosis = diagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diagnosis);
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
        ItemDiagnosis diagnosis = mDiagnosis;
        String diagnosisDisplayName = null;
        // the row's diagnosis (set by the list) or a full rebind: its name
        if ((dirtyFlags & 0x3L) != 0) {
            // A null diagnosis leaves the name null, which empties the TextView.
            if (diagnosis != null) {
                diagnosisDisplayName = diagnosis.getDisplayName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diagnosisDisplayName);
        }
    }
}
