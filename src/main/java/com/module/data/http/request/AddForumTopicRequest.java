/*
 * Carries a forum topic post: organization, status, topic and type ids, a title, the text and a
 * list of media URLs. It extends BaseObservable so that a data-binding layout can edit the title
 * and text two ways. Only those two setters call notifyPropertyChanged, each matched by a
 * @Bindable getter, so the other fields change without telling bound views.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import com.module.entities.BR;

public class AddForumTopicRequest extends BaseObservable {

    private String organizationId;
    private String statusId;
    private String topicId;
    private String typeId;

    private String text;
    private String title;

    // 媒体地址列表
    private List<String> mediaUrlList;

    public void setText(String text) {
        this.text = text;
        // Must use the BR id of the @Bindable getter, or views bound to the text will not refresh.
        notifyPropertyChanged(BR.text);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public List<String> getMediaUrlList() {
        return mediaUrlList;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getStatusId() {
        return statusId;
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setMediaUrlList(List<String> mediaUrlList) {
        this.mediaUrlList = mediaUrlList;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
