/*
 * Holds one health topic post as a serializable data-binding model: title, body text, type and
 * status references, update metadata, and view and like counters. Five String getters substitute
 * an empty string for null so bound text never shows null, while toString prints the raw fields.
 * Only the two counter setters raise property-change notifications; every other setter just stores
 * the value.
 */
package com.module.entities.health_topic;

import androidx.databinding.BaseObservable;
import com.module.entities.base.StringValue;

/**
 * Java serialization writes the StringValue fields too, so it throws NotSerializableException if
 * one of them holds an object whose class is not Serializable.
 */
public class Topic extends BaseObservable implements java.io.Serializable {
    public String simpleText;
    public StringValue typeXID;
    public StringValue statusXID;
    public String title;
    public long updateToken;
    public StringValue updateUserXID;
    public String updateTimestamp;//更新时间
    public String comment;//评论详情

    public String XID;//ID
    /**
     * createTimeStamp and updateTimestamp are separate strings; unlike updateTimestamp, this one
     * is returned as null when unset.
     */
    public String createTimeStamp;
    public int viewdCount;//点击数
    public int likedCount;
    public String displayedTypeName;
    public boolean anonymous;

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getDisplayedTypeName() {
        return displayedTypeName;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public String getSimpleText() {
        return simpleText == null ? "" : simpleText;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp == null ? "" : updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public int getViewdCount() {
        return viewdCount;
    }

    public String getXID() {
        // An unset XID comes back as an empty string, so an empty result rather than null is what
        // marks a topic without an id.
        return XID == null ? "" : XID;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTimeStamp(String createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setDisplayedTypeName(String displayedTypeName) {
        this.displayedTypeName = displayedTypeName;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
        // Passes the generated BR id for likedCount so views bound to that property re-read it;
        // the field is written first so the refreshed view sees the new count.
        notifyPropertyChanged(com.module.entities.BR.likedCount);
    }

    public void setSimpleText(String simpleText) {
        this.simpleText = simpleText;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeXID(StringValue typeXID) {
        this.typeXID = typeXID;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setViewdCount(int viewdCount) {
        this.viewdCount = viewdCount;
        // Same pattern as setLikedCount; writing viewdCount directly bypasses this call and leaves
        // bound views showing the old number.
        notifyPropertyChanged(com.module.entities.BR.viewdCount);
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        return "Topic{" +
                "simpleText='" + simpleText + '\'' +
                ", typeXID=" + typeXID +
                ", statusXID=" + statusXID +
                ", title='" + title + '\'' +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", createTimeStamp='" + createTimeStamp + '\'' +
                ", viewdCount=" + viewdCount +
                ", likedCount=" + likedCount +
                ", displayedTypeName='" + displayedTypeName + '\'' +
                ", anonymous=" + anonymous +
                '}';
    }
}
