/*
 * Exposes the header, date wheel, and hour and minute wheels of a date-time picker popup, passed
 * in after mapping; no variables are bound, so callers work with these views directly.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.customview.wheel.DateWheel;

/**
 * Views and variables of pop_date_time_picker.xml that its callers use.
 */
public abstract class PopDateTimePickerBinding extends ViewDataBinding {
    public final CommonBottomDialogHeader dateHeader;
    public final DateWheel dateWheel;
    /**
     * The hour and minute wheels share one picker type; the date uses its own DateWheel.
     */
    public final WheelPicker hourWheel;
    public final WheelPicker minuteWheel;

    public PopDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonBottomDialogHeader dateHeader, DateWheel dateWheel, WheelPicker hourWheel, WheelPicker minuteWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateHeader = dateHeader;
        this.dateWheel = dateWheel;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
    }
}
