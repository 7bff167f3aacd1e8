/*
 * Abstract binding for a comparative report chart item: it exposes a line chart and a title view,
 * and holds the report result and the load and expand flags.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.module.data.model.report.ItemComparativeReportResult;
import androidx.databinding.Bindable;

public abstract class ItemComparativeReportChartBinding extends ViewDataBinding {
    @Bindable
    protected boolean mExpanded;

    public ItemComparativeReportResult report;
    /**
     * Plain public fields like this one have no setter here, so writing them does not request a
     * rebind.
     */
    public boolean isDataLoaded;
    public final LineChart lineChart;
    public final TextView titleView;

    public ItemComparativeReportChartBinding(Object bindingComponent, View root, int localFieldCount
        , LineChart lineChart
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lineChart = lineChart;
        this.titleView = titleView;
    }
}
