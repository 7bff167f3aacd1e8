// Stand-in for MaterialCalendarView 2.x's OnMonthChangedListener (the served 1.x API does not fit).
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
