/*
 * Declares the binding for the scan-patient list footer. It holds a checkable select view, three
 * text views and the view model variable that the implementing binding reads.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.scan.ScanPatientViewModel;

public abstract class LayoutScanPatientListFooterBinding extends ViewDataBinding {
  public final CheckedTextView selectCheckbox;

  public final TextView titleText;

  public final TextView countText;

  public final TextView actionText;

  public ScanPatientViewModel mViewModel;

  public LayoutScanPatientListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView selectCheckbox, TextView titleText, TextView countText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckbox = selectCheckbox;
    this.titleText = titleText;
    this.countText = countText;
    this.actionText = actionText;
  }

  /**
   * Implemented to store the model and rebind the footer views from it.
   */
  public abstract void setViewModel(ScanPatientViewModel viewModel);
}
