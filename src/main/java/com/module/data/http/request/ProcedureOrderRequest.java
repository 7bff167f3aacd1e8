/*
 * Holds a procedure order's visit, provider and type XIDs, a visit-reason text and the list of
 * diagnosis XIDs it refers to. All are write-only.
 */
package com.module.data.http.request;

import java.util.List;

public class ProcedureOrderRequest {
    /**
     * Stores the caller's list reference. A list that was never set stays null rather than empty.
     */
    private List<String> diagnosisXIDList;
    private String providerVisitReason;
    private String providerXID;
    private String typeXID;
    private String visitXID;

    public void setDiagnosisXIDList(List<String> diagnosisXIDList) {
        this.diagnosisXIDList = diagnosisXIDList;
    }

    public void setProviderVisitReason(String providerVisitReason) {
        this.providerVisitReason = providerVisitReason;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
