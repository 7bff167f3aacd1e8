/*
 * Holds the state of the visit medical record screen and runs its loads and the save.
 * loadAllRecords starts independent requests for the visit record, the diagnoses and the type "4"
 * diagnoses, plus the voice settings for providers only. Each request publishes to its own
 * LiveData when its callback's onStart runs. Before a save, attachHistoryRecords copies the
 * history lists into the request. submitRecord then adds the verification code by type, saves, and
 * for type 2 runs the authorization hook from MedicalRecordHolder before reporting success.
 */
package com.module.common.ui.medical_record;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.http.request.CreateMedicRecordRequest;
import com.module.data.http.request.CreateVisitRecordRequestBody;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.entities.voice.VoiceConfig;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

import app.config.RoleUtils;

import api.PatientApi;

import app.medicalrecord.MedicalRecordPresenter;

public class MedicalRecordViewModel extends NavBaseViewModel {
    public final MutableLiveData<ItemVisitMedicRecord> visitRecord = new MutableLiveData<>();
    public final MutableLiveData<String> pastVisitRecords = new MutableLiveData<>();
    public final MutableLiveData<Boolean> voiceEnabled = new MutableLiveData<>();
    public final MutableLiveData<VoiceConfig> voiceConfig = new MutableLiveData<>();

    public final MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> extraRecord = new MutableLiveData<>();
    public final MutableLiveData<Boolean> draftRecord = new MutableLiveData<>();

    /**
     * Also returned by getIsTcm, so both getters hand out one and the same LiveData.
     */
    public final MutableLiveData<Boolean> pinVerified = new MutableLiveData<>();

    //诊断列表
    public final MutableLiveData<List<?>> visitList = new MutableLiveData<>();
    //病史列表
    public final MutableLiveData<List<?>> medicalHistoryList = new MutableLiveData<>();

    /**
     * A final list that setSelectedRecords refills in place, so anyone holding this reference sees
     * the new contents.
     */
    public final List<ItemStructureMedicalHistoryRecord> selectedRecords = new ArrayList<>();

    //个人疾病史
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> personalHistory = new MutableLiveData<>();

    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> pastHistory = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> surgeryHistory = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> allergyHistory = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> medicationHistory = new MutableLiveData<>();

    public MedicalRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkVoiceConfig() {
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setType(4)
                .build());

        PatientApi.getInstance()
                .getSpeechConfigurationIfViewable(new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable t) {
                        // A failed check still publishes false, then leaves the rest of the error
                        // handling to the interface's default.
                        getVoiceEnabled().setValue(false);

                        return SuccessOnlyCallback.super.handleFailure(result, t);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only a Boolean TRUE payload enables voice; null or any other data gives
                        // false.
                        getVoiceEnabled().setValue(Boolean.TRUE.equals(result.getData()));
                    }
                }, new SuccessOnlyCallback() {
                    public VoiceConfig config;
                    @Override
                    public void onSuccess(HttpResult result) {
                        config = (VoiceConfig) result.getData();
                    }

                    @Override
                    public void onStart() {
                        // Only this second callback hides the loading shown above. config stays
                        // null until onSuccess stores a value.
                        hideLoading();

                        getVoiceConfig().setValue(config);
                    }
                });
    }

    public MutableLiveData<ItemVisitMedicRecord> getVisitRecord() {
        return visitRecord;
    }

    public MutableLiveData<String> getPastVisitRecords() {
        return pastVisitRecords;
    }

    public ItemVisitMedicRecord getCurrentVisitRecord() {
        return getVisitRecord().getValue();
    }

    public void loadAllRecords(Context context, String patientId, String visitXID, boolean loadDraft) {
        // The loads run side by side, with no ordering between their results.
        loadVisitRecord(context, patientId, visitXID, loadDraft);
        // The diagnosis and history loads do not use patientId or loadDraft, and both pass reload
        // false here.
        loadVisitList(visitXID,false);
        loadMedicalHistoryList(visitXID,false);
        // Non-providers skip the request and get voice disabled at once.
        if (RoleUtils.isProvider()) {
            checkVoiceConfig();
        } else {
            getVoiceEnabled().setValue(false);
        }
    }

    public void loadVisitRecord(Context context, String patientId, String visitId, boolean forceRefresh) {
        MedicalRecordPresenter.getInstance()
                .loadVisitMedicRecord(patientId, visitId, !forceRefresh, new BaseErrorHandler(context) {
                    public ItemVisitMedicRecord record;

                    @Override
                    public void onSuccess(HttpResult result) {
                        record = (ItemVisitMedicRecord) result.getData();
                    }

                    @Override
                    public void onStart() {
                        // Publishes record, which stays null until onSuccess stores it; this
                        // method neither shows nor hides loading.
                        getVisitRecord().setValue(record);
                    }
                });
    }

    public MutableLiveData<VoiceConfig> getVoiceConfig() {
        return voiceConfig;
    }

    public MutableLiveData<Boolean> getVoiceEnabled() {
        return voiceEnabled;
    }

    public MutableLiveData<Boolean> getSubmitSuccess() {
        return submitSuccess;
    }

    public MutableLiveData<Boolean> getExtraRecord() {
        return extraRecord;
    }

    public void submitRecord(Context context, int type, String hisUserXID, String code, CreateMedicRecordRequest request) {
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setText(type == 3 ? context.getString(R.string.scca_secret_not_required_loading) : null)
                .build());
        // The code goes into the request only when it is non-empty: type 1 sets it as a mobile
        // code and type 3 as an SCCA PIN code, while other types send none.
        if (!TextUtils.isEmpty(code)) {
            if (type == 1) {
                request.setMobileCode(code);
            } else if (type == 3) {
                request.setSCCAPinCode(code);
            }
        }

        MedicalRecordPresenter.getInstance()
                .saveVisitMedicRecord(request, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult data) {
                        // Type 2 needs an AuthHandler registered in MedicalRecordHolder. Success
                        // is reported once its callback fires, whatever its success flag says.
                        if (type == 2) {
                            MedicalRecordHolder.getAuthHandler().authorize(context, new ActionCallback() {
                                @Override
                                public void onResult(boolean success, String hint, String data) {
                                    getSubmitSuccess().setValue(true);
                                }
                            }, hisUserXID);
                        } else {
                            // Other types report success as soon as the save's onSuccess runs.
                            getSubmitSuccess().setValue(true);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getPersonalHistory() {
        return personalHistory;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getSurgeryHistory() {
        return surgeryHistory;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getPastHistory() {
        return pastHistory;
    }

    /**
     * Builds one request body per non-empty history list, in the order 4, 0, 1, 2, 3. It always
     * sets the list on the request, even when the list is empty.
     */
    public void attachHistoryRecords(CreateMedicRecordRequest request) {
        List<CreateVisitRecordRequestBody> medicHistoryList = new ArrayList<>();

        // Only personal history is filtered for unselected items; the other four lists are sent
        // whole.
        List<ItemStructureMedicalHistoryRecord> personalHistory = filterSelectedRecords(getPersonalHistory().getValue());
        if (!CollectionUtils.isEmptyList(personalHistory)) {
            CreateVisitRecordRequestBody requestBody = new CreateVisitRecordRequestBody();
            requestBody.setHistoryType("4");
            requestBody.structureMedicalHistoryRecord(personalHistory);
            medicHistoryList.add(requestBody);
        }

        // Example: personal [a unselected, b] and allergy [c] give two bodies, type "4" with [b]
        // and type "2" with [c].
        if (!CollectionUtils.isEmptyList(getPastHistory().getValue())) {
            CreateVisitRecordRequestBody requestBody = new CreateVisitRecordRequestBody();
            requestBody.setHistoryType("0");
            requestBody.structureMedicalHistoryRecord(getPastHistory().getValue());
            medicHistoryList.add(requestBody);
        }
        if (!CollectionUtils.isEmptyList(getSurgeryHistory().getValue())) {
            CreateVisitRecordRequestBody requestBody = new CreateVisitRecordRequestBody();
            requestBody.setHistoryType("1");
            requestBody.structureMedicalHistoryRecord(getSurgeryHistory().getValue());
            medicHistoryList.add(requestBody);
        }
        if (!CollectionUtils.isEmptyList(getAllergyHistory().getValue())) {
            CreateVisitRecordRequestBody requestBody = new CreateVisitRecordRequestBody();
            requestBody.setHistoryType("2");
            requestBody.structureMedicalHistoryRecord(getAllergyHistory().getValue());
            medicHistoryList.add(requestBody);
        }
        if (!CollectionUtils.isEmptyList(getMedicationHistory().getValue())) {
            CreateVisitRecordRequestBody requestBody = new CreateVisitRecordRequestBody();
            requestBody.setHistoryType("3");
            requestBody.structureMedicalHistoryRecord(getMedicationHistory().getValue());
            medicHistoryList.add(requestBody);
        }

        request.setMedicHistoryList(medicHistoryList);
    }

    @Nullable
    public List<ItemStructureMedicalHistoryRecord> filterSelectedRecords(List<ItemStructureMedicalHistoryRecord> oldData) {
        // Returns null rather than an empty list for null or empty input, so callers must check.
        if (CollectionUtils.isEmptyList(oldData)) {
            return null;
        }

        List<ItemStructureMedicalHistoryRecord> data = new ArrayList<>();
        for (ItemStructureMedicalHistoryRecord record : oldData) {
            // Drops null entries and records flagged as unselected personal history.
            if (null != record && !record.isUnSelectedPersonalHistory()) {
                data.add(record);
            }
        }
        return data;
    }

    public void loadVisitList(String visitSetXID, boolean reload) {
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setType(reload ? 0 : 4)
                .build());

        MedicalRecordPresenter.getInstance()
                .loadDiagnoses(visitSetXID,false, new SuccessOnlyCallback() {
                    public List<?> visits;
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Unchecked cast; the list's element type is left open.
                        visits = (List<?>) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // Publishes visits, which stays null until onSuccess stores a value.
                        getVisitList().setValue(visits);
                    }
                });
    }

    public MutableLiveData<List<?>> getVisitList() {
        return visitList;
    }

    public void loadMedicalHistoryList(String visitSetXID, boolean reload) {
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setType(reload ? 0 : 4)
                .build());

        MedicalRecordPresenter.getInstance()
                .loadDiagnosesByType(visitSetXID,false,"4", new SuccessOnlyCallback() {
                    public List<?> histories;
                    @Override
                    public void onSuccess(HttpResult result) {
                        histories = (List<?>) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getMedicalHistoryList().setValue(histories);
                    }
                });
    }

    public MutableLiveData<List<?>> getMedicalHistoryList() {
        return medicalHistoryList;
    }

    public void setSelectedRecords(List<ItemStructureMedicalHistoryRecord> selectedRecords) {
        // Copies into the final list instead of keeping the caller's list, and a null argument
        // just clears it.
        this.selectedRecords.clear();
        if (null != selectedRecords) {
            this.selectedRecords.addAll(selectedRecords);
        }
    }

    public List<ItemStructureMedicalHistoryRecord> getSelectedRecords() {
        return selectedRecords;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getAllergyHistory() {
        return allergyHistory;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getMedicationHistory() {
        return medicationHistory;
    }

    public MutableLiveData<Boolean> getPinVerified() {
        return pinVerified;
    }

    public MutableLiveData<Boolean> getDraftRecord() {
        return draftRecord;
    }

    /** A TCM record (type 40): the flag the record page's binding reads (getPinVerified) to show its TCM sections. */
    public MutableLiveData<Boolean> getIsTcm() {
        // Returns pinVerified itself, so a value set through either getter reaches the observers
        // of both.
        return pinVerified;
    }

    /**
     * A raw-typed list, separate from visitList and medicalHistoryList.
     */
    public final MutableLiveData<List> diagnosisList = new MutableLiveData<>();

    public MutableLiveData<List> getDiagnosisList() {
        return diagnosisList;
    }
}
