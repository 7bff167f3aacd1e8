/*
 * Updates the care team member identified by xid with an array of selected services and a
 * memberCommon string.
 */
package com.module.data.http.request;

public class UpdateCareTeamMemberRequest {
    /**
     * The array is stored by reference and not copied, so later writes into it show up here.
     */
    private String[] selectedServiceList;
    private String xid;
    private String memberCommon;

    public void setSelectedServiceList(String[] selectedServiceList) {
        this.selectedServiceList = selectedServiceList;
    }

    public void setMemberCommon(String memberCommon) {
        this.memberCommon = memberCommon;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
