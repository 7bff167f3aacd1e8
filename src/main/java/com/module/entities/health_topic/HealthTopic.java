/*
 * Holds one health topic post as a data-binding object that can also be serialized. It carries the
 * creator's image, name, hospital, department and license, the post's media and share links, the
 * nested Topic with its id, and two per-user flags. Of the two setters, only setCurrentUserLiked
 * notifies observers. setFavoriteProviderFlag just stores the value, so a view bound to it
 * refreshes only when something else makes it re-read.
 */
package com.module.entities.health_topic;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * Serialization only succeeds if every field value is serializable too, including the Topic and
 * whatever List implementation fills imageList.
 */
public class HealthTopic extends BaseObservable implements java.io.Serializable {
    private String createUserImage;
    private String createUserName;
    private String departmentName;
    private String firstVideoUrl;
    private String hospitalName;
    private List<String> imageList;
    private String licenseName;
    private String messageId;
    private String photoUrl;
    private String providerXID;
    private String sharedUrl;
    private String sharedlogoUrl;
    private Topic topic;
    private String topicId;
    private boolean isCurrentUserLiked;
    private boolean isFavoriteProviderFlag;

    public String getCreateUserImage() {
        return createUserImage;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getFirstVideoUrl() {
        return firstVideoUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProviderXID() {
        return providerXID;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public String getSharedlogoUrl() {
        return sharedlogoUrl;
    }

    public Topic getTopic() {
        return topic;
    }

    public String getTopicId() {
        return topicId;
    }

    public boolean isCurrentUserLiked() {
        return isCurrentUserLiked;
    }

    public void setCurrentUserLiked(boolean currentUserLiked) {
        // The field is written before the notification so that observers reacting to
        // BR.currentUserLiked already read the new value.
        this.isCurrentUserLiked = currentUserLiked;
        notifyPropertyChanged(com.module.entities.BR.currentUserLiked);
    }

    public boolean isFavoriteProviderFlag() {
        return isFavoriteProviderFlag;
    }

    public void setFavoriteProviderFlag(boolean favoriteProviderFlag) {
        this.isFavoriteProviderFlag = favoriteProviderFlag;
    }
}
