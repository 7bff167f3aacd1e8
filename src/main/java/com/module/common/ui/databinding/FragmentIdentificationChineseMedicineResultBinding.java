/*
 * Declares the binding for a result screen that shows a physical type, a bar chart and a consult
 * button. The constructor stores the button and the chart. physicalType is assigned by the
 * implementation's setChineseMedicinePhysicalType, which also schedules the redraw.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentIdentificationChineseMedicineResultBinding extends ViewDataBinding {
  public final Button consultButton;

  public final BarChart chart;

  public String physicalType;

  public FragmentIdentificationChineseMedicineResultBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button consultButton, BarChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultButton = consultButton;
    this.chart = chart;
  }

  public abstract void setChineseMedicinePhysicalType(String physicalType);
}
