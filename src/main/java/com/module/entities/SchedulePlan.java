/*
 * Models one schedule plan for data binding: a day or special day, start and end times held as
 * StringValue, integer timing fields, and the SchedulePlanItem entries that belong to it. Start
 * time, end time and the item list are the observable properties: their getters are @Bindable and
 * their setters call notifyPropertyChanged, while every other setter only assigns. The item-list
 * getter never returns null, but the list it hands out for a null field is a fresh, unattached
 * one.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import com.module.entities.base.StringValue;

public class SchedulePlan extends BaseObservable {
    public String day;
    public StringValue endTime;
    public StringValue startTime;
    /**
     * Plain ints with no unit or range checks here; timeLength, breakTime and maxDuration start at
     * 0 and accept any value, negatives included.
     */
    public int timeLength;
    public int breakTime;
    public int maxDuration;
    public boolean specialDate;

    /**
     * May be null; read it through getSchedulePlanItemList, which hides the null, and replace it
     * through setSchedulePlanItemList so bound views are told.
     */
    public List<SchedulePlanItem> schedulePlanItemList;

    public StringValue providerXID;
    public String specialDay;
    public String comment;
    public long updateToken;
    public String updateTimestamp;
    public StringValue updateUserXID;
    public String XID;

    public int getBreakTime() {
        return breakTime;
    }

    public String getComment() {
        return comment;
    }

    public String getDay() {
        return day;
    }

    @Bindable
    public StringValue getEndTime() {
        return endTime;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    @Bindable
    public List<SchedulePlanItem> getSchedulePlanItemList() {
        // When the field is null, each call builds a new empty ArrayList that is not stored, so
        // items added to it are lost and the field stays null; to attach items, pass a list to
        // setSchedulePlanItemList.
        return schedulePlanItemList == null? new ArrayList<SchedulePlanItem>():schedulePlanItemList;
    }

    public String getSpecialDay() {
        return specialDay;
    }

    @Bindable
    public StringValue getStartTime() {
        return startTime;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isSpecialDate() {
        return specialDate;
    }

    public void setBreakTime(int breakTime) {
        this.breakTime = breakTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndTime(StringValue endTime) {
        this.endTime = endTime;
        // Fires after the assignment with the id generated from the @Bindable getEndTime, so
        // observers read the new value; setStartTime works the same way for startTime.
        notifyPropertyChanged(BR.endTime);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    /**
     * Stores the given list reference without copying and notifies observers about the list as a
     * whole; adding or removing items later fires no event from this class.
     */
    public void setSchedulePlanItemList(List<SchedulePlanItem> schedulePlanItemList) {
        this.schedulePlanItemList = schedulePlanItemList;
        notifyPropertyChanged(BR.schedulePlanItemList);
    }

    public void setSpecialDate(boolean specialDate) {
        this.specialDate = specialDate;
    }

    public void setSpecialDay(String specialDay) {
        this.specialDay = specialDay;
    }

    public void setStartTime(StringValue startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        // Prints the raw item list, so a null field appears as null even though the getter would
        // return an empty list.
        return "SchedulePlan{" +
                "endTime=" + endTime +
                ", startTime=" + startTime +
                ", day=" + day +
                ", timeLength=" + timeLength +
                ", breakTime=" + breakTime +
                ", maxDuration=" + maxDuration +
                ", specialDate=" + specialDate +
                ", schedulePlanItemList=" + schedulePlanItemList +
                ", providerXID=" + providerXID +
                ", specialDay='" + specialDay + '\'' +
                ", comment='" + comment + '\'' +
                ", updateToken=" + updateToken +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", updateUserXID=" + updateUserXID +
                ", XID='" + XID + '\'' +
                '}';
    }
}
