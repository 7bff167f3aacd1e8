/*
 * Holds the state of a diagnosis editing screen in LiveData. It loads a visit's diagnoses of one
 * type and the common diagnosis options through MedicalRecordPresenter, saves an edited list, and
 * tracks a selected index. Each request calls showLoading first. The callback's onStart then hides
 * the loader and publishes what onSuccess captured, so observers receive null or false when no
 * success was recorded. The empty flag is set as a side effect of loading the diagnosis list and
 * is read through getEmpty.
 */
package com.aldenex.medical.provider.diagnosis;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import app.medicalrecord.MedicalRecordPresenter;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.base.StringValue;
import com.module.util.CollectionUtils;

import java.util.Iterator;
import java.util.List;

public class DiagnosisEditViewModel extends NavBaseViewModel {
    /**
     * Position chosen on the screen, set through setIndex; it holds null until the first set.
     */
    private final MutableLiveData<Integer> indexData = new MutableLiveData<>();
    private final MutableLiveData<List> diagnosisListData = new MutableLiveData<>();
    private final MutableLiveData<List> commonDiagnosisData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveResultData = new MutableLiveData<>();
    /**
     * True when the last diagnosis list load gave null or no items; false before any load has
     * finished.
     */
    private boolean empty;

    public DiagnosisEditViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends list as the visit's diagnoses of the given type; observers of getSaveResultData
     * receive the outcome as true or false.
     */
    public void saveDiagnoses(Context context, String medicalVisitXID, String type, List list) {
        showLoading();
        MedicalRecordPresenter.getInstance()
                .saveDiagnoses(type, list, medicalVisitXID, new BaseErrorHandler(context) {
                    // Each request has its own flag, so concurrent saves never share a result; it
                    // stays false unless onSuccess ran before onStart.
                    private boolean success;

                    @Override
                    public void onSuccess(HttpResult result) {
                        success = true;
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getSaveResultData().setValue(success);
                    }
                });
    }

    public MutableLiveData<List> getCommonDiagnosisData() {
        return commonDiagnosisData;
    }

    public MutableLiveData<Boolean> getSaveResultData() {
        return saveResultData;
    }

    public MutableLiveData<List> getDiagnosisListData() {
        return diagnosisListData;
    }

    public MutableLiveData<Integer> getIndexData() {
        return indexData;
    }

    /**
     * Starts both requests together; each toggles loading on its own, and their results land on
     * separate LiveData in no fixed order.
     */
    public void loadDiagnoses(String medicalVisitXID, String type, int keyType) {
        loadDiagnosisList(medicalVisitXID, type, keyType);
        loadCommonDiagnoses(medicalVisitXID, type);
    }

    public boolean getEmpty() {
        return empty;
    }

    public void loadCommonDiagnoses(final String medicalVisitXID, String type) {
        showLoading();
        MedicalRecordPresenter.getInstance()
                .loadDiagnosisOptions(medicalVisitXID, type, new SuccessOnlyCallback() {
                    List list;
                    @Override
                    public void onSuccess(HttpResult result) {
                        list = (List) result.getData();
                    }
                    @Override
                    public void onStart() {
                        hideLoading();
                        getCommonDiagnosisData().setValue(list);
                    }
                });
    }

    private void loadDiagnosisList(final String medicalVisitXID, String type, final int keyType) {
        showLoading();
        MedicalRecordPresenter.getInstance().loadDiagnosesByType(medicalVisitXID, true, type, new SuccessOnlyCallback() {
            List list;

            @Override
            public void onSuccess(HttpResult result) {
                list = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Computed before the rewrite below, so it reflects the raw response.
                empty = CollectionUtils.isEmptyList(list);
                //类型为 2 时，统一设置各诊断的 contextTypeXID
                if (keyType == 2 && !CollectionUtils.isEmptyList(list)) {
                    // Null entries are skipped rather than removed, so they still reach observers.
                    for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                        ItemDiagnosis diagnosis = (ItemDiagnosis) iterator.next();
                        if (null != diagnosis){
                            // Each non-null item gets a new StringValue holding the same fixed
                            // context type, replacing any value that came from the server.
                            diagnosis.setContextTypeXID(new StringValue("501400002"));
                        }
                    }
                }

                getDiagnosisListData().setValue(list);
            }
        });
    }

    public void setIndex(Integer integer) {
        getIndexData().setValue(integer);
    }
}
