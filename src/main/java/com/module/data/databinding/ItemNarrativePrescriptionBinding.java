/*
 * Holds view references for one chat message item that shows a prescription attachment: a barrier,
 * a bubble layout, a title, content and footer layouts, an avatar, left and right icons, time,
 * detail and status text, a divider, an action icon and an action area. Its two inputs, the
 * attachment and the message direction, each come through an abstract setter that a concrete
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

import com.module.imlite.session.extension.PrescriptionAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativePrescriptionBinding extends ViewDataBinding {
  /**
   * The Barrier is a virtual ConstraintLayout helper at the outer edge of the views it references;
   * it is kept so its position can be read or its references changed.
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
  public PrescriptionAttachment mAttachment;

  /**
   * Message direction from the messaging library; null until set.
   */
  @Bindable
  public MsgDirectionEnum mDirect;

  /**
   * Java runs the superclass constructor first; the fourteen views are then assigned once each, so
   * none can be swapped later.
   */
  public ItemNarrativePrescriptionBinding(Object _bindingComponent, View _root,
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
   * The concrete binding implements this; a null attachment is allowed.
   */
  public abstract void setAttachment(@Nullable PrescriptionAttachment attachment);

  /**
   * Takes the message direction, null allowed, in any order relative to setAttachment.
   */
  public abstract void setDirect(@Nullable MsgDirectionEnum direct);
}
