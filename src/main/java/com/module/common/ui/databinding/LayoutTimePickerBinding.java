/*
 * Declares the two views of the time-picker layout that callers reach directly: the picker, whose
 * time they read and set, and the bottom-dialog header above it. The layout has no variables, so
 * there are no setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.CommonBottomDialogHeader;

/**
 * Views and variables of layout_time_picker.xml that its callers use.
 */
public abstract class LayoutTimePickerBinding extends ViewDataBinding {
    public final TimePicker timePicker;
    public final CommonBottomDialogHeader header;

    public LayoutTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TimePicker timePicker, CommonBottomDialogHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timePicker = timePicker;
        this.header = header;
    }
}
