/*
 * Names and describes a care team, with its type id, organization unit XID and an xid. Each value
 * comes from its own setter and is null until then.
 */
package com.module.data.http.request;

public class CreateOrEditCareTeamRequest {
    private String careTeamTypeId;
    private String description;
    private String name;
    private String organizationUnitXID;
    private String xid;

    public void setCareTeamTypeId(String careTeamTypeId) {
        this.careTeamTypeId = careTeamTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
