/*
 * Holds the screening patient list's shared state: the selected type filter, a select-mode flag,
 * the last date filter result and the date range taken from it. ScreenPatientListFragment writes
 * these through the setters and applyFilterDates, and reads the dates and filter id when it builds
 * each request.
 */
package com.aldenex.medical.provider.patient.report;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemFilter;

public class ScreenPatientViewModel extends NavBaseViewModel {

    public final MutableLiveData<ItemFilter> selectedFilterLiveData = new MutableLiveData<>();

    /**
     * Written by the fragment and by ScreenPatientListReloadCallback; nothing in this class reads
     * it.
     */
    public final MutableLiveData<Boolean> selectModeLiveData = new MutableLiveData<>();

    public final MutableLiveData<ItemFilter> filterResultLiveData = new MutableLiveData<>();

    public void setSelectMode(boolean selectMode) {
        getSelectModeLiveData().setValue(selectMode);
    }

    public String endDate;

    public String startDate;

    public ScreenPatientViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSelectModeLiveData() {
        return selectModeLiveData;
    }

    public MutableLiveData<ItemFilter> getFilterResultLiveData() {
        return filterResultLiveData;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public MutableLiveData<ItemFilter> getSelectedFilterLiveData() {
        return selectedFilterLiveData;
    }

    /**
     * Returns null when nothing is selected, otherwise the filter's id, for example "0" right
     * after initFilters.
     */
    public String getSelectedFilterId() {
        if (getSelectedFilterLiveData().getValue() == null)
            return null;
        return getSelectedFilterLiveData().getValue().getFilter();
    }

    /**
     * A null filter or id "5" clears both dates; any other filter copies its start and end. The
     * dates are updated before the value is published, so observers that read getStartDate already
     * see the new range. A null filter is published too.
     */
    public void applyFilterDates(ItemFilter filter) {
        if (filter == null || TextUtils.equals(filter.getFilter(), "5"))
            endDate = startDate = null;
        else {
            startDate = filter.getStartDate();
            endDate = filter.getEndDate();
        }
        getFilterResultLiveData().setValue(filter);
    }

    public void setSelectedFilter(ItemFilter filter) {
        getSelectedFilterLiveData().setValue(filter);
    }
}
