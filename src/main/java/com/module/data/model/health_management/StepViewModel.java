/*
 * Keeps two LiveData values across configuration changes: a step text and a flag for whether
 * authorization is needed. Both hold no value until first set. The setters use setValue, so they
 * must run on the main thread, and the getters hand out the mutable objects themselves.
 */
package com.module.data.model.health_management;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class StepViewModel extends AndroidViewModel {
    private final MutableLiveData<String> stepText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> needAuth = new MutableLiveData<>();

    public StepViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNeedAuth(boolean flag) {
        needAuth.setValue(flag);
    }

    public void setStepText(String info) {
        stepText.setValue(info);
    }

    public MutableLiveData<Boolean> getNeedAuth() {
        return needAuth;
    }

    public MutableLiveData<String> getStepText() {
        return stepText;
    }
}
