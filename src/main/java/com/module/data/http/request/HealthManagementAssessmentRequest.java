/*
 * Holds the search criteria of a health-management assessment list: a management-type keyword, a
 * patient-category keyword, a care-team plan name, a free keyword, an assessment status id and
 * paging. The four text fields have both getters and setters; the status id and paging are
 * write-only.
 */
package com.module.data.http.request;

public class HealthManagementAssessmentRequest {
    private String managementTypeNameKeyword;
    private String patientCategoryNameKeyword;
    private String providerCareTeamPlanName;
    private String assessmentStatusId;
    /**
     * Page number and page size are primitive ints, so they are 0 until set, unlike the string
     * filters, which stay null. A caller that never calls setPageSize therefore sends a page size
     * of 0.
     */
    private int pageNo;
    private int pageSize;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getManagementTypeNameKeyword() {
        return managementTypeNameKeyword;
    }

    public void setManagementTypeNameKeyword(String managementTypeNameKeyword) {
        this.managementTypeNameKeyword = managementTypeNameKeyword;
    }

    public String getPatientCategoryNameKeyword() {
        return patientCategoryNameKeyword;
    }

    public void setPatientCategoryNameKeyword(String patientCategoryNameKeyword) {
        this.patientCategoryNameKeyword = patientCategoryNameKeyword;
    }

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    public void setAssessmentStatusId(String assessmentStatusId) {
        this.assessmentStatusId = assessmentStatusId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
