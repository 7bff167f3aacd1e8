/*
 * Models one bookable time slot within a day: its id, start and end times, status, remaining count
 * and selection. Three Bindable flags are derived from scheduleStatusId, so setScheduleStatusId
 * notifies each of them along with the status itself. Two formatters render the time range and
 * both trim seconds from h:m:s values; one joins with "-" and the other with "~". It is
 * Serializable, so its field values can pass through Java serialization.
 */
package com.module.data.model.physical_exam;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

import java.io.Serializable;

public class ItemPhysicalAppointmentDaySchedule extends BaseObservable implements BindingItem, Serializable {

    /**
     * 排班主键
     */
    private String scheduleId;

    /**
     * 排班开始时间
     */
    private String scheduleStartTime;

    /**
     * 排班结束时间
     */
    private String scheduleEndTime;

    /**
     * 排班状态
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
     * 有号
     */
    @Bindable
    public boolean isEnoughAppointment() {
        return scheduleStatusId == 1;
    }

    /**
     * 已约满
     */
    @Bindable
    public boolean isAppointmentFull() {
        return scheduleStatusId == 2;
    }

    /**
     * 无号
     */
    @Bindable
    public boolean isAppointmentEmpty() {
        return scheduleStatusId == 3;
    }

    /**
     * 是否选择
     */
    private boolean selected;

    /**
     * All three flags read this field, so each is notified. For example, a change from 1 to 2
     * turns enoughAppointment false and appointmentFull true, and views bound to either update
     * only because of these calls.
     */
    public void setScheduleStatusId(int scheduleStatusId) {
        this.scheduleStatusId = scheduleStatusId;
        notifyPropertyChanged(BR.scheduleStatusId);
        notifyPropertyChanged(BR.appointmentFull);
        notifyPropertyChanged(BR.appointmentEmpty);
        notifyPropertyChanged(BR.enoughAppointment);
    }

    /**
     * Fires BR.selected, the id under which the bound isSelected getter is observed.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public int getAvailableCount() {
        return availableCount;
    }

    @Override
    public int getDataId(int type) {
        return BR.schedule;
    }

    /**
     * Returns null unless both times are non-empty. A value matching h:m:s with one or two digits
     * per part loses its last ":" part, so "08:30:00" becomes "08:30" and "8:5:0" becomes "8:5";
     * any other value, such as "08:30", passes through unchanged. A start of "08:30:00" and an end
     * of "09:00:00" give "08:30-09:00".
     */
    public String getDialogScheduleTimeLength() {
        if (!TextUtils.isEmpty(scheduleStartTime) && !TextUtils.isEmpty(scheduleEndTime)) {
            String startTime = scheduleStartTime;
            if (startTime.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}")) {
                startTime = startTime.substring(0, startTime.lastIndexOf(":"));
            }
            String endTime = scheduleEndTime;
            if (endTime.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}")) {
                endTime = endTime.substring(0, endTime.lastIndexOf(":"));
            }
            return startTime + "-" + endTime;
        }
        return null;
    }

    /**
     * Trims the same way as getDialogScheduleTimeLength but joins with "~", so the same input
     * gives "08:30~09:00".
     */
    public String getDisplayScheduleTimeLength() {
        if (!TextUtils.isEmpty(scheduleStartTime) && !TextUtils.isEmpty(scheduleEndTime)) {
            String startTime = scheduleStartTime;
            if (startTime.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}")) {
                startTime = startTime.substring(0, startTime.lastIndexOf(":"));
            }
            String endTime = scheduleEndTime;
            if (endTime.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}")) {
                endTime = endTime.substring(0, endTime.lastIndexOf(":"));
            }
            return startTime + "~" + endTime;
        }
        return null;
    }

    /**
     * The type argument is ignored, so every slot uses one layout.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_physical_appointment_time;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    @Bindable
    public int getScheduleStatusId() {
        return scheduleStatusId;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * availableCount is not observable and has no derived flag, so this setter fires nothing.
     */
    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }
}
