/*
 * Names a patient and a target organization unit, with a description, an initial diagnosis,
 * external reports as OssMedia and visit media in a raw List.
 */
package com.module.data.http.request;

import com.module.data.model.base.OssMedia;

import java.util.List;

public class CreateTelediagnosisReferralRequest {
    private String toOrganizationUnitId;
    private String description;
    /**
     * The two media lists are typed differently: externalReportList takes only OssMedia, while
     * visitMediaList takes any element.
     */
    private List<OssMedia> externalReportList;
    private String initialDiagnosis;
    private String patientId;
    private List visitMediaList;

    /**
     * toOrganizationUnitId is the only field with a getter, so it is the one value callers can
     * read back.
     */
    public String getToOrganizationUnitId() {
        return toOrganizationUnitId;
    }

    public void setToOrganizationUnitId(String toOrganizationUnitId) {
        this.toOrganizationUnitId = toOrganizationUnitId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExternalReportList(List<OssMedia> externalReportList) {
        this.externalReportList = externalReportList;
    }

    public void setInitialDiagnosis(String initialDiagnosis) {
        this.initialDiagnosis = initialDiagnosis;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitMediaList(List visitMediaList) {
        this.visitMediaList = visitMediaList;
    }
}
