/*
 * Wraps a scheduled medication or measurement task for a list row and turns its status code,
 * schedule date and schedule time into text relative to the current clock. Dates are compared as
 * yyyy-MM-dd strings from DateUtils, then parsed to milliseconds when they differ. Times are
 * parsed with HH:mm:ss and mostly compared in whole minutes. getStatusDesc picks text for ignored,
 * executed, expired and upcoming tasks. highlightStatusDesc flags tasks with status 3 whose time
 * today has passed, and getScheduleTimeDisplay trims the seconds.
 */
package com.module.data.model.medication_notification;

import android.content.Context;
import android.text.TextUtils;

import com.module.entities.BR;
import colorbinding.BindingItem;

import com.module.data.R;
import com.module.entities.MedicationNotificationTask;
import com.module.util.DateUtils;

public class ItemMedicationNotificationTask extends MedicationNotificationTask implements BindingItem {
    public static final int TYPE_VIEW = 1;

    @Override
    public int getDataId(int itemType) {
        return BR.itemNotificationTask;
    }

    @Override
    public int getLayoutId(int itemType) {
        if (itemType == TYPE_VIEW)
            return R.layout.item_medication_notification_task;
        return 0;
    }

    public boolean isToday(){
        return DateUtils.getCurrentDate().equals(getScheduleDate());
    }

    /**
     * The string check runs first; only then are both dates parsed and compared. The result is
     * true only when the schedule date is strictly earlier than today.
     */
    public boolean beforeToday(){
        return !(DateUtils.getCurrentDate().equals(getScheduleDate()))&&DateUtils.parseMillisWithPattern(getScheduleDate(),"yyyy-MM-dd")< DateUtils.parseMillisWithPattern(DateUtils.getCurrentDate(),"yyyy-MM-dd");
    }

    public String getStatusDesc(Context context, int taskType) {
        long statusCode = getStatusXID();
        // Task type 501300001 selects the measure wording, and every other value selects the
        // take-medicine wording.
        String taskTypeDesc = taskType == 501300001 ? context.getString(R.string.measure) : context.getString(R.string.take_medical);

        // 已忽略
        if (statusCode == 8) {
            return context.getString(R.string.ignored);
        } else if (statusCode == 6){
            // 已执行
            long scheduleTime = 0;
            if (!TextUtils.isEmpty(this.getScheduleTime())) {
                // Dividing the parsed milliseconds by 60000 reduces the time to whole minutes, so
                // seconds are dropped. A missing time leaves 0.
                scheduleTime = DateUtils.parseMillisWithPattern(this.getScheduleTime(), "HH:mm:ss") / 60000;
            }

            long processTime = 0;
            if (!TextUtils.isEmpty(this.getProcessTime())) {
                processTime = DateUtils.parseMillisWithPattern(this.getProcessTime(), "HH:mm:ss") / 60000;
            }

            // Only a process time later than the schedule reports a delay. For example, scheduled
            // 08:00:00 and processed 09:25:00 gives 85 minutes, shown as 1 hour 25 minutes. An
            // on-time or early process gives the plain taken text.
            if (processTime > scheduleTime) {
                long minute = processTime - scheduleTime;
                long hour = minute / 60;
                minute = minute % 60;
                if (hour > 0) {
                    return context.getString(R.string.take_after_time_with_hour, hour, minute, taskTypeDesc);
                } else {
                    return context.getString(R.string.take_after_time, minute, taskTypeDesc);
                }
            } else {
                return context.getString(R.string.medical_taken, taskTypeDesc);
            }
        } else {
            // For tasks dated other than today, future dates give empty text and past dates give
            // the expired text. The last else is reached only when the strings differ but parse to
            // the same instant.
            if (!DateUtils.getCurrentDate().equals(this.getScheduleDate())) {
                long scheduleDate = DateUtils.parseMillisWithPattern(this.getScheduleDate(), "yyyy-MM-dd");
                long currentDate = DateUtils.parseMillisWithPattern(DateUtils.getCurrentDate(), "yyyy-MM-dd");
                if (scheduleDate > currentDate) {
                    return "";
                } else if (scheduleDate < currentDate) {
                    return context.getString(R.string.medication_notification_task_expire);
                } else {
                    return "";
                }
            }

            long scheduleTime = 0;
            if (!TextUtils.isEmpty(this.getScheduleTime())) {
                scheduleTime = DateUtils.parseMillisWithPattern(this.getScheduleTime(), "HH:mm:ss") / 60000;
            }

            // The hours and the remainder both come from the signed difference, so for upcoming
            // tasks they are negative and Math.abs makes them positive. For example, scheduled
            // 10:00 with now 08:45 gives -75, so hours is -1 and the remainder is -15, shown as 1
            // hour 15 minutes ahead.
            long currentTime = DateUtils.parseMillisWithPattern(DateUtils.getCurrentTime(), "HH:mm:ss") / 60000;
            long difference = currentTime - scheduleTime;
            long hours = difference / 60;
            difference = difference % 60;
            // When the current minute equals the scheduled minute, execution takes the else branch
            // and produces the "before" text with 0 minutes.
            if (currentTime > scheduleTime) {
                // 已过期
                if (Math.abs(hours) > 0) {
                    return context.getString(R.string.medical_take_after_with_hour,
                            Math.abs(hours),
                            Math.abs(difference));
                } else {
                    return context.getString(R.string.medical_take_after,
                            Math.abs(difference));
                }
            } else {
                // Upcoming tasks are described only when less than two hours away. A difference of
                // -125 gives hours of -2, which returns empty text.
                if (Math.abs(hours) < 2) {
                    if (Math.abs(hours) > 0) {
                        return context.getString(R.string.medical_take_before_with_hour, taskTypeDesc,
                                Math.abs(hours),
                                Math.abs(difference));
                    } else {
                        return context.getString(R.string.medical_take_before, taskTypeDesc,
                                Math.abs(difference));

                    }
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * 过期时间高亮
     */
    public boolean highlightStatusDesc() {
        // Full millisecond values are compared here, not minutes, so a task with status 3 dated
        // today is highlighted from the first second past its scheduled time.
        if (getStatusXID() == 3) {
            if (DateUtils.getCurrentDate().equals(getScheduleDate())) {
                long scheduleTime = 0;
                if (!TextUtils.isEmpty(this.getScheduleTime())) {
                    scheduleTime = DateUtils.parseMillisWithPattern(this.getScheduleTime(), "HH:mm:ss");
                }

                long currentTime = DateUtils.parseMillisWithPattern(DateUtils.getCurrentTime(), "HH:mm:ss");
                if (currentTime > scheduleTime) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getScheduleTimeDisplay() {
        String scheduleTime = getScheduleTime();
        // Keeps the first five characters, turning HH:mm:ss into HH:mm. Shorter, empty or null
        // values are returned unchanged.
        if (!TextUtils.isEmpty(scheduleTime) && scheduleTime.length() >= 5) {
            return scheduleTime.substring(0, 5);
        }
        return scheduleTime;
    }
}
