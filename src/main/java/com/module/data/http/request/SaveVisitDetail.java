/*
 * Carries a visit id together with the chosen visit reason id and its free-text description as one
 * request body. The three strings are independent, and none is checked or defaulted.
 */
package com.module.data.http.request;

public class SaveVisitDetail {

    private String visitId;
    private String visitReasonDescription;
    private String visitReasonId;

    public String getVisitId() {
        return visitId;
    }

    public String getVisitReasonDescription() {
        return visitReasonDescription;
    }

    public String getVisitReasonId() {
        return visitReasonId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitReasonDescription(String visitReasonDescription) {
        this.visitReasonDescription = visitReasonDescription;
    }

    public void setVisitReasonId(String visitReasonId) {
        this.visitReasonId = visitReasonId;
    }
}
