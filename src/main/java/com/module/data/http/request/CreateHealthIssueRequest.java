/*
 * Pairs a patient id with free-text health issue text. Both are fixed by the constructor, as there
 * are no setters.
 */
package com.module.data.http.request;

public class CreateHealthIssueRequest {
    private String patientId;
    private String healthIssue;

    public CreateHealthIssueRequest(String patientId, String healthIssue) {
        this.patientId = patientId;
        this.healthIssue = healthIssue;
    }
}
