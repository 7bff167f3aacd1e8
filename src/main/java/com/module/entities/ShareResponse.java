/*
 * Content for a share: title, content text, image url, logo and share url, each read through a
 * getter, with no setters.
 */
package com.module.entities;

public class ShareResponse {
    private String content;
    private String imageUrl;
    private String shareLogo;
    private String shareUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }
}
