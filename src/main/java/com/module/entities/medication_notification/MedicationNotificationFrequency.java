/*
 * Carries the repeat schedule of a medication reminder: start and end dates as strings, a day
 * interval and a list of weekday numbers. It is both an observable binding model, where each
 * setter notifies its own BR id, and a Parcelable. It can therefore be passed between Android
 * components through CREATOR and the Parcel constructor.
 */
package com.module.entities.medication_notification;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import java.util.ArrayList;

public class MedicationNotificationFrequency extends BaseObservable implements Parcelable {

    private String endDate;
    private int intervalDay;
    private String startDate;
    private ArrayList<Integer> weekday;

    public MedicationNotificationFrequency() {

    }

    /**
     * Derives display text from intervalDay: 0 maps to the placeholder "--" and any other value to
     * its decimal form, so 7 gives "7" and -2 gives "-2".
     */
    @Bindable
    public String getIntervalDayStr() {
        if (intervalDay == 0) return "--";
        return Integer.toString(intervalDay);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    /**
     * Fires intervalDayStr as well as intervalDay, because the string getter is computed from this
     * field. Without the second call, bound text keeps showing the old value.
     */
    public void setIntervalDay(int intervalDay) {
        this.intervalDay = intervalDay;
        notifyPropertyChanged(BR.intervalDay);
        notifyPropertyChanged(BR.intervalDayStr);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(BR.startDate);
    }

    public void setWeekday(ArrayList<Integer> weekday) {
        this.weekday = weekday;
        notifyPropertyChanged(BR.weekday);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in the order startDate, endDate, intervalDay, weekday. The Parcel
     * constructor reads in that same order, and the two must change together or fields come back
     * swapped or corrupt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(intervalDay);
        dest.writeList(weekday);
    }

    public static final Parcelable.Creator<MedicationNotificationFrequency> CREATOR = new Parcelable.Creator<MedicationNotificationFrequency>() {
        public MedicationNotificationFrequency createFromParcel(Parcel in) {
            return new MedicationNotificationFrequency(in);
        }

        public MedicationNotificationFrequency[] newArray(int size) {
            return new MedicationNotificationFrequency[size];
        }
    };

    /**
     * The reads assign fields directly, so no change events fire while rebuilding. weekday comes
     * back as a new list read with the Integer class loader.
     */
    public MedicationNotificationFrequency(Parcel parcel) {
        startDate = parcel.readString();
        endDate = parcel.readString();
        intervalDay = parcel.readInt();
        weekday = parcel.readArrayList(Integer.class.getClassLoader());
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    @Bindable
    public int getIntervalDay() {
        return intervalDay;
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    @Bindable
    public ArrayList<Integer> getWeekday() {
        return weekday;
    }
}
