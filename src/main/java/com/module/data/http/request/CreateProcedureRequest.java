/*
 * Describes a procedure order on a visit: the base procedure and type, the ordering provider, the
 * order group, the fulfillment department by id and name, instruction text, a long-term flag and a
 * list of procedure sites.
 */
package com.module.data.http.request;

import java.util.List;

public class CreateProcedureRequest {
    private String baseProcedureXID;
    /**
     * Department id and name are stored in separate fields, and nothing here keeps them in step,
     * so each has to be set on its own.
     */
    private String fulfillmentDepartmentId;
    private String fulfillmentDepartmentName;
    private String instruction;
    /**
     * Primitive boolean, so it holds false unless setLongTerm(true) is called.
     */
    private boolean longTerm;
    private String orderProviderXID;
    private String procedureOrderGroupXID;
    /**
     * Elements are ProcedureSiteRequest; the field is null, not empty, when setSiteList is never
     * called.
     */
    private List<ProcedureSiteRequest> siteList;
    private String typeXID;
    private String visitXID;

    public void setBaseProcedureXID(String baseProcedureXID) {
        this.baseProcedureXID = baseProcedureXID;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public void setFulfillmentDepartmentName(String fulfillmentDepartmentName) {
        this.fulfillmentDepartmentName = fulfillmentDepartmentName;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setLongTerm(boolean longTerm) {
        this.longTerm = longTerm;
    }

    public void setOrderProviderXID(String orderProviderXID) {
        this.orderProviderXID = orderProviderXID;
    }

    public void setProcedureOrderGroupXID(String procedureOrderGroupXID) {
        this.procedureOrderGroupXID = procedureOrderGroupXID;
    }

    public void setSiteList(List<ProcedureSiteRequest> siteList) {
        this.siteList = siteList;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
