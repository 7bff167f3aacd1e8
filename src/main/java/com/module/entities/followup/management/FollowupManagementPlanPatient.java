package com.module.entities.followup.management;

public class FollowupManagementPlanPatient {
    private String followupManagementPlanId;
    private int patientAge;
    private String patientContactNumber;
    private int patientGender;
    private String patientId;
    private String patientName;
    private String startDateTime;
    private String visitId;

    public String getFollowupManagementPlanId() {
        return followupManagementPlanId;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientContactNumber() {
        return patientContactNumber;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getVisitId() {
        return visitId;
    }
}
