/*
 * Carries the views and bound values of a transfer-procedure form. The caller hands 28 views or
 * nested bindings to the constructor in one fixed order, and the constructor finds five more under
 * the root by id. Six protected @Bindable fields hold the prefix, count, patient, reason, comment
 * and organization. Subclasses write four of them through abstract setters, while this class only
 * reads back mReason and mComment. mProcedureName and mViewModel are plain public fields, each
 * with its own abstract setter.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.customview.CustomCircleImage;
import com.aldenex.medical.provider.medical_order.procedure.transfer.CreateTransferProcedureViewModel;

public abstract class FragmentCreateTransferProcedureBinding extends ViewDataBinding {
    @Bindable
    protected String mInfoPrefix;
    /**
     * mTextCount is an int, so it reads 0 rather than null until a subclass stores a count.
     */
    @Bindable
    protected int mTextCount;
    @Bindable
    protected com.module.data.model.patient.ItemPatient mPatient;
    @Bindable
    protected String mReason;
    @Bindable
    protected String mComment;
    /**
     * The field is typed by its full name as WheelPickerData. setOrganization takes the same type,
     * and the field stays null until a subclass stores one.
     */
    @Bindable
    protected com.module.entities.base.WheelPickerData mOrganization;
  public final StdBtnDashBinding cancelButton;

  public final StdBtnDashBinding confirmButton;

  public final RecyclerView imageList;

  public final RecyclerView attachmentList;

  public final EditText fromInput;

  public final EditText toInput;

  public final CustomCircleImage avatarImage;

  public final NestedScrollView scrollView;

  public final FlexboxLayout tagContainer;

  public final LinearLayoutCompat bottomBar;

  public final TextView titleView;

  public final TextView emptyView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView nameView;

  public final TextView deptView;

  public final TextView timeView;

  public final TextView statusView;

  public String mProcedureName;

  public CreateTransferProcedureViewModel mViewModel;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  public final TextView reasonView;

  public final TextView remarkView;
  /**
   * These five fields are the only ones the constructor fills by id rather than from an argument.
   */
  public final androidx.recyclerview.widget.RecyclerView diagnosisRecycler;
  public final android.widget.EditText inputEdit;
  public final android.view.View organizationLayout;
  public final android.view.View submitButton;
  public final androidx.recyclerview.widget.RecyclerView projectRecycler;

  /**
   * Parameter order is the only thing tying each argument to its field. fromInput and toInput are
   * both EditText, and the ten TextView labels run consecutively, from labelOne in the 19th view
   * slot to labelTen in the 28th. So a swapped argument still compiles and silently binds the
   * wrong view.
   */
  public FragmentCreateTransferProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, EditText fromInput, EditText toInput,
      StdBtnDashBinding cancelButton, StdBtnDashBinding confirmButton, FlexboxLayout tagContainer,
      CustomCircleImage avatarImage, TextView nameView, TextView deptView, TextView timeView,
      TextView statusView, TextView reasonView, TextView remarkView, RecyclerView imageList,
      RecyclerView attachmentList, LinearLayoutCompat bottomBar, NestedScrollView scrollView,
      TextView emptyView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.fromInput = fromInput;
    this.toInput = toInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tagContainer = tagContainer;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.deptView = deptView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.reasonView = reasonView;
    this.remarkView = remarkView;
    this.imageList = imageList;
    this.attachmentList = attachmentList;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    // Each findViewById call returns null when _root holds no view with that id, which leaves the
    // field null. diagnosisRecycler, inputEdit and projectRecycler are also cast to their declared
    // types, so a mismatched view throws ClassCastException during construction.
    this.diagnosisRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.diagnosis_recycler);
    this.inputEdit = _root.findViewById(com.aldenex.medical.provider.R.id.input_edit);
    this.organizationLayout = _root.findViewById(com.aldenex.medical.provider.R.id.organization_layout);
    this.submitButton = _root.findViewById(com.aldenex.medical.provider.R.id.submit_button);
    this.projectRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.project_recycler);
  }

  public abstract void setProcedureName(String procedureName);

  public abstract void setViewModel(CreateTransferProcedureViewModel viewModel);

  public abstract void setInfoPrefix(String infoPrefix);

  public abstract void setTextCount(int textCount);

  public abstract void setPatient(com.module.data.model.patient.ItemPatient patient);

  /**
   * Returns mReason, which is null until a subclass assigns it.
   */
  public String getReason() {
    return mReason;
  }

  /**
   * Returns mComment as a subclass last set it, or null before that.
   */
  public String getComment() {
    return mComment;
  }

  public abstract void setOrganization(com.module.entities.base.WheelPickerData organization);
}
