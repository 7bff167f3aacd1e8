/*
 * Records one like on a health blog topic: who liked it and when, plus the liked topic's id,
 * title, text and data status, all read-only through getters that return null when unfilled.
 */
package com.module.entities.health_blog;

public class HealthBlogLike {
    private String createDateTime;
    private String likedUserId;
    private String organizationTopicDataStatusId;
    private String organizationTopicId;
    private String organizationTopicText;
    private String organizationTopicTitle;

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getLikedUserId() {
        return likedUserId;
    }

    public String getOrganizationTopicDataStatusId() {
        return organizationTopicDataStatusId;
    }

    public String getOrganizationTopicId() {
        return organizationTopicId;
    }

    public String getOrganizationTopicText() {
        return organizationTopicText;
    }

    public String getOrganizationTopicTitle() {
        return organizationTopicTitle;
    }
}
