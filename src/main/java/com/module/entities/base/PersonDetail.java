/*
 * Holds a person's profile details for Android data binding, extending BaseObservable so bound
 * layouts can observe changes. The photograph URL is the only bindable property: its getter
 * carries @Bindable and its setter calls notifyPropertyChanged with the generated BR id. Every
 * other setter only assigns its field, so a layout bound to one of those values is not told when
 * it changes. toString prints all nine fields and calls toString on the two StringValue
 * references.
 */
package com.module.entities.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class PersonDetail extends BaseObservable {
    private StringValue ethnicGroupXID;
    // 个人描述
    private String description;
    private long updateToken;
    private StringValue updateUserXID;
    // 时间
    private String updateTimestamp;
    // 备注
    private String comment;
    // 唯一标识
    private String XID;
    // 头像
    private String photographUrl;
    // 图像地址
    private String rectanglePhotographUrl;

    @Bindable
    public String getPhotographUrl() {
        return photographUrl;
    }

    public void setPhotographUrl(String photographUrl) {
        this.photographUrl = photographUrl;
        // Comes after the assignment so that observers re-reading the property get the new URL.
        notifyPropertyChanged(BR.photographUrl);
    }

    @Override
    public String toString() {
        return "PersonDetail{" +
                "ethnicGroupXID=" + ethnicGroupXID +
                ", description='" + description + '\'' +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", photographUrl='" + photographUrl + '\'' +
                ", rectanglePhotographUrl='" + rectanglePhotographUrl + '\'' +
                '}';
    }

    public String getComment() {
        return comment;
    }

    public String getDescription() {
        return description;
    }

    public StringValue getEthnicGroupXID() {
        return ethnicGroupXID;
    }

    public String getRectanglePhotographUrl() {
        return rectanglePhotographUrl;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getXID() {
        return XID;
    }

    /**
     * Unlike setPhotographUrl, these setters send no change notification, so bound views are not
     * told of these changes.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEthnicGroupXID(StringValue ethnicGroupXID) {
        this.ethnicGroupXID = ethnicGroupXID;
    }

    public void setRectanglePhotographUrl(String rectanglePhotographUrl) {
        this.rectanglePhotographUrl = rectanglePhotographUrl;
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

    public void setXID(String XID) {
        this.XID = XID;
    }
}
