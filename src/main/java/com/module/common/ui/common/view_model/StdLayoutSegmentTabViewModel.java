package com.module.common.ui.common.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Segment tab state: first and second hold a Boolean per tab, third the selected tab index and
 * fourth the tab titles (as the segment tab layout reads them). None is set here, so each holds
 * null at first. Nothing here keeps the tabs exclusive; selecting one does not clear the others.
 */
public class StdLayoutSegmentTabViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> firstTabData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondTabData = new MutableLiveData<>();
    public final MutableLiveData<Integer> thirdTabData = new MutableLiveData<>();
    public final MutableLiveData<java.util.List> fourthTabData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFirstTabData() {
        return firstTabData;
    }

    public MutableLiveData<Boolean> getSecondTabData() {
        return secondTabData;
    }

    public MutableLiveData<Integer> getThirdTabData() {
        return thirdTabData;
    }

    public MutableLiveData<java.util.List> getFourthTabData() {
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
