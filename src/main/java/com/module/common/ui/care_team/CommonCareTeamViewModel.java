/*
 * Holds the LiveData state of the care team screens. CareTeamPlanDetailFragment uses plan, agreed,
 * fromVisit, fromRecommend, sendSuccess and submitResult, and CareTeamSearchFragment writes
 * selectedTeamName. Each field is final and starts empty, so observers receive nothing until
 * setValue is called. Every getter returns the field itself, so a write through a getter reaches
 * all its observers. The detail fragment scopes its instance to itself and the search fragment to
 * a back stack entry, so they hold separate instances.
 */
package com.module.common.ui.care_team;

import java.util.List;

import com.module.data.model.care_team.ItemProviderCareTeam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.care_team.ItemCareTeamPlan;

import app.net.HttpResult;

public class CommonCareTeamViewModel extends NavBaseViewModel {
    /**
     * Holds the ItemProviderCareTeam value the search fragment derives from a tapped row.
     */
    public final MutableLiveData<ItemProviderCareTeam> selectedTeamName = new MutableLiveData<>();
    public final MutableLiveData errorMessage = new MutableLiveData<>();
    public final MutableLiveData<List> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List> subscriptionStatus = new MutableLiveData<>();
    public final MutableLiveData planSummary = new MutableLiveData<>();
    public final MutableLiveData teamMembers = new MutableLiveData<>();
    public final MutableLiveData planDescription = new MutableLiveData<>();
    public final MutableLiveData refreshToken = new MutableLiveData<>();
    /**
     * Only ever set to true by a successful recommendation send; each change triggers the hook
     * listener.
     */
    public final MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();
    public final MutableLiveData<ItemCareTeamPlan> plan = new MutableLiveData<>();
    /**
     * Starts null; the detail fragment treats null as not agreed.
     */
    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    // 判断是从哪儿跳转过来的需要的字段
    public final MutableLiveData<Boolean> fromVisit = new MutableLiveData<>();
    /**
     * True only when key_from was 3, just as fromVisit is true only when it was 2.
     */
    public final MutableLiveData<Boolean> fromRecommend = new MutableLiveData<>();
    // 从服务器请求返回的回复
    public final MutableLiveData<HttpResult> submitResult = new MutableLiveData<>();
    
    public MutableLiveData<ItemProviderCareTeam> getSelectedTeamName() { return selectedTeamName; }
    public MutableLiveData getErrorMessage() { return errorMessage; }
    public MutableLiveData<List> getLoadingState() { return loadingState; }
    public MutableLiveData<Boolean> getSendSuccess() { return sendSuccess; }
    public MutableLiveData<ItemCareTeamPlan> getPlan() { return plan; }
    public MutableLiveData<List> getSubscriptionStatus() { return subscriptionStatus; }
    public MutableLiveData getTeamMembers() { return teamMembers; }
    public MutableLiveData getRefreshToken() { return refreshToken; }
    public MutableLiveData<Boolean> getFromVisit() { return fromVisit; }
    public MutableLiveData<Boolean> getFromRecommend() { return fromRecommend; }
    public MutableLiveData<Boolean> getAgreed() { return agreed; }
    public MutableLiveData getPlanSummary() { return planSummary; }
    public MutableLiveData getPlanDescription() { return planDescription; }
    public MutableLiveData<HttpResult> getSubmitResult() {return submitResult;}
    
    public CommonCareTeamViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
}
