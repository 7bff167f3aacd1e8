package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;

/**
 * A family member linked to the patient's health record.
 */
public class ItemFamilyConnect extends BaseObservable {

  private java.lang.String patientName;

  public java.lang.String getPatientName() {
    return patientName;
  }
}
