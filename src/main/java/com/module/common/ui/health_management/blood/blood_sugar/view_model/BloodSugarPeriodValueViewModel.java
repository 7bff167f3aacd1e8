/*
 * Loads one patient's blood-sugar vital sign targets, fills their string fields for editing, and
 * saves the list back. loadTargets stores the patient id and publishes the list through
 * targetList. saveTargets reads that same LiveData, so it does nothing until a load has delivered.
 * It sends the list with the stored patient id, and a successful save is reported by setting
 * saveResult to true.
 */
package com.module.common.ui.health_management.blood.blood_sugar.view_model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.VitalSignTargetRequest;
import com.module.data.model.health_record.ItemVitalSignTarget;
import com.module.entities.health_record.VitalSignTarget;
import com.module.entities.health_record.VitalSignType;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import app.api.HealthRecordService;

public class BloodSugarPeriodValueViewModel extends NavBaseViewModel {
    /**
     * Holds the list delivered by loadTargets. saveTargets copies only the list, not its items, so
     * edits the view makes on these item objects are what gets saved.
     */
    private MutableLiveData<List<ItemVitalSignTarget>> targetList = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    /**
     * Set by loadTargets and reused by saveTargets, so the save always goes to the patient of the
     * last load.
     */
    private String patientId;

    public BloodSugarPeriodValueViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ItemVitalSignTarget>> getTargetList() {
        return targetList;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public void loadTargets(Context context, String patientId) {
        this.patientId = patientId;
        HealthRecordService.getInstance().getVitalSignTargets(patientId, VitalSignType.TYPE_BLOOD_SUGAR, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                List<ItemVitalSignTarget> targetList = (List<ItemVitalSignTarget>) result.getData();
                if (!CollectionUtils.isEmptyList(targetList)) {
                    // Copies each numeric min and max into its string field with String.valueOf,
                    // so the view can edit text while the same objects are later sent back.
                    for (VitalSignTarget target : targetList) {
                        target.setMaxValueStr(String.valueOf(target.getMaxValue()));
                        target.setMinValueStr(String.valueOf(target.getMinValue()));
                    }
                }
                // Published even when the server returns an empty or null list, so observers must
                // handle both.
                getTargetList().setValue(targetList);
            }
        });
    }

    public void saveTargets(Context context) {
        List<ItemVitalSignTarget> targets = targetList.getValue();
        if (targets == null) {
            return;
        }
        showLoading();
        VitalSignTargetRequest request = new VitalSignTargetRequest();
        // targets was null if loadTargets had not delivered yet; that case returned above.
        request.setDataList(new ArrayList<VitalSignTarget>(targets));
        // This must match the type used in loadTargets, or the targets are saved under another
        // vital sign type.
        request.setVitalSignTypeId(VitalSignType.TYPE_BLOOD_SUGAR);
        // Comes from the last loadTargets call.
        request.setPatientId(patientId);
        HealthRecordService.getInstance().saveVitalSignGoal(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // saveResult is only ever set to true here; a failed or unsuccessful save leaves
                // it unchanged.
                if (result.isSuccess()) {
                    getSaveResult().setValue(true);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
