package com.module.entities.patient;

import androidx.databinding.BaseObservable;

/**
 * A bindable form with a family member's full name and resident ID. The ID has a setter but no
 * getter, and neither setter notifies observers.
 */
public class FamilyMemberForm extends BaseObservable {
    private String fullName;
    private String patientResidentIDNormal;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPatientResidentIDNormal(String patientResidentIDNormal) {
        this.patientResidentIDNormal = patientResidentIDNormal;
    }
}
