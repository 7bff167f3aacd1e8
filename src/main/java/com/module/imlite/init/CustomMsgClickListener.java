package com.module.imlite.init;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Tap on a custom IM message; t is the attachment type code (CustomAttachmentType).
 */
public interface CustomMsgClickListener {

    void onCustomClick(Context context, int t, IMMessage msg);
}
