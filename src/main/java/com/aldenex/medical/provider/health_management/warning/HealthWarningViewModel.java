/*
 * Holds the header spacing value that ListLoadCallback computes for the health warning list and
 * exposes it as LiveData for the fragment to observe.
 */
package com.aldenex.medical.provider.health_management.warning;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class HealthWarningViewModel extends NavBaseViewModel {

    public final MutableLiveData<Integer> countData;

    public HealthWarningViewModel(@NonNull Application application) {
        super(application);
        countData = new MutableLiveData<>();
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setCount(Integer result) {
        countData.setValue(result);
    }

    public MutableLiveData<Integer> getCountData() {
        return countData;
    }
}
