/*
 * Declares the view handles and bindable values for the consultation visit creation screen. A
 * subclass passes the views it resolved to the constructor, which stores them and then looks up
 * seventeen more views by id on the root. The @Bindable fields hold form values such as patient,
 * date, price, reason and several PDF names. Some are written only through abstract setters that
 * the subclass implements, and others are also exposed through getters, so callers read the state
 * the binding last received rather than querying views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitViewModel;

public abstract class FragmentCreateConsultationVisitBinding extends ViewDataBinding {
    @Bindable
    protected boolean mSwitchPatientEnabled;
    @Bindable
    protected String mPreVisitId;
    @Bindable
    protected int mMaxAttendance;
    @Bindable
    protected int mTimeLength;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mPrice;
    @Bindable
    protected String mReason;
    /**
     * Stored through setPatient; this class declares no getter for it.
     */
    @Bindable
    protected com.module.data.model.patient.ItemPatient mPatient;
    /**
     * Five spannable names follow, each with a getter and an abstract setter.
     */
    @Bindable
    protected android.text.SpannableString mHistoryPdfName;
    @Bindable
    protected android.text.SpannableString mLabPdfName;
    @Bindable
    protected android.text.SpannableString mImagingPdfName;
    @Bindable
    protected android.text.SpannableString mPathologyPdfName;
    @Bindable
    protected android.text.SpannableString mOtherPdfName;

  /**
   * Handles from here through tvLabel14 are assigned from constructor arguments, in the same order
   * as the parameter list.
   */
  public final Barrier barrierTop;

  public final View viewSpacer;

  public final EditText etFirst;

  public final EditText etSecond;

  public final Barrier barrierBottom;

  /**
   * Five included media layouts of the same binding type, each held as its own child binding.
   */
  public final LayoutConsultationMediaBinding mediaFirst;

  public final LayoutConsultationMediaBinding mediaSecond;

  public final LayoutConsultationMediaBinding mediaThird;

  public final LayoutConsultationMediaBinding mediaFourth;

  public final LayoutConsultationMediaBinding mediaFifth;

  public final StdLayoutMarqueeWarningBinding marqueeWarning;

  public final View viewA;

  public final View viewB;

  public final View viewC;

  public final RadioButton rbFirst;

  public final RadioButton rbSecond;

  public final View viewD;

  public final RecyclerView recyclerView;

  public final RadioGroup rgType;

  public final View viewE;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLabel4;

  public final TextView tvLabel5;

  public final TextView tvLabel6;

  public final TextView tvLabel7;

  public final TextView tvLabel8;

  public final TextView tvLabel9;

  public final TextView tvLabel10;

  public final TextView tvLabel11;

  public final TextView tvLabel12;

  public final TextView tvLabel13;

  public final TextView tvLabel14;
  /**
   * These handles are looked up by id on the root during construction. findViewById returns null
   * for an id that is missing from the inflated layout, so any of them can be null and users must
   * check.
   */
  public final android.widget.TextView tvPatientSelect;
  public final androidx.recyclerview.widget.RecyclerView providerList;
  public final android.view.View patientSelect;
  public final android.view.View dateSelect;
  public final android.view.View lengthSelect;
  public final android.widget.CheckBox patientJoinYes;
  public final android.widget.CheckBox patientJoinNo;
  public final android.widget.EditText priceInput;
  public final android.view.View createButton;
  public final android.widget.RadioGroup patientJoinGroup;
  public final android.widget.TextView patientLabel;
  public final android.widget.TextView dateLabel;
  public final android.widget.TextView lengthLabel;
  public final android.widget.TextView priceLabel;
  public final android.widget.TextView reasonLabel;
  public final android.widget.TextView joinLabel;
  public final android.widget.TextView teamLabel;

  public CreateConsultationVisitViewModel mViewModel;

  public boolean mConfirm;

  /**
   * _localFieldCount reserves the observable slots that the subclass registers later.
   */
  public FragmentCreateConsultationVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, View viewSpacer, EditText etFirst,
      EditText etSecond, Barrier barrierBottom, LayoutConsultationMediaBinding mediaFirst,
      LayoutConsultationMediaBinding mediaSecond, LayoutConsultationMediaBinding mediaThird,
      LayoutConsultationMediaBinding mediaFourth, LayoutConsultationMediaBinding mediaFifth,
      StdLayoutMarqueeWarningBinding marqueeWarning, View viewA, View viewB, View viewC,
      RadioButton rbFirst, RadioButton rbSecond, View viewD, RecyclerView recyclerView,
      RadioGroup rgType, View viewE, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8,
      TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13,
      TextView tvLabel14) {
    // super must run first. The arguments are stored next, and only then is _root searched, so
    // _root must already hold the inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.viewSpacer = viewSpacer;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.barrierBottom = barrierBottom;
    this.mediaFirst = mediaFirst;
    this.mediaSecond = mediaSecond;
    this.mediaThird = mediaThird;
    this.mediaFourth = mediaFourth;
    this.mediaFifth = mediaFifth;
    this.marqueeWarning = marqueeWarning;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewC = viewC;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.viewD = viewD;
    this.recyclerView = recyclerView;
    this.rgType = rgType;
    this.viewE = viewE;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvLabel10 = tvLabel10;
    this.tvLabel11 = tvLabel11;
    this.tvLabel12 = tvLabel12;
    this.tvLabel13 = tvLabel13;
    this.tvLabel14 = tvLabel14;
    // Each lookup searches the subtree of _root by resource id. If the view found has a different
    // type from the field, the implicit cast throws ClassCastException here.
    this.tvPatientSelect = _root.findViewById(com.aldenex.medical.provider.R.id.tv_patient_select);
    this.providerList = _root.findViewById(com.aldenex.medical.provider.R.id.provider_list);
    this.patientSelect = _root.findViewById(com.aldenex.medical.provider.R.id.patient_select);
    this.dateSelect = _root.findViewById(com.aldenex.medical.provider.R.id.date_select);
    this.lengthSelect = _root.findViewById(com.aldenex.medical.provider.R.id.length_select);
    this.patientJoinYes = _root.findViewById(com.aldenex.medical.provider.R.id.patient_join_yes);
    this.patientJoinNo = _root.findViewById(com.aldenex.medical.provider.R.id.patient_join_no);
    this.priceInput = _root.findViewById(com.aldenex.medical.provider.R.id.price_input);
    this.createButton = _root.findViewById(com.aldenex.medical.provider.R.id.create_button);
    this.patientJoinGroup = _root.findViewById(com.aldenex.medical.provider.R.id.patient_join_group);
    this.patientLabel = _root.findViewById(com.aldenex.medical.provider.R.id.patient_label);
    this.dateLabel = _root.findViewById(com.aldenex.medical.provider.R.id.date_label);
    this.lengthLabel = _root.findViewById(com.aldenex.medical.provider.R.id.length_label);
    this.priceLabel = _root.findViewById(com.aldenex.medical.provider.R.id.price_label);
    this.reasonLabel = _root.findViewById(com.aldenex.medical.provider.R.id.reason_label);
    this.joinLabel = _root.findViewById(com.aldenex.medical.provider.R.id.join_label);
    this.teamLabel = _root.findViewById(com.aldenex.medical.provider.R.id.team_label);
  }

  public abstract void setViewModel(CreateConsultationVisitViewModel viewModel);

  public abstract void setConfirm(boolean confirm);

  /**
   * The abstract setters leave it to the subclass to store each value and decide which views
   * react.
   */
  public abstract void setSwitchPatientEnabled(boolean switchPatientEnabled);

  public abstract void setPreVisitId(String preVisitId);

  public abstract void setMaxAttendance(int maxAttendance);

  /**
   * Returns the field as last stored. Until a value is stored, String fields are null, int fields
   * 0 and boolean fields false.
   */
  public int getTimeLength() {
    return mTimeLength;
  }

  public abstract void setTimeLength(int timeLength);

  /**
   * This class declares no setter for date, price or reason, so through this class they can only
   * be read.
   */
  public String getDate() {
    return mDate;
  }

  public String getPrice() {
    return mPrice;
  }

  public String getReason() {
    return mReason;
  }

  public abstract void setPatient(com.module.data.model.patient.ItemPatient patient);

  /**
   * Returns the stored spannable itself, so spans changed on it by a caller are visible to later
   * readers.
   */
  public android.text.SpannableString getHistoryPdfName() {
    return mHistoryPdfName;
  }

  public abstract void setHistoryPdfName(android.text.SpannableString historyPdfName);

  public android.text.SpannableString getLabPdfName() {
    return mLabPdfName;
  }

  public abstract void setLabPdfName(android.text.SpannableString labPdfName);

  public android.text.SpannableString getImagingPdfName() {
    return mImagingPdfName;
  }

  public abstract void setImagingPdfName(android.text.SpannableString imagingPdfName);

  public android.text.SpannableString getPathologyPdfName() {
    return mPathologyPdfName;
  }

  public abstract void setPathologyPdfName(android.text.SpannableString pathologyPdfName);

  public android.text.SpannableString getOtherPdfName() {
    return mOtherPdfName;
  }

  public abstract void setOtherPdfName(android.text.SpannableString otherPdfName);
}
