/*
 * Holds the visit a patient row binds: the implementation's setVisit stores it in mVisit and
 * getVisit returns it. No view is exposed by name, so the constructor takes only the base
 * arguments.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemComplexVisit;

/**
 * Views and variables of item_medication_visit_patient.xml that its callers use.
 */
public abstract class ItemMedicationVisitPatientBinding extends ViewDataBinding {
    @Bindable
    protected ItemComplexVisit mVisit;

    public ItemMedicationVisitPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisit(ItemComplexVisit visit);

    public ItemComplexVisit getVisit() {
        return mVisit;
    }
}
