/*
 * Declares typed references for the views of the user-upload report form, including a nested
 * binding for the warning layout and an image list view. It also holds the view model slot. A
 * subclass supplies every view through the constructor and implements setViewModel, the only
 * setter declared here for attaching a view model.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.report.CreateUserUploadReportViewModel;
import com.module.customview.std.AddImageRecyclerView;
import androidx.databinding.Bindable;

public abstract class FragmentCreateUserUploadReportBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can set it; the constructor never assigns it, so it starts null.
     */
    @Bindable
    protected CreateUserUploadReportViewModel viewModel;


  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * This is the binding object of an included layout, not a view, so the warning's own views are
   * reached through its fields.
   */
  @NonNull
  public final StdLayoutWarningBinding layoutWarning;

  @NonNull
  public final AddImageRecyclerView recyclerImages;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Public and separate from viewModel; nothing in this class assigns it, so it stays null unless
   * set elsewhere.
   */
  public CreateUserUploadReportViewModel mViewModel;

  /**
   * The parameter order differs from the field order: tvCount precedes layoutWarning, and etRemark
   * comes after the labels, so callers must match it exactly. _localFieldCount goes unchanged to
   * the base class.
   */
  public FragmentCreateUserUploadReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, Barrier barrierTop, EditText etContent,
      EditText etName, ImageView ivAdd, ImageView ivClose, ImageView ivPhoto, TextView tvCount,
      StdLayoutWarningBinding layoutWarning, AddImageRecyclerView recyclerImages,
      TextView tvHint, TextView tvLabelOne, TextView tvLabelThree, TextView tvLabelTwo,
      EditText etRemark, TextView tvReason, TextView tvSubmit, TextView tvTitle,
      TextView tvTypeLabel, TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.etContent = etContent;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.tvCount = tvCount;
    this.layoutWarning = layoutWarning;
    this.recyclerImages = recyclerImages;
    this.tvHint = tvHint;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.etRemark = etRemark;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * The annotation allows null as an argument.
   */
  public abstract void setViewModel(@Nullable CreateUserUploadReportViewModel viewModel);
}
