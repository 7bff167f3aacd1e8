/*
 * Abstract data-binding holder for a visit-note screen: it keeps final references to the views of
 * one inflated layout, including two nested bindings of the same included-layout type, plus two
 * view-model fields. Most view references arrive as constructor arguments from a concrete
 * subclass. Five more are looked up by id under the root view during construction and may be null.
 * Storing a view model is left to subclasses through two abstract setters.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.visit.visit_note_manage.view_model.BasePatientVisitNoteViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class FragmentBasePatientVisitNoteBinding extends ViewDataBinding {
    @Bindable
    protected BasePatientVisitNoteViewModel viewModel;


  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * contentLayout and imageLayout have the same nested binding type; the constructor stores
   * whichever instance it is given for each, so code must pick the field by role, not by type.
   */
  @NonNull
  public final LayoutVisitNoteFunctionDisplayBinding contentLayout;

  @NonNull
  public final LayoutVisitNoteFunctionDisplayBinding imageLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AddImageRecyclerView rvImageList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tvBasePatientVisitNoteHint;

  @NonNull
  public final AppCompatTextView tvBasePatientVisitNoteDate;

  @NonNull
  public final AppCompatTextView tvBasePatientVisitNoteTime;

  @NonNull
  public final AppCompatTextView tvBasePatientVisitNoteContent;

  @NonNull
  public final AppCompatTextView tvBasePatientVisitNoteCount;

  @NonNull
  public final AppCompatTextView tvBasePatientVisitNoteTag;

  @NonNull
  public final AppCompatTextView tvBasePatientVisitNoteAction;

  @NonNull
  public final AppCompatTextView tvBottomAction;
  public final android.widget.TextView actionText;
  public final android.widget.TextView footerText;
  public final android.widget.TextView dateText;
  public final android.widget.TextView hintText;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public BasePatientVisitNoteViewModel mVM;

  public FragmentBasePatientVisitNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      LayoutVisitNoteFunctionDisplayBinding contentLayout,
      LayoutVisitNoteFunctionDisplayBinding imageLayout, RecyclerView listView,
      AddImageRecyclerView rvImageList, SmartRefreshLayout srl, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView tvBasePatientVisitNoteHint,
      AppCompatTextView tvBasePatientVisitNoteDate, AppCompatTextView tvBasePatientVisitNoteTime,
      AppCompatTextView tvBasePatientVisitNoteContent, AppCompatTextView tvBasePatientVisitNoteCount,
      AppCompatTextView tvBasePatientVisitNoteTag, AppCompatTextView tvBasePatientVisitNoteAction,
      AppCompatTextView tvBottomAction) {
    // The superclass constructor must run first; it receives the root view and the number of
    // observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.listView = listView;
    this.rvImageList = rvImageList;
    this.srl = srl;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvBasePatientVisitNoteHint = tvBasePatientVisitNoteHint;
    this.tvBasePatientVisitNoteDate = tvBasePatientVisitNoteDate;
    this.tvBasePatientVisitNoteTime = tvBasePatientVisitNoteTime;
    this.tvBasePatientVisitNoteContent = tvBasePatientVisitNoteContent;
    this.tvBasePatientVisitNoteCount = tvBasePatientVisitNoteCount;
    this.tvBasePatientVisitNoteTag = tvBasePatientVisitNoteTag;
    this.tvBasePatientVisitNoteAction = tvBasePatientVisitNoteAction;
    this.tvBottomAction = tvBottomAction;
    // findViewById searches _root and all its descendants and returns the first match; the
    // assignment casts it to the field's type, so a view of another class under one of these ids
    // makes construction throw ClassCastException.
    this.actionText = _root.findViewById(com.module.common.ui.R.id.action_text);
    this.footerText = _root.findViewById(com.module.common.ui.R.id.footer_text);
    this.dateText = _root.findViewById(com.module.common.ui.R.id.date_text);
    this.hintText = _root.findViewById(com.module.common.ui.R.id.hint_text);
    this.recyclerView = _root.findViewById(com.module.common.ui.R.id.recycler_view);
  }

  public abstract void setVM(@Nullable BasePatientVisitNoteViewModel vm);

    public abstract void setViewModel(BasePatientVisitNoteViewModel ViewModel);

}
