/*
 * Holds a list of organization topic note ids together with one status id and one type id. Each is
 * set and read on its own, with no checks between them.
 */
package com.module.data.http.request.health_blog;

import java.util.List;

public class UpdateValdeToNoteStatusRequest {
    private List<String> organizationTopicNoteIdList;
    /**
     * A primitive int, so a status that was never set reads as 0, not null.
     */
    private int statusId;
    private String typeId;

    public List<String> getOrganizationTopicNoteIdList() {
        return organizationTopicNoteIdList;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setOrganizationTopicNoteIdList(List<String> organizationTopicNoteIdList) {
        this.organizationTopicNoteIdList = organizationTopicNoteIdList;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
