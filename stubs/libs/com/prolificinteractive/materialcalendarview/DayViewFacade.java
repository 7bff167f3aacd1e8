// Stand-in for MaterialCalendarView 2.x's DayViewFacade (the served 1.x API does not fit): collects
// what decorators set for one day: text spans, the selection background and whether it can be
// picked.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();
    Drawable selectionDrawable;
    Boolean daysDisabled;

    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void setDaysDisabled(boolean disabled) {
        daysDisabled = disabled;
    }
}
