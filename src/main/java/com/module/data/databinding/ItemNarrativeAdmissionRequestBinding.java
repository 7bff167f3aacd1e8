/*
 * Holds view references for one chat message item that shows an admission request attachment: a
 * bubble layout, content and footer layouts, an avatar, left and right icons, several text fields
 * and an action area. Two values drive the item, the attachment and the message direction, and
 * each is set through an abstract setter that a concrete binding subclass implements. The
 * constructor stores every view once in a final field after passing the binding component, root
 * and local field count to ViewDataBinding.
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

import com.module.imlite.session.extension.AdmissionRequestAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeAdmissionRequestBinding extends ViewDataBinding {
    @Bindable
    protected com.module.imlite.session.extension.AdmissionRequestAttachment attachment;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the outer edge of the views it
   * references, so views constrained to it move when those views grow or shrink.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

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
  public AdmissionRequestAttachment mAttachment;

  /**
   * Direction of the message as the messaging library's MsgDirectionEnum; null until a direction
   * is assigned.
   */
  @Bindable
  public MsgDirectionEnum mDirect;

  /**
   * Sixteen view arguments follow the three framework arguments; several share the TextView or
   * ImageView type, so the order here must match the order of the assignments below.
   */
  public ItemNarrativeAdmissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView timeText,
      Barrier barrier, RelativeLayout bubbleLayout, ConstraintLayout contentLayout,
      TextView nameText, TextView statusText, AppCompatImageView avatarImage, ImageView leftIcon,
      ImageView rightIcon, ConstraintLayout footerLayout, View divider, TextView actionText,
      ImageView actionIcon, TextView detailText, RelativeLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.barrier = barrier;
    this.bubbleLayout = bubbleLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.statusText = statusText;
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

  public abstract void setAttachment(@Nullable AdmissionRequestAttachment attachment);

  /**
   * Same nullability rule as setAttachment; the two setters are independent and may be called in
   * either order.
   */
  public abstract void setDirect(@Nullable MsgDirectionEnum direct);
}
