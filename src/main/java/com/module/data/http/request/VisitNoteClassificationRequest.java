/*
 * Names a category for a patient's visit notes by base category id and display name. Each is set
 * separately and left unchecked.
 */
package com.module.data.http.request;

public class VisitNoteClassificationRequest {
    private String patientId;
    private String providerBaseCategoryId;
    private String providerCategoryName;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProviderBaseCategoryId(String providerBaseCategoryId) {
        this.providerBaseCategoryId = providerBaseCategoryId;
    }

    public void setProviderCategoryName(String providerCategoryName) {
        this.providerCategoryName = providerCategoryName;
    }
}
