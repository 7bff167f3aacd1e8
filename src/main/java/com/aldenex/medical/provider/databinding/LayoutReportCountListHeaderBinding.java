/*
 * Abstract binding for the report-count list header. It keeps the root LinearLayout and the
 * ReportCountViewModel field, and leaves setViewModel to a subclass, which also marks the binding
 * dirty and rebinds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.report_count.ReportCountViewModel;

public abstract class LayoutReportCountListHeaderBinding extends ViewDataBinding {

  public ReportCountViewModel mViewModel;

  public final LinearLayout layoutRoot;

  public LayoutReportCountListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setViewModel(ReportCountViewModel viewModel);
}
