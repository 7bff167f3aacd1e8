/*
 * Pairs a visit id with the ids of the medical record tags for it. Both values are given only to
 * the constructor.
 */
package com.module.data.http.request;

import java.util.List;

public class SavePatientMedicalRecordTagRequest {
    private String visitId;
    private List<String> medicalRecordTagIdList;

    public SavePatientMedicalRecordTagRequest(String visitId, List<String> medicalRecordTagIdList) {
        this.visitId = visitId;
        this.medicalRecordTagIdList = medicalRecordTagIdList;
    }
}
