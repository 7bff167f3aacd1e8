/*
 * Holds the shared state of a record-trend screen as LiveData in an AndroidViewModel: a rate text,
 * a custom filter, a period filter and a date-range label. Keeping them here means the values
 * survive configuration changes and observers see each update.
 */
package com.module.data.model.health_record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.base.ItemFilter;

public class ItemBaseRecordTrend extends AndroidViewModel {
    private MutableLiveData<String> rate = new MutableLiveData<>();
    private MutableLiveData<ItemFilter> customFilter = new MutableLiveData<>();
    private MutableLiveData<ItemFilter> periodFilter = new MutableLiveData<>();

    private MutableLiveData<String> dateRange = new MutableLiveData<>();

    public ItemBaseRecordTrend(@NonNull Application application) {
        super(application);
    }

    /**
     * The setters use setValue, which must run on the main thread; calling them from a worker
     * thread throws.
     */
    public void setCustomFilter(ItemFilter customFilter) {
        this.customFilter.setValue(customFilter);
    }

    public void setDateRange(String dateRange) {
        this.dateRange.setValue(dateRange);
    }

    public void setPeriodFilter(ItemFilter periodFilter) {
        this.periodFilter.setValue(periodFilter);
    }

    public void setRate(String rate) {
        this.rate.setValue(rate);
    }

    /**
     * The getters return the MutableLiveData itself. Observers register on it directly, and any
     * holder of it can also change the value.
     */
    public MutableLiveData<ItemFilter> getCustomFilter() {
        return customFilter;
    }

    public MutableLiveData<String> getDateRange() {
        return dateRange;
    }

    public MutableLiveData<ItemFilter> getPeriodFilter() {
        return periodFilter;
    }

    public MutableLiveData<String> getRate() {
        return rate;
    }
}
