/*
 * Stores one media record: description, category id, id, title, URL and type id, each held as a
 * string. Getters and setters pass values in and out by reference with no checks, so a null stays
 * null.
 */
package com.module.data.model.base;

public class OssMedia {
    private String description;
    private String mediaCategoryId;
    private String mediaId;
    private String mediaTitle;
    /**
     * Kept as given; nothing here checks that it is a well-formed URL.
     */
    private String mediaUrl;
    private String mediaTypeId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMediaCategoryId() {
        return mediaCategoryId;
    }

    public void setMediaCategoryId(String mediaCategoryId) {
        this.mediaCategoryId = mediaCategoryId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMediaTypeId(String mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }
}
