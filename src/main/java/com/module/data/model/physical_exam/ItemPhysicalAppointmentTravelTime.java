/*
 * Backs one choice in a list of travel times, carrying the schedule id it belongs to and the time
 * text, and binds under BR.travelTime to its own layout. setSelected and isSelected implement
 * SelectableBindingItem, so selection can be toggled through that interface.
 */
package com.module.data.model.physical_exam;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

/**
 * A selectable travel time option. Only the selection is observable, and it is notified through
 * BR.selected.
 */
public class ItemPhysicalAppointmentTravelTime extends BaseObservable implements SelectableBindingItem {

    /**
     * 排班Id
     */
    private String scheduleId;

    /**
     * 时间
     */
    private String scheduleTime;

    /**
     * 是否选择
     */
    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        return BR.travelTime;
    }

    /**
     * The type argument is ignored, so every option uses the same layout.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_physical_appointment_travel_time;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Neither this setter nor setScheduleTime notifies, so a bound view shows new values only
     * after it rebinds.
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }
}
