/*
 * Carries the title, text, id and media list of an organization topic being created or edited,
 * with a getter and setter for each field so callers can both fill it and read it back.
 */
package com.module.data.http.request.health_blog;

import java.util.List;

public class CreateOrEditValdeToRequest {
    private String organizationTopicId;
    /**
     * The getter and setter hand over this list itself rather than a copy, so a change made
     * through either side is seen by the other.
     */
    private List<String> organizationTopicMediaList;
    private String organizationTopicText;
    private String organizationTopicTitle;

    public String getOrganizationTopicId() {
        return organizationTopicId;
    }

    public void setOrganizationTopicId(String organizationTopicId) {
        this.organizationTopicId = organizationTopicId;
    }

    public List<String> getOrganizationTopicMediaList() {
        return organizationTopicMediaList;
    }

    public void setOrganizationTopicMediaList(List<String> organizationTopicMediaList) {
        this.organizationTopicMediaList = organizationTopicMediaList;
    }

    public String getOrganizationTopicText() {
        return organizationTopicText;
    }

    public void setOrganizationTopicText(String organizationTopicText) {
        this.organizationTopicText = organizationTopicText;
    }

    public String getOrganizationTopicTitle() {
        return organizationTopicTitle;
    }

    public void setOrganizationTopicTitle(String organizationTopicTitle) {
        this.organizationTopicTitle = organizationTopicTitle;
    }
}
