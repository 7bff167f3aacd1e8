/*
 * Declares the bound fields and views of the re-create-prescription screen: five bindable values,
 * the view model and two included layout bindings. The getters shown return the stored fields. The
 * setters and setViewModel are left to the implementing class, which decides whether a change
 * triggers a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.ReCreatePrescriptionViewModel;

public abstract class FragmentReCreatePrescriptionBinding extends ViewDataBinding {
    @Bindable
    protected String mPharmacyName;
    @Bindable
    protected boolean mHealthShop;
    @Bindable
    protected boolean mChineseMedication;
    @Bindable
    protected com.module.data.model.prescription.RelationMedicationOrderEntity mPrescription;
    @Bindable
    protected String mMobileCode;
  /**
   * Public and assigned through setViewModel; the implementing class reads its LiveData during
   * binding.
   */
  public ReCreatePrescriptionViewModel mViewModel;

  public final LayoutAddDiagnosisBinding diagnosisBinding;

  public final LayoutAddMedicationBinding medicationBinding;

  /**
   * _localFieldCount sizes the base class's observer table. The two includes are stored before any
   * binding pass can run.
   */
  public FragmentReCreatePrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAddDiagnosisBinding diagnosisBinding,
      LayoutAddMedicationBinding medicationBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisBinding = diagnosisBinding;
    this.medicationBinding = medicationBinding;
  }

  public abstract void setViewModel(ReCreatePrescriptionViewModel viewModel);

  public String getPharmacyName() {
    return mPharmacyName;
  }

  public abstract void setPharmacyName(String pharmacyName);

  public abstract void setHealthShop(boolean healthShop);

  public boolean getChineseMedication() {
    return mChineseMedication;
  }

  public com.module.data.model.prescription.RelationMedicationOrderEntity getPrescription() {
    return mPrescription;
  }

  public abstract void setPrescription(com.module.data.model.prescription.RelationMedicationOrderEntity prescription);

  public abstract void setMobileCode(String mobileCode);
}
