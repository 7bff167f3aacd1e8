/*
 * Holds a forum topic note for display: creator name, image and time, a short text, a full text
 * and a read flag.
 */
package com.module.entities.forum;

import androidx.databinding.BaseObservable;

public class TopicNote extends BaseObservable {
    private String createDataTime;
    private String createUserImage;
    private String createUserName;
    private String simpleText;
    private String text;
    /**
     * Defaults to false; no setter exists, so only reflection changes it.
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

    public String getText() {
        return text;
    }

    public boolean isRead() {
        return isRead;
    }
}
