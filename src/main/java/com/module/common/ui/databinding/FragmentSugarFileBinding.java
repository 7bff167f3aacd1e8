/*
 * Declares the views of a form showing diabetes type, treatment method and complication text, plus
 * the view model variable behind them. setViewModel is left for FragmentSugarFileBindingImpl,
 * which supplies these views from fixed slots of its bindings array and keeps them in two-way
 * sync.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_history_record.SugarFilesViewModel;

public abstract class FragmentSugarFileBinding extends ViewDataBinding {
  public SugarFilesViewModel mViewModel;

  public final Barrier barrier;

  public final View dividerComplication;

  public final View dividerDiabetesType;

  public final View dividerTreatmentMethod;

  public final TextView diabetesTypeText;

  public final TextView tvComplicationLabel;

  public final TextView tvTreatmentMethod;

  public final TextView tvTreatmentMethodHint;

  public final TextView tvTinted;

  public final TextView tvComplicationContent;

  public final TextView tvTreatmentMethodLabel;

  /**
   * Argument order matters. tvTreatmentMethodHint and tvTreatmentMethod are both TextViews, so
   * swapping them would compile but would put the name and the hint colour on the wrong views.
   */
  public FragmentSugarFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View dividerComplication, View dividerDiabetesType,
      View dividerTreatmentMethod, TextView diabetesTypeText, TextView tvComplicationLabel,
      TextView tvTreatmentMethod, TextView tvTreatmentMethodHint, TextView tvTinted,
      TextView tvComplicationContent, TextView tvTreatmentMethodLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dividerComplication = dividerComplication;
    this.dividerDiabetesType = dividerDiabetesType;
    this.dividerTreatmentMethod = dividerTreatmentMethod;
    this.diabetesTypeText = diabetesTypeText;
    this.tvComplicationLabel = tvComplicationLabel;
    this.tvTreatmentMethod = tvTreatmentMethod;
    this.tvTreatmentMethodHint = tvTreatmentMethodHint;
    this.tvTinted = tvTinted;
    this.tvComplicationContent = tvComplicationContent;
    this.tvTreatmentMethodLabel = tvTreatmentMethodLabel;
  }

  public abstract void setViewModel(SugarFilesViewModel viewModel);
}
