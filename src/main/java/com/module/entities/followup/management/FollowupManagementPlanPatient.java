/*
 * Ties a patient to a follow-up management plan. It holds plan id, patient id, name, age, gender,
 * contact number, start time and visit id, all read-only text.
 */
package com.module.entities.followup.management;

public class FollowupManagementPlanPatient {
    private String followupManagementPlanId;
    /**
     * Age and start time are kept as strings, so nothing here parses, validates or orders them.
     */
    private String patientAge;
    private String patientContactNumber;
    private String patientGender;
    private String patientId;
    private String patientName;
    private String startDateTime;
    private String visitId;

    public String getFollowupManagementPlanId() {
        return followupManagementPlanId;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientContactNumber() {
        return patientContactNumber;
    }

    public String getPatientGender() {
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
