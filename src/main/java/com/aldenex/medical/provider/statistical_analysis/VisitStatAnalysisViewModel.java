/*
 * Holds the visit-statistics filter (date type, start and end dates) as LiveData and queries the
 * statistics API with it. initDefaultFilter must run first: it creates the shared request, sets
 * the organization id once and fills a default range ending today. Each later call to
 * requestVisitStatistics copies the current LiveData values into that same request, so the setters
 * followed by requestVisitStatistics re-run the query. The result, or null on failure, goes to
 * statData.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.StatAnalysisRequest;
import com.module.entities.statistical_analysis.CommonStatData;
import com.module.util.DateUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Calendar;

import api.UserSession;

import common.StatisticsApi;

public class VisitStatAnalysisViewModel extends NavBaseViewModel {
    public MutableLiveData<String> dateType = new MutableLiveData<>();
    public MutableLiveData<CommonStatData> statData = new MutableLiveData<>();
    public MutableLiveData<String> startDate = new MutableLiveData<>();
    public MutableLiveData<String> endDate = new MutableLiveData<>();

    /**
     * Created in initDefaultFilter and reused for every query; requestVisitStatistics fails with a
     * null request if called before it.
     */
    public StatAnalysisRequest request;

    public VisitStatAnalysisViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CommonStatData> getStatData() {
        return statData;
    }

    public MutableLiveData<String> getEndDate() {
        return endDate;
    }

    public MutableLiveData<String> getDateType() {
        return dateType;
    }

    public MutableLiveData<String> getStartDate() {
        return startDate;
    }

    public void initDefaultFilter() {
        dateType.setValue("1");
        request = new StatAnalysisRequest();
        setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        Calendar rightNow = Calendar.getInstance();
        // The start is one month back plus one day, so the range spans one calendar month
        // including today. For example, if today is the 15th, the start becomes the 16th of the
        // previous month.
        rightNow.add(Calendar.MONTH, -1);
        rightNow.add(Calendar.DAY_OF_YEAR, 1);
        setStartDate(DateUtils.formatMillisWithPattern(rightNow.getTimeInMillis(), "yyyy-MM-dd"));
        request.setOrganizationId(UserSession.getInstance().getOrganizationId());
        requestVisitStatistics();
    }

    /**
     * Reads the three LiveData values as they are at call time; any of them still unset is sent as
     * null.
     */
    public void requestVisitStatistics() {
        showLoading();
        request.setStartDate(startDate.getValue());
        request.setEndDate(endDate.getValue());
        request.setDateType(dateType.getValue());
        StatisticsApi.getInstance().fetchVisitStatistics(request, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                setStatData(null);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                setStatData((CommonStatData) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });

    }

    public void setStatData(CommonStatData visitStat) {
        statData.setValue(visitStat);
    }

    public void setEndDate(String date) {
        endDate.setValue(date);
    }


    public void setDateType(String type) {
        dateType.setValue(type);
    }

    public void setStartDate(String date) {
        startDate.setValue(date);
    }
}
