/*
 * Abstract binding for the video call screen. It exposes the two video containers and the minimize
 * and message buttons, plus five bindable variables. Those variables are chatting, isPatient,
 * videoMode, the user's status and the chat contact. The generated subclass stores each variable
 * through its abstract setter, and the getters read the stored values back.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.agoralite.UserStatus;
import com.module.data.model.visit.im.IMRecentContact;

/**
 * Views and variables of activity_video_chat.xml that its callers use.
 */
public abstract class ActivityVideoChatBinding extends ViewDataBinding {
    /**
     * Containers the caller fills with the local and remote video views.
     */
    public final FrameLayout localVideoContainer;
    public final RelativeLayout remoteVideoContainer;
    public final TextView minimizeBtn;
    public final TextView messageBtn;

    /**
     * Typed as Object; the subclass counts the call as running only when this equals Boolean.TRUE,
     * so null or any other value means waiting.
     */
    @Bindable
    protected Object mChatting;

    /**
     * Also an Object; only Boolean.TRUE selects the provider wording, and anything else selects
     * the patient wording.
     */
    @Bindable
    protected Object mIsPatient;

    @Bindable
    protected boolean mVideoMode;

    @Bindable
    protected UserStatus mUserStatus;

    /**
     * Source of the unread count shown beside the message button.
     */
    @Bindable
    protected IMRecentContact mContact;

    public ActivityVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout localVideoContainer, RelativeLayout remoteVideoContainer, TextView minimizeBtn, TextView messageBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localVideoContainer = localVideoContainer;
        this.remoteVideoContainer = remoteVideoContainer;
        this.minimizeBtn = minimizeBtn;
        this.messageBtn = messageBtn;
    }

    public abstract void setChatting(Object chatting);

    public Object getChatting() {
        return mChatting;
    }

    public abstract void setIsPatient(Object isPatient);

    public Object getIsPatient() {
        return mIsPatient;
    }

    public abstract void setVideoMode(boolean videoMode);

    public boolean getVideoMode() {
        return mVideoMode;
    }

    public abstract void setUserStatus(UserStatus userStatus);

    public UserStatus getUserStatus() {
        return mUserStatus;
    }

    public abstract void setContact(IMRecentContact contact);

    public IMRecentContact getContact() {
        return mContact;
    }
}
