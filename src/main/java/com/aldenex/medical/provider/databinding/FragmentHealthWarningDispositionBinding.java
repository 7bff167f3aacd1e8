/*
 * Declares the view references and view-model slot for the health warning disposition binding. A
 * subclass locates the inflated views, passes them to this constructor and implements
 * setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.aldenex.medical.provider.health_management.view_model.HealthWarningDispositionViewModel;

public abstract class FragmentHealthWarningDispositionBinding extends ViewDataBinding {
  /**
   * Avatar view of a custom type; nothing here loads an image into it.
   */
  public final CustomCircleImage avatarImage;

  public final ConstraintLayout contentLayout;

  public final View dividerBottom;

  /**
   * Editable remark input, stored only as a reference with no value written to it here.
   */
  public final EditText etRemark;

  public final View dividerTop;

  public final LinearLayoutCompat llDispositionInfo;

  public final RecyclerView recyclerView;

  public final Space spaceDispType;

  public final TextView tvDispAge;

  public final TextView tvDispLevel;

  public final TextView tvDispTime;

  public final TextView tvDisposition;

  public final TextView tvName;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers get the AppCompat text API without
   * a cast.
   */
  public final AppCompatTextView tvProcess;

  public final TextView tvRemark;

  /**
   * The view model the subclass binds from; it is null until setViewModel is called.
   */
  public HealthWarningDispositionViewModel mViewModel;

  /**
   * Stores each passed view unchanged; the order of the parameters must match the order in which
   * the subclass passes its located views, or references will point at the wrong widgets.
   */
  public FragmentHealthWarningDispositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCircleImage avatarImage, ConstraintLayout contentLayout,
      View dividerBottom, EditText etRemark, View dividerTop, LinearLayoutCompat llDispositionInfo,
      RecyclerView recyclerView, Space spaceDispType, TextView tvDispAge, TextView tvDispLevel,
      TextView tvDispTime, TextView tvDisposition, TextView tvName, AppCompatTextView tvProcess,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.dividerBottom = dividerBottom;
    this.etRemark = etRemark;
    this.dividerTop = dividerTop;
    this.llDispositionInfo = llDispositionInfo;
    this.recyclerView = recyclerView;
    this.spaceDispType = spaceDispType;
    this.tvDispAge = tvDispAge;
    this.tvDispLevel = tvDispLevel;
    this.tvDispTime = tvDispTime;
    this.tvDisposition = tvDisposition;
    this.tvName = tvName;
    this.tvProcess = tvProcess;
    this.tvRemark = tvRemark;
  }

  /**
   * Implementations store the given model and decide how views refresh from it.
   */
  public abstract void setViewModel(HealthWarningDispositionViewModel viewModel);
}
