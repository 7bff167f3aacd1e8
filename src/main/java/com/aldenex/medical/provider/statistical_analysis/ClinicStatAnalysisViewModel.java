/*
 * Holds the query state for clinic bill statistics and fetches it. The start date, end date and
 * date pattern live in LiveData fields. Each load copies them into one reused bill request before
 * calling the bill statistics API. initDefaults must run before loadData, because it creates the
 * request. It sets the pattern, the default last-month range, the session's organization, a bill
 * status filter and a page size, then loads. The response, or null on failure, goes to statData
 * for observers.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.BillStatRequest;
import com.module.entities.statistical_analysis.BillStatData;
import com.module.util.DateUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import api.UserSession;

import common.StatAnalysisApi;

public class ClinicStatAnalysisViewModel extends NavBaseViewModel {

    /**
     * Created once in initDefaults. Later loads change only its dates, pattern and page number.
     */
    public BillStatRequest request;
    /**
     * A pattern string sent with each request. It is set only to yyyy-MM-dd here.
     */
    public MutableLiveData<String> datePattern = new MutableLiveData();
    public MutableLiveData<BillStatData> statData = new MutableLiveData();
    public MutableLiveData<String> startDate = new MutableLiveData();
    public MutableLiveData<String> endDate = new MutableLiveData();

    public MutableLiveData<BillStatData> getStatData() {
        return statData;
    }

    public MutableLiveData<String> getEndDate() {
        return endDate;
    }

    public MutableLiveData<String> getDatePattern() {
        return datePattern;
    }

    public MutableLiveData<String> getStartDate() {
        return startDate;
    }


    public ClinicStatAnalysisViewModel(@NonNull Application application) {
        super(application);
    }

    public void initDefaults() {
        setDatePattern("yyyy-MM-dd");
        request = new BillStatRequest();
        // 默认查询最近一个月
        setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        // End is today and start is one month back plus one day, the same one-month range the
        // appointment screen uses.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        setStartDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        request.setOrganizationId(UserSession.getInstance().getContextOrganizationId());

        // The request is limited to the status ids 5 and 10, sent as strings.
        List<String> billStatusIdList = new ArrayList<>();
        billStatusIdList.add(String.valueOf(5));
        billStatusIdList.add(String.valueOf(10));
        request.setBillStatusIdList(billStatusIdList);
        // A page size of 10000 and page number 1 on every load ask for up to 10000 records in one
        // page. No further pages are requested here.
        request.setPageSize(10000);
        loadData();
    }

    public void loadData() {

        showLoading();
        request.setBillStartDate(startDate.getValue());
        request.setBillEndDate(endDate.getValue());
        request.setDatePattern(datePattern.getValue());
        // The page number is reset on each load, so a changed range always starts from the first
        // page.
        request.setPageNo(1);
        StatAnalysisApi.getInstance().fetchBillStat(request, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // A failure sets statData to null so observers drop stale data, then the default
                // failure handling runs.
                setStatData(null);
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // The cast assumes the response payload is a BillStatData.
                setStatData((BillStatData) result.getData());
            }
        });
    }

    public void setStatData(BillStatData data) {
        statData.setValue(data);
    }

    public void setEndDate(String date) {
        endDate.setValue(date);
    }

    public void setDatePattern(String type) {
        datePattern.setValue(type);
    }

    public void setStartDate(String date) {
        startDate.setValue(date);
    }
}
