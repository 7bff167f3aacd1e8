/*
 * Carries three string identifiers for one patient with plain accessors. There is no validation or
 * derived value, and each field stays null until set.
 */
package com.module.entities;

public class PatientHisIDResult {
    public String medicalCardId;//医保卡号
    public String patientHisId;//内部HISId
    public String qrCode;//健康码

    public String getMedicalCardId() {
        return medicalCardId;
    }

    public String getPatientHisId() {
        return patientHisId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setMedicalCardId(String medicalCardId) {
        this.medicalCardId = medicalCardId;
    }

    public void setPatientHisId(String patientHisId) {
        this.patientHisId = patientHisId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
