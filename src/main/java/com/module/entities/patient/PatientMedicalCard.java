/*
 * Holds one medical card id and a flag for whether it is the primary card; the setters don't
 * notify observers.
 */
package com.module.entities.patient;

import androidx.databinding.BaseObservable;

public class PatientMedicalCard extends BaseObservable {

    public String medicalCardId;
    /**
     * The field keeps the is prefix, while its accessors are isPrimaryMedicalCard and
     * setPrimaryMedicalCard.
     */
    public boolean isPrimaryMedicalCard;

    public String getMedicalCardId() {
        return medicalCardId;
    }

    public boolean isPrimaryMedicalCard() {
        return isPrimaryMedicalCard;
    }

    public void setMedicalCardId(String medicalCardId) {
        this.medicalCardId = medicalCardId;
    }

    public void setPrimaryMedicalCard(boolean primaryMedicalCard) {
        isPrimaryMedicalCard = primaryMedicalCard;
    }
}
