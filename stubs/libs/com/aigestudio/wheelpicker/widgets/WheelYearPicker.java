// Stand-in for AigeStudio's WheelYearPicker (library not served): a wheel of years from 1000 to
// 3000, starting at the current year.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    static final int FIRST_YEAR = 1000;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int year = FIRST_YEAR; year <= 3000; year++) {
            years.add(year);
        }
        setData(years);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.YEAR) - FIRST_YEAR);
    }

    public int getCurrentYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
