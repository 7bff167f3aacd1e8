/*
 * Carries one shared post as shown in a feed: who created it and when, the creator's hospital and
 * department, whether the current user liked or read it, share links, image URLs and an attached
 * Topic. Every field is public, and each accessor reads or writes it directly. Although the class
 * extends BaseObservable, no getter is @Bindable and no setter notifies. A data-bound view
 * therefore does not update when a setter changes a value such as the liked flag, and it must be
 * rebound to show the change.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import java.util.List;
import com.module.entities.health_topic.Topic;

public class ObmeRo extends BaseObservable {

    public String createDataTime;//创建数据时间

    public String createUserImage;//创建用户图片

    public String createUserName;//创建用户姓名

    /**
     * Primitive, so it defaults to false when never set, which reads the same as not liked.
     */
    public boolean currentUserLiked;//当前登录用户是否喜欢

    public String departmentName;//科室名称

    public String hospitalName;//医院名称

    public String licenseName;

    public String providerXID;//医生系统ID

    /**
     * Also a primitive that defaults to false when never set.
     */
    public boolean read;//阅读

    public String sharedUrl;//共享的URL

    public String sharedlogoUrl;//共享logo的URL

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getImageList.
     */
    public List<String> imageList;

    public Topic topic;

    public String getCreateDataTime() {
        return createDataTime;
    }

    public String getCreateUserImage() {
        return createUserImage;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDepartmentName() {
        return departmentName;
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

    public boolean isCurrentUserLiked() {
        return currentUserLiked;
    }

    public boolean isRead() {
        return read;
    }

    public void setCreateDataTime(String createDataTime) {
        this.createDataTime = createDataTime;
    }

    public void setCreateUserImage(String createUserImage) {
        this.createUserImage = createUserImage;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCurrentUserLiked(boolean currentUserLiked) {
        this.currentUserLiked = currentUserLiked;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public void setSharedlogoUrl(String sharedlogoUrl) {
        this.sharedlogoUrl = sharedlogoUrl;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }
}
