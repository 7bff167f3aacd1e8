/*
 * Declares the view references and the two bindable variables, a date string and a report
 * interpretation view model, for a layout showing patient name, gender and date rows, two status
 * tags, a list and a bottom action area with an included dashed button binding. A subclass
 * receives every view already resolved through the constructor and implements the two setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.visit.report_interpretation.ReportInterpretationViewModel;

public abstract class FragmentToReportInterpretationBinding extends ViewDataBinding {
  public final LinearLayoutCompat bottomOperateLayout;

  public final RecyclerView abnormalRecycler;

  /**
   * Holds the last value passed to setDate, which may be null. The subclass reads it only when
   * bindings execute, not when it is set.
   */
  public String mDate;

  public ReportInterpretationViewModel mViewModel;

  /**
   * Binding of an included layout. The subclass registers it as a contained binding so it is
   * invalidated and executed together with this one.
   */
  public final StdBtnDashBinding stdBtnDashBinding;

  public final TextView baseInfoTitle;

  public final TextView dateValue;

  public final TextView dateLabel;

  public final TextView genderValue;

  public final TextView genderPrefix;

  public final TextView nameValue;

  public final TextView namePrefix;

  public final TextView statusTagOne;

  public final TextView statusTagTwo;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes 9, one for each case it handles in onFieldChange.
   */
  public FragmentToReportInterpretationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomOperateLayout, RecyclerView abnormalRecycler,
      StdBtnDashBinding stdBtnDashBinding, TextView baseInfoTitle, TextView dateValue,
      TextView dateLabel, TextView genderValue, TextView genderPrefix, TextView nameValue,
      TextView namePrefix, TextView statusTagOne, TextView statusTagTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateLayout = bottomOperateLayout;
    this.abnormalRecycler = abnormalRecycler;
    this.stdBtnDashBinding = stdBtnDashBinding;
    this.baseInfoTitle = baseInfoTitle;
    this.dateValue = dateValue;
    this.dateLabel = dateLabel;
    this.genderValue = genderValue;
    this.genderPrefix = genderPrefix;
    this.nameValue = nameValue;
    this.namePrefix = namePrefix;
    this.statusTagOne = statusTagOne;
    this.statusTagTwo = statusTagTwo;
  }

  /**
   * Implementations store the value and request a rebind. The views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setDate(String date);

  public abstract void setViewModel(ReportInterpretationViewModel viewModel);
}
