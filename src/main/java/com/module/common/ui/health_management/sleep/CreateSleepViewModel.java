/*
 * Holds, as LiveData, the current time, the fall-asleep time and the wake-up time that the
 * create-sleep-record screen shows. Its pickers write to it and its save step reads from it.
 */
package com.module.common.ui.health_management.sleep;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class CreateSleepViewModel extends NavBaseViewModel {

    /**
     * Set once in the fragment's onCreate. Nothing in the fragment reads it back.
     */
    public final MutableLiveData<Long> currentTime = new MutableLiveData<>();

    public final MutableLiveData<Long> fallAsleepTime = new MutableLiveData<>();

    public final MutableLiveData<Long> wakeupTime = new MutableLiveData<>();

    public CreateSleepViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Long> getCurrentTime() {
        return currentTime;
    }

    public MutableLiveData<Long> getFallAsleepTime() {
        return fallAsleepTime;
    }

    public MutableLiveData<Long> getWakeupTime() {
        return wakeupTime;
    }
}
