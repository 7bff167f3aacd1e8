/*
 * Links one tag, by its XID, to a list of patient XIDs; the list reference is stored as passed, so
 * later changes to that list show here.
 */
package com.module.data.http.request;

import java.util.List;

public class AddTagPatientListRequest {
    private List<String> patientXIDList;
    private String tagXID;

    public void setPatientXIDList(List<String> patientXIDList) {
        this.patientXIDList = patientXIDList;
    }

    public void setTagXID(String tagXID) {
        this.tagXID = tagXID;
    }
}
