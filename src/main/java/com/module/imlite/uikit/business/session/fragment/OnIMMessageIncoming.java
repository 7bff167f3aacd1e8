package com.module.imlite.uikit.business.session.fragment;

import java.util.List;

/**
 * Told of each batch of messages received in the chat's session.
 */
public interface OnIMMessageIncoming {
    void onMessageIncoming(List messages);
}
