/*
 * Holds the group-send outcome as LiveData; MessageEditFragment sets it to true on success and
 * observes it to run onSendResult.
 */
package com.aldenex.medical.provider.patient_manager.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class MessageEditViewModel extends NavBaseViewModel {
    /**
     * Starts with no value, so observers run only after a send sets it.
     */
    public final MutableLiveData<Boolean> sendResult = new MutableLiveData<>();

    public MessageEditViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSendResult() {
        return sendResult;
    }
}
