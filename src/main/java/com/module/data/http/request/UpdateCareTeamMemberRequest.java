package com.module.data.http.request;

public class UpdateCareTeamMemberRequest {
    private String[] selectedServiceList;
    private String xid;

    public void setSelectedServiceList(String[] selectedServiceList) {
        this.selectedServiceList = selectedServiceList;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
