/*
 * Carries one visit id, set by the constructor and never changed afterwards.
 */
package com.module.data.http.request;

public class FinishNarrativeRequest {
    private String visitId;

    public FinishNarrativeRequest(String visitId) {
        this.visitId = visitId;
    }
}
