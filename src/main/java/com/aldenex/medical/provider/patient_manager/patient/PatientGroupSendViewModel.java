/*
 * Holds, as LiveData that the layout and PatientGroupSendFragment observe and set, the screen
 * state: the title, the date label, the selected count, the select-all flag, whether the pending
 * follow-up apply executes, and that apply's result.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.followup.FollowUpApplyResult;

public class PatientGroupSendViewModel extends NavBaseViewModel {

    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectAll = new MutableLiveData<>();
    public final MutableLiveData<String> dateFilter = new MutableLiveData<>();
    public final MutableLiveData<Boolean> applying = new MutableLiveData<>();
    public final MutableLiveData<FollowUpApplyResult> applyResult = new MutableLiveData<>();

    public PatientGroupSendViewModel(@NonNull Application application) {
        super(application);
        // The count starts at 0 so it reads zero before any selection. The other values stay null
        // until the fragment sets them, and the fragment treats a null boolean as false.
        getSelectedCount().setValue(0);
    }

    public MutableLiveData<Boolean> getSelectAll() {
        return selectAll;
    }

    public MutableLiveData<Integer> getSelectedCount() {
        return selectedCount;
    }

    public MutableLiveData<String> getDateFilter() {
        return dateFilter;
    }

    public MutableLiveData<FollowUpApplyResult> getApplyResult() {
        return applyResult;
    }

    public MutableLiveData<Boolean> getApplying() {
        return applying;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
