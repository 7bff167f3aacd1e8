/*
 * Describes one health warning about a patient: patient details, plan name, warning time and
 * status name, a list of feedback entries of caller-chosen type T, and a list of WarningText
 * items, each a text with a type id. All fields are read-only, so the lists come back null when
 * not filled.
 */
package com.module.entities.health_management;

import java.util.List;

public class HealthWarning<T> {
    /**
     * Age is held as a string, so no numeric range is enforced here.
     */
    private String age;
    private String genderName;
    private String patientCareTeamPlanName;
    private String patientMobileNumber;
    private String patientName;
    private String patientHealthAttributeId;
    private String photographUrl;
    private List<T> providerFeedBackHistoryList;
    private String warningDateTime;
    private String warningStatusName;
    private List<WarningText> warningText;

    public String getAge() {
        return age;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getPatientCareTeamPlanName() {
        return patientCareTeamPlanName;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientHealthAttributeId() {
        return patientHealthAttributeId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhotographUrl() {
        return photographUrl;
    }

    public List<T> getProviderFeedBackHistoryList() {
        return providerFeedBackHistoryList;
    }

    public String getWarningDateTime() {
        return warningDateTime;
    }

    public String getWarningStatusName() {
        return warningStatusName;
    }

    public List<WarningText> getWarningText() {
        return warningText;
    }

    /**
     * Static nested type, so it can be created without a HealthWarning instance.
     */
    public static class WarningText {
        private String text;
        private String typeId;

        public String getText() {
            return text;
        }

        public String getTypeId() {
            return typeId;
        }
    }
}
