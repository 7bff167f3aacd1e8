/*
 * Declares the abstract binding for a visit-info chat item. It holds final references to the
 * layout's views and public fields for the attachment, the direction, the title and the visit
 * reason. Subclasses implement the four setters and do the actual binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.VisitInfoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeVisitInfoBinding extends ViewDataBinding {
  /**
   * Bound variables with public access; the abstract setters below are where subclasses assign
   * them.
   */
  public VisitInfoAttachment mAttachment;

  public MsgDirectionEnum mDirect;

  public String mTitle;

  public String mVisitReason;

  /**
   * Views are stored in parameter order, so a caller must pass them in exactly this order. Because
   * many parameters share a type, a swapped argument still compiles.
   */
  public ItemNarrativeVisitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView icon, AppCompatImageView reasonIcon,
      AppCompatImageView timeIcon, AppCompatImageView timeText,
      AppCompatImageView reasonText, AppCompatImageView logoIcon,
      ImageView titleText, ImageView extraIcon, View dividerLine,
      TextView contentText, TextView tagText, TextView dateText,
      ImageView arrowIcon, TextView nameText, TextView subtitleText,
      ConstraintLayout titleLayout, TextView extraText1,
      TextView extraText2, TextView extraText3,
      Barrier verBarrier) {
    // _localFieldCount tells the base class how many observable fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.reasonIcon = reasonIcon;
    this.timeIcon = timeIcon;
    this.timeText = timeText;
    this.reasonText = reasonText;
    this.logoIcon = logoIcon;
    this.titleText = titleText;
    this.extraIcon = extraIcon;
    this.dividerLine = dividerLine;
    this.contentText = contentText;
    this.tagText = tagText;
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.titleLayout = titleLayout;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.extraText3 = extraText3;
    this.verBarrier = verBarrier;
  }

  public final Barrier barrier;

  public final TextView icon;

  public final AppCompatImageView reasonIcon;

  public final AppCompatImageView timeIcon;

  public final AppCompatImageView timeText;

  public final AppCompatImageView reasonText;

  public final AppCompatImageView logoIcon;

  public final ImageView titleText;

  public final ImageView extraIcon;

  public final View dividerLine;

  public final TextView contentText;

  public final TextView tagText;

  public final TextView dateText;

  public final ImageView arrowIcon;

  public final TextView nameText;

  public final TextView subtitleText;

  public final ConstraintLayout titleLayout;

  public final TextView extraText1;

  public final TextView extraText2;

  public final TextView extraText3;

  public final Barrier verBarrier;

  /**
   * Each setter is expected to store its value and trigger a rebind; the concrete behaviour lives
   * in the subclass.
   */
  public abstract void setTitle(String Title);

  public abstract void setVisitReason(String VisitReason);

  public abstract void setAttachment(VisitInfoAttachment Attachment);

  public abstract void setDirect(MsgDirectionEnum Direct);
}
