/*
 * Turns the patient's personal-history checklist into save request bodies and sends them through
 * the health record service, reporting the outcome on the saveResult LiveData. save builds the
 * bodies first and goes to the network only when at least one body was built. The UI observes
 * title and saveResult.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.base.StringValue;
import com.module.entities.medical_record.SavePersonalHistoryBody;
import com.module.util.CollectionUtils;

import app.api.HealthRecordService;
import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class PersonalHistoryRecordViewModel extends NavBaseViewModel {
    public final MutableLiveData title = new MutableLiveData<String>();
    /**
     * Gets false straight away when there is nothing to save; otherwise it gets the value posted
     * from the request handler.
     */
    public final MutableLiveData saveResult = new MutableLiveData<Boolean>();
    public final MutableLiveData recordList = new MutableLiveData<>();

    public PersonalHistoryRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<Boolean> getRecordList() {
        return recordList;
    }

    /**
     * Example: three items with one unselected give two bodies and one service call. An empty or
     * all-unselected list posts false without showing loading or calling the service.
     */
    public void save(Context context, String patientId, List<ItemStructureMedicalHistoryRecord> list){
        List<SavePersonalHistoryBody> savePersonalHistoryBodies = buildSaveBodies(patientId, list);

        if(CollectionUtils.isEmptyList(savePersonalHistoryBodies)){
            getSaveResult().setValue(false);
            return;
        }
        showLoading();
        HealthRecordService.getInstance().saveHealthRecords(savePersonalHistoryBodies, new BaseErrorHandler(context) {
            // Per-request flag that only onSuccess sets; onStart hides the loading indicator and
            // posts whatever value the flag holds when it runs.
            public boolean isSuccess = false;

            @Override
            public void onStart() {
                hideLoading();
                getSaveResult().setValue(isSuccess);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {

                isSuccess = true;
            }
        });
    }

    /**
     * Returns null for a null or empty list, but an empty list when every item is null or
     * unselected, so callers must treat both results as nothing to save.
     */
    public final List<SavePersonalHistoryBody> buildSaveBodies(String patientId, List<ItemStructureMedicalHistoryRecord> list){
        if(CollectionUtils.isEmptyList(list)){
            return null;
        }
        List<SavePersonalHistoryBody> bodies = new ArrayList<>();
        for (ItemStructureMedicalHistoryRecord item : list) {
            if (null == item || item.isUnSelectedPersonalHistory()) {
                continue;
            }
            SavePersonalHistoryBody body = new SavePersonalHistoryBody();
            body.setBaseEntity(item.getBaseEntity());
            body.setXID(item.getXID());
            body.setPersonalDeniedCode(item.getPersonalDeniedCode());
            body.setSingleOptionId(item.getSingleOptionId());
            // Every body gets the same patientId, never one taken from the item.
            body.setPatientXID(new StringValue(patientId));
            bodies.add(body);
        }

        return bodies;
    }

    /**
     * LiveData.setValue must run on the main thread, so call this only from UI callbacks.
     */
    public void setTitle(String s) {
        getTitle().setValue(s);
    }
}
