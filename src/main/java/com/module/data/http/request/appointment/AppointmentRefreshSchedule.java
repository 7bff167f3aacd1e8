/*
 * Holds an organization id and an array of schedule date strings with plain accessors. The getter
 * hands back the stored array itself, so edits to it change this object too.
 */
package com.module.data.http.request.appointment;

public class AppointmentRefreshSchedule {
    private String organizationId;
    private String[] scheduleDateList;

    public String getOrganizationId() {
        return organizationId;
    }

    public String[] getScheduleDateList() {
        return scheduleDateList;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setScheduleDateList(String[] scheduleDateList) {
        this.scheduleDateList = scheduleDateList;
    }
}
