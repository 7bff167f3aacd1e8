package com.module.data.model.visit.visit_note_manage;

import androidx.databinding.BaseObservable;

public class ItemVisitNoteMediaEntity extends BaseObservable {
    private String comment;
    private String imageUrl;
    private String mediaId;
    private String XID;

    public ItemVisitNoteMediaEntity(String imageUrl, String comment, String mediaId) {
        this.imageUrl = imageUrl;
        this.comment = comment;
        this.mediaId = mediaId;
    }

    public String getComment() {
        return comment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
