// Stand-in for AigeStudio's WheelDatePicker (library not served): year, month and day wheels side
// by side; the day wheel follows the picked month, and getCurrentDate returns the picked day.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;
import java.util.Date;

public class WheelDatePicker extends LinearLayout {
    private final WheelYearPicker yearPicker;
    private final WheelMonthPicker monthPicker;
    private final WheelDayPicker dayPicker;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = new WheelYearPicker(context);
        monthPicker = new WheelMonthPicker(context);
        dayPicker = new WheelDayPicker(context);
        for (WheelPicker picker : pickers()) {
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Year and month picks only refill the day wheel here; the library's date picker also
        // reports each picked date to a date listener, which this stub does not offer.
        WheelPicker.OnItemSelectedListener follow = (picker, data, position) ->
                dayPicker.setYearAndMonth(yearPicker.getCurrentYear(), monthPicker.getCurrentMonth());
        yearPicker.setOnItemSelectedListener(follow);
        monthPicker.setOnItemSelectedListener(follow);
    }

    private WheelPicker[] pickers() {
        return new WheelPicker[]{yearPicker, monthPicker, dayPicker};
    }

    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getCurrentYear(), monthPicker.getCurrentMonth() - 1, dayPicker.getCurrentDay());
        return calendar.getTime();
    }

    public void setItemTextColor(int color) {
        for (WheelPicker picker : pickers()) {
            picker.setItemTextColor(color);
        }
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker picker : pickers()) {
            picker.setSelectedItemTextColor(color);
        }
    }

    public void setItemTextSize(int size) {
        for (WheelPicker picker : pickers()) {
            picker.setItemTextSize(size);
        }
    }

    public void setCurved(boolean curved) {
        for (WheelPicker picker : pickers()) {
            picker.setCurved(curved);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelPicker picker : pickers()) {
            picker.setCyclic(cyclic);
        }
    }
}
