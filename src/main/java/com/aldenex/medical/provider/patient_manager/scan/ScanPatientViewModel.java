/*
 * Holds the observable state for a patient scan screen: the scan result, patient name and id,
 * survey list and chosen survey id, paging counters, selection counts, and loading and error
 * signals. Each value is a MutableLiveData that is reachable both as a public final field and
 * through a getter. The constructor sets the page index and selected count to 0, and every other
 * value stays null until it is written from outside this class.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ScanPatientViewModel extends NavBaseViewModel {

    public final MutableLiveData scanResult = new MutableLiveData();

    public final MutableLiveData patientName = new MutableLiveData();

    public final MutableLiveData patientId = new MutableLiveData();

    public final MutableLiveData surveyList = new MutableLiveData();

    public final MutableLiveData surveyId = new MutableLiveData();

    public final MutableLiveData pageCount = new MutableLiveData();

    public final MutableLiveData pageIndex = new MutableLiveData();

    public final MutableLiveData errorMessage = new MutableLiveData();

    public final MutableLiveData selectedCount = new MutableLiveData();

    public final MutableLiveData loadingFlag = new MutableLiveData();

    public final MutableLiveData totalCount = new MutableLiveData();

    /**
     * The page index and selected count start at 0, so observers and getPageIndexValue get a
     * number instead of null on the first read.
     */
    public ScanPatientViewModel(@NonNull Application application) {
        super(application);
        getPageIndex().setValue(0);
        getSelectedCount().setValue(0);
    }

    public MutableLiveData getSelectedCount() {
        return selectedCount;
    }

    public MutableLiveData getPageCount() {
        return pageCount;
    }

    public MutableLiveData getPageIndex() {
        return pageIndex;
    }

    /**
     * Returns 0 while the page index is null. Otherwise it casts the stored value to Integer, so
     * anything written to pageIndex must be an Integer.
     */
    public Integer getPageIndexValue() {
        return getPageIndex().getValue() != null ? (Integer) getPageIndex().getValue() : 0;
    }

    public MutableLiveData getSurveyList() {
        return surveyList;
    }

    public MutableLiveData getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData getLoadingFlag() {
        return loadingFlag;
    }

    public MutableLiveData getTotalCount() {
        return totalCount;
    }

    public MutableLiveData getPatientName() {
        return patientName;
    }

    public MutableLiveData getSurveyId() {
        return surveyId;
    }

    public MutableLiveData getPatientId() {
        return patientId;
    }

    public MutableLiveData getScanResult() {
        return scanResult;
    }

    /**
     * These two are typed as Boolean, unlike the raw fields above. Neither is given a starting
     * value, so both read null until something sets them.
     */
    public final MutableLiveData<Boolean> selectAll = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showFooter = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSelectAll() {
        return selectAll;
    }

    public MutableLiveData<Boolean> getShowFooter() {
        return showFooter;
    }
}
