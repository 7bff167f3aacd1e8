/*
 * Holds the observable values that followup management screens bind to or write, each in its own
 * MutableLiveData created with the view model and kept by the lifecycle library across
 * configuration changes. Most are raw-typed, so any value type can be stored and observers must
 * cast what they read. The getters return the live objects themselves. Four of them
 * (getDescription, getEditable, getPreviewMode, getReferenceTime) return fields that other getters
 * also return, so each such pair shares one value.
 */
package com.aldenex.medical.provider.followup_management;

import com.module.entities.followup.management.FollowupManagementPlanPatient;

import com.module.data.model.followup.management.FollowupManagementTaskGroupParent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class FollowupManagementViewModel extends NavBaseViewModel {
    /**
     * CourseListCallback sets this to whether the course search adapter has items when a
     * first-page request starts; it has no initial value, so observers get nothing before that.
     */
    public final MutableLiveData hasData = new MutableLiveData<>();

    public final MutableLiveData<FollowupManagementTaskGroupParent> searchResult = new MutableLiveData<>();


    public final MutableLiveData<FollowupManagementPlanPatient> progressVisible = new MutableLiveData<>();

    public final MutableLiveData courseList = new MutableLiveData<>();

    public final MutableLiveData procedureList = new MutableLiveData<>();


    public final MutableLiveData selectedCount = new MutableLiveData<>();


    public final MutableLiveData title = new MutableLiveData<>();

    public final MutableLiveData buttonText = new MutableLiveData<>();

    public final MutableLiveData emptyVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> errorMessage = new MutableLiveData<>();

    public final MutableLiveData refreshing = new MutableLiveData<>();

    public final MutableLiveData hintText = new MutableLiveData<>();

    public final MutableLiveData loadingState = new MutableLiveData<>();

    public final MutableLiveData tipMessage = new MutableLiveData<>();

    public FollowupManagementViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getProcedureList() {
        return procedureList;
    }

    public MutableLiveData getCourseList() {
        return courseList;
    }

    public MutableLiveData getButtonText() {
        return buttonText;
    }

    public MutableLiveData getTitle() {
        return title;
    }

    public MutableLiveData<FollowupManagementTaskGroupParent> getSearchResult() {
        return searchResult;
    }

    public MutableLiveData getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<FollowupManagementPlanPatient> getProgressVisible() {
        return progressVisible;
    }

    public MutableLiveData getEmptyVisible() {
        return emptyVisible;
    }

    public MutableLiveData getSelectedCount() {
        return selectedCount;
    }

    public MutableLiveData getTipMessage() {
        return tipMessage;
    }

    public MutableLiveData getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<Boolean> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData getHasData() {
        return hasData;
    }

    public MutableLiveData getHintText() {
        return hintText;
    }

    /**
     * Declared after the getters, but field initializers run in declaration order before the
     * constructor body, so it already exists once construction finishes.
     */
    public final MutableLiveData showFormatTips = new MutableLiveData();

    /** The plan editor's text: the one the plan loads and the save sends. */
    public MutableLiveData getDescription() {
        // Same object as getButtonText: a value set through one is what observers of the other
        // receive.
        return buttonText;
    }

    /** Whether the plan editor may change the plan (not plan status 4). */
    public MutableLiveData getEditable() {
        // Same object as getCourseList.
        return courseList;
    }

    /** A programme opened from the library (plan status 3): it can be removed, not submitted. */
    public MutableLiveData getPreviewMode() {
        // Same object as getProcedureList.
        return procedureList;
    }

    /** The plan's reference time, picked or loaded. */
    public MutableLiveData getReferenceTime() {
        // Same object as getSelectedCount.
        return selectedCount;
    }

    public MutableLiveData getShowFormatTips() {
        return showFormatTips;
    }
}
