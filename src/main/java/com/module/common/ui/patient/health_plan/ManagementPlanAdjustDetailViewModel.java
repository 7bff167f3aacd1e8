/*
 * Loads one adjustment detail for the detail fragment and holds the screen state as LiveData. load
 * picks the request by type code, tags the items of both returned plans with that code, and
 * publishes the result in detailData, including a null result. The fragment writes the shown day
 * and the two per-side empty flags back through setDay, setLatestEmpty and setCurrentEmpty.
 */
package com.module.common.ui.patient.health_plan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_plan.PlanAdjustRecordDetail;
import com.module.data.model.health_record.HealthPlanRecord;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.api.HealthRecordService;

public class ManagementPlanAdjustDetailViewModel extends NavBaseViewModel {
    /**
     * Receives every response from load, even one whose data is null, which the fragment shows as
     * empty.
     */
    public MutableLiveData<PlanAdjustRecordDetail> detailData = new MutableLiveData<>();
    public MutableLiveData<String> planIdData = new MutableLiveData<>();
    public MutableLiveData<String> dayData = new MutableLiveData<>();
    public MutableLiveData<Boolean> latestEmptyData = new MutableLiveData<>();
    /**
     * Per-side empty flags, refreshed by the fragment after every change to its two adapters.
     */
    public MutableLiveData<Boolean> currentEmptyData = new MutableLiveData<>();


    public ManagementPlanAdjustDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void load(String adjustType, String planId) {
        this.setPlanId(planId);
        // The loading indicator shown here is hidden from the callback's onStart.
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                PlanAdjustRecordDetail data = (PlanAdjustRecordDetail) result.getData();
                if (data != null) {
                    // Both plans are tagged with the type code before publishing, so observers
                    // only see items that already carry it.
                    if (data.getCurrentPlan() != null) {
                        applyAdjustType(data.getCurrentPlan(), adjustType);
                    }
                    if (data.getLatestPlan() != null) {
                        applyAdjustType(data.getLatestPlan(), adjustType);
                    }
                }
                detailData.setValue(data);
            }

            @Override
            public void onStart() {
                ManagementPlanAdjustDetailViewModel.this.hideLoading();
            }
        };
        // Each of the four codes selects its own service request; any other code sends nothing and
        // detailData is never set. A null code would make the String switch throw, and the
        // fragment's empty check keeps that from happening.
        switch (adjustType) {
            case "504100001": {
                HealthRecordService.getInstance().getMonitoringPlanAdjustmentDetail(planId, callback);
                break;
            }
            case "504100002": {
                HealthRecordService.getInstance().getManagementTargetAdjustmentDetail(planId, callback);
                break;
            }
            case "504100003": {
                HealthRecordService.getInstance().getPhysicalActivityPlanAdjustmentDetail(planId, callback);
                break;
            }
            case "504100004": {
                HealthRecordService.getInstance().getNutritionInstructionAdjustmentDetail(planId, callback);
                break;
            }
            default: {
                break;
            }
        }
    }

    public MutableLiveData getDayData() {
        return dayData;
    }
    public MutableLiveData<PlanAdjustRecordDetail> getDetailData() {
        return detailData;
    }

    public MutableLiveData getCurrentEmptyData() {
        return currentEmptyData;
    }

    public MutableLiveData getLatestEmptyData() {
        return latestEmptyData;
    }

    public MutableLiveData getPlanIdData() {
        return planIdData;
    }


    /**
     * Sets the given code, which load passes as the plan type code, on each item of the physical
     * activity, reminder and management type lists. Null lists are skipped, and the nutrition
     * contents are left alone.
     */
    public void applyAdjustType(HealthPlanRecord record, String healthManagementPlanId) {
        if (record.getPhysicalActivityItemList() != null)
            for (HealthPlanRecord innerRecord : record.getPhysicalActivityItemList()) {
                innerRecord.setAdjustType(healthManagementPlanId);
            }
        if (record.getReminderParameters() != null)
            for (HealthPlanRecord innerRecord : record.getReminderParameters()) {
                innerRecord.setAdjustType(healthManagementPlanId);
            }
        if (record.getManagementTypeList() != null)
            for (HealthPlanRecord innerRecord : record.getManagementTypeList()) {
                innerRecord.setAdjustType(healthManagementPlanId);
            }
    }

    /**
     * Set by the fragment whenever it shows a day of the nutrition plan.
     */
    public void setDay(String s) {
        dayData.setValue(s);
    }

    public void setCurrentEmpty(Boolean isEmpty) {
        currentEmptyData.setValue(isEmpty);
    }

    public void setLatestEmpty(Boolean isEmpty) {
        latestEmptyData.setValue(isEmpty);
    }

    public void setPlanId(String planId) {
        planIdData.setValue(planId);
    }

    public final MutableLiveData addState = new MutableLiveData();
    public final MutableLiveData day = new MutableLiveData();
    public final MutableLiveData deleteState = new MutableLiveData();
    public final MutableLiveData status = new MutableLiveData();

    public MutableLiveData getAddState() {
        return addState;
    }

    public MutableLiveData getDay() {
        return day;
    }

    public MutableLiveData getDeleteState() {
        return deleteState;
    }

    public MutableLiveData getStatus() {
        return status;
    }
}
