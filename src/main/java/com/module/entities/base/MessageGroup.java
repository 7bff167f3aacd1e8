/*
 * Holds one message group's summary: content, count, message id, provider name, title and update
 * time, all read-only.
 */
package com.module.entities.base;

import androidx.databinding.BaseObservable;

public class MessageGroup extends BaseObservable {
    private String content;
    /**
     * An int, so a group whose count was never assigned reads 0. updateTime is kept as plain text
     * and never parsed here.
     */
    private int count;
    private String messageXID;
    private String providerName;
    private String title;
    private String updateTime;

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getMessageXID() {
        return messageXID;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
