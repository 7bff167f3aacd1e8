/*
 * Declares the procedure report row's detail view and two bindable variables: an examination flag
 * and the ItemReport to show. The subclass implements the setters; the getters return the stored
 * fields, with examination false until set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemReport;

/**
 * Views and variables of item_provider_procedure_report.xml that its callers use.
 */
public abstract class ItemProviderProcedureReportBinding extends ViewDataBinding {
    public final TextView reportDetail;

    /**
     * The subclass passes this flag to setVisible on the exam site text.
     */
    @Bindable
    protected boolean mExamination;

    @Bindable
    protected ItemReport mReport;

    public ItemProviderProcedureReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reportDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportDetail = reportDetail;
    }

    public abstract void setExamination(boolean examination);

    public boolean getExamination() {
        return mExamination;
    }

    public abstract void setReport(ItemReport report);

    public ItemReport getReport() {
        return mReport;
    }
}
