/*
 * Holds view references for one chat message item that shows a survey attachment: a barrier, a
 * bubble layout, a title, content and footer layouts, an avatar, left and right icons, a divider,
 * action text and icon, detail text and an action area. Its two inputs, the attachment and the
 * message direction, each arrive through an abstract setter that a concrete binding subclass
 * implements. The constructor stores every view once in a final field after handing the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.SurveyAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeSurveyBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier tracks the outer edge of the views it references, so views anchored
   * to it move as those views resize.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RelativeLayout actionLayout;

  @Bindable
  public SurveyAttachment mAttachment;

  /**
   * Message direction from the messaging library; null until set.
   */
  @Bindable
  public MsgDirectionEnum mDirect;

  /**
   * The thirteen view arguments are stored in the given order; same-typed views placed in the
   * wrong order would compile and bind the wrong widget.
   */
  public ItemNarrativeSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RelativeLayout bubbleLayout, TextView titleText,
      ConstraintLayout contentLayout, AppCompatImageView avatarImage, ImageView leftIcon,
      ImageView rightIcon, ConstraintLayout footerLayout, View divider, TextView actionText,
      ImageView actionIcon, TextView detailText, RelativeLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bubbleLayout = bubbleLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.actionText = actionText;
    this.actionIcon = actionIcon;
    this.detailText = detailText;
    this.actionLayout = actionLayout;
  }

  /**
   * The concrete binding implements this; null is accepted.
   */
  public abstract void setAttachment(@Nullable SurveyAttachment attachment);

  /**
   * Takes the message direction, null allowed, in any order relative to the attachment.
   */
  public abstract void setDirect(@Nullable MsgDirectionEnum direct);
}
