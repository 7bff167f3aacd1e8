/*
 * Abstract data-binding holder for a visit-note management screen: it keeps final references to
 * the views of one inflated layout, among them header containers, three image views, ten indexed
 * tag text views, a list, a refresh layout and a nested empty-state binding. Most references are
 * handed in by a concrete subclass's constructor. Fifteen more are found by id under the root
 * during construction and may be null. Two view-model fields exist, a protected @Bindable one and
 * a public one, and storing into them is left to subclasses through two abstract setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.visit.visit_note_manage.view_model.BaseVisitNoteManagementViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBaseVisitNoteManageBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.visit.visit_note_manage.view_model.BaseVisitNoteManagementViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clDataView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHeader1;

  @NonNull
  public final ConstraintLayout clItemBottom;

  /**
   * Typed as LinearLayoutCompat, not ConstraintLayout like the other cl-prefixed fields, so code
   * that sets layout params or casts it must treat it as a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat clItemHeader;

  @NonNull
  public final ConstraintLayout clItemList;

  @NonNull
  public final ConstraintLayout clItemNoAdd;

  @NonNull
  public final LinearLayout ctnOptionMore;

  /**
   * A nested binding from the same package rather than a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutNavEmptyBinding emptyTip;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ShapeableImageView makeSigImage;

  @NonNull
  public final ShapeableImageView patientImage;

  @NonNull
  public final ShapeableImageView patientState;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvArchives;

  @NonNull
  public final AppCompatTextView tvAssistantName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDetailTime;

  @NonNull
  public final AppCompatTextView tvDetailTimeHint;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  /**
   * vLine0, vLine1 and vTop are plain View references, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnNickname;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnNicknameAge;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnNicknameSex;

  /**
   * Declared as a plain TextView, unlike its AppCompatTextView neighbours, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView visitNoteListItemCtnRtvNum;

  /**
   * The ten tag fields run from index 0 to 9, each set from the constructor parameter of the same
   * name.
   */
  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag0;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag1;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag2;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag3;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag4;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag5;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag6;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag7;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag8;

  @NonNull
  public final AppCompatTextView visitNoteListItemCtnRtvTag9;

  @NonNull
  public final View vTop;
  public final android.view.View tagFive;
  public final android.view.View tagSix;
  public final android.view.View tagTen;
  public final android.view.View tagOne;
  public final android.view.View bottomLayout;
  public final android.widget.TextView timeText;
  public final android.view.View tagNine;
  public final android.widget.TextView noteText;
  public final android.view.View tagSeven;
  public final android.widget.TextView titleText;
  public final android.widget.LinearLayout actionLayout;
  public final android.widget.TextView countText;
  /**
   * A second SmartRefreshLayout field beside srl: srl comes from the constructor, this one from
   * the refresh_layout id lookup.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  public final android.widget.TextView subtitleText;
  public final android.view.View footerLayout;

  public BaseVisitNoteManagementViewModel mVM;

  public FragmentBaseVisitNoteManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButtonView, ConstraintLayout clDataView,
      ConstraintLayout clHeader, ConstraintLayout clHeader1,
      ConstraintLayout clItemBottom, LinearLayoutCompat clItemHeader,
      ConstraintLayout clItemList, ConstraintLayout clItemNoAdd, LinearLayout ctnOptionMore,
      LayoutNavEmptyBinding emptyTip, RecyclerView listView, ShapeableImageView makeSigImage,
      ShapeableImageView patientImage, ShapeableImageView patientState, SmartRefreshLayout srl,
      AppCompatTextView tvArchives, AppCompatTextView tvAssistantName, AppCompatTextView tvContent,
      AppCompatTextView tvDetailTime, AppCompatTextView tvDetailTimeHint,
      AppCompatTextView tvDetailTitle, AppCompatTextView tvDoctorName, View vLine0, View vLine1,
      AppCompatTextView visitNoteListItemCtnNickname,
      AppCompatTextView visitNoteListItemCtnNicknameAge,
      AppCompatTextView visitNoteListItemCtnNicknameSex, TextView visitNoteListItemCtnRtvNum,
      AppCompatTextView visitNoteListItemCtnRtvTag0,
      AppCompatTextView visitNoteListItemCtnRtvTag1,
      AppCompatTextView visitNoteListItemCtnRtvTag2,
      AppCompatTextView visitNoteListItemCtnRtvTag3,
      AppCompatTextView visitNoteListItemCtnRtvTag4,
      AppCompatTextView visitNoteListItemCtnRtvTag5,
      AppCompatTextView visitNoteListItemCtnRtvTag6,
      AppCompatTextView visitNoteListItemCtnRtvTag7,
      AppCompatTextView visitNoteListItemCtnRtvTag8,
      AppCompatTextView visitNoteListItemCtnRtvTag9, View vTop) {
    // Must run first; the superclass takes the root and the number of observable local fields the
    // concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied into the final field of the same name; the @NonNull annotations are
    // not checked here, so a null argument is stored as is.
    this.clButtonView = clButtonView;
    this.clDataView = clDataView;
    this.clHeader = clHeader;
    this.clHeader1 = clHeader1;
    this.clItemBottom = clItemBottom;
    this.clItemHeader = clItemHeader;
    this.clItemList = clItemList;
    this.clItemNoAdd = clItemNoAdd;
    this.ctnOptionMore = ctnOptionMore;
    this.emptyTip = emptyTip;
    this.listView = listView;
    this.makeSigImage = makeSigImage;
    this.patientImage = patientImage;
    this.patientState = patientState;
    this.srl = srl;
    this.tvArchives = tvArchives;
    this.tvAssistantName = tvAssistantName;
    this.tvContent = tvContent;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTimeHint = tvDetailTimeHint;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDoctorName = tvDoctorName;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.visitNoteListItemCtnNickname = visitNoteListItemCtnNickname;
    this.visitNoteListItemCtnNicknameAge = visitNoteListItemCtnNicknameAge;
    this.visitNoteListItemCtnNicknameSex = visitNoteListItemCtnNicknameSex;
    this.visitNoteListItemCtnRtvNum = visitNoteListItemCtnRtvNum;
    this.visitNoteListItemCtnRtvTag0 = visitNoteListItemCtnRtvTag0;
    this.visitNoteListItemCtnRtvTag1 = visitNoteListItemCtnRtvTag1;
    this.visitNoteListItemCtnRtvTag2 = visitNoteListItemCtnRtvTag2;
    this.visitNoteListItemCtnRtvTag3 = visitNoteListItemCtnRtvTag3;
    this.visitNoteListItemCtnRtvTag4 = visitNoteListItemCtnRtvTag4;
    this.visitNoteListItemCtnRtvTag5 = visitNoteListItemCtnRtvTag5;
    this.visitNoteListItemCtnRtvTag6 = visitNoteListItemCtnRtvTag6;
    this.visitNoteListItemCtnRtvTag7 = visitNoteListItemCtnRtvTag7;
    this.visitNoteListItemCtnRtvTag8 = visitNoteListItemCtnRtvTag8;
    this.visitNoteListItemCtnRtvTag9 = visitNoteListItemCtnRtvTag9;
    this.vTop = vTop;
    // findViewById searches _root and all its descendants; the result is cast to each field's type
    // on assignment, so a view of another class under one of these ids makes construction throw
    // ClassCastException.
    this.tagFive = _root.findViewById(com.module.common.ui.R.id.tag_five);
    this.tagSix = _root.findViewById(com.module.common.ui.R.id.tag_six);
    this.tagTen = _root.findViewById(com.module.common.ui.R.id.tag_ten);
    this.tagOne = _root.findViewById(com.module.common.ui.R.id.tag_one);
    this.bottomLayout = _root.findViewById(com.module.common.ui.R.id.bottom_layout);
    this.timeText = _root.findViewById(com.module.common.ui.R.id.time_text);
    this.tagNine = _root.findViewById(com.module.common.ui.R.id.tag_nine);
    this.noteText = _root.findViewById(com.module.common.ui.R.id.note_text);
    this.tagSeven = _root.findViewById(com.module.common.ui.R.id.tag_seven);
    this.titleText = _root.findViewById(com.module.common.ui.R.id.title_text);
    this.actionLayout = _root.findViewById(com.module.common.ui.R.id.action_layout);
    this.countText = _root.findViewById(com.module.common.ui.R.id.count_text);
    this.refreshLayout = _root.findViewById(com.module.common.ui.R.id.refresh_layout);
    this.subtitleText = _root.findViewById(com.module.common.ui.R.id.subtitle_text);
    this.footerLayout = _root.findViewById(com.module.common.ui.R.id.footer_layout);
  }

  public abstract void setVM(@Nullable BaseVisitNoteManagementViewModel vm);

  /**
   * Has no nullability annotation and a fully qualified parameter type; it is the second abstract
   * view-model setter a subclass must implement.
   */
  public abstract void setViewModel(com.module.common.ui.visit.visit_note_manage.view_model.BaseVisitNoteManagementViewModel viewModel);
}
