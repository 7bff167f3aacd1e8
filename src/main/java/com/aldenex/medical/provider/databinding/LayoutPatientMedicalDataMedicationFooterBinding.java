/*
 * Declares handles to the medication footer's name, dose and time text views plus a view-model
 * hook; the constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores the three views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel;
import androidx.databinding.Bindable;

  public abstract class LayoutPatientMedicalDataMedicationFooterBinding extends ViewDataBinding {
    @Bindable
    protected com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel viewModel;

    public final TextView medicationDose;

    public final TextView medicationName;

    public final TextView medicationTime;

    public MedicalDataViewModel mViewModel;

    public LayoutPatientMedicalDataMedicationFooterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView medicationDose, TextView medicationName,
        TextView medicationTime) {
      super(_bindingComponent, _root, _localFieldCount);
      this.medicationDose = medicationDose;
      this.medicationName = medicationName;
      this.medicationTime = medicationTime;
    }

    public abstract void setViewModel(MedicalDataViewModel viewModel);
  }
