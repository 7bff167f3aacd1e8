/*
 * Holds the query state for appointment statistics and fetches the data. The date type, start date
 * and end date live in observable fields that the layout can bind to. Each load copies them into
 * one reused request before calling the statistics API. initDefaults must run first, because it
 * creates the request that loadData fills. It also sets the default last-month range and the
 * session's organization, then loads. The result, or null on failure, goes to statData, which the
 * fragment observes.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.StatAnalysisRequest;
import com.module.entities.statistical_analysis.CommonStatData;
import com.module.util.DateUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Calendar;

import api.UserSession;

import common.StatAnalysisApi;

public class AppointmentStatAnalysisViewModel extends NavBaseViewModel {

    /**
     * Created once in initDefaults and reused by every load. loadData overwrites its dates and
     * type on each call, while the organization id stays as set at init.
     */
    public StatAnalysisRequest request;
    /**
     * The fragment's presets set this to "1" for the recent month, "2" for the recent year and "3"
     * for this year. It is read back when fields are copied into the request.
     */
    public ObservableField dateType = new ObservableField();
    /**
     * Holds null when no data has arrived or the last request failed.
     */
    public MutableLiveData<CommonStatData> statData = new MutableLiveData();
    public ObservableField startDate = new ObservableField();
    public ObservableField endDate = new ObservableField();

    public MutableLiveData<CommonStatData> getStatData() {
        return statData;
    }

    public ObservableField getEndDate() {
        return endDate;
    }

    public ObservableField getDateType() {
        return dateType;
    }

    public ObservableField getStartDate() {
        return startDate;
    }


    public AppointmentStatAnalysisViewModel(@NonNull Application application) {
        super(application);
    }

    public void initDefaults() {
        setDateType("1");
        request = new StatAnalysisRequest();
        // 默认查询最近一个月
        setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        // Today minus one month, plus one day, gives a one-month range counting both ends: day N
        // of one month becomes day N+1 of the month before.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        setStartDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        request.setOrganizationId(UserSession.getInstance().getContextOrganizationId());
        loadData();
    }

    public void loadData() {

        // The field values are read when this runs, so the setters must be called before loadData
        // for a change to reach the request.
        showLoading();
        request.setStartDate((String) startDate.get());
        request.setEndDate((String) endDate.get());
        request.setDateType((String) dateType.get());
        StatAnalysisApi.getInstance().fetchAppointmentStat(request, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // A failure clears statData so observers drop the old charts, then the default
                // failure handling runs.
                setStatData(null);
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // The cast assumes the response payload is a CommonStatData.
                setStatData((CommonStatData) result.getData());
            }
        });
    }

    public void setStatData(CommonStatData data) {
        statData.setValue(data);
    }

    public void setEndDate(String date) {
        endDate.set(date);
    }

    public void setDateType(String type) {
        dateType.set(type);
    }

    public void setStartDate(String date) {
        startDate.set(date);
    }
}
