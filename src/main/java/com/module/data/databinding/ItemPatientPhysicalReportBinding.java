/*
 * Declares a physical-report row binding with two ItemPhysicalReport variables, item and
 * fileReport, each read back by its getter. ItemPatientPhysicalReportBindingImpl implements both
 * setters and fills the row from item.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemPhysicalReport;

/**
 * Views and variables of item_patient_physical_report.xml that its callers use.
 */
public abstract class ItemPatientPhysicalReportBinding extends ViewDataBinding {
    @Bindable
    protected ItemPhysicalReport mItem;

    /**
     * Set independently of mItem through setFileReport. Each of the two has its own dirty bit in
     * the Impl.
     */
    @Bindable
    protected ItemPhysicalReport mFileReport;

    public ItemPatientPhysicalReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemPhysicalReport item);

    public ItemPhysicalReport getItem() {
        return mItem;
    }

    public abstract void setFileReport(ItemPhysicalReport fileReport);

    public ItemPhysicalReport getFileReport() {
        return mFileReport;
    }
}
