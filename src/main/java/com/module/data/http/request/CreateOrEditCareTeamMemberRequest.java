/*
 * Links a care team, a provider and a status, each as a StringValue, together with a plain XID
 * string. Every field is set through its setter and starts null.
 */
package com.module.data.http.request;

import com.module.entities.base.StringValue;

public class CreateOrEditCareTeamMemberRequest {
    private StringValue careTeamXID;
    private StringValue providerXID;
    private StringValue statusXID;
    private String XID;

    public void setCareTeamXID(StringValue careTeamXID) {
        this.careTeamXID = careTeamXID;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
