/*
 * Models one appointment schedule slot as Gson fills it from JSON, with a numeric type id mapped
 * to a label and the start and end times held as "HH:mm:ss" strings. getScheduleStartTimeHour
 * parses the start time into an hour of day, and isMorning, isAfterNoon and isNight each test that
 * one hour. All three therefore return false when the start time is missing or does not parse.
 * getScheduleTimeRangDisplay parses both times again on its own to build a short "HH:mm-HH:mm"
 * label. The other members are accessors, plus type checks that compare appointmentTypeId against
 * the three TYPE_ constants.
 */
package com.module.entities.appointment;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// JSON_MODEL
public class AppointmentSchedule {

    /**
     * Known values of appointmentTypeId, used by both the label lookup and the isType checks.
     */
    public static final int TYPE_NORMAL = 3;
    public static final int TYPE_EXPERT = 4;
    public static final int TYPE_SPECIAL = 5;
    private int appointmentTypeId;
    private String appointmentTypeName;
    private int availableCount;
    private String charge;
    private String departmentId;
    private String departmentName;
    private String hospitalAreaId;
    private String hospitalAreaName;

    private boolean outOfService;
    private AppointmentProvider provider;
    private String providerId;
    // 本次排班是否允许挂号
    @SerializedName("schedualAvailable")
    private boolean scheduleAvailable;
    private String scheduleDate;
    private String scheduleEndTime;
    private String scheduleId;
    /**
     * Expected in "HH:mm:ss" form, the pattern both time helpers parse; text that does not parse
     * gives an hour of -1 and is left out of the range label.
     */
    private String scheduleStartTime;
    private int totalCount;

    private boolean isOnlinePayDisabled;

    /**
     * Falls back to the normal label, both as the initial value and for any id other than 3, 4 or
     * 5. For example, an id of 0 left by a missing JSON key yields the same label as TYPE_NORMAL.
     */
    public String getDepartmentRegsiterTypeName() {
        String typeName = "普通号";
        switch (getAppointmentTypeId()) {
            case TYPE_NORMAL:
                typeName = "普通号";
                break;
            case TYPE_EXPERT:
                typeName = "专家号";
                break;
            case TYPE_SPECIAL:
                typeName = "特需号";
                break;
        }
        return typeName;
    }

    /**
     * Returns -1 when scheduleStartTime is null or fails to parse, in which case the exception is
     * only printed; otherwise it returns the hour from 0 to 23, e.g. "14:30:00" gives 14. The
     * parsed Date falls on the epoch day in the default time zone, and Calendar.getInstance reads
     * it back in that same zone, so the hour matches the text.
     */
    public int getScheduleStartTimeHour() {
        // Built on each call, so no SimpleDateFormat, which is not thread-safe, is shared between
        // callers.
        DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = scheduleStartTime == null ? null : format.parse(scheduleStartTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int hour = -1;
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        }
        return hour;
    }

    /**
     * Appends each part that parses and drops the seconds by reformatting with "HH:mm". "08:00:00"
     * and "11:30:00" give "08:00-11:30", a start alone gives "08:00", an end alone gives "-11:30",
     * and neither gives an empty string.
     */
    public String getScheduleTimeRangDisplay() {
        String start = "";
        // TextUtils.isEmpty covers both null and "", so parse is never handed null here.
        if (!TextUtils.isEmpty(scheduleStartTime)) {
            DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            Date date = null;
            try {
                date = format.parse(scheduleStartTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                start += new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
        }
        if (!TextUtils.isEmpty(scheduleEndTime)) {
            DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            Date date = null;
            try {
                date = format.parse(scheduleEndTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // The dash is added only together with a parsed end time, so a start-only label
                // has no trailing dash.
                start += "-" + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
        }
        return start;
    }

    /**
     * Start hours 12 through 16. The -1 returned for a missing time falls in none of the three
     * buckets.
     */
    public boolean isAfterNoon() {
        int hour = getScheduleStartTimeHour();
        return hour >= 12 && hour < 17;
    }

    /**
     * Hours 0 through 11. The lower bound keeps the -1 "no time" result out of this bucket.
     */
    public boolean isMorning() {
        int hour = getScheduleStartTimeHour();
        return hour >= 0 && hour < 12;
    }

    /**
     * Hours 17 and later, so the three buckets together cover 0 to 23 with no gap and no overlap.
     */
    public boolean isNight() {
        int hour = getScheduleStartTimeHour();
        return hour >= 17 && hour <= 24;
    }

    /**
     * Prints every instance field; the nested provider is shown through its own toString.
     */
    @Override
    public String toString() {
        return "AppointmentSchedule{" +
                "scheduleId='" + scheduleId + '\'' +
                ", scheduleDate='" + scheduleDate + '\'' +
                ", scheduleStartTime='" + scheduleStartTime + '\'' +
                ", scheduleEndTime='" + scheduleEndTime + '\'' +
                ", providerId='" + providerId + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", charge='" + charge + '\'' +
                ", totalCount=" + totalCount +
                ", availableCount=" + availableCount +
                ", appointmentTypeId=" + appointmentTypeId +
                ", appointmentTypeName='" + appointmentTypeName + '\'' +
                ", hospitalAreaId='" + hospitalAreaId + '\'' +
                ", hospitalAreaName='" + hospitalAreaName + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", provider=" + provider +
                ", outOfService=" + outOfService +
                ", scheduleAvailable=" + scheduleAvailable +
                ", isOnlinePayDisabled=" + isOnlinePayDisabled +
                '}';
    }

    public int getAppointmentTypeId() {
        return appointmentTypeId;
    }

    public void setAppointmentTypeId(int appointmentTypeId) {
        this.appointmentTypeId = appointmentTypeId;
    }

    public String getAppointmentTypeName() {
        return appointmentTypeName;
    }

    public void setAppointmentTypeName(String appointmentTypeName) {
        this.appointmentTypeName = appointmentTypeName;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isOnlinePayDisabled() {
        return isOnlinePayDisabled;
    }

    public void setOnlinePayDisabled(boolean onlinePayDisabled) {
        isOnlinePayDisabled = onlinePayDisabled;
    }

    public boolean isOutOfService() {
        return outOfService;
    }

    public void setOutOfService(boolean outOfService) {
        this.outOfService = outOfService;
    }

    public AppointmentProvider getProvider() {
        return provider;
    }

    public void setProvider(AppointmentProvider provider) {
        this.provider = provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public boolean isScheduleAvailable() {
        return scheduleAvailable;
    }

    public void setScheduleAvailable(boolean scheduleAvailable) {
        this.scheduleAvailable = scheduleAvailable;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Each check compares the raw id, so an unknown id makes all three false even though
     * getDepartmentRegsiterTypeName labels it as normal.
     */
    public boolean isTypeExpert() {
        return TYPE_EXPERT == appointmentTypeId;
    }

    public boolean isTypeSpecial() {
        return TYPE_SPECIAL == appointmentTypeId;
    }

    public boolean isTypeNormal() {
        return TYPE_NORMAL == appointmentTypeId;
    }
}
