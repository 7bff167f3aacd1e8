// Stand-in for MaterialCalendarView 2.x's DateFormatDayFormatter (the served 1.x API does not
// fit): formats a day cell with a threetenbp DateTimeFormatter.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.threeten.bp.format.DateTimeFormatter;

public class DateFormatDayFormatter implements DayFormatter {
    private final DateTimeFormatter formatter;

    public DateFormatDayFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public String format(CalendarDay day) {
        return formatter.format(day.getDate());
    }
}
