// Stand-in for MaterialCalendarView 2.x's OnDateSelectedListener (the served 1.x API does not fit).
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
