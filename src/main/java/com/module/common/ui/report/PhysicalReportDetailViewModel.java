/*
 * Works out whether a provider can be found for a report, for the report footer's button.
 * requestRecommendDepartment asks the repository for a recommended department. When its callback's
 * onStart runs with a non-empty department name, it chains into findProvider. findProvider
 * publishes to providerFound whether the provider search returned a non-empty list. Each dead end
 * along the way (missing report id, no department, failed search) publishes false, so observers
 * get a definite answer.
 */
package com.module.common.ui.report;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.http.request.RecommendVisitDepartment;
import com.module.data.http.response.RecommendVisitDepartmentResponse;
import com.module.util.CollectionUtils;

import api.PatientApi;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.report.ReportRepository;

import java.util.Collections;
import java.util.List;

public class PhysicalReportDetailViewModel extends NavBaseViewModel {

    /**
     * Set to true only when the provider search returns a non-empty list.
     */
    public final MutableLiveData<Boolean> providerFound = new MutableLiveData<>();
    /**
     * Shared state between the two callbacks: onSuccess and handleFailure write it, and onStart
     * reads it to decide whether to chain into findProvider.
     */
    public String recommendedDepartment;

    public PhysicalReportDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getProviderFound() {
        return providerFound;
    }

    public String getRecommendedDepartment() {
        return recommendedDepartment;
    }

    public void setRecommendedDepartment(String recommendedDepartment) {
        this.recommendedDepartment = recommendedDepartment;
    }

    /**
     * Searches providers by department name. The loading indicator is hidden in onStart,
     * separately from the result published in onSuccess or handleFailure.
     */
    public final void findProvider(String departmentName) {
        showLoading();
        FindProviderRequest request = new FindProviderRequest();
        request.setQueryCriteria(departmentName);
        PatientApi.getInstance().findProvider(request, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List providerList = (List) result.getData();
                getProviderFound().setValue(!CollectionUtils.isEmptyList(providerList));
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Publishes false before deferring to the default failure handling, so a failed
                // search still ends with a value.
                getProviderFound().setValue(false);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * 请求推荐科室，有推荐科室时再查询可就诊机构
     *
     * @param type                reportType
     * @param reportId            reportId
     * @param recommendedRoleCode recommendedRoleCode
     */
    public void requestRecommendDepartment(int type, String reportId, String recommendedRoleCode) {
        // Type 2 reports need a report id for the request, so without one the method returns early
        // with false and makes no request.
        if (type == 2
                && TextUtils.isEmpty(reportId)) {
            Log.e("PhysicalReportDetailViewModel", "requestRecommendDepartment: reportId is null");
            getProviderFound().setValue(false);
            return;
        }
        showLoading();
        RecommendVisitDepartment recommendVisitDepartment = new RecommendVisitDepartment(recommendedRoleCode);
        // Only type 2 sends the report id list, and the same type check sets the repository's
        // boolean flag below.
        if (type == 2) {
            recommendVisitDepartment.setProcedureOrderGroupResultIdList(Collections.singletonList(reportId));
        }
        ReportRepository.getInstance().fetchRecommendedDepartment(recommendVisitDepartment, type == 2, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Cleared on failure so that a department from an earlier call does not trigger a
                // provider search.
                setRecommendedDepartment(null);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                RecommendVisitDepartmentResponse departmentResponse = (RecommendVisitDepartmentResponse) result.getData();
                if (departmentResponse == null) {
                    setRecommendedDepartment(null);
                } else {
                    setRecommendedDepartment(departmentResponse.getDepartmentName());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                // For example, a response with department name "Cardiology" leads to
                // findProvider("Cardiology"). An empty or null name publishes FALSE instead.
                if (!TextUtils.isEmpty(getRecommendedDepartment())) {
                    findProvider(getRecommendedDepartment());
                } else {
                    getProviderFound().setValue(Boolean.FALSE);
                }
            }
        });
    }

}
