/*
 * Declares the view references and bound values for a consultation-summary chat bubble: thirteen
 * views from the item layout, plus the attachment and the message direction. The constructor only
 * stores the views it is given. ItemNarrativeConsultationSummaryBindingImpl implements the
 * abstract setters, decides which layout slot fills each view, and refreshes the views when either
 * value changes.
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
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.ConsultationSummaryAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeConsultationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconFake;

  @NonNull
  public final ImageView iconFake2;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Attachment read during binding for the title text and the displayed creation time.
   */
  public ConsultationSummaryAttachment mAttachment;

  /**
   * Message direction, which the subclass compares with MsgDirectionEnum.In to choose incoming or
   * outgoing colours, drawables and tints.
   */
  public MsgDirectionEnum mDirect;

  /**
   * Parameters come in a different order from the fields: contentLayout and iconView come before
   * iconFake, and bubbleLayout comes after iconFake2. Each view is stored by name, so a caller
   * must pass views in this parameter order.
   */
  public ItemNarrativeConsultationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RelativeLayout bottomLayout, TextView bottomText,
      ConstraintLayout contentLayout, AppCompatImageView iconView, ImageView iconFake,
      ImageView iconFake2, ConstraintLayout bubbleLayout, View line, TextView time, ImageView logo,
      TextView titleText, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.bubbleLayout = bubbleLayout;
    this.contentLayout = contentLayout;
    this.iconFake = iconFake;
    this.iconFake2 = iconFake2;
    this.iconView = iconView;
    this.line = line;
    this.logo = logo;
    this.time = time;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  public abstract void setAttachment(@Nullable ConsultationSummaryAttachment attachment);

  public abstract void setDirect(@Nullable MsgDirectionEnum direct);
}
