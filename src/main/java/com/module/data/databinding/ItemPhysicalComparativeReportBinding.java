/*
 * Declares the abstract binding for a comparative physical report row. It holds the bound report
 * item as a variable. It keeps the row's views as final fields that the constructor assigns once,
 * and it contains no binding logic of its own.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemComparativePhysicalReport;

public abstract class ItemPhysicalComparativeReportBinding extends ViewDataBinding {

    /**
     * Report item bound to this row; nothing in this class reads it.
     */
    public ItemComparativePhysicalReport mReport;

    public final View divider;

    public final AppCompatImageView statusIcon;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView unitText;

    public final TextView dateText;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored in
     * the field of the same name.
     */
    public ItemPhysicalComparativeReportBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatImageView statusIcon, TextView titleText, TextView valueText, TextView unitText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.dateText = dateText;
    }

}
