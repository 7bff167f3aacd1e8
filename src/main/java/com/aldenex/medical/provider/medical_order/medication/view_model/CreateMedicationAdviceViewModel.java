/*
 * Loads and holds the data behind a medication-advice panel: the visit and its patient, a
 * pediatric warning text, the send-button label and a config map. loadMedicationAdvice starts
 * three requests and sets a pending counter to 3. Each request's onStart hides the loading
 * indicator, decrements the counter and publishes its result. CreateHisMedicationViewModel reads
 * diagnosisData, baseConfigMap and deliveryConfig from this view model, and uses
 * getDiagnosisXidList to fill its review request.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.Visit;
import com.module.entities.base.StringValue;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigUtils;

import app.prescription.MedicationOrderRepository;

public class CreateMedicationAdviceViewModel extends NavBaseViewModel {
    /**
     * Set to true by CreateHisMedicationViewModel.enableSendReview when its sale orders load.
     */
    public final MutableLiveData<Boolean> deliveryConfig = new MutableLiveData<>();
    /**
     * Set by loadSendConfig, or null on failure, and read back there to choose the send text.
     */
    public final MutableLiveData<BaseConfigMap> baseConfigMap = new MutableLiveData<>();
    public final MutableLiveData visitData = new MutableLiveData<>();
    public final MutableLiveData patientData = new MutableLiveData<>();
    public final MutableLiveData<String> warnText = new MutableLiveData<>();
    public final MutableLiveData sendText = new MutableLiveData<>();
    public final MutableLiveData<List<ItemDiagnosis>> diagnosisData = new MutableLiveData<>();
    /**
     * Requests still outstanding from loadMedicationAdvice; each finished request lowers it by
     * one. Example: it goes 3, 2, 1, 0 as the three finish. An extra decrement leaves the field at
     * -1 while 0 is published.
     */
    public int pendingCount;
    public final MutableLiveData<Integer> pendingCountLive = new MutableLiveData<>();

    public CreateMedicationAdviceViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseConfigMap> getBaseConfigMap() {
        return baseConfigMap;
    }

    public MutableLiveData<Boolean> getDeliveryConfig() {
        return deliveryConfig;
    }

    public MutableLiveData<String> getWarnText() {
        return warnText;
    }

    public MutableLiveData getPatientData() {
        return patientData;
    }

    public MutableLiveData<Integer> getPendingCount() {
        return pendingCountLive;
    }

    public MutableLiveData<List<ItemDiagnosis>> getDiagnosisData() {
        return diagnosisData;
    }

    /**
     * Builds a fresh list of StringValue-wrapped XIDs, skipping null diagnoses and empty XIDs, and
     * never returns null. Example: diagnoses with XIDs "a" and "" plus a null entry yield a single
     * element for "a".
     */
    public List getDiagnosisXidList() {
        List diagnosisXidList = new ArrayList();
        if (!CollectionUtils.isEmptyList((List) getDiagnosisData().getValue())) {
            for (Object object : ((List) getDiagnosisData().getValue())) {
                ItemDiagnosis diagnosis = (ItemDiagnosis) object;
                if (diagnosis != null && !TextUtils.isEmpty(diagnosis.getXID())) {
                    diagnosisXidList.add(new StringValue(diagnosis.getXID()));
                }
            }
        }
        return diagnosisXidList;
    }

    public MutableLiveData getSendText() {
        return sendText;
    }

    public MutableLiveData getVisitData() {
        return visitData;
    }

    /** Submitting waits behind the loading dialog while the SMS code is requested. */
    public void disableSubmit() {
        showLoading();
    }

    public void enableSubmit() {
        hideLoading();
    }

    /**
     * Resets the counter to 3 before starting the three loads, matching one decrement in each of
     * their onStart handlers.
     */
    public void loadMedicationAdvice(Context context, String visitXid, String unitXid, final int type) {
        pendingCount = 3;
        getPendingCount().setValue(pendingCount);
        //visit
        loadVisit(context, visitXid);
        //warn
        loadPediatricWarn(context, visitXid);
        //config
        loadSendConfig(context, type, unitXid, visitXid);
    }

    public void loadSendConfig(Context context, final int type, String unitXid, String visitXid) {
        showLoading();
        // Requests four numbered configs and two named ones for the unit and visit in a single
        // call.
        MedicationOrderRepository.getInstance().loadAllConfigs(unitXid, visitXid, new String[]{
                        "501700019",
                        "501700120",
                        "501700023",
                        "501700036"
                }, new String[]{"remoteVisitMedicationOrderInHospital", "orderInHospitalChineseMedicinePrescription"},
                new SuccessOnlyCallback() {
                    BaseConfigMap configMap;

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable e) {
                        configMap = null;
                        return SuccessOnlyCallback.super.handleFailure(result, e);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        configMap = (BaseConfigMap) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();

                        // The field is decremented first, and the published count never goes below
                        // 0.
                        getPendingCount().setValue(Math.max(0, --pendingCount));
                        getBaseConfigMap().setValue(configMap);
                        boolean delivery = ConfigUtils.getConfigBoolean(getBaseConfigMap().getValue(), "defineDeliveryEnabled");
                        boolean sendReviewFlag = ConfigUtils.getConfigBoolean(getBaseConfigMap().getValue(), "501700019");
                        // Types 2 and 3 get the review label, and types 1 and 5 the
                        // send-to-patient label. Any other type gets the plain send label only
                        // when defineDeliveryEnabled is true and config "501700019" is false;
                        // otherwise it gets send-to-patient. Example: type 4 with delivery on and
                        // 501700019 off shows medication_order_send.
                        if (type == 3
                                || type == 2
                        ) {
                            getSendText().setValue(context.getString(R.string.medication_order_send_review));
                        } else if (type == 1
                                || type == 5
                        ) {
                            getSendText().setValue(context.getString(R.string.medication_order_send_to_patient));
                        } else {
                            String text = context.getString(R.string.medication_order_send_to_patient);
                            if (delivery && !sendReviewFlag) {
                                text = context.getString(R.string.medication_order_send);
                            }
                            getSendText().setValue(text);
                        }


                    }
                });
    }

    public void loadPediatricWarn(Context context, String xid) {
        showLoading();
        MedicationOrderRepository.getInstance().getPediatricPrescriptionInstruction(xid,
                new SuccessOnlyCallback() {
                    String instruction;

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable e) {
                        instruction = null;
                        return SuccessOnlyCallback.super.handleFailure(result, e);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        instruction = result.getData() == null ?
                                null :
                                ((MedicationOrderConfigEntity) result.getData()).getPediatricPrescriptionInstruction();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getPendingCount().setValue(Math.max(0, --pendingCount));
                        // An empty or missing instruction falls back to the default warning
                        // string.
                        getWarnText().setValue(TextUtils.isEmpty(instruction) ?
                                context.getString(R.string.provider_prescription_default_warn) :
                                instruction);
                    }
                });
    }

    /**
     * Loads the visit and derives patientData from its display patient info; on failure both
     * patientData and visitData are null.
     */
    public void loadVisit(Context context, String xid) {
        showLoading();
        VisitRepository.getInstance().fetchVisitInfoStream(xid, new BaseErrorHandler(context) {
            Visit visit;

            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                visit = null;
                return super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                visit = (Visit) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPendingCount().setValue(Math.max(0, --pendingCount));
                if (visit != null) {
                    // patientData is published before visitData, so visit observers find the
                    // patient already set.
                    getPatientData().setValue(new ItemPatient(visit.getDisplayPatientInfo()));
                } else {
                    getPatientData().setValue(null);
                }
                getVisitData().setValue(visit);
            }
        });
    }
}
