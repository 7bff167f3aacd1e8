/*
 * Shows one visit in a patient row: five text views under a LinearLayout get the patient name,
 * visit type name, visit reason, create timestamp and a status string. setVisit, reached directly
 * or through setVariable with BR.visit, stores the visit, sets 0x1L and requests a rebind.
 * executeBindings reads and clears the flags under the lock on this, then writes all five texts
 * when a visit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.BR;

/**
 * Binds item_medication_visit_patient.xml. Dirty bits: 0x1L visit; 0x2L rebinds everything.
 */
public class ItemMedicationVisitPatientBindingImpl extends ItemMedicationVisitPatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is read by id, so there is no id map.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public long mDirtyFlags = -1;

    public ItemMedicationVisitPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root LinearLayout at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMedicationVisitPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x2L so the first pass runs even before a visit arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1L with 0x2L; either passes the 0x3L test.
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
        if (BR.visit == variableId) {
            setVisit((ItemComplexVisit) variable);
        }
        else {
            // Any other id returns false and leaves mVisit and the flags unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisit(ItemComplexVisit visit) {
        this.mVisit = visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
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
            // Zeroing under the lock means a setVisit during this pass marks a new one.
            mDirtyFlags = 0;
        }
        ItemComplexVisit visit = mVisit;
        // A null visit writes nothing, so the row keeps its previous texts until a visit is set.
        if ((dirtyFlags & 0x3L) != 0 && visit != null) {
            // the row reads the patient, the visit's type, reason, time and status
            TextViewBindingAdapter.setText(this.mboundView1, visit.getPatientName());
            TextViewBindingAdapter.setText(this.mboundView2, visit.getItemVisitTypeName());
            TextViewBindingAdapter.setText(this.mboundView3, visit.getVisitReason());
            TextViewBindingAdapter.setText(this.mboundView4, visit.getCreateTimestamp());
            // The status text is built from the root view's Context and the visit's own getVisit()
            // value, both passed to getStatusStringPatient.
            TextViewBindingAdapter.setText(this.mboundView5, visit.getStatusStringPatient(getRoot().getContext(), visit.getVisit()));
        }
    }
}
