/*
 * Abstract base for a care team plan row binding. It holds one bindable PatientCareTeamPlan that a
 * subclass's setPlan stores and rebinds, and getPlan returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.care_team.PatientCareTeamPlan;

/**
 * Views and variables of item_patient_care_team_list.xml that its callers use.
 */
public abstract class ItemPatientCareTeamListBinding extends ViewDataBinding {
    @Bindable
    protected PatientCareTeamPlan mPlan;

    public ItemPatientCareTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPlan(PatientCareTeamPlan plan);

    public PatientCareTeamPlan getPlan() {
        return mPlan;
    }
}
