/*
 * Holds a patient id, fixed by the constructor, and a base tag list passed in as one string.
 */
package com.module.data.http.request;

public class PatientTagRequest {
    private String baseTagList;
    private String patientId;

    public PatientTagRequest(String patientId) {
        this.patientId = patientId;
    }

    public void setBaseTagList(String baseTagList) {
        this.baseTagList = baseTagList;
    }
}
