/*
 * Holds the views and bound variables for an audio chat layout, leaving the binding logic to a
 * subclass. The constructor receives every view already located, hands the observed-field count to
 * ViewDataBinding and stores each view in a final field. The three abstract setters are where a
 * subclass receives the speaking flag, user status and view model.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAudioChatBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView cameraIcon;
    public final android.widget.ImageView muteIcon;
    public final android.widget.ImageView signalIcon;
    public final com.module.customview.CustomCircleImage avatarImage;
    public final androidx.constraintlayout.widget.Barrier nameBarrier;
    public final androidx.constraintlayout.widget.ConstraintLayout cameraLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout micLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout speakerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    public final android.widget.FrameLayout videoFrame;
    public final android.widget.RelativeLayout topBar;
    public final android.widget.TextView countText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView levelText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView roleText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView titleText;
    // variables
    public Boolean mSpeaking;
    public com.module.agoralite.UserStatus mUserStatus;
    public com.module.common.ui.agora.AudioChatVM mViewModel;

    /**
     * Views are taken by position in this exact order, which differs from the order of the field
     * declarations, so callers must pass them in the parameter order.
     */
    public FragmentAudioChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cameraLayout
        , Barrier nameBarrier
        , ConstraintLayout micLayout
        , ConstraintLayout statusLayout
        , TextView nameText
        , com.module.customview.CustomCircleImage avatarImage
        , ConstraintLayout speakerLayout
        , ImageView cameraIcon
        , TextView roleText
        , FrameLayout videoFrame
        , TextView timeText
        , TextView titleText
        , TextView durationText
        , ImageView muteIcon
        , RelativeLayout topBar
        , ImageView signalIcon
        , TextView levelText
        , TextView countText
        , TextView hintText
        ) {
        // _localFieldCount sizes the observer slots that ViewDataBinding keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraLayout = cameraLayout;
        this.nameBarrier = nameBarrier;
        this.micLayout = micLayout;
        this.statusLayout = statusLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.speakerLayout = speakerLayout;
        this.cameraIcon = cameraIcon;
        this.roleText = roleText;
        this.videoFrame = videoFrame;
        this.timeText = timeText;
        this.titleText = titleText;
        this.durationText = durationText;
        this.muteIcon = muteIcon;
        this.topBar = topBar;
        this.signalIcon = signalIcon;
        this.levelText = levelText;
        this.countText = countText;
        this.hintText = hintText;
    }
    /**
     * The implementing subclass decides how storing each of these values leads to a rebind.
     */
    public abstract void setSpeaking(Boolean Speaking);
    public abstract void setUserStatus(com.module.agoralite.UserStatus UserStatus);
    public abstract void setViewModel(com.module.common.ui.agora.AudioChatVM ViewModel);
}
