/*
 * A wheel picker listing one entry per day from now until one year ahead, each labelled with
 * month, day of month and weekday name through the day_format string. populateDates fills the list
 * once during construction. setDateTime selects an entry by building a DateItem for the given
 * calendar and looking it up by label.
 */
package com.module.customview.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.customview.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DateWheel extends WheelPicker {
    /**
     * The initializer runs after the super constructor and before populateDates, which needs it.
     * It is indexed by DAY_OF_WEEK minus 1, so the array needs seven names starting with Sunday.
     */
    public String[] dayOfWeekNames = getResources().getStringArray(R.array.day_of_week);

    public DateWheel(Context context) {
        this(context, null);
    }

    public DateWheel(Context context, AttributeSet attrs) {
        super(context, attrs);

        populateDates();
    }

    private void populateDates() {
        Calendar start = Calendar.getInstance();
        // The clone lets end move independently of start. The loop stops once start reaches the
        // same instant a year later, giving 365 or 366 entries.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);

        List<DateItem> dataList = new ArrayList<>();
        String format = getResources().getString(R.string.day_format);
        while (start.before(end)) {
            DateItem item = new DateItem(start, format);
            dataList.add(item);

            start.add(Calendar.DAY_OF_YEAR, 1);
        }

        setData(dataList);
    }

    public void setDateTime(Calendar calendar) {
        String format = getResources().getString(R.string.day_format);
        // Matching is by label only, so the time of day is ignored; a date outside the listed year
        // is not found and leaves the selection unchanged.
        int index = getData().indexOf(new DateItem(calendar, format));
        if (index != -1) {
            setSelectedItemPosition(index);
        }
    }

    // DateItem
    public class DateItem {
        public long timeMillis;
        public String text;

        public DateItem(Calendar calendar, String format) {
            int month = calendar.get(Calendar.MONTH);
            int date = calendar.get(Calendar.DATE);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            timeMillis = calendar.getTimeInMillis();
            // MONTH is zero-based, hence the +1; for a Tuesday 5 March this passes 3, 5 and the
            // name at index 2.
            text = String.format(format, (month + 1), date, dayOfWeekNames[dayOfWeek - 1]);
        }

        /**
         * Formats the stored instant with the device's default locale and time zone.
         */
        public String format2(String pattern) {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DateItem dateItem = (DateItem) o;
            // Only the label is compared, which is what lets setDateTime find an entry from a
            // calendar with a different time of day.
            return Objects.equals(text, dateItem.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text);
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
