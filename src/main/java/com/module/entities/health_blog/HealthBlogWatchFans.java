/*
 * Holds one entry of a watch or fans list: the user's id, name, photo, organization and
 * subdepartment, a preference id, and two flags, of which only isMyWatch can be changed.
 */
package com.module.entities.health_blog;

import androidx.databinding.BaseObservable;

public class HealthBlogWatchFans extends BaseObservable {
    private String entityPreferenceId;
    private String userId;
    private String userName;
    private String userOrganizationName;
    private String userPhotoUrl;
    private String userSubdepartmentName;
    /**
     * Both flags default to false, and an entry can have both set at once, since they are separate
     * fields.
     */
    private boolean isMyFans;
    private boolean isMyWatch;

    public String getEntityPreferenceId() {
        return entityPreferenceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserOrganizationName() {
        return userOrganizationName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getUserSubdepartmentName() {
        return userSubdepartmentName;
    }

    public boolean isMyFans() {
        return isMyFans;
    }

    public boolean isMyWatch() {
        return isMyWatch;
    }

    public void setMyWatch(boolean myWatch) {
        this.isMyWatch = myWatch;
    }
}
