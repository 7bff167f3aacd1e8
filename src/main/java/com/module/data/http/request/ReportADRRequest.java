/*
 * Bundles a patient's answered ADR questionnaire with the patient and organization ids into one
 * request body; the answer list is kept by reference and is null until set.
 */
package com.module.data.http.request;

import com.module.data.model.adr.ItemADRQuestion;

import java.util.List;

public class ReportADRRequest {

    private List<ItemADRQuestion> answerList;
    private String organizationId;
    private String patientId;

    public List<ItemADRQuestion> getAnswerList() {
        return answerList;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setAnswerList(List<ItemADRQuestion> answerList) {
        this.answerList = answerList;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
