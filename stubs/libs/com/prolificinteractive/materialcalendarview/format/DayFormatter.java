// Stand-in for MaterialCalendarView 2.x's DayFormatter (the served 1.x API does not fit): the text
// of a day cell.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayFormatter {
    String format(CalendarDay day);
}
