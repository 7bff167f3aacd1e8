/*
 * Represents one bookable appointment slot, a date string plus start and end times, shown either
 * as a date cell or as an hour cell in a bound list. Display helpers derive the weekday and the
 * month-day text from scheduleDate. Selection is observable through BR.selected. The class is
 * Parcelable, so a slot can travel in a Bundle or Intent with its selected and showDate flags
 * intact.
 */
package com.module.data.model.continuous_care;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.module.entities.BR;

public class ItemMelsaVelAppointmentDate extends BaseObservable implements BindingItem, Parcelable {
    /**
     * Expected in yyyy-MM-dd form; both getDayOfWeek and getScheduleDateWithoutYear depend on that
     * shape.
     */
    private String scheduleDate;

    /**
     * viewType value that makes getLayoutId pick the hour layout; any other value gives the date
     * layout.
     */
    public static final int TYPE_HOUR = 1;

    private String scheduleEndTime;

    private String scheduleStartTime;

    private boolean selected;

    private boolean showDate;

    @SuppressLint("SimpleDateFormat")
    public String getDayOfWeek() {
        // Indexed by Calendar.DAY_OF_WEEK minus one, so the array must start with Sunday:
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which gives indices 0 to 6.
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        // A ParseException is only logged; date then stays null and the method returns an empty
        // string.
        try {
            date = simpleDateFormat.parse(scheduleDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

            return weeks[w];
        }
        return "";
    }

    public String getScheduleDateWithoutYear() {
        if (TextUtils.isEmpty(scheduleDate)) {
            return "";
        }

        // Splitting yyyy-MM-dd on '-' gives three parts, and the result drops the first, so
        // yyyy-MM-dd becomes MM-dd; any other part count yields an empty string.
        String[] strings = scheduleDate.split("-");
        if (strings.length == 3) {
            return strings[1] + "-" + strings[2];
        }
        return "";
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: date, start
        // time, end time, then the two flags as bytes (1 for true, 0 for false).
        dest.writeString(this.scheduleDate);
        dest.writeString(this.scheduleStartTime);
        dest.writeString(this.scheduleEndTime);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDate ? (byte) 1 : (byte) 0);
    }

    public ItemMelsaVelAppointmentDate() {
    }

    public ItemMelsaVelAppointmentDate(Parcel in) {
        this.scheduleDate = in.readString();
        this.scheduleStartTime = in.readString();
        this.scheduleEndTime = in.readString();
        this.selected = in.readByte() != 0;
        this.showDate = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ItemMelsaVelAppointmentDate> CREATOR = new Parcelable.Creator<ItemMelsaVelAppointmentDate>() {
        @Override
        public ItemMelsaVelAppointmentDate createFromParcel(Parcel source) {
            return new ItemMelsaVelAppointmentDate(source);
        }

        @Override
        public ItemMelsaVelAppointmentDate[] newArray(int size) {
            return new ItemMelsaVelAppointmentDate[size];
        }
    };

    @Override
    public int getDataId(int viewType) {
        return BR.appointmentDateItem;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_HOUR ? R.layout.item_continuous_hour : R.layout.item_continuous_care_date;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }
}
