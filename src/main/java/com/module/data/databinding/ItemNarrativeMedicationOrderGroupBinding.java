/*
 * Declares the typed view references and the two variables of the medication order group item
 * binding. The constructor stores each view it is handed, and mAttachment and mDirect hold
 * whatever the setters last received. ItemNarrativeMedicationOrderGroupBindingImpl implements the
 * setters and reads these fields when it binds.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.MedicationOrderGroupAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeMedicationOrderGroupBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView orderDateText;
    @NonNull
    public final TextView diagnosisText;
    @NonNull
    public final TextView drugNameText;
    @NonNull
    public final TextView expireDateText;
    @NonNull
    public final AppCompatImageView statusIcon;
    /**
     * tintIcon1 to tintIcon4 all receive the same UI tint color in
     * ItemNarrativeMedicationOrderGroupBindingImpl.
     */
    @NonNull
    public final AppCompatImageView tintIcon1;
    @NonNull
    public final AppCompatImageView tintIcon2;
    @NonNull
    public final AppCompatImageView tintIcon3;
    @NonNull
    public final AppCompatImageView tintIcon4;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final View lineTop;
    @NonNull
    public final TextView themedText;
    @NonNull
    public final ImageView smallLogo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView diagnosisTitleText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView expireTimeText;
    @NonNull
    public final TextView rpText;
      /**
       * Last attachment passed to setAttachment, null until set; the subclass copies it into a
       * local at the start of executeBindings.
       */
      @Nullable
      public MedicationOrderGroupAttachment mAttachment;
      /**
       * Message direction; the subclass treats only MsgDirectionEnum.In as incoming, so null is
       * styled as outgoing.
       */
      @Nullable
      public MsgDirectionEnum mDirect;

  /**
   * Takes views the subclass has already located, in this fixed order; _localFieldCount is the
   * number of observed objects, which ItemNarrativeMedicationOrderGroupBindingImpl passes as 1.
   */
  public ItemNarrativeMedicationOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout, TextView orderDateText, TextView diagnosisText
        , TextView drugNameText, TextView expireDateText, AppCompatImageView statusIcon
        , AppCompatImageView tintIcon1, AppCompatImageView tintIcon2, AppCompatImageView tintIcon3
        , AppCompatImageView tintIcon4, ImageView statusImage, View lineTop
        , TextView themedText, ImageView smallLogo, TextView titleText
        , TextView diagnosisTitleText, RelativeLayout titleLayout, TextView createTimeText
        , TextView expireTimeText, TextView rpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.orderDateText = orderDateText;
        this.diagnosisText = diagnosisText;
        this.drugNameText = drugNameText;
        this.expireDateText = expireDateText;
        this.statusIcon = statusIcon;
        this.tintIcon1 = tintIcon1;
        this.tintIcon2 = tintIcon2;
        this.tintIcon3 = tintIcon3;
        this.tintIcon4 = tintIcon4;
        this.statusImage = statusImage;
        this.lineTop = lineTop;
        this.themedText = themedText;
        this.smallLogo = smallLogo;
        this.titleText = titleText;
        this.diagnosisTitleText = diagnosisTitleText;
        this.titleLayout = titleLayout;
        this.createTimeText = createTimeText;
        this.expireTimeText = expireTimeText;
        this.rpText = rpText;
    }

  /**
   * The subclass implementation stores the value, sets a dirty bit and schedules a rebind instead
   * of updating views at once.
   */
  public abstract void setAttachment(@Nullable MedicationOrderGroupAttachment Attachment);
  public abstract void setDirect(@Nullable MsgDirectionEnum Direct);

}
