/*
 * Describes a staff member's current organization and subdepartment alongside the organization
 * unit of a visit, all as id strings set one by one.
 */
package com.module.data.http.request;

public class VisitOrganizationUnitRequest {
    private String currentOrganizationXID;
    private String currentSubdepartmentXID;
    private String staffXID;
    /**
     * Held apart from the current organization id; nothing here requires the two to match or to
     * differ.
     */
    private String visitOrganizationUnitXID;

    public void setCurrentOrganizationXID(String currentOrganizationXID) {
        this.currentOrganizationXID = currentOrganizationXID;
    }

    public void setCurrentSubdepartmentXID(String currentSubdepartmentXID) {
        this.currentSubdepartmentXID = currentSubdepartmentXID;
    }

    public void setStaffXID(String staffXID) {
        this.staffXID = staffXID;
    }

    public void setVisitOrganizationUnitXID(String visitOrganizationUnitXID) {
        this.visitOrganizationUnitXID = visitOrganizationUnitXID;
    }
}
