/*
 * Holds the state of a blood pressure history screen: a date window, a list of period filters, the
 * records in that window and today's latest record. initialize builds the filters and sets the
 * window to run from midnight six days ago until now. It also creates the shared request and calls
 * refresh, which asks for today's first record and for the window's records. The list response is
 * merged into one combined entry, the selected filter's records are sorted into filteredRecords,
 * and seven day rows headed by a date row are published in records.
 */
package com.module.common.ui.health_management.blood.blood_pressure.view_model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.Selector;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBloodPressureRecord;
import com.module.data.model.health_record.ItemDailyBloodPressure;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.core.BaseErrorHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.HealthRecordService;

public class BloodPressureRecordViewModel extends NavBaseViewModel {
    public MutableLiveData<Calendar> startDate = new MutableLiveData<>();
    public MutableLiveData<Calendar> endDate = new MutableLiveData<>();
    public List<ItemFilter> filters;
    public MutableLiveData<ItemFilter> selectedFilter = new MutableLiveData<>();
    public Selector tabSelector = new Selector();
    public MutableLiveData<ItemBloodPressureRecord> selectedRecord = new MutableLiveData<>();
    public MutableLiveData<List<ItemDailyBloodPressure>> records = new MutableLiveData<>();
    public MutableLiveData<List<ItemBloodPressureRecord>> filteredRecords = new MutableLiveData<>();
    /**
     * Replaced on each list response by the map the server returns; the key of selectedFilter is
     * looked up in it, and the combined entry is added to it after success.
     */
    public Map<String, ItemDailyBloodPressure> dailyRecords = new HashMap();
    /**
     * Created with the patient in initialize; fetchRecordList only rewrites its dates, so it must
     * run after initialize.
     */
    public BloodSugarOrPressureListRequest request;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public BloodPressureRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public Selector getTabSelector() {
        return tabSelector;
    }

    public MutableLiveData<Calendar> getStartDate() {
        return startDate;
    }

    public MutableLiveData<List<ItemDailyBloodPressure>> getRecords() {
        return records;
    }

    public MutableLiveData<ItemBloodPressureRecord> getSelectedRecord() {
        return selectedRecord;
    }

    public void initialize(Context context, String patientXID) {
        buildFilters(context);
        Calendar now = Calendar.getInstance();
        Calendar oneWeekAgo = Calendar.getInstance();
        // Going back 6 days and counting today gives a seven-day window, the same span as the
        // seven day rows built in fetchRecordList; the hour, minute and second are cleared so the
        // first day starts at midnight.
        oneWeekAgo.add(Calendar.DAY_OF_YEAR, -6);
        oneWeekAgo.set(Calendar.HOUR_OF_DAY, 0);
        oneWeekAgo.set(Calendar.MINUTE, 0);
        oneWeekAgo.set(Calendar.SECOND, 0);
        startDate.setValue(oneWeekAgo);
        endDate.setValue(now);

        request = new BloodSugarOrPressureListRequest();
        request.setPatientXID(patientXID);

        showLoading();
        refresh(context, patientXID);
        tabSelector.setSelectId(R.id.tv_table);
    }

    /**
     * The first filter, keyed totalStandardRate, is the all-day filter and becomes selectedFilter;
     * each period type then adds a filter keyed by its type number as text, in the order
     * getPeriodTypeList gives.
     */
    public void buildFilters(Context context) {
        filters = new ArrayList<>();
        ItemFilter filter = new ItemFilter(context.getString(R.string.all_day), "totalStandardRate", true,
                false);
        filter.setHideSelectedIcon(true);
        filters.add(filter);
        for (int type : ItemBloodPressureRecord.getPeriodTypeList()) {
            ItemFilter periodFilter = new ItemFilter(context.getString(ItemBloodPressureRecord.getPeriodName(type)), String.valueOf(type), false,
                    false);
            periodFilter.setHideSelectedIcon(true);
            filters.add(periodFilter);
        }

        selectedFilter.setValue(filter);
    }

    /**
     * Publishes the first record of today's entry, where today's key comes from
     * DateUtils.getCurrentDate; when the data, today's entry or its list is missing or empty, it
     * publishes null instead.
     */
    public final void updateSelectedRecord(HttpResult<Map<String, ItemDailyBloodPressure>> result) {
        if (result.getData() == null || result.getData().get(DateUtils.getCurrentDate()) == null
                || CollectionUtils.isEmptyList(result.getData().get(DateUtils.getCurrentDate()).getDataList())) {
            selectedRecord.setValue(null);
        } else {
            selectedRecord.setValue(result.getData().get(DateUtils.getCurrentDate()).getDataList().get(0));
        }
    }

    public void fetchRecordList(Context context) {
        // Both ends are sent as yyyy-MM-dd, so only the calendar days of startDate and endDate
        // matter; both must already be set, as initialize does.
        request.setStartDate(DateUtils.formatMillisWithPattern(startDate.getValue().getTimeInMillis(), "yyyy-MM-dd"));
        request.setEndDate(DateUtils.formatMillisWithPattern(endDate.getValue().getTimeInMillis(), "yyyy-MM-dd"));
        HealthRecordService.getInstance().listBloodPressureByMeasurePeriod(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                dailyRecords = (Map<String, ItemDailyBloodPressure>) result.getData();

                List<ItemDailyBloodPressure> items = new ArrayList<>();

                // Resets the selection to the all-day filter on every response, before
                // filteredRecords is worked out from selectedFilter.
                updateFilterSelection();

                if (getDailyRecords() != null) {
                    List<ItemBloodPressureRecord> all = new ArrayList<>();
                    for (ItemDailyBloodPressure day : getDailyRecords().values()) {
                        if (day.getDataList() != null) {
                            all.addAll(day.getDataList());
                        }
                    }
                    // The combined entry holds the records of every day. It is stored under the
                    // all-day key and under -1 and -2, so selecting any of those keys shows the
                    // combined records.
                    ItemDailyBloodPressure dailyAll = new ItemDailyBloodPressure();
                    dailyAll.setDataList(all);
                    getDailyRecords().put("totalStandardRate", dailyAll);
                    getDailyRecords().put(String.valueOf(-1), dailyAll);
                    getDailyRecords().put(String.valueOf(-2), dailyAll);
                    List<ItemBloodPressureRecord> filtered = null;
                    if (getDailyRecords().get(selectedFilter.getValue().getFilter()) != null) {
                        filtered = getDailyRecords().get(selectedFilter.getValue().getFilter()).getDataList();
                        // Sorts in place by the records' natural order; if the selected key is
                        // absent from the map, filteredRecords is set to null.
                        Collections.sort(filtered);
                    }
                    filteredRecords.setValue(filtered);

                    // The first row carries only the date label and serves as the table header.
                    ItemDailyBloodPressure topBar = new ItemDailyBloodPressure();
                    topBar.setDate(context.getString(R.string.date));
                    items.add(topBar);
                    Map<String, ItemDailyBloodPressure> dailyList = new HashMap<>();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(endDate.getValue().getTimeInMillis());
                    // Builds seven rows going back from endDate; for example, an end on the 10th
                    // gives rows for the 10th down to the 4th, each also indexed by its yyyy-MM-dd
                    // text in dailyList.
                    for (int i = 0; i < 7; i++) {
                        String date = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");

                        ItemDailyBloodPressure day = new ItemDailyBloodPressure();
                        day.setDate(date);
                        items.add(day);
                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                        dailyList.put(date, day);
                    }
                    // Records dated outside the seven rows are dropped. Within one day and period,
                    // a sampled record always takes the slot, while an unsampled one takes it only
                    // if the slot is empty or holds an unsampled record. So the last sampled
                    // record wins, and otherwise the last record does.
                    for (ItemBloodPressureRecord record : all) {
                        ItemDailyBloodPressure daily = dailyList.get(record.getDate());
                        if (daily != null) {
                            if (record.isMarkedAsSampledValue() || daily.getRecordByPeriod(record.getMeasurePeriodTypeXID()) == null
                                    || !daily.getRecordByPeriod(record.getMeasurePeriodTypeXID()).isMarkedAsSampledValue()) {
                                daily.setRecordByPeriod(record.getMeasurePeriodTypeXID(), record);
                            }
                        }
                    }

                    records.setValue(items);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                loading.setValue(false);
            }
        });
    }

    /**
     * Uses its own local request rather than the shared field, carrying only the patient and today
     * as start date; the result goes to updateSelectedRecord.
     */
    public void fetchLatestRecord(String patientXID) {
        BloodSugarOrPressureListRequest request = new BloodSugarOrPressureListRequest();
        request.setStartDate(DateUtils.getCurrentDate());
        request.setPatientXID(patientXID);
        HealthRecordService.getInstance().listBloodPressurePaged(request, 1, 0, result -> {
            updateSelectedRecord(result);
        });
    }

    /**
     * Marks only the totalStandardRate filter as selected and makes it selectedFilter; filters
     * must already be built by buildFilters.
     */
    public void updateFilterSelection() {
        for (ItemFilter filter : filters) {
            filter.setSelected("totalStandardRate".equals(filter.getFilter()));
            if (filter.isSelected()) {
                selectedFilter.setValue(filter);
            }
        }
    }

    public void setLoading(Boolean loading) {
        this.loading.setValue(loading);
    }

    /**
     * Only sets selectedFilter; filteredRecords is not worked out again here.
     */
    public void selectFilter(ItemFilter item) {
        selectedFilter.setValue(item);
    }

    /**
     * Each response writes its own LiveData: selectedRecord for the latest record, and
     * filteredRecords and records for the list.
     */
    public void refresh(Context context, String patientXID) {
        fetchLatestRecord(patientXID);
        fetchRecordList(context);
    }

    public MutableLiveData<List<ItemBloodPressureRecord>> getFilteredRecords() {
        return filteredRecords;
    }

    public MutableLiveData<Calendar> getEndDate() {
        return endDate;
    }

    public List<ItemFilter> getFilters() {
        return filters;
    }

    public Map<String, ItemDailyBloodPressure> getDailyRecords() {
        return dailyRecords;
    }

    public MutableLiveData<ItemFilter> getSelectedFilter() {
        return selectedFilter;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

}
