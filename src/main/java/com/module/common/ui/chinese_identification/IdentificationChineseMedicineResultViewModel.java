/*
 * Supplies the result fragment with a ResultRequest, either set directly or built from a survey
 * fetched through PatientApi. It also supplies the provider list from a keyword search. Both
 * arrive through LiveData written with setValue, which LiveData only allows on the main thread.
 */
package com.module.common.ui.chinese_identification;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.chinese_identification.ResultRequest;
import com.module.entities.survey.Survey;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import api.PatientApi;

public class IdentificationChineseMedicineResultViewModel extends NavBaseViewModel {

    /**
     * Observed by the fragment's showResult. Written by setResultRequest or by a successful survey
     * load.
     */
    public final MutableLiveData<ResultRequest> resultRequestData = new MutableLiveData<>();

    public final MutableLiveData<List> providerListData = new MutableLiveData<>();

    public MutableLiveData<List> getProviderListData() {
        return providerListData;
    }

    public MutableLiveData<ResultRequest> getResultRequestData() {
        return resultRequestData;
    }

    public IdentificationChineseMedicineResultViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadSurveyResult(String id) {

        // Shows loading before the request. The callback's onStart hides it again.
        showLoading();

        PatientApi.getInstance().getPatientHealthSurveyDetail(id, new SuccessOnlyCallback() {
            @Override
            public void onStart() {

                hideLoading();

            }

            @Override
            public void onSuccess(HttpResult result) {

                // The cast expects an ItemSurvey and throws ClassCastException for any other
                // non-null type. A null body returns without publishing, so the chart keeps its
                // empty state.
                Survey data = (ItemSurvey) result.getData();

                if (data == null) {
                    return;
                }

                // Maps the survey's evaluation result to the type text and copies its item list,
                // whose scores the fragment draws as bars.
                ResultRequest request = new ResultRequest();
                request.setChineseMedicinePhysicalType(data.getEvaluationResult());
                request.setChineseMedicinePhysicalItemList(data.getChineseMedicinePhysicalItemList());

                getResultRequestData().setValue(request);

            }

        });

    }

    public void searchProviders(Context context, String keyword) {

        showLoading();

        FindProviderRequest request = new FindProviderRequest();
        request.setInit();
        request.setQueryCriteria(keyword);
        // Page 0 asks for the first page of providers matching the keyword.
        request.setPage(0);

        PatientApi.getInstance().findProvider(request, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                super.onStart();

                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {

                // Unchecked cast. A null body publishes null to observers.
                List items = (List) result.getData();

                getProviderListData().setValue(items);
            }


        });

    }

    /**
     * Publishes without any request, for the case where the result came in the arguments.
     */
    public void setResultRequest(ResultRequest request) {

        getResultRequestData().setValue(request);

    }
}
