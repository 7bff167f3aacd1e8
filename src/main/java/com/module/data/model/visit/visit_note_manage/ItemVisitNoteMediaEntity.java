package com.module.data.model.visit.visit_note_manage;

import com.module.customview.std.ItemPic;

public class ItemVisitNoteMediaEntity extends ItemPic {
    private String comment;
    private String imageUrl;
    private String mediaId;
    private String XID;

    public ItemVisitNoteMediaEntity(String imageUrl, String comment, String mediaId) {
        super(imageUrl);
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

    /**
     * A visit-note picture is always a network picture at imageUrl, also when parsed from JSON.
     */
    @Override
    public String getUrl() {
        return imageUrl;
    }

    @Override
    public int getType() {
        return TYPE_PREVIEW;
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
