/*
 * Declares the view references and bindable inputs of an appointment register detail layout as an
 * abstract binding, leaving every setter to a subclass. The constructor stores the views the
 * caller has already located, then looks up ten more by id in the root view. The @Bindable fields
 * are protected, so they are written through the abstract setters. The selection, visibility and
 * view-model fields are public and carry no @Bindable annotation.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.appointment.RegisterDetailViewModel;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import androidx.databinding.Bindable;
import com.module.data.model.appointment.ItemAppointmentInfo;

public abstract class FragmentAppointmentRegisterDetailBinding extends ViewDataBinding {
    @Bindable
    protected boolean mShowBanner;
    @Bindable
    protected boolean mExpanded;

    /**
     * This is a boxed Boolean, so it can be null, unlike the primitive flags above that default to
     * false.
     */
    @Bindable
    protected Boolean mFlagEnabled;

    @Bindable
    protected ItemAppointmentInfo mItemInfo;

    @Bindable
    protected String mRemark;

    @Bindable
    protected String mTitle;

  /**
   * The caller passes in these views after mapping the layout. They are final and assigned once in
   * the constructor.
   */
  public final Button btnPayment;

  public final TextView clinicTvAddress;

  public final TextView clinicTvName;

  public final FrameLayout flCancel;

  public final ImageView imgClinic;

  public final ImageView imgLeft;

  public final ImageView imgRight;

  public final LinearLayoutCompat llClinic;

  public final TextView tvAmount;

  public final LinearLayout tvClinic;

  public final TextView tvInfoDate;

  public final TextView tvInfoDoctor;

  public final TextView tvInfoHosp;

  public final TextView tvInfoState;

  public final TextView tvInfoTel;

  public final TextView tvNoteLabel;

  public final TextView tvPatientLabel;

  public final TextView tvPsnId;

  public final TextView tvPsnInfo;

  public final TextView tvPsnName;

  public final TextView tvPsnSex;

  public final TextView tvPsnType;

  public final TextView tvRegLevel;

  public final TextView tvRegLevelValue;

  public final TextView tvRegPrice;

  public final TextView tvRegPriceValue;

  public final TextView tvRegState;

  public final TextView tvRegTypeLabel;

  public final TextView tvRegTypeValue;

  public final TextView tvTotalLabel;

  public final TextView tvTotalPrice;

  public final DeleteLineTextView tvTotalTime;

  public final TextView tvTotalTimes;

  public final TextView tvTotalTimesLabel;

  public final AppCompatTextView tvTvNote;

  public final TextView tvTvNoteLabel;

  public final TextView tvTvNoteValue;

  public final TextView tvTvType;

  public final TextView tvTvTypeValue;

  public final Barrier vBottom;

  public final View vTop;

  public final Barrier vbottom;
  /**
   * These are looked up by id instead of being passed in. findViewById returns null when the root
   * tree has no such id, so any of them may be null.
   */
  public final android.widget.TextView priceText;
  public final android.widget.TextView titleText;
  public final android.widget.ImageView iconImage;
  public final android.widget.ImageView arrowImage;
  public final android.widget.ImageView closeImage;
  public final android.widget.TextView appCompatText;
  public final android.view.View submitButton;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView idText;
  public final android.widget.TextView totalText;

  public Boolean mSelectedFlag;

  public boolean mShowFlag;

  public RegisterDetailViewModel mViewModel;

  /**
   * Arguments are assigned to same-named fields by position. Many share the TextView type, so a
   * caller that swaps two of them still compiles but binds the wrong view.
   */
  public FragmentAppointmentRegisterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPayment, TextView clinicTvAddress, TextView clinicTvName,
      FrameLayout flCancel, ImageView imgClinic, ImageView imgLeft,
      ImageView imgRight, LinearLayoutCompat llClinic, TextView tvAmount, LinearLayout tvClinic,
      TextView tvInfoDate, TextView tvInfoDoctor, TextView tvInfoHosp, TextView tvInfoState,
      TextView tvInfoTel, TextView tvNoteLabel, TextView tvPatientLabel, TextView tvPsnId,
      TextView tvPsnInfo, TextView tvPsnName, TextView tvPsnSex, TextView tvPsnType,
      TextView tvRegLevel, TextView tvRegLevelValue, TextView tvRegPrice, TextView tvRegPriceValue,
      TextView tvRegState, TextView tvRegTypeLabel, TextView tvRegTypeValue, TextView tvTotalLabel,
      TextView tvTotalPrice,
      DeleteLineTextView tvTotalTime, TextView tvTotalTimes, TextView tvTotalTimesLabel,
      AppCompatTextView tvTvNote, TextView tvTvNoteLabel, TextView tvTvNoteValue, TextView tvTvType,
      TextView tvTvTypeValue, Barrier vBottom, View vTop, Barrier vbottom) {
    // _localFieldCount sets how many observable slots the superclass keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.clinicTvAddress = clinicTvAddress;
    this.clinicTvName = clinicTvName;
    this.flCancel = flCancel;
    this.imgClinic = imgClinic;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llClinic = llClinic;
    this.tvAmount = tvAmount;
    this.tvClinic = tvClinic;
    this.tvInfoDate = tvInfoDate;
    this.tvInfoDoctor = tvInfoDoctor;
    this.tvInfoHosp = tvInfoHosp;
    this.tvInfoState = tvInfoState;
    this.tvInfoTel = tvInfoTel;
    this.tvNoteLabel = tvNoteLabel;
    this.tvPatientLabel = tvPatientLabel;
    this.tvPsnId = tvPsnId;
    this.tvPsnInfo = tvPsnInfo;
    this.tvPsnName = tvPsnName;
    this.tvPsnSex = tvPsnSex;
    this.tvPsnType = tvPsnType;
    this.tvRegLevel = tvRegLevel;
    this.tvRegLevelValue = tvRegLevelValue;
    this.tvRegPrice = tvRegPrice;
    this.tvRegPriceValue = tvRegPriceValue;
    this.tvRegState = tvRegState;
    this.tvRegTypeLabel = tvRegTypeLabel;
    this.tvRegTypeValue = tvRegTypeValue;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimes = tvTotalTimes;
    this.tvTotalTimesLabel = tvTotalTimesLabel;
    this.tvTvNote = tvTvNote;
    this.tvTvNoteLabel = tvTvNoteLabel;
    this.tvTvNoteValue = tvTvNoteValue;
    this.tvTvType = tvTvType;
    this.tvTvTypeValue = tvTvTypeValue;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vbottom = vbottom;
    // Each lookup searches the whole root tree and runs once per binding instance, after the
    // passed-in views are stored.
    this.priceText = _root.findViewById(com.module.common.ui.R.id.price_text);
    this.titleText = _root.findViewById(com.module.common.ui.R.id.title_text);
    this.iconImage = _root.findViewById(com.module.common.ui.R.id.icon_image);
    this.arrowImage = _root.findViewById(com.module.common.ui.R.id.arrow_image);
    this.closeImage = _root.findViewById(com.module.common.ui.R.id.close_image);
    this.appCompatText = _root.findViewById(com.module.common.ui.R.id.app_compat_text);
    this.submitButton = _root.findViewById(com.module.common.ui.R.id.submit_button);
    this.subtitleText = _root.findViewById(com.module.common.ui.R.id.subtitle_text);
    this.idText = _root.findViewById(com.module.common.ui.R.id.id_text);
    this.totalText = _root.findViewById(com.module.common.ui.R.id.total_text);
  }

  /**
   * The abstract setters leave it to a subclass how each value is stored and whether it triggers a
   * rebind.
   */
  public abstract void setSelectedFlag(Boolean selectedFlag);

  public abstract void setShowFlag(boolean showFlag);

  public abstract void setViewModel(RegisterDetailViewModel viewModel);

    public abstract void setTitle(String Title);
    public abstract void setExpanded(boolean Expanded);
    public abstract void setRemark(String Remark);
    public abstract void setFlagEnabled(Boolean FlagEnabled);
    public abstract void setItemInfo(ItemAppointmentInfo ItemInfo);

  public abstract void setShowBanner(boolean showBanner);
}
