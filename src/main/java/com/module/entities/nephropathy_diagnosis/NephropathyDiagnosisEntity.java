/*
 * One saved diagnosis: its result id and text, when it was made, and the patient's name, gender,
 * age, birthday and mobile number. Every value is a string, age and time included, so any
 * formatting or parsing is left to the caller. All are read-only.
 */
package com.module.entities.nephropathy_diagnosis;

public class NephropathyDiagnosisEntity {
    private String historyDiagnosisResultId;
    private String diagnosisResult;
    private String diagnosisTime;
    private String patientAge;
    private String patientBirthday;
    private String patientGenderName;
    private String patientMobileNumber;
    private String patientName;

    public String getHistoryDiagnosisResultId() {
        return historyDiagnosisResultId;
    }

    public String getDiagnosisResult() {
        return diagnosisResult;
    }

    public String getDiagnosisTime() {
        return diagnosisTime;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }
}
