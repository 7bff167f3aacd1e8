/*
 * Describes a short video to publish: creator id, media URL list, cover photo URL, title and an
 * int type id.
 */
package com.module.data.http.request;

import java.util.List;

public class ShortVideoPublishRequest {
    private String createUserXID;
    private List<String> mediaUrlList;
    private String photoUrl;
    private String title;
    /**
     * Primitive int, so an unset type reads as 0 rather than null.
     */
    private int typeXID;

    public void setCreateUserXID(String createUserXID) {
        this.createUserXID = createUserXID;
    }

    public void setMediaUrlList(List<String> mediaUrlList) {
        this.mediaUrlList = mediaUrlList;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeXID(int typeXID) {
        this.typeXID = typeXID;
    }
}
