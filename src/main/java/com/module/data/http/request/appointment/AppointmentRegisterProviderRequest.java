/*
 * Narrows a provider lookup to one department of one organization. Both ids stay null until set.
 */
package com.module.data.http.request.appointment;

public class AppointmentRegisterProviderRequest {
    private String departmentId;
    private String organizationId;

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
