/*
 * Holds the current appointment search text in LiveData. When shared through the activity scope,
 * the pager writes it and each list tab reads or observes it; getQuery returns null until setQuery
 * has been called.
 */
package com.aldenex.medical.provider.appointment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ProviderAppointmentViewModel extends AndroidViewModel {
    public final MutableLiveData<String> queryLiveData;

    public ProviderAppointmentViewModel(@NonNull Application application) {
        super(application);
        this.queryLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<String> getQueryLiveData() {
        return queryLiveData;
    }

    public String getQuery() {
        return queryLiveData.getValue();
    }

    public void setQuery(String query) {
        // LiveData.setValue must be called on the main thread and notifies active observers at
        // once.
        queryLiveData.setValue(query);
    }
}
