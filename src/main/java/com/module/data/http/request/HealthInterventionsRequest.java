/*
 * Holds the paging, date range, plan status id and keyword of a health-intervention plan query.
 * Only the status id has a getter; the other fields can only be written.
 */
package com.module.data.http.request;

public class HealthInterventionsRequest {
    private String healthManagementPlanStatusId;
    private String keyword;
    /**
     * Primitive ints default to 0, so page number and page size are both 0 unless set. The string
     * fields stay null instead.
     */
    private int pageNo;
    private int pageSize;
    private String planEndDate;
    private String planStartDate;

    public String getHealthManagementPlanStatusId() {
        return healthManagementPlanStatusId;
    }

    public void setHealthManagementPlanStatusId(String healthManagementPlanStatusId) {
        this.healthManagementPlanStatusId = healthManagementPlanStatusId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
