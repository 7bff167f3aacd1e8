/*
 * Holds the data for the health record page: one LiveData per record list, plus the
 * interpretation, the patient, the sugar file and the latest vital sign. Each load method shows
 * the loading state and calls a network service. Its anonymous callback stores the result in a
 * field from onSuccess, then in onStart hides loading and publishes that field with setValue.
 * refreshAll fans out into up to eight loads, and setRecords routes each record list to its
 * LiveData by the type and problem type strings.
 */
package com.module.common.ui.patient.medical_data;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.TreatmentMethodAndComplicationEntity;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.sugar_file.SugarFileBean;
import com.module.entities.health_record.HealthRecordInterpretComplex;
import com.module.entities.health_record.VitalSignRecord;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.api.HealthRecordService;

import api.PatientApi;

public class MedicalDataBasicInfoViewModel extends NavBaseViewModel {
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> allergyLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> familyHistoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> immunizationLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> modernProblemLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> historyProblemLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStructureMedicalHistoryRecord>> personalHistoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<HealthRecordInterpretComplex> interpretLiveData = new MutableLiveData<>();
    public final MutableLiveData<ItemPatient> patientLiveData = new MutableLiveData<>();

    public final MutableLiveData<SugarFileBean> sugarLiveData = new MutableLiveData<>();
    public final MutableLiveData<VitalSignRecord> vitalSignLiveData = new MutableLiveData<>();


    public MedicalDataBasicInfoViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * The callback captures the type pair and passes it back to setRecords, so each result lands
     * in the right LiveData whatever order parallel loads finish in. list stays null if onSuccess
     * stored nothing, and that null is then published.
     */
    public void loadRecords(String patientId, String type, String problemType) {
        showLoading();

        HealthRecordService.getInstance().listHealthRecords(type, problemType, patientId, new SuccessOnlyCallback() {
            public List<ItemStructureMedicalHistoryRecord> list;
            @Override
            public void onSuccess(HttpResult result) {
                // An unchecked cast: the service's data object must be a list of these records.
                list = (List<ItemStructureMedicalHistoryRecord>) result.getData();
            }


            @Override
            public void onStart() {
                hideLoading();
                setRecords(type, problemType, list);
            }
        });
    }

    // 按记录类型和问题类型分发到对应的LiveData
    public final void setRecords(String type, String problemType, List<ItemStructureMedicalHistoryRecord> list) {
        if (TextUtils.equals(type, "XAllergy")) {
            allergyLiveData.setValue(list);
        } else if (TextUtils.equals(type, "XProblem") && TextUtils.equals(problemType, "100")) {
            modernProblemLiveData.setValue(list);
        } else if (TextUtils.equals(type, "XProblem") && TextUtils.equals(problemType, "110")) {
            historyProblemLiveData.setValue(list);
        } else if (TextUtils.equals(type, "XFamilyHistory")) {
            familyHistoryLiveData.setValue(list);
        } else if (TextUtils.equals(type, "XImmunization")) {
            immunizationLiveData.setValue(list);
        } else if (TextUtils.equals(type, "XPersonalHistory")) {
            personalHistoryLiveData.setValue(filterPersonalHistory(list));
        }
    }

    /**
     * Returns null, not an empty list, for a null or empty input. Null entries, and entries for
     * which isUnSelectedPersonalHistory is true, are skipped. Each kept item is tagged
     * XPersonalHistory in place, which changes the caller's objects. Example: [A selected, null, B
     * unselected] gives [A].
     */
    public List<ItemStructureMedicalHistoryRecord> filterPersonalHistory(List<ItemStructureMedicalHistoryRecord> records) {
        if (CollectionUtils.isEmptyList(records)) {
            return null;
        }
        List<ItemStructureMedicalHistoryRecord> res = new ArrayList<>();
        for (ItemStructureMedicalHistoryRecord item : records
        ) {
            if (item == null)
                continue;
            if (!item.isUnSelectedPersonalHistory()) {
                item.setRecordType("XPersonalHistory");
                res.add(item);
            }
        }
        return res;
    }

    /**
     * Publishes the interpretation even when it is null, and the fragment's observer reacts to
     * that value. Only a non-null, not totally empty result starts refreshAll(false, ...), which
     * reloads every record list, sugar and vital signs.
     */
    public void loadInterpret(String patientId) {
        showLoading();
        HealthRecordService.getInstance().getHealthRecordInterpretComplex(new SuccessOnlyCallback() {
            public HealthRecordInterpretComplex interpretComplex;

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                interpretComplex = null;
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                interpretComplex = (HealthRecordInterpretComplex) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getInterpret().setValue(interpretComplex);

                if (interpretComplex != null && !interpretComplex.isTotalEmpty()) {
                    refreshAll(false, patientId);
                }
            }
        });

    }

    public void loadVitalSign(String patientId) {
        showLoading();
        // Requests the latest vital sign with the fixed argument 4 passed as a string. The result,
        // or null if onSuccess stored nothing, replaces the vital sign value.
        HealthRecordService.getInstance().getLatestVitalSign(patientId, String.valueOf(4), new SuccessOnlyCallback() {
            public VitalSignRecord vitalSignRecord;

            @Override
            public void onSuccess(HttpResult result) {
                vitalSignRecord = (VitalSignRecord) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVitalSign().setValue(vitalSignRecord);
            }
        });
    }

    public void loadPatient(String patientId) {
        showLoading();
        PatientApi.getInstance().getPatientItem(patientId, new SuccessOnlyCallback() {
            public ItemPatient patient;
            @Override
            public void onSuccess(HttpResult result) {
                patient = (ItemPatient) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Same pattern as the other loads: the patient value becomes null when onSuccess
                // stored nothing.
                getPatient().setValue(patient);
            }
        });
    }

    /**
     * When isMy is true, only the two XProblem lists load. When it is false, immunization,
     * allergy, personal history, family history, sugar and vital signs load as well, eight
     * requests in all, and each shows loading on its own. The fragment passes from == 1 as isMy.
     */
    public void refreshAll(boolean isMy, String patientId) {
        loadRecords(patientId, "XProblem", "100");
        loadRecords(patientId, "XProblem", "110");
        if (!isMy) {
            loadRecords(patientId, "XImmunization", null);
            loadRecords(patientId, "XAllergy", null);
            loadRecords(patientId, "XPersonalHistory", null);
            loadRecords(patientId, "XFamilyHistory", null);
            loadSugar(patientId);
            loadVitalSign(patientId);
        }
    }

    public void loadSugar(String patientId) {
        showLoading();
        HealthRecordService.getInstance().getTreatmentMethodAndComplication("3", patientId, new SuccessOnlyCallback() {
            public SugarFileBean bean;
            @Override
            public void onSuccess(HttpResult result) {
                // A response with no data gives a null bean. Otherwise a new SugarFileBean takes
                // the type name, the joined complication names and the treatment, so the view only
                // sees those three fields.
                if (result.getData() == null) {
                    bean = null;
                    return;
                }
                TreatmentMethodAndComplicationEntity entity = (TreatmentMethodAndComplicationEntity) result.getData();
                bean = new SugarFileBean();
                bean.setType(entity.getTypeNameCN());
                bean.setComplication(buildComplicationText(entity.getComplicationList()));
                bean.setMethod(entity.getTreatment());

            }

            @Override
            public void onStart() {
                hideLoading();
                getSugar().setValue(bean);
            }
        });
    }

    /**
     * Joins the complication names with the ideographic comma U+3001, with none after the last
     * name. Names A, B and C become A、B、C, and a single name stays as it is. A null or empty list
     * gives null, which then becomes the bean's complication.
     */
    public final String buildComplicationText(List<TreatmentMethodAndComplicationEntity> list) {
        if (CollectionUtils.isEmptyList(list)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getBaseComplicationNameCN());
            if (i != list.size() - 1) {
                sb.append("\u3001");
            }
        }
        return sb.toString();
    }

    /**
     * The getters return the same MutableLiveData instances as the public fields, so observers and
     * setValue callers share one object for each kind of data.
     */
    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getAllergy() {
        return allergyLiveData;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getFamilyHistory() {
        return familyHistoryLiveData;
    }

    public MutableLiveData<VitalSignRecord> getVitalSign() {
        return vitalSignLiveData;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getImmunization() {
        return immunizationLiveData;
    }

    public MutableLiveData<ItemPatient> getPatient() {
        return patientLiveData;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getPersonalHistory() {
        return personalHistoryLiveData;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getHistoryProblem() {
        return historyProblemLiveData;
    }

    public MutableLiveData<List<ItemStructureMedicalHistoryRecord>> getModernProblem() {
        return modernProblemLiveData;
    }

    public MutableLiveData<HealthRecordInterpretComplex> getInterpret() {
        return interpretLiveData;
    }

    public MutableLiveData<SugarFileBean> getSugar() {
        return sugarLiveData;
    }
}
