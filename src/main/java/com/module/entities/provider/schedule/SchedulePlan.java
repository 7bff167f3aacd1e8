/*
 * Holds one provider's schedule plan as an observable data-binding model: start and end times, a
 * weekday or special-day rule, slot settings and the list of visit-type items the plan supports.
 * The @Bindable getters expose values to layouts. The setters that call notifyPropertyChanged make
 * bound views re-read those values, while the other setters only store them. Whether the schedule
 * exists is worked out from XID, so setXID refreshes both of those properties.
 */
package com.module.entities.provider.schedule;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.entities.base.StringValue;

import java.util.ArrayList;
import java.util.List;

public class SchedulePlan extends BaseObservable {
    private StringValue endTime;// 排班结束时间
    private StringValue startTime;// 排班开始时间
    private String day;// 0：每天，1：星期一，2：星期二，3：星期三，4：星期四，5：星期五，6：星期六，7：星期日
    private int timeLength; //预约颗粒
    private int breakTime;// 休息时间
    private int maxDuration;//最大时长
    private boolean specialDate;// "true"为特殊的排班日期，其余为false
    private List<SchedulePlanItem> schedulePlanItemList;// 排班支持的就诊类型
    private StringValue providerXID;
    private String specialDay;//特殊日期，同星期规则形式一致
    private String comment;
    private long updateToken;
    private String updateTimestamp;
    private StringValue updateUserXID;
    private String XID;

    /**
     * Unwraps the end time to its string, or returns null when no end time is set;
     * getStartTimeValue does the same for the start time.
     */
    public String getEndTimeValue() {
        return getEndTime() == null ? null : getEndTime().getStringValue();
    }

    @Bindable
    public List<SchedulePlanItem> getSchedulePlanItemList() {
        // A null list gives back a new empty list that is not stored. Items added to that returned
        // list are therefore lost unless setSchedulePlanItemList is called with it.
        return schedulePlanItemList == null ? new ArrayList<>() : schedulePlanItemList;
    }

    public String getStartTimeValue() {
        return getStartTime() == null ? null : getStartTime().getStringValue();
    }

    /**
     * An empty XID, a null XID and the value "-1" all count as no schedule. For example, XID "-1"
     * gives false and "12" gives true.
     */
    @Bindable
    public boolean isExistSchedule() {
        //当XID不存在（即没有创建）时，排班不存在
        return !TextUtils.isEmpty(this.getXID()) && !TextUtils.equals(this.getXID(), "-1");
    }

    public void setBreakTime(int breakTime) {
        this.breakTime = breakTime;
        notifyPropertyChanged(BR.breakTime);
    }

    public void setEndTime(StringValue endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        notifyPropertyChanged(BR.maxDuration);
    }

    public void setSchedulePlanItemList(List<SchedulePlanItem> schedulePlanItemList) {
        this.schedulePlanItemList = schedulePlanItemList;
        notifyPropertyChanged(BR.schedulePlanItemList);
    }

    public void setSpecialDay(String specialDay) {
        this.specialDay = specialDay;
        notifyPropertyChanged(BR.specialDay);
    }

    public void setStartTime(StringValue startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    /**
     * Also notifies existSchedule, because isExistSchedule is computed from XID and has no field
     * or setter of its own. Without the second call, bound views would keep showing the old
     * existence state.
     */
    public void setXID(String XID) {
        this.XID = XID;
        notifyPropertyChanged(BR.xID);
        notifyPropertyChanged(BR.existSchedule);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null item list shows as null here even though
        // getSchedulePlanItemList would return an empty list.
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

    @Bindable
    public int getBreakTime() {
        return breakTime;
    }

    public String getComment() {
        return comment;
    }

    public String getDay() {
        return day;
    }

    /**
     * Bindable so a layout can show the time. setEndTime's BR.endTime notification refreshes it,
     * but nothing refreshes the derived getEndTimeValue.
     */
    @Bindable
    public StringValue getEndTime() {
        return endTime;
    }

    @Bindable
    public int getMaxDuration() {
        return maxDuration;
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    @Bindable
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

    @Bindable
    public String getXID() {
        return XID;
    }

    /**
     * Defaults to false. Its setter sends no binding notification, so a layout that reads this
     * flag will not redraw when it changes.
     */
    public boolean isSpecialDate() {
        return specialDate;
    }

    /**
     * This setter and the later ones store the value without notifyPropertyChanged, so a bound
     * view does not refresh on these changes alone.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public void setSpecialDate(boolean specialDate) {
        this.specialDate = specialDate;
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
}
