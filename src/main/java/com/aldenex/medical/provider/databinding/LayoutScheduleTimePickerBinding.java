/*
 * Abstract binding base for a time picker that holds a bottom-dialog header and hour and minute
 * WheelPicker views, each assigned once in the constructor; it declares no bindable variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class LayoutScheduleTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final CommonBottomDialogHeader header;
    @NonNull
    public final WheelPicker hourWheel;
    @NonNull
    public final WheelPicker minuteWheel;
    public LayoutScheduleTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonBottomDialogHeader Header
        , WheelPicker HourWheel
        , WheelPicker MinuteWheel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = Header;
        this.hourWheel = HourWheel;
        this.minuteWheel = MinuteWheel;
    }
}
