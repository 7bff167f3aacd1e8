/*
 * Declares the binding for a vital-sign trend row: it keeps the trend item in a public field and
 * exposes the included empty-state binding and the LineChart, both passed in by a subclass
 * constructor and fixed after that.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.module.data.model.health_record.ItemVitalSignTrend;

public abstract class ItemHealthRecordTrendBinding extends ViewDataBinding {
  public ItemVitalSignTrend trend;
  public final ItemLayoutEmptyBinding emptyLayout;
  public final LineChart trendChart;

  public ItemHealthRecordTrendBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLayoutEmptyBinding emptyLayout, LineChart trendChart)  {
        super(_bindingComponent, _root, _localFieldCount);
            this.emptyLayout = emptyLayout;
            this.trendChart = trendChart;
    }
}
