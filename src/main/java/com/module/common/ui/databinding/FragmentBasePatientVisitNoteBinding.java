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

/**
 * Holds the views of the patient visit note fragment layout; setVM is left for subclasses to
 * implement.
 */
public abstract class FragmentBasePatientVisitNoteBinding extends ViewDataBinding {
    @Bindable
    protected BasePatientVisitNoteViewModel viewModel;


  @NonNull
  public final ConstraintLayout clView;

  /**
   * contentLayout and imageLayout are two separate instances of the same included layout binding,
   * so a change to that layout affects both sections.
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
  public final AppCompatTextView tvDisplayName;

  @NonNull
  public final AppCompatTextView tvDisplayName1;

  @NonNull
  public final AppCompatTextView tvDisplayText;

  @NonNull
  public final AppCompatTextView tvDisplayText3;

  @NonNull
  public final AppCompatTextView tvDisplayText4;

  @NonNull
  public final AppCompatTextView tvEditText;

  @NonNull
  public final AppCompatTextView tvFunctionText;

  @NonNull
  public final AppCompatTextView tvImageNum;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabelText;

  /**
   * Starts null; setVM is the declared way to supply it.
   */
  public BasePatientVisitNoteViewModel mVM;

  /**
   * Arguments are positional and many share the AppCompatTextView type, so swapping two still
   * compiles but wires the wrong view into a field.
   */
  public FragmentBasePatientVisitNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView,
      LayoutVisitNoteFunctionDisplayBinding contentLayout,
      LayoutVisitNoteFunctionDisplayBinding imageLayout, RecyclerView listView,
      AddImageRecyclerView rvImageList, SmartRefreshLayout srl, AppCompatTextView tvDisplayName,
      AppCompatTextView tvDisplayName1, AppCompatTextView tvDisplayText,
      AppCompatTextView tvDisplayText3, AppCompatTextView tvDisplayText4,
      AppCompatTextView tvEditText, AppCompatTextView tvFunctionText,
      AppCompatTextView tvImageNum, AppCompatTextView tvLabel,
      AppCompatTextView tvLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.listView = listView;
    this.rvImageList = rvImageList;
    this.srl = srl;
    this.tvDisplayName = tvDisplayName;
    this.tvDisplayName1 = tvDisplayName1;
    this.tvDisplayText = tvDisplayText;
    this.tvDisplayText3 = tvDisplayText3;
    this.tvDisplayText4 = tvDisplayText4;
    this.tvEditText = tvEditText;
    this.tvFunctionText = tvFunctionText;
    this.tvImageNum = tvImageNum;
    this.tvLabel = tvLabel;
    this.tvLabelText = tvLabelText;
  }

  public abstract void setVM(@Nullable BasePatientVisitNoteViewModel vm);

    public abstract void setViewModel(BasePatientVisitNoteViewModel ViewModel);
}
