/*
 * Holds the two inputs of a monthly visit count row: the selected year as text and the row's
 * ItemVisitCount. The implementation's setters store them here, and the getters return them, or
 * null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemVisitCount;

/**
 * Views and variables of item_report_count.xml that its callers use.
 */
public abstract class ItemReportCountBinding extends ViewDataBinding {
    @Bindable
    protected String mYear;

    @Bindable
    protected ItemVisitCount mVisitCount;

    public ItemReportCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setYear(String year);

    public String getYear() {
        return mYear;
    }

    public abstract void setVisitCount(ItemVisitCount visitCount);

    public ItemVisitCount getVisitCount() {
        return mVisitCount;
    }
}
