/*
 * Declares the audio call screen's binding: typed references to its layouts, text views, icons and
 * avatar image, plus fields for the call state and contact data. A subclass implements the
 * abstract setters that write those fields. The constructor only stores the view references it is
 * given.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.agoralite.UserStatus;
import com.module.customview.CustomCircleImage;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.data.model.visit.Visit;

public abstract class ActivityAudioChatBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsPatient;
    @Bindable
    protected com.module.data.model.visit.im.IMRecentContact mContact;
  public final Barrier barrier;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final CustomCircleImage avatarImage;

  public final ConstraintLayout callLayout;

  public final ImageView hangupIcon;

  public final TextView nameText;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final TextView durationText;

  public final TextView statusText;

  public final TextView hintText;

  public final ImageView muteIcon;

  public final RelativeLayout controlBar;

  public final ImageView speakerIcon;

  public final TextView timeText;

  public final TextView tipText;

  public final TextView stateText;

  /**
   * Boxed Boolean, so the muted state, like mVideoEnabled, can be null, unlike the primitive
   * mSpeakerOn.
   */
  public Boolean mMuted;

  public Boolean mVideoEnabled;

  public boolean mSpeakerOn;

  /**
   * Same type as mContact but with its own setter, setRecentContact, so the two contact values are
   * set separately.
   */
  public IMRecentContact mRecentContact;

  /**
   * Declared after the other views but passed as the first view parameter of the constructor.
   */
  public final ConstraintLayout rootLayout;

  public UserStatus mUserStatus;

  public Visit mVisit;

  /**
   * Views must be passed in exactly this parameter order, since each one is assigned to the field
   * of the same name.
   */
  public ActivityAudioChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Barrier barrier, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, CustomCircleImage avatarImage, ConstraintLayout callLayout,
      ImageView hangupIcon, TextView nameText, FrameLayout leftFrame, FrameLayout rightFrame,
      TextView durationText, TextView statusText, TextView hintText, ImageView muteIcon,
      RelativeLayout controlBar, ImageView speakerIcon, TextView timeText, TextView tipText,
      TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.callLayout = callLayout;
    this.hangupIcon = hangupIcon;
    this.nameText = nameText;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.durationText = durationText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.muteIcon = muteIcon;
    this.controlBar = controlBar;
    this.speakerIcon = speakerIcon;
    this.timeText = timeText;
    this.tipText = tipText;
    this.stateText = stateText;
  }

  /**
   * The setters are abstract, so the concrete binding decides which views each value updates.
   */
  public abstract void setMuted(Boolean muted);

  public abstract void setSpeakerOn(boolean speakerOn);

  public abstract void setVideoEnabled(Boolean videoEnabled);

  public abstract void setRecentContact(IMRecentContact recentContact);

  public abstract void setUserStatus(UserStatus userStatus);

  public abstract void setVisit(Visit visit);

  public abstract void setIsPatient(boolean isPatient);

  /**
   * The fully qualified parameter type is the same IMRecentContact class imported above.
   */
  public abstract void setContact(com.module.data.model.visit.im.IMRecentContact contact);
}
