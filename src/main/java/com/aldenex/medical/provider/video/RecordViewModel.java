/*
 * Holds a single Boolean LiveData for recording state, kept in an AndroidViewModel so it lives as
 * long as its owner's view model scope.
 */
package com.aldenex.medical.provider.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class RecordViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> recordData = new MutableLiveData<>();

    public RecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getRecordData() {
        return recordData;
    }
}
