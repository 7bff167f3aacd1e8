/*
 * Holds the plan and agreement state for the health team detail screen as LiveData, and loads the
 * plan from CareTeamRepository when asked.
 */
package com.module.common.ui.health_management;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_team.ItemHealthTeamPlan;

import app.careteam.CareTeamRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

public class BaseHealthTeamDetailViewModel extends NavBaseViewModel {

    public final MutableLiveData planLiveData = new MutableLiveData<>();
    public final MutableLiveData agreementLiveData = new MutableLiveData<>();

    public final MutableLiveData stateLiveData = new MutableLiveData<>();

    public final MutableLiveData loadingLiveData = new MutableLiveData<>();

    public BaseHealthTeamDetailViewModel(@NonNull Application application) {
        super(application);
        // Agreement begins as false, so the fragment's checks see FALSE rather than null before
        // any acceptance.
        setAgreementAccepted(false);
    }

    public MutableLiveData getAgreementLiveData() {
        return agreementLiveData;
    }

    public MutableLiveData getPlanLiveData() {
        return planLiveData;
    }

    public MutableLiveData getStateLiveData() {
        return stateLiveData;
    }

    public void requestPlan(String planId) {
        showLoading();
        CareTeamRepository.getInstance().getHealthTeamPlan(planId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // A response with null data is ignored, which leaves any earlier plan in place.
                if (result.getData() == null) {
                    return;
                }
                setPlan((ItemHealthTeamPlan) result.getData());
            }

            @Override
            public void onStart() {
                // The loading shown at the start of requestPlan is hidden in the callback's
                // onStart.
                hideLoading();
            }
        });
    }

    public void setAgreementAccepted(boolean accepted){
        // setValue is LiveData's main-thread setter, so this method and setPlan must be called on
        // the main thread.
        agreementLiveData.setValue(accepted);
    }
    public void setPlan(ItemHealthTeamPlan plan) {
        planLiveData.setValue(plan);
    }

    public final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getVisibleLiveData() {
        return visibleLiveData;
    }
}
