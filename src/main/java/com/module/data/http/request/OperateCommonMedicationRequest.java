/*
 * Names a medication and a user for an operation on common medications. It uses a base medication
 * id, a resource id, a base medication XID and a user id, all write-only strings that stay null
 * until set.
 */
package com.module.data.http.request;

public class OperateCommonMedicationRequest {
    private String baseMedicationId;
    private String baseMedicationResourceId;
    private String baseMedicationXID;
    private String userId;

    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public void setBaseMedicationXID(String baseMedicationXID) {
        this.baseMedicationXID = baseMedicationXID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
