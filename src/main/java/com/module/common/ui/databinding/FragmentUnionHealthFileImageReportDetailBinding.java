/*
 * Declares the view fields and the two bindable inputs (a view model and an image report detail)
 * for the image report detail fragment. A subclass supplies the mapped views and implements both
 * setters. The constructor stores each view passed in, looks up one more view by id under the
 * root, and passes the local field count on to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_data.MedicalDataReportDetailViewModel;

public abstract class FragmentUnionHealthFileImageReportDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail mDetail;
  public final android.widget.TextView layoutContent;
    @NonNull
    public final Barrier barrierKey;
    @NonNull
    public final Barrier barrierReportResultKey;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView procedureOrderTypeText;
    @NonNull
    public final TextView procedureOrderTypeLabel;
    @NonNull
    public final TextView procedureTimeText;
    @NonNull
    public final TextView procedureTimeLabel;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView orderIdLabel;
    @NonNull
    public final TextView reportProviderText;
    @NonNull
    public final TextView reportProviderLabel;
    @NonNull
    public final TextView reportTimeText;
    @NonNull
    public final TextView reportTimeLabel;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final TextView siteNameLabel;
  /**
   * Set through setViewModel. The Impl reads getImageReport() from it on each bind. It may be
   * null, and then no detail is shown.
   */
  public MedicalDataReportDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the image report
   * Impl passes 3. The view parameters are stored unchanged into the fields of the same name.
   */
  public FragmentUnionHealthFileImageReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierKey, Barrier barrierReportResultKey,
      NestedScrollView scrollView, View dividerTop, View dividerBottom,
      TextView procedureOrderTypeText, TextView procedureOrderTypeLabel,
      TextView procedureTimeText, TextView procedureTimeLabel, TextView orderIdText,
      TextView orderIdLabel, TextView reportProviderText, TextView reportProviderLabel,
      TextView reportTimeText, TextView reportTimeLabel, TextView siteNameText,
      TextView siteNameLabel) {
    // ViewDataBinding must be set up first; the final view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierKey = barrierKey;
    this.barrierReportResultKey = barrierReportResultKey;
    this.scrollView = scrollView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.procedureOrderTypeText = procedureOrderTypeText;
    this.procedureOrderTypeLabel = procedureOrderTypeLabel;
    this.procedureTimeText = procedureTimeText;
    this.procedureTimeLabel = procedureTimeLabel;
    this.orderIdText = orderIdText;
    this.orderIdLabel = orderIdLabel;
    this.reportProviderText = reportProviderText;
    this.reportProviderLabel = reportProviderLabel;
    this.reportTimeText = reportTimeText;
    this.reportTimeLabel = reportTimeLabel;
    this.siteNameText = siteNameText;
    this.siteNameLabel = siteNameLabel;
    this.layoutContent = _root.findViewById(com.module.common.ui.R.id.layout_content);
  }

  /**
   * The subclass stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MedicalDataReportDetailViewModel viewModel);

  public com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail getDetail() {
    return mDetail;
  }

  /**
   * Implemented by the subclass, which decides whether setting it schedules a bind.
   */
  public abstract void setDetail(com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail detail);
}
