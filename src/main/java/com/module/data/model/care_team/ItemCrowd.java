/*
 * Pairs a patient category id with its name; both are plain strings with getters and setters and
 * no checks.
 */
package com.module.data.model.care_team;

public class ItemCrowd {
    private String patientCategoryId;
    private String patientCategoryName;

    public String getPatientCategoryId() {
        return patientCategoryId;
    }

    public void setPatientCategoryId(String patientCategoryId) {
        this.patientCategoryId = patientCategoryId;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public void setPatientCategoryName(String patientCategoryName) {
        this.patientCategoryName = patientCategoryName;
    }
}
