package com.module.common.ui.common.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Flags for the day, week, month and custom filters, and the text the year filter shows. Nothing
 * here keeps the flags exclusive, so several can be true at once.
 */
public class StdTimeFilterViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> dayFilterData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> weekFilterData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> monthFilterData = new MutableLiveData<>();

    public final MutableLiveData<String> yearFilterData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> customFilterData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCustomFilterData() {
        return customFilterData;
    }

    public MutableLiveData<Boolean> getDayFilterData() {
        return dayFilterData;
    }

    public MutableLiveData<Boolean> getWeekFilterData() {
        return weekFilterData;
    }

    public MutableLiveData<Boolean> getMonthFilterData() {
        return monthFilterData;
    }

    public MutableLiveData<String> getYearFilterData() {
        return yearFilterData;
    }

    public StdTimeFilterViewModel(@NonNull Application application) {
        super(application);
        // Day and week start as true. Month, year and custom stay null until set, so observers get
        // no value for them rather than false.
        getDayFilterData().setValue(true);
        getWeekFilterData().setValue(true);
    }
}
