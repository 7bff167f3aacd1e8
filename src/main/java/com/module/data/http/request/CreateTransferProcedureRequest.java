/*
 * Builds a transfer request for a patient to an organization unit, listing the diagnoses and order
 * groups that go with it, plus the ordering provider, type, reason and comment.
 */
package com.module.data.http.request;

import java.util.List;

public class CreateTransferProcedureRequest {
    private String comment;
    /**
     * Diagnoses and order groups are typed lists of TransferProcedureDiagnosisRequest and
     * TransferProcedureProjectRequest; each stays null when its setter is not called.
     */
    private List<TransferProcedureDiagnosisRequest> diagnosisList;
    private List<TransferProcedureProjectRequest> orderGroupList;
    private String orderProviderXID;
    private String organizationUnitXID;
    private String patientXID;
    private String reason;
    private String typeXID;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDiagnosisList(List<TransferProcedureDiagnosisRequest> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setOrderGroupList(List<TransferProcedureProjectRequest> orderGroupList) {
        this.orderGroupList = orderGroupList;
    }

    public void setOrderProviderXID(String orderProviderXID) {
        this.orderProviderXID = orderProviderXID;
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }
}
