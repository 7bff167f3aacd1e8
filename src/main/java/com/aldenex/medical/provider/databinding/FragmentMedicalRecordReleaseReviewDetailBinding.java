/*
 * Declares the review detail layout's bound views and its view-model slot as an abstract binding.
 * The constructor stores each view that a concrete binding passes in and forwards the component,
 * root and observable slot count to ViewDataBinding. setViewModel is left to that subclass.
 */
package com.aldenex.medical.provider.databinding;

import androidx.annotation.Nullable;

public abstract class FragmentMedicalRecordReleaseReviewDetailBinding extends androidx.databinding.ViewDataBinding {
  public final com.module.customview.std.AddImageRecyclerView imageRecycler;

  public final com.google.android.material.imageview.ShapeableImageView photoImage;

  public final android.widget.Button acceptButton;

  public final android.widget.Button rejectButton;

  public final android.widget.Button submitButton;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public final android.view.View dividerView;

  public final com.module.customview.std.KeyValueLayout patientInfoRow;

  public final com.module.customview.std.KeyValueLayout dateInfoRow;

  public final com.module.customview.std.KeyValueLayout feeInfoRow;

  public final androidx.core.widget.NestedScrollView contentScroll;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final androidx.appcompat.widget.AppCompatTextView noteText;

  public final android.widget.TextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView statusText;

  public final android.widget.TextView hintText;

  /**
   * Java leaves this null until a subclass assigns it through setViewModel.
   */
  public com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel mViewModel;

  public FragmentMedicalRecordReleaseReviewDetailBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      com.module.customview.std.AddImageRecyclerView imageRecycler,
      com.google.android.material.imageview.ShapeableImageView photoImage,
      android.widget.Button acceptButton, android.widget.Button rejectButton,
      android.widget.Button submitButton,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.view.View dividerView,
      com.module.customview.std.KeyValueLayout patientInfoRow,
      com.module.customview.std.KeyValueLayout dateInfoRow,
      com.module.customview.std.KeyValueLayout feeInfoRow,
      androidx.core.widget.NestedScrollView contentScroll,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.appcompat.widget.AppCompatTextView noteText, android.widget.TextView titleText,
      androidx.appcompat.widget.AppCompatTextView statusText, android.widget.TextView hintText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here into a final field, so a binding keeps pointing at the same
    // views for its whole life.
    this.imageRecycler = imageRecycler;
    this.photoImage = photoImage;
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.patientInfoRow = patientInfoRow;
    this.dateInfoRow = dateInfoRow;
    this.feeInfoRow = feeInfoRow;
    this.contentScroll = contentScroll;
    this.refreshLayout = refreshLayout;
    this.noteText = noteText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  /**
   * Abstract; the concrete binding decides how a new or null view model is stored and rebound.
   */
  public abstract void setViewModel(
      @Nullable com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel viewModel);
}
