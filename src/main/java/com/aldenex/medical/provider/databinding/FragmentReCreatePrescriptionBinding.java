package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.ReCreatePrescriptionViewModel;

/**
 * Holds the prescription review screen's two included bindings, plus the view model that the
 * implementation's setViewModel stores.
 */
public abstract class FragmentReCreatePrescriptionBinding extends ViewDataBinding {
  public ReCreatePrescriptionViewModel mViewModel;

  public final LayoutAddDiagnosisBinding diagnosisBinding;

  public final LayoutAddMedicationBinding medicationBinding;

  public FragmentReCreatePrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAddDiagnosisBinding diagnosisBinding,
      LayoutAddMedicationBinding medicationBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisBinding = diagnosisBinding;
    this.medicationBinding = medicationBinding;
  }

  public abstract void setViewModel(ReCreatePrescriptionViewModel viewModel);
}
