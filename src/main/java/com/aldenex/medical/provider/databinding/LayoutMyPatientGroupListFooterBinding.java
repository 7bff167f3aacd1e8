/*
 * Declares the views of a patient-group list footer, a button, a checked text view and two text
 * views, all received from a subclass constructor, plus one bindable MyPatientGroupViewModel.
 * setViewModel is abstract, so storing the model in mViewModel and applying it to these views
 * happens in the concrete binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel;

public abstract class LayoutMyPatientGroupListFooterBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CheckedTextView groupCheckedText;

  public final TextView footerText;

  public final AppCompatTextView footerLabel;

  /**
   * Holds the model given to setViewModel by the implementing subclass.
   */
  public MyPatientGroupViewModel mViewModel;

  public LayoutMyPatientGroupListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, CheckedTextView groupCheckedText,
      TextView footerText, AppCompatTextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.groupCheckedText = groupCheckedText;
    this.footerText = footerText;
    this.footerLabel = footerLabel;
  }

  public abstract void setViewModel(MyPatientGroupViewModel viewModel);
}
