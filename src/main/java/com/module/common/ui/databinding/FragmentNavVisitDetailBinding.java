/*
 * Declares the view references and three bindable variables for a visit-detail layout. Most views,
 * including the binding objects for included layouts, are handed to the constructor and stored in
 * public final fields. Eight more are looked up with findViewById on the root after the superclass
 * constructor returns. The variables showDoctorInfo, showPatientPhone and viewModel are plain
 * fields with abstract setters, so a subclass decides how a new value reaches the views. Nothing
 * here reads the variables or updates a view.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.visit.CommonVisitDetailViewModel;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentNavVisitDetailBinding extends ViewDataBinding {
  /**
   * These eight fields are not constructor parameters. They are found by id in the root's view
   * tree during construction, and each is null when no view with its id exists there.
   */
  public final android.widget.TextView visitNoteHistoryView;
  /**
   * Typed as plain View, so callers must cast before using anything beyond View's own methods.
   */
  public final android.view.View secondaryActionView;
  public final android.view.View patientInfoLayout;
  public final android.view.View medicalDataLayout;
  public final android.view.View markOfflineButton;
  public final android.view.View medicalRecordButton;
  public final android.view.View visitSummaryButton;
  public final android.view.View visitNoteButton;

    /**
     * The fields from here on are assigned once from the constructor arguments, in declaration
     * order.
     */
    public final ImageView avatarView;
    public final View divider;
    public final FlexboxLayout tagLayout;
    public final ImageView genderIcon;
    public final AppCompatImageView callIcon;
    public final CustomCircleImage patientAvatar;
    public final ImageView arrowIcon;
    /**
     * basicDataPanel and dataPanel2 to dataPanel6 are six separate objects of the same type, so a
     * change meant for one panel must go through that specific field.
     */
    public final LayoutVisitDetailDataBinding basicDataPanel;
    public final LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel1;
    public final LayoutVisitDetailDataBinding dataPanel2;
    public final LayoutVisitDetailDataBinding dataPanel3;
    public final LayoutVisitDetailDataBinding dataPanel4;
    public final LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel2;
    /**
     * medicalRecordPanel3 is a LayoutVisitDetailMedicalRecordBinding, unlike the other six
     * medicalRecordPanel fields, which are LayoutHisVisitDetailMedicalRecordBinding; code that
     * handles the panels together cannot treat all seven as one type.
     */
    public final LayoutVisitDetailMedicalRecordBinding medicalRecordPanel3;
    public final LayoutVisitDetailDataBinding dataPanel5;
    public final LinearLayout contentContainer;
    public final LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel4;
    public final LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel5;
    public final LayoutVisitDetailDataBinding dataPanel6;
    public final LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel6;
    public final LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel7;
    public final AddImageRecyclerView imageListView;
    public final RelativeLayout imageSection;
    public final AddImageRecyclerView attachmentListView;
    public final TextView nameText;
    public final RelativeLayout row1;
    public final RelativeLayout row2;
    public final RelativeLayout row3;
    /**
     * text1 through text30 are positional names. Which on-screen text each holds is fixed only by
     * the argument order a subclass passes.
     */
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text14;
    public final TextView text15;
    public final TextView text16;
    public final TextView text17;
    public final TextView text18;
    public final TextView text19;
    public final TextView text20;
    public final TextView text21;
    public final TextView text22;
    public final TextView text23;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView text24;
    public final TextView text25;
    public final TextView text26;
    public final TextView text27;
    public final TextView text28;
    public final TextView text29;
    public final TextView text30;
    public final RelativeLayout footerSection;

    /**
     * Set by setShowDoctorInfo. As a primitive it reads false until the first call.
     */
    public boolean showDoctorInfo;

    /**
     * Also false until setShowPatientPhone runs.
     */
    public boolean showPatientPhone;

    /**
     * Null until setViewModel runs.
     */
    public CommonVisitDetailViewModel viewModel;

    public abstract void setShowDoctorInfo(boolean showDoctorInfo);

    public abstract void setShowPatientPhone(boolean showPatientPhone);

    public abstract void setViewModel(CommonVisitDetailViewModel viewModel);

    /**
     * Thirty TextView parameters, and several parameters of the same binding and layout types, sit
     * side by side. Swapping two of them compiles without error, so a subclass must pass them in
     * exactly this order.
     */
    public FragmentNavVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView, View divider, FlexboxLayout tagLayout, ImageView genderIcon
        , AppCompatImageView callIcon, CustomCircleImage patientAvatar, ImageView arrowIcon
        , LayoutVisitDetailDataBinding basicDataPanel, LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel1
        , LayoutVisitDetailDataBinding dataPanel2, LayoutVisitDetailDataBinding dataPanel3
        , LayoutVisitDetailDataBinding dataPanel4, LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel2
        , LayoutVisitDetailMedicalRecordBinding medicalRecordPanel3, LayoutVisitDetailDataBinding dataPanel5
        , LinearLayout contentContainer, LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel4
        , LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel5, LayoutVisitDetailDataBinding dataPanel6
        , LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel6, LayoutHisVisitDetailMedicalRecordBinding medicalRecordPanel7
        , AddImageRecyclerView imageListView, RelativeLayout imageSection
        , AddImageRecyclerView attachmentListView, TextView nameText
        , RelativeLayout row1, RelativeLayout row2, RelativeLayout row3
        , TextView text1, TextView text2, TextView text3
        , TextView text4, TextView text5, TextView text6
        , TextView text7, TextView text8, TextView text9
        , TextView text10, TextView text11, TextView text12
        , TextView text13, TextView text14, TextView text15
        , TextView text16, TextView text17, TextView text18
        , TextView text19, TextView text20, TextView text21
        , TextView text22, TextView text23, AppCompatTextView titleText
        , AppCompatTextView subtitleText, TextView text24, TextView text25
        , TextView text26, TextView text27, TextView text28
        , TextView text29, TextView text30, RelativeLayout footerSection
    ) {
        // _root must be non-null, because the lookups at the end call findViewById on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.divider = divider;
        this.tagLayout = tagLayout;
        this.genderIcon = genderIcon;
        this.callIcon = callIcon;
        this.patientAvatar = patientAvatar;
        this.arrowIcon = arrowIcon;
        this.basicDataPanel = basicDataPanel;
        this.medicalRecordPanel1 = medicalRecordPanel1;
        this.dataPanel2 = dataPanel2;
        this.dataPanel3 = dataPanel3;
        this.dataPanel4 = dataPanel4;
        this.medicalRecordPanel2 = medicalRecordPanel2;
        this.medicalRecordPanel3 = medicalRecordPanel3;
        this.dataPanel5 = dataPanel5;
        this.contentContainer = contentContainer;
        this.medicalRecordPanel4 = medicalRecordPanel4;
        this.medicalRecordPanel5 = medicalRecordPanel5;
        this.dataPanel6 = dataPanel6;
        this.medicalRecordPanel6 = medicalRecordPanel6;
        this.medicalRecordPanel7 = medicalRecordPanel7;
        this.imageListView = imageListView;
        this.imageSection = imageSection;
        this.attachmentListView = attachmentListView;
        this.nameText = nameText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.text24 = text24;
        this.text25 = text25;
        this.text26 = text26;
        this.text27 = text27;
        this.text28 = text28;
        this.text29 = text29;
        this.text30 = text30;
        this.footerSection = footerSection;
        // findViewById searches the whole tree under _root, including included layouts, and
        // returns the first match. Assigning the result to a TextView field casts it, so a view
        // with this id that is not a TextView throws ClassCastException here.
        this.visitNoteHistoryView = _root.findViewById(com.module.common.ui.R.id.visit_note_history_view);
        // The remaining lookups fill plain View fields, so any view type matches; only absence,
        // which leaves a null field, needs handling by callers.
        this.secondaryActionView = _root.findViewById(com.module.common.ui.R.id.secondary_action_view);
    // Each lookup happens once, at construction. A view with one of these ids added to the tree
    // later is not picked up.
    this.patientInfoLayout = _root.findViewById(com.module.common.ui.R.id.patient_info_layout);
    this.medicalDataLayout = _root.findViewById(com.module.common.ui.R.id.medical_data_layout);
    this.markOfflineButton = _root.findViewById(com.module.common.ui.R.id.mark_offline_button);
    this.medicalRecordButton = _root.findViewById(com.module.common.ui.R.id.medical_record_button);
    this.visitSummaryButton = _root.findViewById(com.module.common.ui.R.id.visit_summary_button);
    this.visitNoteButton = _root.findViewById(com.module.common.ui.R.id.visit_note_button);
  }

}
