/*
 * Defines the shape of a filter-group row. It exposes a RecyclerView for the group's options as a
 * final field, plus two bindable variables: the group, a PatientManagementFilter, and an
 * ItemPatientManagementFilter. A subclass implements both setters. Each getter returns the last
 * value stored, or null before any set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient_management.ItemPatientManagementFilter;
import com.module.data.model.patient_management.PatientManagementFilter;

/**
 * Views and variables of item_patient_management_select.xml that its callers use.
 */
public abstract class ItemPatientManagementSelectBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected PatientManagementFilter mFilter;

    @Bindable
    protected ItemPatientManagementFilter mPatientManagementFilter;

    public ItemPatientManagementSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass locates the RecyclerView by id and passes it in, and it stays fixed from
        // then on.
        this.recyclerView = recyclerView;
    }

    public abstract void setFilter(PatientManagementFilter filter);

    public PatientManagementFilter getFilter() {
        return mFilter;
    }

    public abstract void setPatientManagementFilter(ItemPatientManagementFilter patientManagementFilter);

    public ItemPatientManagementFilter getPatientManagementFilter() {
        return mPatientManagementFilter;
    }
}
