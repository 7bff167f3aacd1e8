/*
 * Holds the LiveData state for a manual record list screen and fills it from up to three network
 * requests started by loadRecords. Each result is written through a setter that calls setValue, so
 * the callbacks must arrive on the main thread, as LiveData requires. If the plan progress or step
 * rank request fails, the matching holder is set to null, so observers see the old value cleared.
 * The base config request only handles success. The loading and submitting holders are changed
 * only by their public setters, and nothing in this class writes to enabledData or stepRankData.
 */
package com.module.common.ui.health_management.step.view_model;

import com.module.entities.MiniProgramEntity2;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.health_plan.PhysicalActivityPlanProgress;
import com.module.entities.health_record.StepRankConfig;

import app.api.HealthRecordService;
import api.PatientApi;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

public class ManualRecordListViewModel extends NavBaseViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<PhysicalActivityPlanProgress> planProgress = new MutableLiveData<>();
    public final MutableLiveData<MiniProgramEntity2> message = new MutableLiveData<>();
    public final MutableLiveData<StepRankConfig> stepRankConfig = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    /**
     * Unlike the other holders, this field is not final, so it can be replaced; getSubmitting
     * returns whichever instance is current at the time of the call.
     */
    public MutableLiveData<Boolean> submitting = new MutableLiveData<>();

    public ManualRecordListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPlanProgress(PhysicalActivityPlanProgress newProgress) {
        this.planProgress.setValue(newProgress);
    }

    public void setEmptyState(boolean newEmptyState) {
        this.emptyState.setValue(newEmptyState);
    }

    public void setStepRankConfig(StepRankConfig config) {
        this.stepRankConfig.setValue(config);
    }

    /**
     * Returns a raw MutableLiveData, so callers get no compile-time check that the value is a
     * Boolean.
     */
    public MutableLiveData getLoading() {
        return loading;
    }

    public MutableLiveData<MiniProgramEntity2> getMessage() {
        return message;
    }

    public MutableLiveData<Boolean> getSubmitting() {
        return submitting;
    }

    public MutableLiveData<PhysicalActivityPlanProgress> getPlanProgress() {
        return planProgress;
    }

    public MutableLiveData getEmptyState() {
        return emptyState;
    }

    public MutableLiveData getStepRankConfig() {
        return stepRankConfig;
    }

    /**
     * Plan progress is requested only when RoleUtils reports a patient. The step rank and base
     * config requests are always sent. Each result is written to its own holder, so observers
     * cannot count on any order of arrival.
     */
    public void loadRecords(String recordId, String vitalSignName) {
        final boolean planVisible = RoleUtils.isPatient();
        if (planVisible) {
            loadPlanProgress(recordId);
        }

        loadStepRankConfig(recordId, vitalSignName);
        loadBaseConfig(vitalSignName);
    }

    /**
     * On failure, this stores null first and then returns whatever the default SuccessOnlyCallback
     * failure handling returns, so that shared handling still runs.
     */
    public void loadPlanProgress(String recordId) {
        HealthRecordService.getInstance().getPhysicalActivityPlanProgress(recordId,
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult response, Throwable exception) {
                        setPlanProgress(null);
                        return SuccessOnlyCallback.super.handleFailure(response, exception);
                    }

                    @Override
                    public void onSuccess(HttpResult response) {
                        setPlanProgress((PhysicalActivityPlanProgress) response.getData());
                    }
                });
    }

    /**
     * This follows the same pattern as loadPlanProgress. Success stores the StepRankConfig
     * payload, and failure clears the holder to null before the default failure handling runs.
     */
    public void loadStepRankConfig(String recordId, String vitalSignName) {
        PatientApi.getInstance().getStepRankConfiguration(recordId, vitalSignName,
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult response, Throwable exception) {
                        setStepRankConfig(null);
                        return SuccessOnlyCallback.super.handleFailure(response, exception);
                    }

                    @Override
                    public void onSuccess(HttpResult response) {
                        setStepRankConfig((StepRankConfig) response.getData());
                    }
                }
        );
    }

    /**
     * The lambda supplies only onSuccess, so a failure goes to the callback's default handling and
     * emptyState keeps its previous value.
     */
    public final void loadBaseConfig(String vitalSignName) {
        InvoiceService.getInstance().getConfigurationListByIds(
                vitalSignName, new String[]{"504100060"}, (SuccessOnlyCallback) response ->
                        handleBaseConfig(response));
    }

    /**
     * The key must match the one requested in loadBaseConfig. ConfigUtils reads it from the
     * returned BaseConfigMap as a boolean, and the result is published as emptyState.
     */
    public final void handleBaseConfig(HttpResult result) {
        BaseConfigMap config = (BaseConfigMap) result.getData();
        setEmptyState(ConfigUtils.getConfigBoolean(config, "504100060"));
    }

    public void setLoading(boolean newLoading) {
        this.loading.setValue(newLoading);
    }

    public void setSubmitting(boolean newSubmitting) {
        this.submitting.setValue(newSubmitting);
    }

    /**
     * These are raw-typed holders exposed only through getters. Any values they carry come from
     * outside this class.
     */
    public final MutableLiveData enabledData = new MutableLiveData();
    public final MutableLiveData stepRankData = new MutableLiveData();

    public MutableLiveData getEnabledData() {
        return enabledData;
    }

    public MutableLiveData getStepRankData() {
        return stepRankData;
    }
}
