/*
 * Loads service-volume statistics for a date range and publishes them through LiveData for the
 * screen to observe. requestStatistics turns an ItemFilter into a StatAnalysisRequest, picks a
 * date granularity from the filter code and span, and calls the statistics API. The callback
 * writes the chart list and the summary record into chartData and statData, and clears both on
 * failure or when the response carries no data.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.StatAnalysisRequest;
import com.module.data.model.base.ItemFilter;
import com.module.entities.statistical_analysis.ServiceStat;
import com.module.entities.statistical_analysis.ServiceStatData;
import com.module.util.DateUtils;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

import java.util.List;

import common.StatisticsApi;

public class ServiceStatisticalAnalysisViewModel extends NavBaseViewModel {

    public final MutableLiveData<List<ServiceStat>> chartData = new MutableLiveData<>();

    public final MutableLiveData<String> dateRangeText = new MutableLiveData<>();

    public final MutableLiveData statData = new MutableLiveData();

    public final MutableLiveData statisticsList = new MutableLiveData();

    public ServiceStatisticalAnalysisViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getDateRangeText() {
        return dateRangeText;
    }

    public MutableLiveData<List<ServiceStat>> getChartData() {
        return chartData;
    }

    public MutableLiveData getStatisticsList() {
        return statisticsList;
    }

    public MutableLiveData getStatData() {
        return statData;
    }

    /**
     * Entry point for the screen; it only forwards to requestStatistics with the same filter.
     */
    public void loadStatistics(Context context, ItemFilter filter) {
        requestStatistics(context, filter);
    }

    /**
     * Expects the filter's start and end dates as "yyyy-MM-dd" strings, since both are sent as
     * given and parsed with that pattern to measure the span.
     */
    public void requestStatistics(Context context, ItemFilter filter) {
        StatAnalysisRequest request = new StatAnalysisRequest();
        request.setStartDate(filter.getStartDate());
        request.setEndDate(filter.getEndDate());
        long start = DateUtils.parseMillisWithPattern(filter.getStartDate(), "yyyy-MM-dd");
        long end = DateUtils.parseMillisWithPattern(filter.getEndDate(), "yyyy-MM-dd");
        // && binds tighter than ||, so filter "7" always gives type "2", while filter "4" gives
        // "2" only when the span exceeds 30 days (2,592,000,000 ms). For example, filter "4" over
        // 45 days gives "2", over 10 days gives "1", and every other filter code gives "1".
        if ("7".equals(filter.getFilter()) || "4".equals(filter.getFilter()) && end - start > 1000L * 60 * 60 * 24 * 30) {
            request.setDateType("2");
        } else {
            request.setDateType("1");
        }
        showLoading();
        StatisticsApi.getInstance().fetchServiceStatistics(request, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Both outputs are cleared before the default failure handling, so observers drop
                // the results of an earlier range instead of showing them.
                setChartData(null);
                setStatData(null);
                return super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // One response fills both LiveData fields: the chart list and the summary record
                // come from the same ServiceStatData.
                if (result.getData() != null) {
                    setChartData(((ServiceStatData) result.getData()).getStatisticsChartData());
                    setStatData(((ServiceStatData) result.getData()).getStatisticsData());
                } else {
                    setChartData(null);
                    setStatData(null);
                }

            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });

    }

    /**
     * Takes a raw List, so chartData's element type is not checked here; a null clears the chart.
     */
    public void setChartData(List data) {
        chartData.setValue(data);
    }

    public void setStatData(ServiceStat data) {
        statData.setValue(data);
    }

}
