/*
 * Describes one procedure for transfer: base procedure id, fulfilling department id and name, an
 * instruction text and a list of procedure sites. Every field has a getter beside its setter, so
 * callers can read back what they set.
 */
package com.module.data.http.request;

import java.util.List;

public class TransferProcedureProjectRequest {
    private String baseProcedureXID;
    /**
     * The department id and name are set separately, and nothing keeps them consistent with each
     * other.
     */
    private String fulfillmentDepartmentId;
    private String fulfillmentDepartmentName;
    private String instruction;
    /**
     * The getter returns the stored list itself, so edits made through it change this request.
     */
    private List<ProcedureSiteRequest> siteList;

    public String getBaseProcedureXID() {
        return baseProcedureXID;
    }

    public void setBaseProcedureXID(String baseProcedureXID) {
        this.baseProcedureXID = baseProcedureXID;
    }

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public String getFulfillmentDepartmentName() {
        return fulfillmentDepartmentName;
    }

    public void setFulfillmentDepartmentName(String fulfillmentDepartmentName) {
        this.fulfillmentDepartmentName = fulfillmentDepartmentName;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public List<ProcedureSiteRequest> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<ProcedureSiteRequest> siteList) {
        this.siteList = siteList;
    }
}
