/*
 * Abstract binding that exposes a bottom-dialog header and three wheel pickers for hour, minute
 * and period. It declares no view model setter; a subclass supplies the four views through the
 * constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class PopFollowUpPlanTimePickerBinding extends ViewDataBinding {

    public final CommonBottomDialogHeader header;
    public final WheelPicker hourPicker;
    public final WheelPicker minutePicker;
    public final WheelPicker periodPicker;

    public PopFollowUpPlanTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonBottomDialogHeader header
        , WheelPicker hourPicker
        , WheelPicker minutePicker
        , WheelPicker periodPicker
    ) {
        // Each view is stored as passed, so a subclass must supply the pickers in hour, minute,
        // period order.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.periodPicker = periodPicker;
    }

}
