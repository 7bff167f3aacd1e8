/*
 * Holds a forum topic preference entry for display: creator name, image and time, a short text and
 * a read flag, all read-only through getters.
 */
package com.module.entities.forum;

import androidx.databinding.BaseObservable;

public class TopicPreference extends BaseObservable {
    private String createDataTime;
    private String createUserImage;
    private String createUserName;
    private String simpleText;
    /**
     * Defaults to false when not filled.
     */
    private boolean isRead;

    public String getCreateDataTime() {
        return createDataTime;
    }

    public String getCreateUserImage() {
        return createUserImage;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getSimpleText() {
        return simpleText;
    }

    public boolean isRead() {
        return isRead;
    }
}
