/*
 * Holds one medical record attribute: a type id, text, name and id. All four are set once by the
 * constructor, and with no setters or getters they cannot be changed from outside.
 */
package com.module.data.http.request;

public class RequestMedicalRecordAttributeTypeVoList {
    private String medicalRecordAttributeTypeId;
    private String medicalRecordAttributeText;
    private String medicalRecordAttributeName;
    private String medicalRecordAttributeId;

    /**
     * The argument order is type id, text, name, id. All four are Strings, so swapping two of them
     * compiles without warning.
     */
    public RequestMedicalRecordAttributeTypeVoList(String medicalRecordAttributeTypeId, String medicalRecordAttributeText, String medicalRecordAttributeName, String medicalRecordAttributeId) {
        this.medicalRecordAttributeTypeId = medicalRecordAttributeTypeId;
        this.medicalRecordAttributeText = medicalRecordAttributeText;
        this.medicalRecordAttributeName = medicalRecordAttributeName;
        this.medicalRecordAttributeId = medicalRecordAttributeId;
    }
}
