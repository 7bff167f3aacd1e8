package com.module.common.ui.appointment;

/**
 * The patient and chat an appointment is being booked for, filled before the appointment screens
 * open.
 */
public class AppointmentDraft {
    private static final AppointmentDraft INSTANCE = new AppointmentDraft();

    private String patientId;
    private String patientPhone;
    private String patientName;
    private String patientResidentId;
    private String imAccount;
    private String sessionId;
    private int source;
    private String sourceId;

    public static AppointmentDraft getInstance() {
        return INSTANCE;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    public void setPatientResidentId(String patientResidentId) {
        this.patientResidentId = patientResidentId;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSource(int source, String sourceId) {
        this.source = source;
        this.sourceId = sourceId;
    }
}
