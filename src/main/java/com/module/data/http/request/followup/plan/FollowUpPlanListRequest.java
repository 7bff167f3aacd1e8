/*
 * Holds the filter of a follow-up plan list query: free-text search content and a
 * department-visible flag that stays false unless set.
 */
package com.module.data.http.request.followup.plan;

public class FollowUpPlanListRequest {
    private boolean departmentVisible;
    private String searchContent;

    public void setDepartmentVisible(boolean departmentVisible) {
        this.departmentVisible = departmentVisible;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
