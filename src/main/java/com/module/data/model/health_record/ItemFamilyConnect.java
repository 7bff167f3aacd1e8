package com.module.data.model.health_record;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.module.data.R;

/**
 * A family member linked to the patient's health record.
 */
public class ItemFamilyConnect extends BaseObservable {

  private java.lang.String patientName;
  private boolean isBound;

  public java.lang.String getPatientName() {
    return patientName;
  }

  /** Whether the member is bound to the patient's record yet. */
  public java.lang.String getStatus(Context context) {
    return context.getString(isBound ? R.string.bound : R.string.unbound);
  }
}
