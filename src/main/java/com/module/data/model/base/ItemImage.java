/*
 * Extends ItemPic with an update timestamp, comment, updater id, XID and media url, and can be
 * written to and rebuilt from a Parcel. writeToParcel writes the parent's data first, then four
 * strings. The Parcel constructor reads them back in the same order, so the two must change
 * together. getUrl returns the media url, and getType reports a fixed type.
 */
package com.module.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.customview.std.ItemPic;
import com.module.entities.base.StringValue;

public class ItemImage extends ItemPic {
    private String updateTimestamp;
    private String comment;
    /**
     * Not written to the parcel, so it is null after a parcel round trip.
     */
    private StringValue updateUserXID;
    private String XID;
    private String mediaUrl;

    public ItemImage() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: parent data, timestamp, comment, XID,
     * mediaUrl.
     */
    public ItemImage(Parcel in) {
        super(in);
        updateTimestamp = in.readString();
        comment = in.readString();
        XID = in.readString();
        mediaUrl = in.readString();
    }

    /**
     * Lets Android rebuild ItemImage objects and arrays from a parcel through the constructor
     * above.
     */
    public static final Parcelable.Creator<ItemImage> CREATOR = new Parcelable.Creator<ItemImage>() {
        @Override
        public ItemImage createFromParcel(Parcel in) {
            return new ItemImage(in);
        }

        @Override
        public ItemImage[] newArray(int size) {
            return new ItemImage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(updateTimestamp);
        dest.writeString(comment);
        dest.writeString(XID);
        dest.writeString(mediaUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getComment() {
        return comment;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    @Override
    public String getUrl() {
        // Replaces the parent's url with mediaUrl, so it returns null until setMediaUrl is called.
        return mediaUrl;
    }

    public String getXID() {
        return XID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public int getType() {
        // Fixed type value returned by every ItemImage.
        return 2;
    }
}
