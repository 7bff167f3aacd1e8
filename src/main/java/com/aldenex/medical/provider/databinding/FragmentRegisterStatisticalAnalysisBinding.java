/*
 * Declares the binding for the registration statistics screen. It holds the chart, the included
 * empty-state binding, the date, count and legend views, and the
 * RegisterStatisticalAnalysisViewModel, and leaves setViewModel to the subclass. The constructor
 * stores the views it is given and passes the local field count on to ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.statistical_analysis.RegisterStatisticalAnalysisViewModel;

abstract public class FragmentRegisterStatisticalAnalysisBinding extends ViewDataBinding {
  public final CombinedChart combinedChart;
  public final LayoutEmptyBinding layoutEmpty;
  public final AppCompatImageView ivBar;
  public final LinearLayout llDate;
  public final RelativeLayout llLegend;
  public final LinearLayout llTitle;
  public final TextView tvCount;
  public final TextView tvCountValue;
  public final TextView tvDate;
  /**
   * This is set to the same TextView as tvDate, so both names reach one view.
   */
  public final android.widget.TextView dateText;
  /**
   * Written by the subclass's setViewModel before it requests a rebind.
   */
  public RegisterStatisticalAnalysisViewModel mViewModel;

  public FragmentRegisterStatisticalAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CombinedChart combinedChart
    , LayoutEmptyBinding layoutEmpty
    , AppCompatImageView ivBar
    , LinearLayout llDate
    , RelativeLayout llLegend
    , LinearLayout llTitle
    , TextView tvCount
    , TextView tvCountValue
    , TextView tvDate
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinedChart = combinedChart;
    this.layoutEmpty = layoutEmpty;
    this.ivBar = ivBar;
    this.llDate = llDate;
    this.llLegend = llLegend;
    this.llTitle = llTitle;
    this.tvCount = tvCount;
    this.tvCountValue = tvCountValue;
    this.tvDate = tvDate;
    this.dateText = tvDate;
  }
  public abstract void setViewModel(RegisterStatisticalAnalysisViewModel viewModel);
}
