/*
 * Holds a media item's title and URL as two plain strings; each is read and written only through
 * its getter and setter, with no checks.
 */
package com.module.entities.survey;

public class SurveyMedia {
    private String mediaTitle;
    private String mediaUrl;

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
}
