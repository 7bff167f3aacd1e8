/*
 * Declares the binding for the scan-patient abnormal-index badge layout. It holds the container,
 * the index label, the badge text and the view model whose selected count drives the badge.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.scan.ScanPatientViewModel;

public abstract class LayoutScanPatientAbnormalIndexBinding extends ViewDataBinding {
  public final FrameLayout badgeContainer;

  public final AppCompatTextView abnormalIndexText;

  public final AppCompatTextView badgeText;

  public ScanPatientViewModel mViewModel;

  public LayoutScanPatientAbnormalIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout badgeContainer, AppCompatTextView abnormalIndexText,
      AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.abnormalIndexText = abnormalIndexText;
    this.badgeText = badgeText;
  }

  /**
   * Implemented to store the model and schedule a rebind of the badge.
   */
  public abstract void setViewModel(ScanPatientViewModel viewModel);
}
