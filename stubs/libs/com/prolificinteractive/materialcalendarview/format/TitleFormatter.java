// Stand-in for MaterialCalendarView 2.x's TitleFormatter (the served 1.x API does not fit): the
// title shown for a month.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
