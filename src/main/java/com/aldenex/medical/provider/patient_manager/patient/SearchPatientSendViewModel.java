/*
 * Holds the LiveData state for the patient search-and-send screen and exposes each holder through
 * a getter. The only logic is setting mode to 0 on construction.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.followup.FollowUpApplyResult;

public class SearchPatientSendViewModel extends NavBaseViewModel {
    public final MutableLiveData mode = new MutableLiveData<>();
    public final MutableLiveData<FollowUpApplyResult> resultState;
    public final MutableLiveData listState;
    public final MutableLiveData loadState;

    public MutableLiveData getMode() {
        return mode;
    }


    public SearchPatientSendViewModel(@NonNull Application application) {
        super(application);
        resultState = new MutableLiveData<>();
        listState = new MutableLiveData<>();
        loadState = new MutableLiveData<>();
        // mode is created by a field initializer, so it exists before this line runs. setValue
        // must run on the main thread, so this view model has to be created there.
        getMode().setValue(0);
    }

    public MutableLiveData<FollowUpApplyResult> getResultState() {
        return resultState;
    }

    public MutableLiveData getListState() {
        return listState;
    }

    public MutableLiveData getLoadState() {
        return loadState;
    }

    /**
     * selectedCount and sendText hold no value until something sets them.
     */
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>();
    public final MutableLiveData<String> sendText = new MutableLiveData<>();

    public MutableLiveData<Integer> getSelectedCount() {
        return selectedCount;
    }

    public MutableLiveData<String> getSendText() {
        return sendText;
    }
}
