/*
 * Describes a consultation visit. Time, length, patient, reason, price, providers, care teams and
 * comment come through the constructor, while the visit id and media list are added later by
 * setters.
 */
package com.module.data.http.request;

import java.util.List;

public class CreateConsultationVisitRequest {
    /**
     * visitId and visitMediaList are not in the constructor and stay null until their setters run.
     */
    private String visitId;
    private List visitMediaList;
    private String appointmentTime;
    /**
     * Boxed Integer, so a caller may pass null for the length, unlike price, which as a double
     * always holds a number.
     */
    private Integer visitLength;
    private String patientId;
    private String reason;
    private boolean patientNotJoin;
    private double price;
    private List<String> providerIdList;
    private List<String> careTeamIdList;
    private String comment;

    public CreateConsultationVisitRequest(String appointmentTime, Integer visitLength, String patientId, String reason, boolean patientNotJoin, double price, List<String> providerIdList, List<String> careTeamIdList, String comment) {
        this.appointmentTime = appointmentTime;
        this.visitLength = visitLength;
        this.patientId = patientId;
        this.reason = reason;
        this.patientNotJoin = patientNotJoin;
        this.price = price;
        this.providerIdList = providerIdList;
        this.careTeamIdList = careTeamIdList;
        this.comment = comment;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitMediaList(List visitMediaList) {
        this.visitMediaList = visitMediaList;
    }
}
