/*
 * Keeps one shared instance holding the current message context (type and id), the handler for
 * message actions and a provider of the current user id. MessageTypeFragment.navigateToMessages
 * writes the context before navigating. MessageDetailFragment reads the user id and handler, and
 * PlatformMessageViewModel reads the context id when counting follow-up reads. The fields are
 * plain public fields with no synchronization, so whatever was set last is what every reader sees.
 */
package com.module.common.ui.notification;

import android.content.Context;

import app.core.BooleanCallback;

import com.module.data.model.message.ItemMsg;

public class MessageContextHolder {
    public static final MessageContextHolder INSTANCE = new MessageContextHolder();
    public String contextId;
    public String contextType;
    public MessageHandler handler;
    public UserIdProvider userIdProvider;

    public static MessageContextHolder getInstance() {
        return INSTANCE;
    }

    public void setHandler(MessageHandler handler) {
        this.handler = handler;
    }

    public void setUserIdProvider(UserIdProvider userIdProvider) {
        this.userIdProvider = userIdProvider;
    }

    public void setContext(String contextType, String contextId) {
        this.contextType = contextType;
        this.contextId = contextId;
    }

    public MessageHandler getHandler() {
        return handler;
    }

    public String getContextId() {
        return this.contextId;
    }

    /**
     * Returns null until a provider has been set, and that null then reaches the message status
     * requests as the user id.
     */
    public String getUserId() {
        return userIdProvider != null ? userIdProvider.getUserId() : null;
    }

    public interface MessageHandler {
        void handleAction(Context context, ItemMsg model, BooleanCallback resultCallback);
    }

    public interface UserIdProvider {
        String getUserId();

    }
}
