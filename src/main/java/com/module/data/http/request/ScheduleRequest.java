/*
 * Builds a schedule request for one provider from an ItemSchedulePlan, copying the day, start
 * time, break and maximum durations and special-date data. The caller supplies the provider id and
 * time length. The getters for the string ids and times turn null into an empty string, but day
 * has no such fallback.
 */
package com.module.data.http.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.provider.schedule.SchedulePlanItem;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRequest {

    private int breakTime;

    private String day;
    private int maxDuration;
    private String providerXID;
    /**
     * Starts empty rather than null, and the constructor never fills it, so a request built from a
     * plan carries no items until setSchedulePlanItemList is called.
     */
    private List<SchedulePlanItem> schedulePlanItemList = new ArrayList<>();
    private boolean specialDate;
    private String specialDay;
    private String startTime;
    private int timeLength;
    private String XID;

    public ScheduleRequest(@NonNull ItemSchedulePlan request, String providerXID, int timeLength) {
        // A special date is carried in specialDay, so day is forced to "0" in that case; for
        // example, a plan with isSpecialDate true and day "3" is sent with day "0" and its
        // specialDay.
        day = request.isSpecialDate() ? "0" : request.getDay();
        specialDate = request.isSpecialDate();
        specialDay = request.getSpecialDay();
        // A plan XID of "-1" is not copied, so XID stays null and getXID returns an empty string.
        // Any other value, null included, is copied as is.
        if (!TextUtils.equals(request.getXID(), "-1")) {
            XID = request.getXID();
        }
        this.providerXID = providerXID;
        startTime = request.getStartTimeValue();
        this.timeLength = timeLength;
        breakTime = request.getBreakTime();
        maxDuration = request.getMaxDuration();
    }

    @Override
    public String toString() {
        return "ScheduleRequest{" +
                "day='" + day + '\'' +
                ", startTime='" + startTime + '\'' +
                ", schedulePlanItemList=" + schedulePlanItemList +
                ", timeLength=" + timeLength +
                ", specialDate=" + specialDate +
                ", breakTime=" + breakTime +
                ", maxDuration=" + maxDuration +
                ", providerXID='" + providerXID + '\'' +
                ", XID='" + XID + '\'' +
                ", specialDay='" + specialDay + '\'' +
                '}';
    }

    public int getBreakTime() {
        return breakTime;
    }

    public String getDay() {
        return day;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * Null becomes an empty string here, as it does in the specialDay, startTime and XID getters.
     */
    public String getProviderXID() {
        return providerXID == null ? "" : providerXID;
    }

    public List<SchedulePlanItem> getSchedulePlanItemList() {
        return schedulePlanItemList;
    }

    public String getSpecialDay() {
        return specialDay == null ? "" : specialDay;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public String getXID() {
        return XID == null ? "" : XID;
    }

    public boolean isSpecialDate() {
        return specialDate;
    }

    public void setBreakTime(int breakTime) {
        this.breakTime = breakTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMaxDuration(int advanceTime) {
        this.maxDuration = advanceTime;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setSchedulePlanItemList(List<SchedulePlanItem> schedulePlanItemList) {
        this.schedulePlanItemList = schedulePlanItemList;
    }

    public void setSpecialDate(boolean specialDate) {
        this.specialDate = specialDate;
    }

    public void setSpecialDay(String specialDay) {
        this.specialDay = specialDay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
