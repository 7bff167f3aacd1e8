/*
 * Holds view references for one chat message item that shows an inspection attachment: a barrier,
 * a bubble layout, a title, content and footer layouts, an avatar, left and right icons, time,
 * detail and status text, a divider, an action icon and an action area. The attachment and the
 * message direction drive the item, and each arrives through an abstract setter that a concrete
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

import com.module.imlite.session.extension.InspectionAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeInspectionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outer edge of its referenced views, so anything
   * constrained to it shifts as those views change size.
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
  public InspectionAttachment mAttachment;

  /**
   * Message direction from the messaging library; null until set.
   */
  @Bindable
  public MsgDirectionEnum mDirect;

  /**
   * View arguments are stored in the order given; since several share a type, a wrong order
   * compiles and binds the wrong widget.
   */
  public ItemNarrativeInspectionBinding(Object _bindingComponent, View _root,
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
   * The concrete binding implements this; null is accepted per the annotation.
   */
  public abstract void setAttachment(@Nullable InspectionAttachment attachment);

  /**
   * Takes the message direction, null allowed, independently of the attachment setter.
   */
  public abstract void setDirect(@Nullable MsgDirectionEnum direct);
}
