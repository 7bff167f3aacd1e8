/*
 * Read-only view of one ECG visit: the patient, the diagnosing provider and unit, the preliminary
 * diagnosis with its comment and time, a report link, the visit status, and four flags. No
 * constructor or setter exists, so each field keeps its default (null or false) unless set from
 * outside the class.
 */
package com.module.data.model.ecg;

import java.util.List;

public class EcgDetail {
    private String diagnosisProviderName;
    private String organizationUnitName;
    private String patientComment;
    private String patientId;
    /**
     * May be null, since nothing here creates the list; check before iterating.
     */
    private List<String> physSign;
    private String preliminaryDiagnosis;
    private String preliminaryDiagnosisComment;
    /**
     * Times stay plain strings, and this class applies no parsing or format to them.
     */
    private String preliminaryDiagnosisDateTime;
    private String reportUrl;
    private String reportUrlType;
    private String visitCreateDateTime;
    private String visitId;
    private String visitStatusName;
    /**
     * The four flags are independent booleans; nothing here keeps them consistent with each other
     * or with visitStatusName.
     */
    private boolean isDiagnoseAcceptable;
    private boolean isReviewAcceptable;
    private boolean isWaitToReview;
    private boolean isWaiteToDiagnose;

    public String getDiagnosisProviderName() {
        return diagnosisProviderName;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public String getPatientComment() {
        return patientComment;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<String> getPhysSign() {
        return physSign;
    }

    public String getPreliminaryDiagnosis() {
        return preliminaryDiagnosis;
    }

    public String getPreliminaryDiagnosisComment() {
        return preliminaryDiagnosisComment;
    }

    public String getPreliminaryDiagnosisDateTime() {
        return preliminaryDiagnosisDateTime;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getReportUrlType() {
        return reportUrlType;
    }

    public String getVisitCreateDateTime() {
        return visitCreateDateTime;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitStatusName() {
        return visitStatusName;
    }

    public boolean isDiagnoseAcceptable() {
        return isDiagnoseAcceptable;
    }

    public boolean isReviewAcceptable() {
        return isReviewAcceptable;
    }

    public boolean isWaitToReview() {
        return isWaitToReview;
    }

    public boolean isWaiteToDiagnose() {
        return isWaiteToDiagnose;
    }
}
