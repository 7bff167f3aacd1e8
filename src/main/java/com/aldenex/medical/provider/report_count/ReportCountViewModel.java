/*
 * Holds four LiveData values for the report count screen: the selected year, the year title, the
 * total count and the current year's count. The fields are public and final, and each getter
 * returns the same instance as its field. getCountData, getCurYearTotalData and getTotalData
 * return those same instances again, so writes through any accessor reach every observer.
 */
package com.aldenex.medical.provider.report_count;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ReportCountViewModel extends NavBaseViewModel {
    public final MutableLiveData<Integer> selectedYear = new MutableLiveData<>();

    public final MutableLiveData<String> yearTitle = new MutableLiveData<>();

    public final MutableLiveData<String> totalCount = new MutableLiveData<>();

    public final MutableLiveData<String> currentYearCount = new MutableLiveData<>();

    public ReportCountViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getCurrentYearCount() {
        return currentYearCount;
    }

    public MutableLiveData<String> getYearTitle() {
        return yearTitle;
    }

    public MutableLiveData<Integer> getSelectedYear() {
        return selectedYear;
    }

    public MutableLiveData<String> getTotalCount() {
        return totalCount;
    }

    // The header's binding reads the counts and the year's title (the year count's label) under these names.
    public MutableLiveData<String> getCountData() {
        // Returns the current year's count, not the total.
        return currentYearCount;
    }

    /**
     * Returns the year title, not a count.
     */
    public MutableLiveData<String> getCurYearTotalData() {
        return yearTitle;
    }

    /**
     * Returns the same instance as getTotalCount.
     */
    public MutableLiveData<String> getTotalData() {
        return totalCount;
    }
}
