/*
 * Declares the structure report row binding: two views passed to the constructor, a
 * ReportRecyclerView and a TextView, and one bindable variable, result of type
 * ItemStructureReportResult, with a getter and an abstract setter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ReportRecyclerView;
import com.module.data.model.report.ItemStructureReportResult;

/**
 * Views and variables of the layout that ItemStructureReportBindingImpl binds.
 */
public abstract class ItemStructureReportBinding extends ViewDataBinding {
    /**
     * Stored as given; the constructor does no lookup and no null check.
     */
    public final ReportRecyclerView rvProjectItem;
    public final TextView tvCheckCloudImg;

    @Bindable
    protected ItemStructureReportResult mResult;

    public ItemStructureReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReportRecyclerView rvProjectItem
        , TextView tvCheckCloudImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProjectItem = rvProjectItem;
        this.tvCheckCloudImg = tvCheckCloudImg;
    }

    public abstract void setResult(ItemStructureReportResult result);

    public ItemStructureReportResult getResult() {
        return mResult;
    }
}
