/*
 * Records one repost of a health blog topic: the reposting user and time, the new topic's id and
 * text, and the original's id, title, text and data status, all read-only.
 */
package com.module.entities.health_blog;

public class HealthBlogReposted {
    private String createDateTime;
    private String organizationTopicId;
    private String organizationTopicText;
    /**
     * Holds the original's status as text; HealthBlog compares its own copy of this field with "7"
     * to flag a removed original, and this class offers no such check.
     */
    private String parentOrganizationTopicDataStatusId;
    private String parentOrganizationTopicId;
    private String parentOrganizationTopicText;
    private String parentOrganizationTopicTitle;
    private String repostedUserId;

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getOrganizationTopicId() {
        return organizationTopicId;
    }

    public String getOrganizationTopicText() {
        return organizationTopicText;
    }

    public String getParentOrganizationTopicDataStatusId() {
        return parentOrganizationTopicDataStatusId;
    }

    public String getParentOrganizationTopicId() {
        return parentOrganizationTopicId;
    }

    public String getParentOrganizationTopicText() {
        return parentOrganizationTopicText;
    }

    public String getParentOrganizationTopicTitle() {
        return parentOrganizationTopicTitle;
    }

    public String getRepostedUserId() {
        return repostedUserId;
    }
}
