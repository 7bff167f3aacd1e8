/*
 * Converts between date strings, Date objects and epoch milliseconds, with yyyy-MM-dd HH:mm:ss as
 * the default pattern. Many methods take their SimpleDateFormat from getCachedFormat, which reuses
 * one instance per pattern per thread. normalizeDate, formatWithReplacements and formatDate build
 * a new one on each call. Parse failures are printed and mapped to a fallback instead of thrown:
 * the input text, an empty string, null, -1 or 0, depending on the method. Calendar helpers use
 * the default time zone.
 */
package com.module.util;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public abstract class DateUtils {

    /**
     * Per-thread map from pattern to SimpleDateFormat, filled lazily by getCachedFormat and never
     * cleared; SimpleDateFormat holds mutable parse state, so instances are not shared across
     * threads.
     */
    public static final ThreadLocal threadLocalFormats = new ThreadLocal() {
        @Override
        public Map initialValue() {
            return new HashMap();
        }
    };

    public static String getCurrentDate() {
        return formatCurrentWithPattern("yyyy-MM-dd");
    }

    /**
     * Parsing and then formatting with the same pattern gives the canonical spelling, so a
     * one-digit month or hour comes back zero-padded. Null gives an empty string, and text that
     * fails to parse is returned unchanged.
     */
    public static String normalizeDate(String dateText, String format) {
        if (dateText == null) {
            return "";
        }
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return dateFormat.format(date);
        } else {
            return dateText;
        }

    }

    /**
     * 时间格式化 格式模板
     * Log.d(TAG, "formatISO: " + DateUtils.formatIsoDateTime("2017-06-05T03:13:41.000Z", "yyyy/MM/dd HH:mm"));
     * formatISO: 2017/06/05 03:13
     */

    public static String formatIsoDateTime(String date, String format) {
        // Z is only deleted, not applied as UTC, so the clock time is kept as written and read in
        // the device zone, as the 03:13 in the example shows.
        return formatWithReplacements(date, format, new String[]{"T", "Z"}, new String[]{" ", ""});
    }

    /**
     * Replacement pairs are applied in order. When replacement is null, every target is deleted,
     * and when the arrays differ in length nothing is replaced. The cleaned text must then fit
     * yyyy-MM-dd HH:mm:ss, and empty input or a parse failure gives null.
     */
    public static String formatWithReplacements(String date, String format, String[] replaceTarget, String[] replacement) {
        if (TextUtils.isEmpty(date)) return null;
        // All spaces are removed first, so the only spaces left are those added by replacements,
        // such as T becoming a space.
        date = date.replace(" ", "");
        if (replaceTarget != null && replacement != null) {
            if (replaceTarget.length != replacement.length) {
                Log.d(ContentValues.TAG, "formatForTime: replaceTarget and replacement is not match ");
            } else {
                for (int i = 0; i < replaceTarget.length; i++) {
                    date = date.replace(replaceTarget[i], replacement[i]);
                }
            }
        } else if (replaceTarget != null) {
            for (int i = 0; i < replaceTarget.length; i++) {
                date = date.replace(replaceTarget[i], "");
            }
        }
        // parse(String) ignores text after the pattern ends, so the .000 left from an ISO value
        // does not break parsing.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date dateParam = null;
        try {
            dateParam = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateParam != null) {
            return new SimpleDateFormat(format, Locale.getDefault()).format(dateParam);
        }
        return null;
    }

    /**
     * @return 格式化为 yyyy-MM-dd HH:mm
     */

    public static String formatDateMinutes(String date) {
        return convertDateFormat(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
    }

    public static String formatDateTime(String date, String formatStr) {
        return convertDateFormat(date, "yyyy-MM-dd HH:mm:ss", formatStr);
    }

    /**
     * Both formats come from the per-thread cache. Empty input gives an empty string and a parse
     * failure returns date unchanged, so the caller always gets text back.
     */
    public static String convertDateFormat(String date, String format, String newFormat) {
        if (TextUtils.isEmpty(date)) return "";
        DateFormat dateFormat = getCachedFormat(format);
        try {
            String returnString = date;
            Date returnTimeStamp = dateFormat.parse(returnString);
            if (returnTimeStamp != null) {
                dateFormat = getCachedFormat(newFormat);
                returnString = dateFormat.format(returnTimeStamp);
            }

            return returnString;
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    public static long parseMillisDefault(String dateText) {
        return parseMillisWithFormat(dateText, getDateTimeFormat());
    }

    /**
     * Returns the cached instance itself, so the time zone that parseMillisWithZone sets on it
     * stays for later callers on the same thread.
     */
    public static SimpleDateFormat getDateTimeFormat() {
        return getCachedFormat("yyyy-MM-dd HH:mm:ss");
    }

    public static long parseMillisWithPattern(String dateText, String pattern) {
        return parseMillisWithFormat(dateText, getCachedFormat(pattern));
    }

    /**
     * 字符串日期转换为毫秒
     */
    public static long parseMillisWithFormat(String dateText, DateFormat format) {
        long time = -1;
        try {
            time = format.parse(dateText).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Reads dateText as wall-clock time in timezoneId and returns that instant. Null or empty gives -1,
     * while a parse failure gives 0.
     */
    public static long parseMillisWithZone(String dateText, String timezoneId) {
        if (dateText == null || "".equals(dateText)) {
            return -1;
        }
        long time = 0;
        SimpleDateFormat sdf = getDateTimeFormat();
        //设置当前设备的时区
        TimeZone timeZone = TimeZone.getDefault();//获取手机时区
        sdf.setTimeZone(timeZone);
        Date date = null;
        try {
            date = sdf.parse(dateText);
            if (date != null) {
                // The text is read as device-local time and then shifted by device offset minus
                // target offset: with the device at GMT+8 and timezoneId GMT, 00:00 device time
                // gains 28,800,000 ms and becomes 00:00 GMT.
                time = date.getTime() + getTimezoneOffset(timezoneId);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e(ContentValues.TAG, "ParseException:" + e.getMessage());
        }
        return time;
    }

    /**
     * An empty timezoneId falls back to GMT+8, and an id that TimeZone does not know resolves to
     * GMT. Both offsets are sampled at the current moment, so a daylight-saving change between now
     * and the parsed date is not reflected.
     */
    public static int getTimezoneOffset(String timezoneId) {
        if (TextUtils.isEmpty(timezoneId)) {
            timezoneId = "GMT+8";
        }
        TimeZone timeZone = TimeZone.getDefault();
        //获取时区偏差值
        return timeZone.getOffset(System.currentTimeMillis()) - TimeZone.getTimeZone(timezoneId).getOffset(System.currentTimeMillis());
    }

    /**
     * 格式化当前日期
     */

    public static String formatCurrentWithPattern(String pattern) {
        return formatCurrent(getCachedFormat(pattern));
    }

    public static String formatCurrent(DateFormat format) {
        return formatMillisWithFormat(System.currentTimeMillis(), format);
    }


    public static String getCurrentTime() {
        return formatCurrent(getCachedFormat("HH:mm:ss"));
    }

    /**
     * 利用ThreadLocal来缓存SimpleDateFormat
     */
    public static SimpleDateFormat getCachedFormat(String pattern) {
        // The first use of a pattern on a thread creates and stores the format with the default
        // locale; later calls on that thread return the same instance.
        Map formats = (Map) threadLocalFormats.get();
        SimpleDateFormat df = (SimpleDateFormat) formats.get(pattern);
        if (df == null) {
            df = new SimpleDateFormat(pattern);
            formats.put(pattern, df);
        }
        return df;
    }

    /**
     * 获取某月的第一天
     */
    public static Date getFirstDayOfMonth(int year, int month) {
        // month is read as 1-based: for month 6 the zero-based MONTH field means July, one day
        // back gives June 30, and resetting the day gives June 1 at 00:00:00. The day is set to 1
        // before stepping back so a short month cannot roll over.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);// 时
        calendar.set(Calendar.MINUTE, 0);// 分
        calendar.set(Calendar.SECOND, 0);// 秒
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }


    /**
     * 获取某月的最后一天
     */
    public static Date getLastDayOfMonth(int year, int month) {
        // Same 1-based month rule: for month 6 the calendar sits at July 1 23:59:59, and one day
        // back gives June 30 23:59:59, which is the value returned.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);// 时
        calendar.set(Calendar.MINUTE, 59);// 分
        calendar.set(Calendar.SECOND, 59);// 秒
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date lastTime = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        return lastTime;
    }

    /**
     * 明天日期
     */
    public static Date getTomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }


    /**
     * 获取偏移若干天后的日期
     */

    public static String getDateOffsetDays(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return getCachedFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    public static Date addDays(Date date, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar.getTime();
    }

    public static String formatDate(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static Integer getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    /**
     * 毫秒转化String
     */
    public static String formatMillis(long millis) {
        return formatMillisWithFormat(millis, getDateTimeFormat());
    }

    /**
     * 毫秒转化时间格式化
     */

    public static String formatMillisWithPattern(long millis, String pattern) {
        return formatMillisWithFormat(millis, getCachedFormat(pattern));
    }

    public static String formatMillisWithFormat(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 解析日期
     */

    public static Date parseDate(String dateText, String pattern) {
        return parseDateWithFormat(dateText, getCachedFormat(pattern));
    }

    public static Date parseDateWithFormat(String dateText, DateFormat format) {
        Date date = null;
        try {
            date = format.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


}
