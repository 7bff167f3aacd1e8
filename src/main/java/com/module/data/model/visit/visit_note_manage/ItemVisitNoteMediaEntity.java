/*
 * Picture row for visit notes built on ItemPic: it keeps its own url, comment and media id, and
 * picks a remark-image layout and binding id only for TYPE_REMARK_IMAGE, handing every other view
 * type to ItemPic.
 */
package com.module.data.model.visit.visit_note_manage;

import com.module.customview.std.ItemPic;
import com.module.data.R;
import com.module.entities.BR;

public class ItemVisitNoteMediaEntity extends ItemPic {
    /** The note pages' picture lists (AddImageRecyclerView.setType): the picture with its comment. */
    public static final int TYPE_REMARK_IMAGE = 5;

    private String comment;
    private String imageUrl;
    private String mediaId;
    private String XID;

    public ItemVisitNoteMediaEntity(String imageUrl, String comment, String mediaId) {
        super(imageUrl);
        // imageUrl is kept here as well as passed up, because getUrl below reads this field rather
        // than anything ItemPic stores.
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

    @Override
    public int getDataId(int viewType) {
        // For view type 5 the item binds as entity in the remark layout; for any other type,
        // ItemPic decides both the binding id and the layout.
        return viewType == TYPE_REMARK_IMAGE ? BR.entity : super.getDataId(viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_REMARK_IMAGE ? R.layout.item_small_rounded_remark_image : super.getLayoutId(viewType);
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
