/*
 * Holds the filter state of the today-schedule provider screen as LiveData: the chosen hospital,
 * the chosen department, whether there are several organizations, and a load-done signal the
 * fragment observes. The setters use setValue, which LiveData only allows on the main thread.
 */
package com.aldenex.medical.provider.schedule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemFilter;

public class TodayScheduleViewModel extends NavBaseViewModel {
    /**
     * Raw types, so callers cast values to ItemFilter. A null value means no hospital has been
     * chosen.
     */
    public final MutableLiveData hospitalFilter = new MutableLiveData<>();

    /**
     * Cleared to null when the hospital popup's dismiss hook runs.
     */
    public final MutableLiveData departmentFilter = new MutableLiveData<>();

    public final MutableLiveData multipleFilters = new MutableLiveData<>();

    /**
     * Set to TRUE after each provider load, so observers react to each completion rather than to a
     * change of value.
     */
    public final MutableLiveData<Boolean> loadDone = new MutableLiveData<>();

    public TodayScheduleViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData getDepartmentFilter() {
        return departmentFilter;
    }

    public MutableLiveData getHospitalFilter() {
        return hospitalFilter;
    }

    public MutableLiveData<Boolean> getLoadDone() {
        return loadDone;
    }


    public MutableLiveData getMultipleFilters() {
        return multipleFilters;
    }

    public void setDepartmentFilter(ItemFilter departmentFilter) {
        this.departmentFilter.setValue(departmentFilter);
    }

    public void setHospitalFilter(ItemFilter hospitalFilter) {
        this.hospitalFilter.setValue(hospitalFilter);
    }

    public void setMultipleFilters(boolean multipleFilters) {
        // The primitive is boxed into the raw LiveData.
        this.multipleFilters.setValue(multipleFilters);
    }

    public final MutableLiveData enabledLiveData = new MutableLiveData();

    public MutableLiveData getEnabledLiveData() {
        return enabledLiveData;
    }
}
