/*
 * Holds state as eight public final MutableLiveData fields. healthCounsel, healthManagementPlan
 * and patient carry data, and the other five carry Boolean flags. Each starts with no value, so
 * getValue returns null until something sets it, and nothing in this class sets a value. Two sets
 * of getters return these same instances, so a value set through one getter reaches observers that
 * use the other.
 */
package com.aldenex.medical.provider.health_center;

import com.module.entities.health_counsel.HealthCounsel;
import com.module.data.model.health_center.ItemHealthManagementPlan;
import com.module.data.model.patient.ItemPatient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class PatientHealthCenterViewModel extends NavBaseViewModel {
    public PatientHealthCenterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The eight getters in this group map onto fields regardless of their names: summary to
     * healthCounsel, template to healthManagementPlan, note to showPlanAction, plan list to
     * patient, assessment to showEmptyText, progress to showAddButton, goal to
     * showInterventionPlans and plan detail to showList.
     */
    public MutableLiveData<HealthCounsel> getSummaryLiveData() {
        return healthCounsel;
    }

    public MutableLiveData<ItemHealthManagementPlan> getTemplateLiveData() {
        return healthManagementPlan;
    }

    /**
     * Raw MutableLiveData, so callers get no Boolean type check on what they set or observe;
     * getAssessmentLiveData, getProgressLiveData and getGoalLiveData are the same.
     */
    public MutableLiveData getNoteLiveData() {
        return showPlanAction;
    }

    public MutableLiveData<ItemPatient> getPlanListLiveData() {
        return patient;
    }

    public MutableLiveData getAssessmentLiveData() {
        return showEmptyText;
    }

    public MutableLiveData getProgressLiveData() {
        return showAddButton;
    }

    public MutableLiveData getGoalLiveData() {
        return showInterventionPlans;
    }

    public MutableLiveData<Boolean> getPlanDetailLiveData() {
        return showList;
    }

    /**
     * Field initializers run during construction, before any getter can be called, so no getter
     * returns null even though the fields are declared below the getters.
     */
    public final MutableLiveData<HealthCounsel> healthCounsel = new MutableLiveData<>();
    public final MutableLiveData<ItemHealthManagementPlan> healthManagementPlan = new MutableLiveData<>();
    public final MutableLiveData<ItemPatient> patient = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showAddButton = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showEmptyText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showInterventionPlans = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showPlanAction = new MutableLiveData<>();

    public MutableLiveData<HealthCounsel> getHealthCounsel() {
        return healthCounsel;
    }

    public MutableLiveData<ItemHealthManagementPlan> getHealthManagementPlan() {
        return healthManagementPlan;
    }

    public MutableLiveData<ItemPatient> getPatient() {
        return patient;
    }

    public MutableLiveData<Boolean> getShowAddButton() {
        return showAddButton;
    }

    public MutableLiveData<Boolean> getShowEmptyText() {
        return showEmptyText;
    }

    public MutableLiveData<Boolean> getShowInterventionPlans() {
        return showInterventionPlans;
    }

    public MutableLiveData<Boolean> getShowList() {
        return showList;
    }

    public MutableLiveData<Boolean> getShowPlanAction() {
        return showPlanAction;
    }
}
