/*
 * Declares the row binding for an external telecardiology report: it holds the first flag, the
 * report variable and the two time text views, and ItemTelecardiologyExternalReportBindingImpl
 * supplies the binding logic.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport;

public abstract class ItemTelecardiologyExternalReportBinding extends ViewDataBinding {
    // variables
    public boolean mFirst;
    public ItemTelecardiologyExternalReport mReport;
    // views
    @NonNull
    public final android.widget.TextView reportTimeView;
    @NonNull
    public final android.widget.TextView startTimeView;

    /**
     * The first view argument becomes reportTimeView and the second becomes startTimeView,
     * whatever the parameter names say.
     */
    public ItemTelecardiologyExternalReportBinding(@NonNull java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView taskNameText
        , android.widget.TextView valueText
        ) {
            super(bindingComponent, root, localFieldCount);
        this.reportTimeView = taskNameText;
        this.startTimeView = valueText;
    }
    public abstract void setFirst(boolean First);
    /**
     * Returns null until a report is set.
     */
    @Nullable
    public ItemTelecardiologyExternalReport getReport() {
        return mReport;
    }


}
