/*
 * Holds the registration statistics for one screen and fetches them. requestStatistics turns an
 * ItemFilter into a StatAnalysisRequest, and the API callbacks publish the chart list and a
 * summary entry to LiveData that the fragment observes. Both the failure and success handlers set
 * both values, so observers see a change after each answered request, even when it brings no data.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.StatAnalysisRequest;
import com.module.data.model.base.ItemFilter;
import com.module.entities.statistical_analysis.RegisterStat;
import com.module.entities.statistical_analysis.RegisterStatData;
import com.module.util.DateUtils;

import app.core.BaseErrorHandler;
import api.ApiClient;
import app.net.HttpResult;

import java.util.List;

public class RegisterStatisticalAnalysisViewModel extends NavBaseViewModel {

    /**
     * Per-entry list for the chart, null after a failure or an empty response.
     */
    public final MutableLiveData<List<RegisterStat>> registerStats = new MutableLiveData<>();
    /**
     * Summary entry from the same response, always set together with registerStats.
     */
    public final MutableLiveData<RegisterStat> registerStat = new MutableLiveData<>();
    public final MutableLiveData<String> dateRangeText = new MutableLiveData<>();

    public RegisterStatisticalAnalysisViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<RegisterStat>> getRegisterStats() {
        return registerStats;
    }

    public MutableLiveData<String> getDateRangeText() {
        return dateRangeText;
    }

    public MutableLiveData<RegisterStat> getRegisterStat() {
        return registerStat;
    }

    /**
     * Delegates straight to requestStatistics with the same context and filter.
     */
    public void refresh(Context context, ItemFilter filter) {
        requestStatistics(context, filter);
    }

    public void requestStatistics(Context context, ItemFilter filter) {
        StatAnalysisRequest request = new StatAnalysisRequest();
        request.setStartDate(filter.getStartDate());
        request.setEndDate(filter.getEndDate());

        long startTs = DateUtils.parseMillisWithPattern(filter.getStartDate(), "yyyy-MM-dd");
        long endTs = DateUtils.parseMillisWithPattern(filter.getEndDate(), "yyyy-MM-dd");
        // Date type "2" is sent for filter code "7", or for code "4" spanning more than 30 days
        // (2,592,000,000 ms). Every other case sends "1". The fragment tilts its labels under the
        // same test.
        if ("7".equals(filter.getFilter()) || ("4".equals(filter.getFilter()) && endTs - startTs > 30 * 3600 * 1000 * 24L)) {
            request.setDateType("2");
        } else {
            request.setDateType("1");
        }

        // Loading is shown before the call, and the handler's onStart callback calls hideLoading.
        showLoading();
        ApiClient.getInstance().getRegisterStatistics(
                request,
                new BaseErrorHandler(context) {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable error) {
                        // Clearing both values makes the chart redraw with a null list instead of
                        // keeping the previous data. The base handler's return value is passed
                        // back unchanged.
                        setRegisterStats(null);
                        setRegisterStat(null);
                        return super.handleFailure(result, error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getData() != null) {
                            // Both fields are read from the same RegisterStatData cast, so the
                            // response data must be of that type for this request.
                            setRegisterStats(((RegisterStatData) result.getData()).getRegisteredUsersStatisticsChartData());
                            setRegisterStat(((RegisterStatData) result.getData()).getRegisteredUsersStatisticsData());
                        } else {
                            setRegisterStats(null);
                            setRegisterStat(null);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                }
        );
    }

    public void setRegisterStats(List<RegisterStat> registerStats) {
        this.registerStats.setValue(registerStats);
    }

    public void setRegisterStat(RegisterStat registerStat) {
        this.registerStat.setValue(registerStat);
    }
}
