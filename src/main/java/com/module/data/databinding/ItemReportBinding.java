/*
 * Holds the views for one report list item, as an abstract data-binding base class. The
 * constructor stores a container, a divider, two ConstraintLayout barriers, an icon and four
 * labels. The report is held in a public field read through getReport.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemReport;

public abstract class ItemReportBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final View divider;

  /**
   * A ConstraintLayout Barrier has no content of its own; it sits at the outer edge of the views
   * it references so that other views can be constrained to it.
   */
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final AppCompatImageView icon;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  /**
   * Null until assigned, since the constructor does not set it.
   */
  public ItemReport mReport;

  public ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, View divider, Barrier topBarrier, Barrier bottomBarrier,
      AppCompatImageView icon, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.icon = icon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  public ItemReport getReport() {
    return mReport;
  }
}
