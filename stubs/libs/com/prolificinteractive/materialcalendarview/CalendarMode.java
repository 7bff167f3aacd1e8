// Stand-in for MaterialCalendarView 2.x's CalendarMode (the served 1.x API does not fit): whether
// the calendar pages by month or by week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
