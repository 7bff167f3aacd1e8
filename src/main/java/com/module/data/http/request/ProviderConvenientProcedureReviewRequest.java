package com.module.data.http.request;

import java.util.List;

public class ProviderConvenientProcedureReviewRequest {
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

    public static class ProcedureOrderReviewRequest {
    }
}
