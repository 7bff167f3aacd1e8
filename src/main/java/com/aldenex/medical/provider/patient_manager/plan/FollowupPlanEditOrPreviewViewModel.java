/*
 * Holds the state of a follow-up plan edit or preview screen as LiveData fields that the screen's
 * observers share. Each field is final and public, and each getter returns that same instance, so
 * reading the field and calling the getter give the same object. Nothing here sets a value, so
 * every field stays empty until a caller sets or posts one.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import com.module.data.model.followup.plan.ItemFollowUpPlan;

import com.module.data.model.base.ItemMap;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

/**
 * 随访计划编辑或预览 ViewModel
 */
public class FollowupPlanEditOrPreviewViewModel extends NavBaseViewModel {
    /**
     * Only plan and the fields declared after the getters below carry a type parameter; the others
     * are raw, so observers must cast what they read.
     */
    public final MutableLiveData<ItemFollowUpPlan> plan = new MutableLiveData<>();
    public final MutableLiveData planGroup = new MutableLiveData<>();
    public final MutableLiveData planName = new MutableLiveData<>();
    public final MutableLiveData planTarget = new MutableLiveData<>();
    public final MutableLiveData planTime = new MutableLiveData<>();
    public final MutableLiveData planItems = new MutableLiveData<>();
    public final MutableLiveData patient = new MutableLiveData<>();
    /**
     * Carries the outcome of a save, and whoever sets it decides what it holds.
     */
    public final MutableLiveData planSaveResult = new MutableLiveData<>();

    /**
     * Takes the Application so that an Android ViewModel factory can build this ViewModel.
     */
    public FollowupPlanEditOrPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getPlanName() {
        return planName;
    }

    public MutableLiveData getPlanTarget() {
        return planTarget;
    }

    public MutableLiveData getPatient() {
        return patient;
    }

    public MutableLiveData getPlanItems() {
        return planItems;
    }

    public MutableLiveData getPlanTime() {
        return planTime;
    }

    public MutableLiveData<ItemFollowUpPlan> getPlan() {
        return plan;
    }

    public MutableLiveData getPlanGroup() {
        return planGroup;
    }

    public MutableLiveData getPlanSaveResult() {
        return planSaveResult;
    }

    /**
     * These Boolean flags start with no value, so an observer sees null rather than false until
     * one is set.
     */
    public final MutableLiveData<Boolean> bottomActionHidden = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canAddTask = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> department = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> disease = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> referenceTime = new MutableLiveData<>();
    public final MutableLiveData<Boolean> titleVisible = new MutableLiveData<>();
    // Whether the signed-in provider created the plan.
    public final MutableLiveData<Boolean> isCreator = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsCreator() {
        return isCreator;
    }

    public MutableLiveData<Boolean> getBottomActionHidden() {
        return bottomActionHidden;
    }

    public MutableLiveData<Boolean> getCanAddTask() {
        return canAddTask;
    }

    public MutableLiveData<ItemMap> getDepartment() {
        return department;
    }

    public MutableLiveData<ItemMap> getDisease() {
        return disease;
    }

    public MutableLiveData<Boolean> getEditable() {
        return editable;
    }

    public MutableLiveData<ItemMap> getReferenceTime() {
        return referenceTime;
    }

    public MutableLiveData<Boolean> getTitleVisible() {
        return titleVisible;
    }
}
