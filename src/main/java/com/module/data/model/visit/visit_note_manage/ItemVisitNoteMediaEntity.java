package com.module.data.model.visit.visit_note_manage;

import androidx.databinding.BaseObservable;

public class ItemVisitNoteMediaEntity extends BaseObservable {
    private String comment;
    private String imageUrl;
    private String mediaId;
    private String XID;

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
