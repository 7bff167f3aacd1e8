/*
 * Holds three text views of a report row and the report bound to it. Subclasses implement
 * setReport to store a report and refresh the views, and getReport returns the last one stored, or
 * null before any set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.union_record.ItemUnionHealthFileReport;

/**
 * Views and variables of the layout that ItemUnionHealthFileProcedureReportBindingImpl binds.
 */
public abstract class ItemUnionHealthFileProcedureReportBinding extends ViewDataBinding {
    public final TextView tvReportMsgTime;
    public final TextView tvReportSourceStatus;
    public final TextView tvReportType;

    @Bindable
    protected ItemUnionHealthFileReport mReport;

    public ItemUnionHealthFileProcedureReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvReportMsgTime
        , TextView tvReportSourceStatus
        , TextView tvReportType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReportMsgTime = tvReportMsgTime;
        this.tvReportSourceStatus = tvReportSourceStatus;
        this.tvReportType = tvReportType;
    }

    public abstract void setReport(ItemUnionHealthFileReport report);

    public ItemUnionHealthFileReport getReport() {
        return mReport;
    }
}
