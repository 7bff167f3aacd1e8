/*
 * Models one day in an appointment date picker: its display date, weekday, status, remaining count
 * and the day's time slots. It is bound under BR.appointmentDate to a single layout. Selection is
 * the only property pushed to views by notification; values derived from the status are computed
 * on each read. getAppointmentSourceCount maps the status to a string resource, and scheduleList
 * holds the day's ItemPhysicalAppointmentDaySchedule entries.
 */
package com.module.data.model.physical_exam;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemPhysicalAppointmentDate extends BaseObservable implements BindingItem {

    private static final String TAG = "ItemPhysicalAppointmentDate";

    /**
     * 已显示的日期
     */
    private String displayedScheduleDate;

    /**
     * 星期
     */
    private String weekDay;

    /**
     * 是否选择
     */
    private boolean selected;

    /**
     * 预约日期
     */
    private String scheduleDate;

    /**
     * 排班状态Id
     * 1: 有号
     * 2: 已约满
     * 3: 无号
     */
    private int scheduleStatusId;

    /**
     * 可预约数量
     */
    private int availableCount;

    /**
     * 文案显示, 其他状态时该值为null
     * 1：有号
     * 2：已约满
     * 3：无号
     */
    public String getAppointmentSourceCount(Context context) {
        // Each of statuses 1, 2 and 3 maps to its own string resource; for example, a day with
        // status 2 shows the full-appointment text.
        switch (scheduleStatusId) {
            case 1:
                return context.getString(R.string.has_appointment);
            case 2:
                return context.getString(R.string.full_appointment);
            case 3:
                return context.getString(R.string.no_appointment);
        }
        return null;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // This uses BR.selected, which is the id the bound isSelected getter is observed
        // under.
        notifyPropertyChanged(BR.selected);
    }

    /**
     * The day's time slots, stored as given; nothing here filters them by the day's own status.
     */
    private List<ItemPhysicalAppointmentDaySchedule> scheduleList;

    public int getAvailableCount() {
        return availableCount;
    }

    /**
     * Every type binds under the same variable, BR.appointmentDate.
     */
    @Override
    public int getDataId(int type) {
        return BR.appointmentDate;
    }

    public String getDisplayedScheduleDate() {
        return displayedScheduleDate;
    }

    /**
     * The type argument is ignored, so every date uses one layout.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_physical_appointment_date;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public List<ItemPhysicalAppointmentDaySchedule> getScheduleList() {
        return scheduleList;
    }

    public int getScheduleStatusId() {
        return scheduleStatusId;
    }

    public String getWeekDay() {
        return weekDay;
    }

    /**
     * Derived from scheduleStatusId, so it is true only for status 1.
     */
    @Bindable
    public boolean isEnoughAppointment() {
        return scheduleStatusId == 1;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setDisplayedScheduleDate(String displayedScheduleDate) {
        this.displayedScheduleDate = displayedScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleList(List<ItemPhysicalAppointmentDaySchedule> scheduleList) {
        this.scheduleList = scheduleList;
    }

    /**
     * Stores the status without a notification, so isEnoughAppointment and
     * getAppointmentSourceCount see the new value only when they are next read.
     */
    public void setScheduleStatusId(int scheduleStatusId) {
        this.scheduleStatusId = scheduleStatusId;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
