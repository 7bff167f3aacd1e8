/*
 * Groups the follow-up screens' shared state as MutableLiveData fields, all created in the
 * constructor except the two filter-bar fields initialised at declaration. Screens read and write
 * these through getters; several getters expose a field under another name, so getResult, getSort,
 * getStatus and isMsgVisible return progressState, completedList, abnormalList and pendingList.
 * filterFlag, surveyRecordStatisticsInfo and pendingList are raw-typed, so callers cast their
 * values, as the pager does with Boolean and SurveyRecordStatistics. The pager writes filterFlag,
 * allTabsFlag and the statistics, and observes them to rebuild tabs and counts.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import com.module.data.model.base.ItemFilter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.model.base.ItemMap;

/**
 * Holds the follow-up list state as LiveData; the pager gets this model through
 * ViewModelProvider with itself as owner.
 */
public class FollowupViewModel extends NavBaseViewModel {
    public final MutableLiveData<Boolean> allTabsFlag;
    public final MutableLiveData<ItemFilter> completedList;
    public final MutableLiveData<List<ItemFilter>> currentSurveyInList;
    public final MutableLiveData<List<ItemFilter>> expiredList;
    /**
     * Raw-typed: the pager reads it as Boolean, with true for five tabs, false or null for four.
     */
    public final MutableLiveData filterFlag;
    public final MutableLiveData<List<ItemMap>> historyList;
    public final MutableLiveData<Boolean> pendingSurveyList;
    public final MutableLiveData<ItemFilter> abnormalList;
    public final MutableLiveData<List<ItemFilter>> recordList;
    public final MutableLiveData<FollowUpRequest> requestLive;
    public final MutableLiveData<ItemMap> selectedPatient;
    /**
     * Raw-typed statistics holder, exposed through getSurveyStatistics and read as
     * SurveyRecordStatistics.
     */
    public final MutableLiveData surveyRecordStatisticsInfo;
    /**
     * Element type is not fixed here.
     */
    public final MutableLiveData<List> surveyList;
    public final MutableLiveData<ItemFilter> progressState;
    public final MutableLiveData<String> loadingState;
    /**
     * Raw-typed; isMsgVisible returns it as a Boolean LiveData.
     */
    public final MutableLiveData pendingList;
    public final MutableLiveData<Boolean> recordStatus;

    /**
     * Every LiveData starts with no value, so getValue returns null until something is set.
     */
    public FollowupViewModel(@NonNull Application application) {
        super(application);
        selectedPatient = new MutableLiveData<>();
        surveyList = new MutableLiveData<>();
        filterFlag = new MutableLiveData();
        surveyRecordStatisticsInfo = new MutableLiveData();
        allTabsFlag = new MutableLiveData<>();
        currentSurveyInList = new MutableLiveData<>();
        progressState = new MutableLiveData<>();
        expiredList = new MutableLiveData<>();
        abnormalList = new MutableLiveData<>();
        recordList = new MutableLiveData<>();
        completedList = new MutableLiveData<>();
        recordStatus = new MutableLiveData<>();
        historyList = new MutableLiveData<>();
        requestLive = new MutableLiveData<>();
        pendingSurveyList = new MutableLiveData<>();
        pendingList = new MutableLiveData();
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getAllTabsFlag() {
        return this.allTabsFlag;
    }

    public MutableLiveData getPendingList() {
        return this.pendingList;
    }

    public MutableLiveData<List<ItemFilter>> getRecordList() {
        return this.recordList;
    }

    public MutableLiveData<List<ItemFilter>> getExpiredList() {
        return this.expiredList;
    }

    public MutableLiveData getSurveyStatistics() {
        return this.surveyRecordStatisticsInfo;
    }

    public MutableLiveData<Boolean> getRecordStatus() {
        return this.recordStatus;
    }

    public MutableLiveData getFilterFlag() {
        return this.filterFlag;
    }

    public MutableLiveData<ItemMap> getSelectedPatient() {
        return this.selectedPatient;
    }

    /**
     * Returns null when no patient is selected, and otherwise the selected item's id.
     */
    public String getSelectedPatientId() {
        return this.getSelectedPatient().getValue() != null ? this.getSelectedPatient().getValue().getId() : null;
    }

    /**
     * Returns currentSurveyInList under this name.
     */
    public MutableLiveData<List<ItemFilter>> getTodoList() {
        return this.currentSurveyInList;
    }

    public MutableLiveData<String> getLoadingState() {
        return this.loadingState;
    }

    public MutableLiveData<List<ItemMap>> getHistoryList() {
        return this.historyList;
    }

    public MutableLiveData<FollowUpRequest> getRequestLive() {
        return this.requestLive;
    }

    /**
     * Reads the current request directly; null until one is set.
     */
    public FollowUpRequest getFollowUpRequest() {
        return this.requestLive.getValue();
    }

    public MutableLiveData<Boolean> getPendingSurveyList() {
        return this.pendingSurveyList;
    }

    public MutableLiveData<List> getSurveyList() {
        return this.surveyList;
    }

    public MutableLiveData<ItemFilter> getProgressState() {
        return this.progressState;
    }

    public MutableLiveData<ItemFilter> getCompletedList() {
        return this.completedList;
    }

    public MutableLiveData<ItemFilter> getAbnormalList() {
        return this.abnormalList;
    }

    /** The follow-up list's filter bar shows (its header binding reads it, with the provider, sort and status filters below). */
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(true);
    /**
     * Starts with no value, unlike enabledLiveData, which starts true.
     */
    public final MutableLiveData rightSegmentSelected = new MutableLiveData();

    public MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    /**
     * Returns the same LiveData as getProgressState.
     */
    public MutableLiveData<ItemFilter> getResult() {
        return progressState;
    }

    public MutableLiveData getRightSegmentSelected() {
        return rightSegmentSelected;
    }

    /**
     * Returns the same LiveData as getCompletedList.
     */
    public MutableLiveData<ItemFilter> getSort() {
        return completedList;
    }

    /**
     * Returns the same LiveData as getAbnormalList.
     */
    public MutableLiveData<ItemFilter> getStatus() {
        return abnormalList;
    }

    /** The select page's method list shows while pendingList (executing a follow-up) is true. */
    public MutableLiveData<Boolean> isMsgVisible() {
        return pendingList;
    }
}
