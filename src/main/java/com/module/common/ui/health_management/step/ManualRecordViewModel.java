/*
 * Supplies data to the manual-record screen: the patient's latest weight and the list of sport
 * types, passed on through LiveData that the fragment observes. sportTypes is a plain list shared
 * with the fragment and its selector dialog. loadSportTypes appends to it, then sets
 * sportDialogTrigger to true, and the fragment sets it back to false after showing the dialog.
 */
package com.module.common.ui.health_management.step;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.api.HealthRecordService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemMap;
import com.module.entities.ItemResult;
import com.module.entities.health_record.VitalSignRecord;

import java.util.ArrayList;
import java.util.List;

import api.PatientApi;

public class ManualRecordViewModel extends NavBaseViewModel {
    public final MutableLiveData<String> durationLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> weightLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> heatLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sportDialogTrigger = new MutableLiveData<>();
    /**
     * Filled only by loadSportTypes and never cleared. The fragment loads it only while it is
     * empty, which keeps entries from being duplicated.
     */
    public final List<ItemMap> sportTypes = new ArrayList<>();

    public List<ItemMap> getSportTypes() {
        return sportTypes;
    }

    public MutableLiveData<Boolean> getSportDialogTrigger() {
        return sportDialogTrigger;
    }

    public ManualRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getWeightLiveData() {
        return weightLiveData;
    }

    public void loadLatestWeight(String patientId) {
        showLoading();
        HealthRecordService.getInstance().getLatestVitalSign(patientId, String.valueOf(4), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                VitalSignRecord record = (VitalSignRecord) result.getData();
                // With no record, weightLiveData keeps its value, and the fragment's weight field
                // stays as the user left it.
                if (record == null) {
                    return;
                }
                String currentWeight = String.valueOf(record.getWeightValue());
                weightLiveData.setValue(currentWeight);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public void loadSportTypes(Context context) {
        // Requests the select items of category "PhysicalActivityType" and reports failures
        // through BaseErrorHandler.
        PatientApi.getInstance().listCommonSelectItems("PhysicalActivityType", new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                List<ItemResult> results = (List<ItemResult>) result.getData();
                for (ItemResult item : results) {
                    // Id and name come from the item. Its value string goes into extras, which the
                    // fragment parses as the energy multiplier.
                    ItemMap itemMap = new ItemMap(item.getItemId(), item.getItemName());
                    itemMap.setExtras(item.getItemValue());
                    getSportTypes().add(itemMap);
                }
                // Set only after every item is added, so the dialog the fragment opens sees the
                // complete list.
                getSportDialogTrigger().setValue(true);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }
}
