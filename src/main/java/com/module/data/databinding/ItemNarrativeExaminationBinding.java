/*
 * Holds view references for one chat message item that shows an examination attachment: a barrier,
 * a bubble layout, a title, content and footer layouts, an avatar, left and right icons, time,
 * detail and status text, a divider, an action icon and an action area. The attachment and the
 * message direction are the two inputs, each passed in through an abstract setter that a concrete
 * binding subclass implements. The constructor stores every view once in a final field after
 * handing the binding component, root and local field count to ViewDataBinding.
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

import com.module.imlite.session.extension.ExaminationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeExaminationBinding extends ViewDataBinding {
  /**
   * The Barrier has no content of its own; it follows the outer edge of the views it references so
   * that constrained views track their widest or tallest member.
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
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout actionLayout;

  @Bindable
  public ExaminationAttachment mAttachment;

  /**
   * Message direction from the messaging library; null until set.
   */
  @Bindable
  public MsgDirectionEnum mDirect;

  /**
   * The three framework arguments come first and go to ViewDataBinding; the fourteen views follow
   * in the same order as the assignments below.
   */
  public ItemNarrativeExaminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RelativeLayout bubbleLayout, TextView titleText,
      ConstraintLayout contentLayout, AppCompatImageView avatarImage, ImageView leftIcon,
      ImageView rightIcon, TextView timeText, ConstraintLayout footerLayout, View divider,
      TextView detailText, ImageView actionIcon, TextView statusText, RelativeLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bubbleLayout = bubbleLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.detailText = detailText;
    this.actionIcon = actionIcon;
    this.statusText = statusText;
    this.actionLayout = actionLayout;
  }

  /**
   * Implemented by the concrete binding; null is a permitted argument.
   */
  public abstract void setAttachment(@Nullable ExaminationAttachment attachment);

  /**
   * Takes the message direction, null allowed; it can be set before or after the attachment.
   */
  public abstract void setDirect(@Nullable MsgDirectionEnum direct);
}
