/*
 * Read-only record of one media item: its id, category id, title, description and URL as strings,
 * and a type id held as a plain Object.
 */
package com.module.entities.visit;

public class VisitMedia {
    private String description;
    private String mediaCategoryId;
    private String mediaId;
    private String mediaTitle;
    /**
     * Declared as Object, so callers must check its runtime type before casting it.
     */
    private Object mediaTypeId;
    private String mediaUrl;

    public String getDescription() {
        return description;
    }

    public String getMediaCategoryId() {
        return mediaCategoryId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public Object getMediaTypeId() {
        return mediaTypeId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
