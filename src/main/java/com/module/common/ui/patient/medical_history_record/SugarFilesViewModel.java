/*
 * Holds the diabetes-record screen state as untyped LiveData. This covers the loaded record, the
 * type options and the chosen type, the treatment and complication lists with their display texts,
 * and the save outcome. It is used both scoped to SugarFilesFragment and scoped to a navigation
 * back-stack entry, where it serves as the hand-off with the picker screen. Each network method
 * shows loading, stores the response on a field of its callback in onSuccess, and in onStart hides
 * loading and publishes that field.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.AddDiabeteRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.health_record.TreatmentMethodAndComplicationEntity;

import app.api.HealthRecordService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

public class SugarFilesViewModel extends NavBaseViewModel {

    public final MutableLiveData diabeteRecord = new MutableLiveData();
    public final MutableLiveData typeOptions = new MutableLiveData();
    public final MutableLiveData selectedType = new MutableLiveData();
    public final MutableLiveData treatmentText = new MutableLiveData();
    public final MutableLiveData summary = new MutableLiveData();
    public final MutableLiveData saveResult = new MutableLiveData();
    public final MutableLiveData treatments = new MutableLiveData();
    public final MutableLiveData complications = new MutableLiveData();

    public SugarFilesViewModel(@NonNull Application application) {
        super(application);
    }

    public void setComplications(List<ItemRecyclerSelector> value) {
        getComplications().setValue(value);
    }

    public void setTreatments(List<ItemRecyclerSelector> value) {
        getTreatments().setValue(value);
    }

    public MutableLiveData getSummary() {
        return summary;
    }

    public MutableLiveData getRecord() {
        return diabeteRecord;
    }

    public MutableLiveData getSelectedType() {
        return selectedType;
    }

    /**
     * Returns the id of the chosen type option, or null when no type has been chosen. submit sends
     * this as the type id.
     */
    public String getSelectedTypeId() {
        Object item = getSelectedType().getValue();
        return null == item ? null : ((ItemRecyclerSelector) item).getDefId();
    }

    public MutableLiveData getTypeOptions() {
        return typeOptions;
    }

    public List getTypeOptionList() {
        return (List) getTypeOptions().getValue();
    }

    public MutableLiveData getSaveResult() {
        return saveResult;
    }

    public MutableLiveData getComplications() {
        return complications;
    }

    public MutableLiveData getTreatments() {
        return treatments;
    }

    /**
     * Null when no record was loaded. submit passes this along, and saveRecord uses it to choose
     * between add and update.
     */
    public String getRecordXid() {
        Object record = getRecord().getValue();
        return null == record ? null : ((TreatmentMethodAndComplicationEntity) record).getXid();
    }

    public MutableLiveData getTreatmentText() {
        return treatmentText;
    }

    /**
     * Fetches the type options for the given type id and publishes them to typeOptions. The
     * fragment observes typeOptions to pick the default type, and showTypeDialog lists them.
     */
    public void loadComplications(String hmrTypeId) {
        showLoading();
        HealthRecordService.getInstance().listBloodGlucoseTypes(hmrTypeId, new SuccessOnlyCallback() {
            public List options;
            @Override
            public void onSuccess(HttpResult data) {
                options = (List) data.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Publishes whatever options holds. It stays null unless onSuccess has stored a
                // response.
                getTypeOptions().setValue(options);
            }
        });
    }

    public void saveRecord(Context context, AddDiabeteRequest request, String recordXid) {
        showLoading();
        // An empty or null xid means no record exists yet. For example, null sends "add", and
        // "abc" sends "update" for that record.
        boolean isAdd = TextUtils.isEmpty(recordXid);
        HealthRecordService.getInstance().addDiabeteRecord(request,
                isAdd ? "add" : "update",
                new BaseErrorHandler(context) {
                    // Starts false and becomes true only in onSuccess. The fragment's onSaveResult
                    // reacts only to true.
                    public boolean saved;
                    @Override
                    public void onSuccess(HttpResult data) {
                        saved = true;
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getSaveResult().setValue(saved);
                    }
                });
    }

    /**
     * Fetches the patient's existing record and publishes it to the record field, which
     * SugarFilesFragment.bindEntity observes. A null record there means no record exists.
     */
    public void loadRecord(String patientXID) {
        showLoading();
        HealthRecordService.getInstance().getTreatmentMethodAndComplication("3", patientXID, new SuccessOnlyCallback() {
            public TreatmentMethodAndComplicationEntity record;
            @Override
            public void onSuccess(HttpResult data) {
                record = (TreatmentMethodAndComplicationEntity) data.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getRecord().setValue(record);
            }
        });
    }

    /**
     * These three fields are the ones the layout shows. They are filled from selectedType,
     * treatmentText and summary by the fragment's observers.
     */
    public final MutableLiveData complicationText = new MutableLiveData();
    public final MutableLiveData diabetesTypeText = new MutableLiveData();
    public final MutableLiveData treatmentMethod = new MutableLiveData();

    public MutableLiveData getComplicationText() {
        return complicationText;
    }

    public MutableLiveData getDiabetesTypeText() {
        return diabetesTypeText;
    }

    public MutableLiveData getTreatmentMethod() {
        return treatmentMethod;
    }
}
