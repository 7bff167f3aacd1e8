/*
 * Write-only body for cancelling a visit: the setters fill a visit id, a reason id and a free
 * comment, and this class has no getter that reads them back.
 */
package com.module.entities.visit;

public class ProviderCancelVisitReasonRequestBody {
    private String cancellationReasonComment;
    private String cancellationReasonXID;
    private String visitXID;

    public void setCancellationReasonComment(String cancellationReasonComment) {
        this.cancellationReasonComment = cancellationReasonComment;
    }

    public void setCancellationReasonXID(String cancellationReasonXID) {
        this.cancellationReasonXID = cancellationReasonXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
