/*
 * Loads the parts of a patient's health record from HealthRecordService and publishes each in its
 * own LiveData for the screen to observe. Most lists go through loadRecords, which tags each
 * request with an integer type; dispatchRecords and setRecordsByType then route the returned list
 * to the matching LiveData by that type. loadInterpretation fetches a summary first and loads
 * every section through loadAllRecords only when that summary is present and not totally empty.
 * loadSugarFile turns a treatment-and-complication entity into a SugarFileBean, joining the
 * complication names into one string.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.TreatmentMethodAndComplicationEntity;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.sugar_file.SugarFileBean;
import com.module.entities.health_record.HealthRecordInterpretComplex;
import com.module.entities.health_record.VitalSignRecord;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import app.api.HealthRecordService;

public class PatientHealthRecordViewModel extends NavBaseViewModel {
    public final MutableLiveData<Integer> recordList;
    /**
     * Problem records requested with problem type "110" and routed by type 3.
     */
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> problemRecords110;
    /**
     * Problem records requested with problem type "100" and routed by type 2.
     */
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> problemRecords100;
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> immunizationRecords;
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> allergyRecords;
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> personalHistoryRecords;
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> familyHistoryRecords;
    public final MutableLiveData<HealthRecordInterpretComplex> interpretComplex;
    public final MutableLiveData<SugarFileBean> sugarFile;
    public final MutableLiveData<VitalSignRecord> vitalSignRecord;

    public PatientHealthRecordViewModel(@NonNull Application application) {
        super(application);
        recordList = new MutableLiveData<>();
        interpretComplex = new MutableLiveData<>();
        problemRecords100 = new MutableLiveData<>();
        problemRecords110 = new MutableLiveData<>();
        immunizationRecords = new MutableLiveData<>();
        allergyRecords = new MutableLiveData<>();
        personalHistoryRecords = new MutableLiveData<>();
        familyHistoryRecords = new MutableLiveData<>();
        sugarFile = new MutableLiveData<>();
        vitalSignRecord = new MutableLiveData<>();
    }

    /**
     * Type 1 reloads only the two problem lists, "100" then "110". Any other type goes through the
     * interpretation summary, which can trigger a load of every section.
     */
    public void loadRecordsForType(int type, String patientId) {
        if (type == 1) {
            loadRecords(patientId, 2,
                "XProblem", "100");
            loadRecords(patientId, 3,
                "XProblem", "110");
        } else {
            loadInterpretation(patientId);
        }
    }

    /**
     * Calls removeOldRecord for the item's record type and, only on success, reloads that one
     * section with the given type so its LiveData is refreshed. The type must be one of the codes
     * setRecordsByType handles, or the reloaded list is dropped.
     */
    public void saveRecord(String patientId, int type, ItemStructureMedicalHistoryRecord item) {
        showLoading();
        HealthRecordService.getInstance().removeOldRecord(item.getRecordType(), item, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult result) {
                loadRecords(patientId,
                    type, item.getRecordType(), item.getRecordProblemType());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * The type is used only to route the result and is not sent to the service. healthRecordType
     * and problemType choose what the service returns, with a null problemType for sections that
     * have none.
     */
    public void loadRecords(String patientId, int type, String healthRecordType, String problemType) {
        showLoading();
        HealthRecordService.getInstance().listHealthRecords(healthRecordType, problemType, patientId, new SuccessOnlyCallback() {
            public List<ItemStructureMedicalHistoryRecord> records;

            @Override
            public void onSuccess(HttpResult result) {
                records = (List<ItemStructureMedicalHistoryRecord>) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Routed even when onSuccess stored nothing, in which case the section's LiveData
                // is set to null and whatever was shown is cleared.
                dispatchRecords(PatientHealthRecordViewModel.this, type, records);
            }
        });
    }

    public void loadInterpretation(String patientId) {

        // The patient id is not sent with this request; it is used only for the follow-up load of
        // all sections.
        HealthRecordService.getInstance().getHealthRecordInterpretComplex(new SuccessOnlyCallback() {

            public HealthRecordInterpretComplex interpret;

            @Override
            public void onSuccess(HttpResult result) {
                this.interpret = (HealthRecordInterpretComplex) result.getData();
            }

            @Override
            public void onStart() {
                // The summary is published even when null, and the full load runs only for a
                // non-null summary whose isTotalEmpty is false.
                getInterpretComplex().setValue(interpret);
                if (interpret != null && !interpret.isTotalEmpty()) {
                    loadAllRecords(patientId);
                }
            }
        });
    }

    public void loadVitalSign(String patientId) {
        showLoading();
        HealthRecordService.getInstance().getLatestVitalSign(patientId, String.valueOf(4), new SuccessOnlyCallback() {
            public VitalSignRecord vitalSign;

            @Override
            public void onSuccess(HttpResult result) {
                vitalSign = (VitalSignRecord) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVitalSignRecord().setValue(vitalSign);
            }
        });
    }

    /**
     * Issues eight independent requests and nothing here orders them, so each section publishes
     * when its own response is handled. Each section's type code matches setRecordsByType: 2 and 3
     * for the two problem types, 4 for immunization, 1 for allergy, 8 for personal history and 6
     * for family history.
     */
    public void loadAllRecords(String patientId) {

        loadRecords(patientId, 2,
            "XProblem", "100");
        loadRecords(patientId, 3,
            "XProblem", "110");

        loadRecords(patientId, 4,
            "XImmunization", null);

        loadRecords(patientId, 1,
            "XAllergy", null);

        loadRecords(patientId, 8,
            "XPersonalHistory", null);

        loadRecords(patientId, 6,
            "XFamilyHistory", null);

        loadSugarFile(patientId);

        loadVitalSign(patientId);
    }

    public void loadSugarFile(String patientId) {
        showLoading();
        HealthRecordService.getInstance().getTreatmentMethodAndComplication("3", patientId, new SuccessOnlyCallback() {

            public SugarFileBean bean = null;

            @Override
            public void onSuccess(HttpResult result) {
                // A null payload leaves bean null, so onStart publishes null and observers see no
                // sugar file.
                if (result.getData() == null) {
                    return;
                }
                TreatmentMethodAndComplicationEntity entity = (TreatmentMethodAndComplicationEntity) result.getData();
                bean = new SugarFileBean();
                bean.setType(entity.getTypeNameCN());
                bean.setComplication(buildComplicationNames(PatientHealthRecordViewModel.this,
                    entity.getComplicationList()));
                bean.setMethod(entity.getTreatment());
            }

            @Override
            public void onStart() {
                hideLoading();

                getSugarFile().setValue(bean);
            }
        });
    }

    /**
     * Types not listed here, such as 5 or 7, match no case, so the list is dropped without error.
     */
    public final void setRecordsByType(int type, List<ItemStructureMedicalHistoryRecord> records) {

        switch (type) {
            case 2:
                getProblemRecords100().setValue(records);
                break;
            case 3:
                getProblemRecords110().setValue(records);
                break;
            case 4:
                getImmunizationRecords().setValue(records);
                break;
            case 1:
                getAllergyRecords().setValue(records);
                break;
            case 8:
                getPersonalHistoryRecords().setValue(records);
                break;
            case 6:
                getFamilyHistoryRecords().setValue(records);
                break;
        }
    }

    /**
     * Returns null when CollectionUtils.isEmptyList reports the list empty. Otherwise it joins the
     * Chinese names with "、" and no trailing separator: three entries named A, B and C give
     * "A、B、C", and a single entry gives just its name.
     */
    private String joinComplicationNames(List<TreatmentMethodAndComplicationEntity> list) {
        if (CollectionUtils.isEmptyList(list)) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TreatmentMethodAndComplicationEntity entity = list.get(i);
            result.append(entity.getBaseComplicationNameCN());
            if (i < size - 1) {
                result.append("、");
            }
        }

        return result.toString();
    }

    /**
     * Static bridge the anonymous callback uses to reach the private joiner on the given instance.
     */
    public static String buildComplicationNames(PatientHealthRecordViewModel model,
            List<TreatmentMethodAndComplicationEntity> list) {
        return model.joinComplicationNames(list);
    }

    /**
     * Static bridge the loadRecords callback uses to hand its result to setRecordsByType on the
     * owning instance.
     */
    public static void dispatchRecords(PatientHealthRecordViewModel model, int type,
            List<ItemStructureMedicalHistoryRecord> records) {
        model.setRecordsByType(type, records);
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getAllergyRecords() {
        return allergyRecords;
    }

    public MutableLiveData<HealthRecordInterpretComplex> getInterpretComplex() {
        return interpretComplex;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getFamilyHistoryRecords() {
        return familyHistoryRecords;
    }

    public MutableLiveData<VitalSignRecord> getVitalSignRecord() {
        return vitalSignRecord;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getImmunizationRecords() {
        return immunizationRecords;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getPersonalHistoryRecords() {
        return personalHistoryRecords;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getProblemRecords110() {
        return problemRecords110;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getProblemRecords100() {
        return problemRecords100;
    }

    public MutableLiveData<Integer> getRecordList() {
        return recordList;
    }

    public MutableLiveData<SugarFileBean> getSugarFile() {
        return sugarFile;
    }
}
