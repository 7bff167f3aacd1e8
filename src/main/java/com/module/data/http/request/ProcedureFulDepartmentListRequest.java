/*
 * Holds a visit XID, a procedure type XID and a list of base procedure XIDs for a department list
 * lookup.
 */
package com.module.data.http.request;

import java.util.List;

public class ProcedureFulDepartmentListRequest {
    /**
     * The caller's list is stored as given, not copied.
     */
    private List<String> baseProcedureXIDList;
    private String procedureTypeXID;
    private String visitXID;

    public void setBaseProcedureXIDList(List<String> baseProcedureXIDList) {
        this.baseProcedureXIDList = baseProcedureXIDList;
    }

    public void setProcedureTypeXID(String procedureTypeXID) {
        this.procedureTypeXID = procedureTypeXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
