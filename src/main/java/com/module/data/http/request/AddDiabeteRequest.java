/*
 * Carries one diabetes entry for a patient, built through setters only. The entry can hold a list
 * of further entries of its own type, so one request can describe a record together with its
 * complications.
 */
package com.module.data.http.request;

import java.util.List;

public class AddDiabeteRequest {
    private String baseComplicationXID;
    /**
     * Elements are AddDiabeteRequest itself, so the nesting goes as deep as the caller builds it;
     * the field is null unless set.
     */
    private List<AddDiabeteRequest> complicationList;
    private String patientXID;
    private String treatment;
    private String typeXID;
    private String xid;

    public void setBaseComplicationXID(String baseComplicationXID) {
        this.baseComplicationXID = baseComplicationXID;
    }

    public void setComplicationList(List<AddDiabeteRequest> complicationList) {
        this.complicationList = complicationList;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
