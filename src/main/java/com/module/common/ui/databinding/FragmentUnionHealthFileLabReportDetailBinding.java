/*
 * Declares the views of the lab report detail layout and the view model field that a subclass
 * sets. The constructor hands the local field count to ViewDataBinding and then stores each view
 * passed in, in order. Unlike the image report binding, it has no @Bindable detail field and no
 * view looked up by id, and setViewModel is left to the subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_data.MedicalDataReportDetailViewModel;

public abstract class FragmentUnionHealthFileLabReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView fieldLabelA;
    @NonNull
    public final android.widget.TextView fieldLabelB;
    @NonNull
    public final android.widget.TextView fieldLabelC;
    @NonNull
    public final android.widget.TextView fieldLabelD;
    @NonNull
    public final android.view.View dividerA;
    @NonNull
    public final android.view.View dividerB;
    @NonNull
    public final android.view.View dividerC;
    @NonNull
    public final android.view.View dividerD;
    @NonNull
    public final android.view.View dividerE;
  /**
   * Assigned by the subclass's setViewModel; this class only holds it and never reads it itself.
   */
  public MedicalDataReportDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Every other
   * parameter is stored unchanged into the final field of the same name, so the caller must pass
   * views in this order.
   */
  public FragmentUnionHealthFileLabReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.core.widget.NestedScrollView scrollView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout headerLayout,
      android.widget.TextView titleText, android.widget.TextView subtitleText,
      android.widget.TextView fieldLabelA, android.widget.TextView fieldLabelB,
      android.widget.TextView fieldLabelC, android.widget.TextView fieldLabelD,
      android.view.View dividerA, android.view.View dividerB, android.view.View dividerC,
      android.view.View dividerD, android.view.View dividerE) {
    // The superclass constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.fieldLabelA = fieldLabelA;
    this.fieldLabelB = fieldLabelB;
    this.fieldLabelC = fieldLabelC;
    this.fieldLabelD = fieldLabelD;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
  }

  /**
   * Implemented by the subclass, which decides how setting the view model triggers a bind.
   */
  public abstract void setViewModel(@Nullable MedicalDataReportDetailViewModel viewModel);
}
