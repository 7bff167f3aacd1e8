/*
 * Targets a list of patient ids within one organization. The list is kept by reference and may be
 * empty.
 */
package com.module.data.http.request.followup;

import java.util.List;

public class SendWeChatRequest {
    private String organizationId;
    private List<String> patientIdList;

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientIdList(List<String> patientIdList) {
        this.patientIdList = patientIdList;
    }
}
