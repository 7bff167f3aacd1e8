/*
 * Holds a health blog user's display profile and a watched flag; only the watched flag can be
 * changed.
 */
package com.module.entities.health_blog;

import androidx.databinding.BaseObservable;

public class HealthBlogUser extends BaseObservable {
    private String organizationName;
    private String subdepartmentName;
    private String userName;
    private String userPhotoUrl;
    private boolean isWatched;

    public String getOrganizationName() {
        return organizationName;
    }

    public String getSubdepartmentName() {
        return subdepartmentName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setWatched(boolean watched) {
        // Stores the flag without notifying bound views, unlike HealthBlog.setWatched.
        isWatched = watched;
    }
}
