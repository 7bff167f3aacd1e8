/*
 * Holds view references for one chat message item that shows a care team plan attachment: a
 * barrier, a bubble layout, a title, content and footer layouts, an avatar, left and right icons,
 * a divider, action text and icon, detail text and an action area. The attachment and the message
 * direction are the two inputs, each passed through an abstract setter implemented by a concrete
 * binding subclass. The constructor stores every view once in a final field after handing the
 * binding component, root and local field count to ViewDataBinding.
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

import com.module.imlite.session.extension.CareTeamPlanAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeCareTeamPlanBinding extends ViewDataBinding {
  /**
   * A Barrier is a virtual ConstraintLayout helper placed at the outer edge of its referenced
   * views; other views anchor to it instead of to any single one of them.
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
  public CareTeamPlanAttachment mAttachment;

  /**
   * Message direction from the messaging library; null until set.
   */
  @Bindable
  public MsgDirectionEnum mDirect;

  /**
   * Parameter order must match the assignments below, since views of the same type would be
   * swapped without any compile error.
   */
  public ItemNarrativeCareTeamPlanBinding(Object _bindingComponent, View _root,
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
   * Accepts null, as the annotation states; the implementing subclass decides how the attachment
   * reaches the views.
   */
  public abstract void setAttachment(@Nullable CareTeamPlanAttachment attachment);

  /**
   * Independent of setAttachment; either may be called first, and null is allowed.
   */
  public abstract void setDirect(@Nullable MsgDirectionEnum direct);
}
