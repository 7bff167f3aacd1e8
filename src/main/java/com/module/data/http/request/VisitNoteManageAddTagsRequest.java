/*
 * Carries one medical record tag name, given only to the constructor.
 */
package com.module.data.http.request;

public class VisitNoteManageAddTagsRequest {
    private String medicalRecordTagName;

    public VisitNoteManageAddTagsRequest(String medicalRecordTagName) {
        this.medicalRecordTagName = medicalRecordTagName;
    }
}
