/*
 * Holds a provider's review of a group of convenient procedure orders: diagnosis XIDs, an order
 * status with a comment, a visit reason with a comment, the sale order group XID, and one entry
 * per procedure order group. Each entry is a ProcedureOrderReviewRequest that pairs a group XID
 * with the department id and name chosen to fulfil it. Entries come from buildProcedureOrder or
 * the nested constructor, and a list of them is passed in through setProcedureOrderGroupList.
 */
package com.module.data.http.request;

import java.util.List;

public class ProviderConvenientProcedureReviewRequest {
    /**
     * A raw List, unlike the typed group list below, so any element type is accepted.
     */
    private List diagnosisXIDList;
    private String orderStatusComment;
    private String orderStatusXID;
    private List<ProcedureOrderReviewRequest> procedureOrderGroupList;
    private String providerVisitReason;
    private String providerVisitReasonComment;
    private String saleOrderGroupXID;

    public void setDiagnosisXIDList(List diagnosisXIDList) {
        this.diagnosisXIDList = diagnosisXIDList;
    }

    public void setOrderStatusComment(String orderStatusComment) {
        this.orderStatusComment = orderStatusComment;
    }

    public void setOrderStatusXID(String orderStatusXID) {
        this.orderStatusXID = orderStatusXID;
    }

    public void setProcedureOrderGroupList(List<ProcedureOrderReviewRequest> procedureOrderGroupList) {
        this.procedureOrderGroupList = procedureOrderGroupList;
    }

    public void setProviderVisitReason(String providerVisitReason) {
        this.providerVisitReason = providerVisitReason;
    }

    public void setProviderVisitReasonComment(String providerVisitReasonComment) {
        this.providerVisitReasonComment = providerVisitReasonComment;
    }

    public void setSaleOrderGroupXID(String saleOrderGroupXID) {
        this.saleOrderGroupXID = saleOrderGroupXID;
    }

    /**
     * Builds one entry and returns it without touching this request; it reads no field of the
     * enclosing object. The entry is not added to procedureOrderGroupList, so the caller must put
     * it in a list and set that list.
     */
    public ProcedureOrderReviewRequest buildProcedureOrder(String procedureOrderGroupXID, String fulfillmentDepartmentId, String fulfillmentDepartmentName) {
        return new ProcedureOrderReviewRequest(procedureOrderGroupXID, fulfillmentDepartmentId, fulfillmentDepartmentName);
    }

    /**
     * A static nested class, so entries can also be built directly with its constructor, without
     * an enclosing request.
     */
    public static class ProcedureOrderReviewRequest {
        private String procedureOrderGroupXID;
        private String fulfillmentDepartmentId;
        private String fulfillmentDepartmentName;

        public ProcedureOrderReviewRequest(String procedureOrderGroupXID, String fulfillmentDepartmentId, String fulfillmentDepartmentName) {
            this.procedureOrderGroupXID = procedureOrderGroupXID;
            this.fulfillmentDepartmentId = fulfillmentDepartmentId;
            this.fulfillmentDepartmentName = fulfillmentDepartmentName;
        }
    }
}
