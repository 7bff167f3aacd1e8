package com.module.common.ui.common.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * One Boolean LiveData per tab, up to four tabs. None is set here, so each holds null at first.
 * Nothing here keeps the tabs exclusive; selecting one does not clear the others.
 */
public class StdLayoutSegmentTabViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> firstTabData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondTabData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdTabData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fourthTabData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFirstTabData() {
        return firstTabData;
    }

    public MutableLiveData<Boolean> getSecondTabData() {
        return secondTabData;
    }

    public MutableLiveData<Boolean> getThirdTabData() {
        return thirdTabData;
    }

    public MutableLiveData<Boolean> getFourthTabData() {
        return fourthTabData;
    }

    public StdLayoutSegmentTabViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<Integer> customFilterData = new MutableLiveData<>();
    public final MutableLiveData<Integer> weekFilterData = new MutableLiveData<>();

    public MutableLiveData<Integer> getCustomFilterData() {
        return customFilterData;
    }

    public MutableLiveData<Integer> getWeekFilterData() {
        return weekFilterData;
    }
}
