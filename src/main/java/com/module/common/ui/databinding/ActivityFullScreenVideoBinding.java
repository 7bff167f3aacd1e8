/*
 * Abstract binding for the full-screen video layout: it holds final references to the layout's
 * views and three bound variables, which are controls visibility, full-screen state and the remote
 * user's mute status. The subclass constructor supplies every view and sets the variables, which
 * its executeBindings reads to style the audio and video buttons and to show or hide one overlay
 * view.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.agoralite.UserStatus;
import com.otaliastudios.zoom.ZoomLayout;

public abstract class ActivityFullScreenVideoBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final ConstraintLayout bottomContainer;

    public final ConstraintLayout imMessage;

    public final ImageView imMessageIcon;

    public final TextView imMessageTitle;

    public final TextView audioButton;

    public final TextView videoButton;

    public boolean mControlsVisible;

    public boolean mFullScreen;

    /**
     * Observable status whose videoMuted and voiceMuted values choose the button icons and text
     * colours.
     */
    public UserStatus mUserStatus;

    public final ImageView narrativeUnread;

    public final TextView videoClose;

    public final ZoomLayout videoContainer;

    public ActivityFullScreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout bottomContainer, ConstraintLayout imMessage, ImageView imMessageIcon, TextView imMessageTitle, TextView audioButton, TextView videoButton, ImageView narrativeUnread, TextView videoClose, ZoomLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomContainer = bottomContainer;
        this.imMessage = imMessage;
        this.imMessageIcon = imMessageIcon;
        this.imMessageTitle = imMessageTitle;
        this.audioButton = audioButton;
        this.videoButton = videoButton;
        this.narrativeUnread = narrativeUnread;
        this.videoClose = videoClose;
        this.videoContainer = videoContainer;
    }
}
