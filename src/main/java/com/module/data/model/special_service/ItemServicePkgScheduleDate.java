/*
 * One bookable date in a selectable data-binding list, holding its day text, full date, weekday
 * and the time slots for that date. Selection is observable: setSelected stores the flag and fires
 * a change for the selected property, so bound views re-read the @Bindable isSelected.
 */
package com.module.data.model.special_service;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import java.util.List;

public class ItemServicePkgScheduleDate extends BaseObservable implements SelectableBindingItem {
    /**
     * The only view type that has a layout; getLayoutId returns 0 for any other value.
     */
    public static final int TYPE_SELECT_SPECIAL_SERVICE_DATE = 1;
    private String scheduleDate;
    private String scheduleFullDate;
    /**
     * Time slots belonging to this date, as ItemServicePkgScheduleTime rows.
     */
    private List<ItemServicePkgScheduleTime> scheduleList;
    private boolean selected;
    private String weekDay;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without this notification, views bound to selected would keep the old value until they
        // are rebound.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.date;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_SELECT_SPECIAL_SERVICE_DATE) {
            return R.layout.item_select_special_service_date;
        }
        return 0;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleFullDate() {
        return scheduleFullDate;
    }

    public List<ItemServicePkgScheduleTime> getScheduleList() {
        return scheduleList;
    }

    public String getWeekDay() {
        return weekDay;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleFullDate(String scheduleFullDate) {
        this.scheduleFullDate = scheduleFullDate;
    }

    public void setScheduleList(List<ItemServicePkgScheduleTime> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
