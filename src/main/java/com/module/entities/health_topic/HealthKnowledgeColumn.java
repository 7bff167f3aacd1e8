package com.module.entities.health_topic;

import androidx.databinding.BaseObservable;

/**
 * A health knowledge column (a tag): its name, its kind as decimal text and, for link columns,
 * the page it opens.
 */
public class HealthKnowledgeColumn extends BaseObservable {

    private String id;
    private String tagName;
    private String tagTypeId;
    private String tagLink;

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagTypeId() {
        return tagTypeId;
    }

    public void setTagTypeId(String tagTypeId) {
        this.tagTypeId = tagTypeId;
    }

    public String getTagLink() {
        return tagLink;
    }

    public void setTagLink(String tagLink) {
        this.tagLink = tagLink;
    }
}
