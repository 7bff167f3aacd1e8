/*
 * Holds a list of organization topic ids together with one status id, with plain getters and
 * setters and no validation.
 */
package com.module.data.http.request.health_blog;

import java.util.List;

public class UpdateValdeToStatusRequest {
    private List<String> organizationTopicIdList;
    /**
     * A primitive int, so leaving it unset yields 0 rather than null.
     */
    private int statusId;

    public List<String> getOrganizationTopicIdList() {
        return organizationTopicIdList;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setOrganizationTopicIdList(List<String> organizationTopicIdList) {
        this.organizationTopicIdList = organizationTopicIdList;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}
