/*
 * Pairs one plan XID with a list of patient XIDs; both values come through setters and start null.
 */
package com.module.data.http.request;

import java.util.List;

public class ApplyFollowUpPlanRequest {
    private List<String> patientXIDList;
    private String planXID;

    public void setPatientXIDList(List<String> patientXIDList) {
        this.patientXIDList = patientXIDList;
    }

    public void setPlanXID(String planXID) {
        this.planXID = planXID;
    }
}
