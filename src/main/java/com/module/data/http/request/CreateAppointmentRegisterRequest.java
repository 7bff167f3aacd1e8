/*
 * Collects the data for registering an appointment: patient identity and contact details, the
 * schedule and provider account, the source type, a chat and a visit reference, an insurance flag
 * and an optional nested general survey.
 */
package com.module.data.http.request;

public class CreateAppointmentRegisterRequest {
    private String chatId;
    private String createSourceTypeId;
    /**
     * A whole CreateSurveyRequest is nested here, so the survey's own fields travel inside this
     * request; the field is null when no survey is set.
     */
    private CreateSurveyRequest generalSurvey;
    /**
     * Primitive boolean, so it is false unless setMedicalInsuranceUsed(true) is called, and it can
     * never be null.
     */
    private boolean medicalInsuranceUsed;
    private String patientFullName;
    private String patientId;
    private String patientIdTypeId;
    private String patientMobileNumber;
    /**
     * patientId and patientXID are separate fields; each is set on its own, and neither is derived
     * from the other here.
     */
    private String patientXID;
    private String providerAccountId;
    private String scheduleId;
    private String visitXID;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCreateSourceTypeId(String createSourceTypeId) {
        this.createSourceTypeId = createSourceTypeId;
    }

    public void setGeneralSurvey(CreateSurveyRequest generalSurvey) {
        this.generalSurvey = generalSurvey;
    }

    public void setMedicalInsuranceUsed(boolean medicalInsuranceUsed) {
        this.medicalInsuranceUsed = medicalInsuranceUsed;
    }

    public void setPatientFullName(String patientFullName) {
        this.patientFullName = patientFullName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdTypeId(String patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setProviderAccountId(String providerAccountId) {
        this.providerAccountId = providerAccountId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
