/*
 * Records one note left on a health blog topic: the note text and id, the noting user's id, name,
 * photo, organization and subdepartment, and the topic's id, title, text and data status. It
 * extends BaseObservable but has only getters and raises no notifications, so the values stay as
 * filled.
 */
package com.module.entities.health_blog;

import androidx.databinding.BaseObservable;

public class HealthBlogNote extends BaseObservable {
    private String createDateTime;
    private String notedText;
    private String notedUserId;
    private String notedUserName;
    private String notedUserOrganizationName;
    private String notedUserPhotoUrl;
    private String notedUserSubdepartmentName;
    private String organizationTopicDataStatusId;
    private String organizationTopicId;
    /**
     * Identifies the note itself, while organizationTopicId identifies the topic it belongs to; no
     * check of the data status is made in this class.
     */
    private String organizationTopicNoteId;
    private String organizationTopicText;
    private String organizationTopicTitle;

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getNotedText() {
        return notedText;
    }

    public String getNotedUserId() {
        return notedUserId;
    }

    public String getNotedUserName() {
        return notedUserName;
    }

    public String getNotedUserOrganizationName() {
        return notedUserOrganizationName;
    }

    public String getNotedUserPhotoUrl() {
        return notedUserPhotoUrl;
    }

    public String getNotedUserSubdepartmentName() {
        return notedUserSubdepartmentName;
    }

    public String getOrganizationTopicDataStatusId() {
        return organizationTopicDataStatusId;
    }

    public String getOrganizationTopicId() {
        return organizationTopicId;
    }

    public String getOrganizationTopicNoteId() {
        return organizationTopicNoteId;
    }

    public String getOrganizationTopicText() {
        return organizationTopicText;
    }

    public String getOrganizationTopicTitle() {
        return organizationTopicTitle;
    }
}
