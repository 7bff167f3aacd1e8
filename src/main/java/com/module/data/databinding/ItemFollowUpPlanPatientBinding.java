/*
 * Holds the patient for a follow-up plan patient row. ItemFollowUpPlanPatientBindingImpl sets
 * mPatient and shows its name in the root text view.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemPatient;

public abstract class ItemFollowUpPlanPatientBinding extends ViewDataBinding {
  @Nullable
  public ItemPatient mPatient;

  public ItemFollowUpPlanPatientBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }
}
