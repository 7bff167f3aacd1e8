/*
 * Backs the screen that creates a procedure order for a visit. It loads the patient, the visit's
 * diagnoses, existing procedure orders and a history flag, tracks which diagnoses are chosen, and
 * submits the order. loadProcedureData starts four separate requests, whose results land in
 * hasHistory, patient, diagnoses and procedures as each callback finishes. The diagnosis selection
 * lives in selectedDiagnoses, is edited by toggleDiagnosis, and is read by submitOrder to build
 * the request. The submission outcome goes to submitted: directly from the callback, or, for a 501
 * response, after the user confirms a dialog.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.PatientApi;

import app.procedure.ProcedureRepository;

import app.medicalrecord.MedicalRecordPresenter;

public class CreateProcedureOrderViewModel extends NavBaseViewModel {

    /**
     * Written only by checkHistory.
     */
    public final MutableLiveData<Boolean> hasHistory = new MutableLiveData<>();

    public final MutableLiveData secondaryList = new MutableLiveData<>();

    // 就诊原因
    public final MutableLiveData<String> visitReason = new MutableLiveData<>();

    // 是否检查项目
    public final MutableLiveData<Boolean> isExamination = new MutableLiveData<>();

    // 患者信息
    public final MutableLiveData<ItemPatient> patient = new MutableLiveData<>();

    // 医嘱诊断
    public final MutableLiveData<List<ItemDiagnosis>> diagnoses = new MutableLiveData<>();
    /**
     * The chosen subset of diagnoses. It stays null until loadDiagnoses preselects or
     * toggleDiagnosis creates it.
     */
    public final MutableLiveData<List<ItemDiagnosis>> selectedDiagnoses = new MutableLiveData<>();

    public final MutableLiveData<List> procedures = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSubmitted() {
        return submitted;
    }

    /**
     * TRUE after a successful submit or after the 501 dialog is confirmed, FALSE after any other
     * failure.
     */
    public final MutableLiveData<Boolean> submitted = new MutableLiveData<>();

    /**
     * Holds the index passed to validateIndex when the response data is TRUE, -1 when it is not,
     * and null when no group id is given.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    public CreateProcedureOrderViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadPatient(String token) {
        // An empty token clears patient to null without sending a request, so a patient from an
        // earlier load does not stay on screen.
        if (TextUtils.isEmpty(token)) {
            getPatient().setValue(null);
        } else {
            showLoading();
            PatientApi.getInstance().getPatientItem(token, new SuccessOnlyCallback() {

                // Stays null if onSuccess is not reached, and then onStart publishes null.
                public ItemPatient p;

                @Override
                public void onSuccess(HttpResult result) {
                    p = (ItemPatient) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getPatient().setValue(p);
                }
            });
        }

    }

    public static void showDialogFor(CreateProcedureOrderViewModel vm, Context ctx, String message) {
        vm.showDialog(ctx, message);
    }

    /**
     * The dialog's only button leads here, so confirming it counts as a submission whatever
     * message the dialog showed.
     */
    public final void onDialogConfirm(View v) {
        getSubmitted().setValue(true);
    }

    /**
     * Calls deleteProcedureOrderGroup for the given group id. If the response data is Boolean.TRUE
     * it publishes which, otherwise -1. For example, id "g1" with which 2 gives 2 when the data is
     * TRUE, and -1 when the data is false or null. An empty id publishes null and sends nothing.
     */
    public void validateIndex(String orderGroupXID, int which) {
        if (TextUtils.isEmpty(orderGroupXID)) {
            getSelectedIndex().setValue(null);
        } else {
            showLoading();
            ProcedureRepository.getInstance().deleteProcedureOrderGroup(orderGroupXID, new SuccessOnlyCallback() {
                public boolean valid = false;

                @Override
                public void onSuccess(HttpResult result) {
                    valid = Boolean.TRUE.equals(result.getData());
                }

                @Override
                public void onStart() {
                    hideLoading();
                    if (valid) {
                        getSelectedIndex().setValue(which);
                    } else {
                        getSelectedIndex().setValue(-1);
                    }
                }
            });
        }
    }

    /**
     * The flag needs two conditions: isExamination is already TRUE when the response arrives, and
     * key 501800014 maps to Boolean.TRUE. If updateExamination has not set isExamination yet,
     * hasHistory is FALSE even when the key is set.
     */
    public final void checkHistory(String visitXID) {
        showLoading();
        ProcedureRepository.getInstance().loadConfigurationMap(visitXID, null, new SuccessOnlyCallback() {
            public boolean flag = false;

            @Override
            public void onSuccess(HttpResult result) {
                // Null or empty data leaves flag FALSE, so hasHistory still receives a value.
                if (result.getData() != null && !((Map) result.getData()).isEmpty()) {
                    flag = Boolean.TRUE.equals(getIsExamination().getValue()) && Boolean.TRUE.equals(((Map) result.getData()).get("501800014"));
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                getHasHistory().setValue(flag);
            }
        });
    }

    public void loadProcedureData(String visitXID, String patientToken, String examId) {
        // Diagnoses load with defaultSelect false, so nothing is preselected here. visitXID is
        // passed as loadDiagnoses' orgXid.
        checkHistory(visitXID);
        loadPatient(patientToken);
        loadDiagnoses(false, visitXID);
        loadProcedures(examId, visitXID);
    }

    /**
     * With defaultSelect true and a non-empty list, every diagnosis is marked selected and a copy
     * of the list becomes selectedDiagnoses. Because it is a copy, later toggles change the
     * selection without changing the full list. diagnoses is set in every case, including null.
     */
    public void loadDiagnoses(boolean defaultSelect, String orgXid) {
        showLoading();
        // The second argument is always false here, whatever defaultSelect is.
        MedicalRecordPresenter.getInstance().loadDiagnoses(orgXid, false, new SuccessOnlyCallback() {
            public List<ItemDiagnosis> diagnosisList = null;

            @Override
            public void onSuccess(HttpResult data) {
                diagnosisList = (List<ItemDiagnosis>) data.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                if (!CollectionUtils.isEmptyList(diagnosisList) && defaultSelect) {
                    for (ItemDiagnosis item : diagnosisList) {
                        item.setSelected(true);
                    }
                    getSelectedDiagnosesLive().setValue(new ArrayList<>(diagnosisList));
                }
                getDiagnoses().setValue(diagnosisList);
            }
        });
    }

    /**
     * typeXID comes from loadProcedureData's examId. procedures receives null if onSuccess was not
     * reached.
     */
    public void loadProcedures(String typeXID, String visitXID) {
        showLoading();
        ProcedureRepository.getInstance().loadProcedureOrders(typeXID, visitXID, new SuccessOnlyCallback() {
            public List procedureList = null;
            @Override
            public void onSuccess(HttpResult result) {
                procedureList = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getProcedures().setValue(procedureList);
            }
        });
    }

    public void submitOrder(Context context, String typeXID, String visitXID) {
        showLoading();
        ProcedureOrderRequest request = new ProcedureOrderRequest();
        request.setTypeXID(typeXID);
        request.setVisitXID(visitXID);
        List<String> diagnosisXIDList = new ArrayList<>();
        // Skips null entries and entries with an empty XID. With no selection an empty list is
        // sent, not null. For example, selected [A("d1"), null, B("")] gives ["d1"].
        if (!CollectionUtils.isEmptyList(getSelectedDiagnoses())) {
            for (ItemDiagnosis item : getSelectedDiagnoses()) {
                if (item != null && !TextUtils.isEmpty(item.getXID())) {
                    diagnosisXIDList.add(item.getXID());
                }
            }
        }
        request.setDiagnosisXIDList(diagnosisXIDList);
        request.setProviderVisitReason(getVisitReason().getValue());
        ProcedureRepository.getInstance().sendForPatientOrderGroups(request, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult result, Throwable exception) {
                // A 501 code shows the server message in a blocking dialog and returns false
                // without touching submitted; confirming the dialog later sets submitted to TRUE.
                // Other failures set submitted to FALSE and are passed on to the base handler.
                if (result != null && result.getCode() == 501) {
                    showDialogFor(CreateProcedureOrderViewModel.this, context, result.getMessage());
                    return false;
                } else {
                    getSubmitted().setValue(false);
                    return super.handleFailure(result, exception);
                }
            }

            @Override
            public void onSuccess(HttpResult data) {
                getSubmitted().setValue(true);
            }

            @Override
            public void onStart() {
                // Only hides loading. submitted is set by onSuccess or handleFailure, not here.
                hideLoading();
            }
        });
    }

    public void updateExamination(String type) {
        // Only the exact string "5" marks an examination; null or any other type gives FALSE. The
        // history list also titles type "5" as an examination.
        getIsExamination().setValue(TextUtils.equals(type, "5"));
    }

    public final void showDialog(Context ctx, String text) {
        // The dialog is not cancelable and has no close button, so its neutral button is the exit,
        // and that button always calls onDialogConfirm.
        StdDialogBuilder builder = new StdDialogBuilder(ctx);
        builder.setTitle(ctx.getString(R.string.hint))
                .setContentText(text)
                .setCancelable(false)
                .setFullScreen(false)
                .setShowClose(false)
                .setNeutralClickListener(v -> onDialogConfirm(v))
                .show();
    }

    public MutableLiveData<List<ItemDiagnosis>> getDiagnoses() {
        return diagnoses;
    }

    public MutableLiveData<Boolean> getIsExamination() {
        return isExamination;
    }

    public MutableLiveData<ItemPatient> getPatient() {
        return patient;
    }

    public MutableLiveData<List> getProcedures() {
        return procedures;
    }

    public MutableLiveData<String> getVisitReason() {
        return visitReason;
    }

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public MutableLiveData<Boolean> getHasHistory() {
        return hasHistory;
    }

    public MutableLiveData<List<ItemDiagnosis>> getSelectedDiagnosesLive() {
        return selectedDiagnoses;
    }

    public List<ItemDiagnosis> getSelectedDiagnoses() {
        // Returns null until a selection list exists.
        return getSelectedDiagnosesLive().getValue();
    }

    public MutableLiveData getSecondaryList() {
        return secondaryList;
    }

    /**
     * Creates the selection list on first use. It then adds the item if isSelected is true and the
     * item is not already present (by equals), and otherwise removes it. The list is changed in
     * place without another setValue, so observers of selectedDiagnoses are not notified of
     * toggles. item must not be null.
     */
    public void toggleDiagnosis(ItemDiagnosis item) {
        if (getSelectedDiagnoses() == null) {
            getSelectedDiagnosesLive().setValue(new ArrayList<>());
        }
        List<ItemDiagnosis> list = getSelectedDiagnoses();
        if (item.isSelected()) {
            if (!list.contains(item)) {
                list.add(item);
            }
        } else {
            list.remove(item);
        }
    }

    /**
     * Nothing in this class writes these raw holders; only their getters expose them.
     */
    public final MutableLiveData examinationType = new MutableLiveData();
    public final MutableLiveData inputText = new MutableLiveData();
    public final MutableLiveData secondaryEnabled = new MutableLiveData();
    public final MutableLiveData submitEnabled = new MutableLiveData();

    public MutableLiveData getExaminationType() {
        return examinationType;
    }

    public MutableLiveData getInputText() {
        return inputText;
    }

    public MutableLiveData getSecondaryEnabled() {
        return secondaryEnabled;
    }

    public MutableLiveData getSubmitEnabled() {
        return submitEnabled;
    }
}
