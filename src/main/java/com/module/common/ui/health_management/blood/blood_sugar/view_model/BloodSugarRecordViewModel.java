/*
 * Drives a seven-day blood-sugar view for one patient: a date range, a list of period filters, a
 * per-day table and the latest reading of the current day. initialize must run first. It sets the
 * patient id, builds the shared listRequest, sets the range to today and the six days before it,
 * builds the filters and calls refresh. refresh fires two independent requests. fetchLatestRecord
 * fills latestRecord. fetchRecords loads a map keyed by filter key, resets the filter to the
 * all-day entry, fills recordList and rate through updateRate, and rebuilds the daily table.
 * dailyMap is kept so that updateRate can switch filters later without a new request.
 */
package com.module.common.ui.health_management.blood.blood_sugar.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.Selector;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBloodSugarRecord;
import com.module.data.model.health_record.ItemDailyBloodSugar;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.HealthRecordService;

public class BloodSugarRecordViewModel extends NavBaseViewModel {
    private String patientId;
    /**
     * startDate and endDate bound the range that fetchRecords sends as yyyy-MM-dd; the setters
     * only change the values, and the new range takes effect on the next fetchRecords call.
     */
    private final MutableLiveData<Calendar> startDate = new MutableLiveData<>();
    private final MutableLiveData<Calendar> endDate = new MutableLiveData<>();
    private final MutableLiveData<ItemFilter> selectedFilter = new MutableLiveData<ItemFilter>();
    /**
     * The same list object is reused on every load: it is cleared at the start of each successful
     * fetch and then published through dailyList.
     */
    private final List<ItemDailyBloodSugar> dailyItems = new ArrayList<>();
    private MutableLiveData<List<ItemBloodSugarRecord>> recordList = new MutableLiveData<>();
    /**
     * Replaced by each fetchRecords result. updateRate looks entries up by ItemFilter.getFilter,
     * so the keys are "totalStandardRate" and the period type ids as strings.
     */
    private Map<String, ItemDailyBloodSugar> dailyMap = new HashMap<>();
    private final MutableLiveData<BloodSugarRecord> latestRecord = new MutableLiveData<>();
    private final MutableLiveData<String> rate = new MutableLiveData<>();
    private final MutableLiveData<List<ItemDailyBloodSugar>> dailyList = new MutableLiveData<>();
    /**
     * Built by buildFilters and null before initialize; in that case selectDefaultFilter does
     * nothing.
     */
    List<ItemFilter> filters;
    private Selector tabSelector = new Selector();
    private MutableLiveData<Boolean> errorSignal = new MutableLiveData<>();
    /**
     * Created once in initialize and reused by every fetchRecords, which overwrites only its two
     * dates.
     */
    private BloodSugarOrPressureListRequest listRequest;

    public BloodSugarRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public Selector getTabSelector() {
        return tabSelector;
    }

    public MutableLiveData<Calendar> getStartDate() {
        return startDate;
    }

    public MutableLiveData<List<ItemDailyBloodSugar>> getDailyList() {
        return dailyList;
    }

    public MutableLiveData getLatestRecord() {
        return latestRecord;
    }

    public void initialize(Context context, String patientId) {
        this.patientId = patientId;
        listRequest = new BloodSugarOrPressureListRequest();
        listRequest.setPatientXID(patientId);
        endDate.setValue(Calendar.getInstance());
        startDate.setValue(Calendar.getInstance());
        // Going six days back and counting today gives seven calendar days, which matches the
        // seven table rows built in fetchRecords.
        startDate.getValue().add(Calendar.DAY_OF_YEAR, -6);
        //控制起始日期从本地时间 0 点开始计算
        startDate.getValue().set(Calendar.HOUR_OF_DAY, 0);
        startDate.getValue().set(Calendar.MINUTE, 0);
        startDate.getValue().set(Calendar.SECOND, 0);

        tabSelector.setSelectId(R.id.tv_table);
        buildFilters(context);
        showLoading();
        refresh(context);
    }

    public void buildFilters(Context context) {
        filters = new ArrayList<>();
        // The first filter is the all-day entry with key "totalStandardRate". It starts selected
        // and is published as selectedFilter, so updateRate has a non-null selection from the
        // first load on.
        ItemFilter item = new ItemFilter(context.getString(R.string.all_day), "totalStandardRate", true, false);
        selectedFilter.setValue(item);
        item.setHideSelectedIcon(true);
        filters.add(item);
        // Adds one filter per period type. Its key is the id as a string, e.g. id 3 gives "3",
        // which is the form updateRate uses to look up dailyMap.
        for (int periodTypeXID : ItemBloodSugarRecord.getPeriodTypeList()) {
            ItemFilter item2 = new ItemFilter(context.getString(ItemBloodSugarRecord.getRecordByPeriod(periodTypeXID)), String.valueOf(periodTypeXID), false, false);
            item2.setHideSelectedIcon(true);
            filters.add(item2);
        }
    }

    public void refresh(Context context) {
        // The two requests are independent, and their results may arrive in either order.
        fetchLatestRecord();
        fetchRecords(context);
    }

    /**
     * Reads the result as a map keyed by date and uses only the entry for the request's start
     * date, which is today. That entry's first record becomes latestRecord. A null or empty map
     * clears latestRecord, but a map without today's entry, or with an empty list for it, leaves
     * the previous value in place.
     */
    public final void onLatestRecordLoaded(final BloodSugarOrPressureListRequest request, HttpResult result) {
        if (result.getData() == null || ((Map<String, ItemDailyBloodSugar>) result.getData()).isEmpty()) {
            latestRecord.setValue(null);
        } else {
            ItemDailyBloodSugar dailyBloodSugar = ((Map<String, ItemDailyBloodSugar>) result.getData()).get(request.getStartDate());
            if (dailyBloodSugar != null && !CollectionUtils.isEmptyList(dailyBloodSugar.getDataList())) {
                latestRecord.setValue(dailyBloodSugar.getDataList().get(0));
            }
        }
    }

    public void fetchRecords(Context context) {
        // Only the calendar day is sent, so the midnight time set on startDate in initialize only
        // decides which day the range starts on.
        listRequest.setStartDate(DateUtils.formatMillisWithPattern(startDate.getValue().getTimeInMillis(), "yyyy-MM-dd"));
        listRequest.setEndDate(DateUtils.formatMillisWithPattern(endDate.getValue().getTimeInMillis(), "yyyy-MM-dd"));
        HealthRecordService.getInstance().listBloodGlucoseByMeasurePeriod(listRequest, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                return super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // If this is null, the table rows are not rebuilt and dailyList is not set again.
                dailyMap = (Map<String, ItemDailyBloodSugar>) result.getData();

                dailyItems.clear();
                // Every reload resets the selection to the all-day filter, so the updateRate call
                // below uses "totalStandardRate" whenever filters exist.
                selectDefaultFilter();
                if (dailyMap != null) {
                    // Gathers the records of all entries, whatever their key, for the weekly entry
                    // and for filling the table.
                    List<ItemBloodSugarRecord> allRecordItems = new ArrayList<>();
                    for (ItemDailyBloodSugar dailyValue : dailyMap.values()) {
                        if (dailyValue.getDataList() != null) {
                            allRecordItems.addAll(dailyValue.getDataList());
                        }
                    }
                    //用每天的数据填充整体7天的数据
                    ItemDailyBloodSugar weeklyAvg = dailyMap.get("totalStandardRate");
                    if (weeklyAvg != null) {
                        weeklyAvg.setDataList(allRecordItems);
                    }

                    // Fills recordList and rate for the selected filter. selectedFilter is
                    // non-null here because buildFilters, called from initialize, set it.
                    updateRate(context, selectedFilter.getValue().getFilter());

                    // Row 0 is a header: its date field holds the column label, not a date.
                    ItemDailyBloodSugar header = new ItemDailyBloodSugar();
                    header.setDate(context.getString(R.string.date));
                    dailyItems.add(header);

                    Map<String, ItemDailyBloodSugar> timeItems = new HashMap<>();
                    Calendar ca = Calendar.getInstance();
                    ca.setTimeInMillis(endDate.getValue().getTimeInMillis());
                    // Walks back from endDate, so the seven rows run newest first: endDate, then
                    // each earlier day. timeItems maps each formatted date to its row for the
                    // record lookup below.
                    for (int j = 0; j < 7; j++) {
                        String date = DateUtils.formatMillisWithPattern(ca.getTimeInMillis(), "yyyy-MM-dd");
                        ItemDailyBloodSugar time = new ItemDailyBloodSugar();
                        time.setDate(date);
                        dailyItems.add(time);
                        ca.add(Calendar.DAY_OF_YEAR, -1);
                        timeItems.put(date, time);
                    }

                    // Records whose date falls outside the seven rows are skipped.
                    for (ItemBloodSugarRecord recordItem : allRecordItems) {
                        ItemDailyBloodSugar time = timeItems.get(recordItem.getDate());
                        if (time != null) {
                            // Each day keeps one record per period. A record marked as the sampled
                            // value always replaces the current one, any record fills an empty
                            // slot, and an unmarked record replaces only an unmarked one. So a
                            // marked record, once placed, is replaced only by a later marked
                            // record.
                            if (recordItem.isMarkedAsSampledValue() || time.getRecordByPeriod(recordItem.getMeasurePeriodTypeXID()) == null ||
                                    !time.getRecordByPeriod(recordItem.getMeasurePeriodTypeXID()).isMarkedAsSampledValue()) {
                                time.setRecordByPeriod(recordItem.getMeasurePeriodTypeXID(), recordItem);
                            }
                        }
                    }
                    dailyList.setValue(dailyItems);
                }
            }

            @Override
            public void onStart() {
                errorSignal.setValue(true);
            }
        });
    }

    public void fetchLatestRecord() {
        final BloodSugarOrPressureListRequest request = new BloodSugarOrPressureListRequest();
        // Only the start date is set, to today's date, which onLatestRecordLoaded later uses as
        // the lookup key.
        request.setStartDate(DateUtils.getCurrentDate());
        request.setPatientXID(patientId);
        // The lambda passes this same request on, so the lookup key matches the date that was
        // sent.
        HealthRecordService.getInstance().listDailyBloodGlucose(request, callback -> onLatestRecordLoaded(request, callback));
    }

    public void selectDefaultFilter() {
        if (filters != null) {
            for (ItemFilter filter : filters) {
                // Only the entry with key "totalStandardRate" stays selected, and every other
                // filter is deselected.
                filter.setSelected(filter.getFilter().equals("totalStandardRate"));
                if (filter.isSelected()) {
                    selectedFilter.setValue(filter);
                }
            }
        }
    }

    public void setEndDate(Calendar endDate) {
        this.endDate.setValue(endDate);
    }

    public void setRecordList(List<ItemBloodSugarRecord> recordList) {
        if (recordList != null) {
            // Sorts in place by the records' natural order, so the list held inside dailyMap is
            // reordered as well.
            Collections.sort(recordList);
        }
        this.recordList.setValue(recordList);
    }

    public void setSelectedFilter(ItemFilter filter) {
        this.selectedFilter.setValue(filter);
    }

    public void setStartDate(Calendar startDate) {
        this.startDate.setValue(startDate);
    }

    public void updateRate(Context context, String filter) {
        // When there is no entry for the key, recordList is set to null and rate keeps its old
        // value.
        if (dailyMap.get(filter) != null) {
            setRecordList(dailyMap.get(filter).getDataList());
            // An empty standard rate clears rate; otherwise rate gets the formatted
            // blood_sugar_rate string.
            if (TextUtils.isEmpty(dailyMap.get(filter).getStandardRate())) {
                rate.setValue(null);
            } else {
                rate.setValue(context.getString(R.string.blood_sugar_rate, dailyMap.get(selectedFilter.getValue().getFilter()).getStandardRate()));
            }
        } else {
            setRecordList(null);
        }
    }

    public MutableLiveData<Calendar> getEndDate() {
        return endDate;
    }

    public MutableLiveData<Boolean> getErrorSignal() {
        return errorSignal;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<ItemFilter> getFilters() {
        return filters;
    }

    public MutableLiveData<List<ItemBloodSugarRecord>> getRecordList() {
        return recordList;
    }

    public MutableLiveData<ItemFilter> getSelectedFilter() {
        return selectedFilter;
    }

    public MutableLiveData getRate() {
        return rate;
    }
}
