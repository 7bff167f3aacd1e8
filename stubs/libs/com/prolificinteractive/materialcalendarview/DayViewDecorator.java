// Stand-in for MaterialCalendarView 2.x's DayViewDecorator (the served 1.x API does not fit):
// chooses days and decorates them through a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
