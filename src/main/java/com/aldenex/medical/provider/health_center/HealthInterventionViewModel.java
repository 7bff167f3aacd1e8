/*
 * Holds the state shared by the health intervention pager: whether the provider has permission,
 * whether the plan is in service, and the visit counsel for the assessment. Each of the three load
 * methods sends one request and keeps its result in a field of the callback. It then publishes
 * that result to LiveData from onStart, so observers get a value even when onSuccess did not run.
 * The other holders are only created and exposed through getters in this file.
 */
package com.aldenex.medical.provider.health_center;

import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.data.model.base.ItemMap;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_center.ItemHealthManagementPlan;
import com.module.entities.health_counsel.HealthCounsel;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import api.PatientApi;

import session.UserSession;

public class HealthInterventionViewModel extends NavBaseViewModel {
    public final MutableLiveData<Boolean> planInService = new MutableLiveData<>();
    public final MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>();
    public final MutableLiveData planList = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> planDetail = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> visitRecords = new MutableLiveData<>();
    public final MutableLiveData<String> reportStatus = new MutableLiveData<>();
    public final MutableLiveData counselList = new MutableLiveData<>();
    public final MutableLiveData permissionList = new MutableLiveData<>();
    public final MutableLiveData<ItemHealthInterventionPlan> riskLevel = new MutableLiveData<>();
    public final MutableLiveData patientStatus = new MutableLiveData<>();
    public final MutableLiveData<HealthCounsel> counsel = new MutableLiveData<>();

    public HealthInterventionViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadPermission(String assessmentId) {
        showLoading();
        // The request is made for the assessment and for the current provider id from the user
        // session.
        PatientApi.getInstance().listOpenedHealthManagementServices(assessmentId, UserSession.getInstance().getProviderXid(), new SuccessOnlyCallback() {
            // Starts false, so a request that never reaches onSuccess publishes a denial.
            public boolean permitted = false;

            @Override
            public void onSuccess(HttpResult result) {
                // Permission needs a non-empty list containing that exact code string. For
                // example, a list holding only that code gives true, while an empty list gives
                // false without being searched.
                permitted = !CollectionUtils.isEmptyList((List) result.getData()) && ((List) result.getData()).contains("504100017");
            }

            @Override
            public void onStart() {
                hideLoading();
                // The pager's permission observer reacts to this value by calling
                // updateBottomButtons.
                getPermissionGranted().setValue(permitted);
            }
        });
    }

    public void loadPlanStatus(String id) {
        PatientApi.getInstance().getPatientCareTeamPlanDetail(id, new SuccessOnlyCallback() {
            public boolean inService = false;

            @Override
            public void onSuccess(HttpResult result) {
                // A null plan counts as not in service; otherwise the plan's own isInService flag
                // decides.
                inService = result.getData() != null && ((ItemHealthManagementPlan) result.getData()).isInService();
            }

            @Override
            public void onStart() {
                hideLoading();
                // The pager uses this to show or hide its footer, but only once permission is
                // granted.
                getPlanInService().setValue(inService);
            }
        });
    }

    public void loadCounsel(String assessmentId) {
        showLoading();
        PatientApi.getInstance().getVisitChat(assessmentId, new SuccessOnlyCallback() {
            // Stays null unless onSuccess stores a result before onStart publishes it.
            public HealthCounsel counsel = null;

            @Override
            public void onSuccess(HttpResult result) {
                // May be null when the response carries no data; null is still published, and the
                // pager then hides the counsel link.
                counsel = (HealthCounsel) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                setCounsel(counsel);
            }
        });
    }

    /**
     * Single write point for the counsel; LiveData.setValue must be called on the main thread.
     */
    public final void setCounsel(HealthCounsel counsel) {
        getCounsel().setValue(counsel);
    }

    public MutableLiveData getPlanList() {
        return planList;
    }

    public MutableLiveData<ItemMap> getPlanDetail() {
        return planDetail;
    }

    public MutableLiveData<ItemMap> getVisitRecords() {
        return visitRecords;
    }

    public MutableLiveData<String> getReportStatus() {
        return reportStatus;
    }

    public MutableLiveData getPermissionList() {
        return permissionList;
    }

    /**
     * Returns the current counsel, or null before the first load publishes.
     */
    public HealthCounsel getCounselValue() {
        return getCounsel().getValue();
    }

    public MutableLiveData<HealthCounsel> getCounsel() {
        return counsel;
    }

    public MutableLiveData<ItemHealthInterventionPlan> getRiskLevel() {
        return riskLevel;
    }

    public MutableLiveData<Boolean> getPermissionGranted() {
        return permissionGranted;
    }

    public MutableLiveData<Boolean> getPlanInService() {
        return planInService;
    }

    public MutableLiveData getPatientStatus() {
        return patientStatus;
    }

    public MutableLiveData getCounselList() {
        return counselList;
    }

    /**
     * Declared here with their getters; no method in this file writes them.
     */
    public final MutableLiveData<Boolean> canEdit = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ItemHealthInterventionPlan> plan = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCanEdit() {
        return canEdit;
    }

    public MutableLiveData<Boolean> getEditable() {
        return editable;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ItemHealthInterventionPlan> getPlan() {
        return plan;
    }
}
