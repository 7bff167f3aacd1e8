/*
 * Bundles a recruitment submission: organization unit, patient, provider and survey group ids, a
 * nested CreateSurveyRequest, and a list of images.
 */
package com.module.data.http.request;

import java.util.List;

public class SubjectRecruitmentRequest {
    /**
     * Raw List, so the element type is not enforced at compile time.
     */
    private List imageList;
    private String organizationUnitXID;
    private String patientXID;
    private String providerXID;
    /**
     * The nested request is kept by reference, so changes made to it after setSurvey appear here
     * too.
     */
    private CreateSurveyRequest survey;
    private String surveyGroupXID;

    public void setImageList(List imageList) {
        this.imageList = imageList;
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setSurvey(CreateSurveyRequest survey) {
        this.survey = survey;
    }

    public void setSurveyGroupXID(String surveyGroupXID) {
        this.surveyGroupXID = surveyGroupXID;
    }
}
