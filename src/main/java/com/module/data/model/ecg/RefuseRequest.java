/*
 * Write-only request naming a visit and the reason for refusing it.
 */
package com.module.data.model.ecg;

public class RefuseRequest {
    private String visitId;
    private String refuseReason;

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
