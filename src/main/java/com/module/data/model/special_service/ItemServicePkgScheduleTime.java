/*
 * One bookable time slot in a selectable data-binding list, carrying short and full start and end
 * times plus available and total counts. setSelected stores the flag and fires a change for the
 * selected property, so views bound to the @Bindable isSelected update. Nothing here checks the
 * counts or times against each other.
 */
package com.module.data.model.special_service;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class ItemServicePkgScheduleTime extends BaseObservable implements SelectableBindingItem {
    /**
     * Only view type 1 maps to the timeslot layout; any other value makes getLayoutId return 0.
     */
    public static final int TYPE_SELECT_SPECIAL_SERVICE_TIMESLOT = 1;
    /**
     * Plain ints set independently; availableCount is not capped by totalCount in this class.
     */
    private int availableCount;
    /**
     * Each end and start time is kept both as a short and as a full string, with no parsing done
     * here.
     */
    private String scheduleEndFullTime;
    private String scheduleEndTime;
    private String scheduleStartFullTime;
    private String scheduleStartTime;
    private boolean selected;
    private int totalCount;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifying here is what refreshes bound views; assigning the field alone would not.
        notifyPropertyChanged(BR.selected);
    }

    public int getAvailableCount() {
        return availableCount;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.time;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_SELECT_SPECIAL_SERVICE_TIMESLOT) {
            return R.layout.item_select_special_service_timeslot;
        }
        return 0;
    }

    public String getScheduleEndFullTime() {
        return scheduleEndFullTime;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public String getScheduleStartFullTime() {
        return scheduleStartFullTime;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setScheduleEndFullTime(String scheduleEndFullTime) {
        this.scheduleEndFullTime = scheduleEndFullTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setScheduleStartFullTime(String scheduleStartFullTime) {
        this.scheduleStartFullTime = scheduleStartFullTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
