/*
 * Holds the views of a patient referral form and the variables its layout binds to, on top of
 * ViewDataBinding. Twenty-six views come as constructor arguments, among them five nested
 * form-item bindings and one nested patient-info binding, and eleven more are found by id under
 * the root. The variables are split into five protected @Bindable fields, four public plain
 * booleans and a public mViewModel. Every setter is abstract, while the getters read mMode,
 * mReferral, mEditable and mShowAddress directly.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutCommonFormItemBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.aldenex.medical.provider.visit.referral.ReferralDetailViewModel;

public abstract class FragmentReferralDetailBinding extends ViewDataBinding {
    /**
     * mMode and mFrom are booleans, so each of these variables chooses between just two states,
     * and both start false until set.
     */
    @Bindable
    protected boolean mMode;
    @Bindable
    protected com.module.data.model.ItemPatientReferral mReferral;
    @Bindable
    protected boolean mFrom;
    @Bindable
    protected java.util.List<colorbinding.BindingItem> mImages;
    @Bindable
    protected com.module.entities.Patient mPatient;
  public final Button saveButton;

  public final Button submitButton;

  public final Button cancelButton;

  public final EditText nameEdit;

  public final EditText phoneEdit;

  public final EditText remarkEdit;

  public final EditText addressEdit;

  public final FrameLayout imageLayout;

  /**
   * The five form items share one binding type, so swapping two of them among the constructor
   * arguments still compiles and wires the wrong row.
   */
  public final LayoutCommonFormItemBinding itemDiagnosis;

  public final LayoutCommonFormItemBinding itemDate;

  public final LayoutCommonFormItemBinding itemDoctor;

  public final LayoutCommonFormItemBinding itemDepartment;

  public final LayoutCommonFormItemBinding itemType;

  public final LinearLayout formLayout;

  /**
   * patientInfo is a nested binding; its views are reached through that binding's own fields.
   */
  public final StdLayoutPatientInfoBinding patientInfo;

  public final RecyclerView diagnosisList;

  public final AddImageRecyclerView imageList;

  public final RecyclerView attachmentList;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView hospitalText;

  public final TextView departmentText;

  public final TextView doctorText;

  public final TextView dateText;

  public final TextView tipText;

  public final View divider;
  /**
   * These eleven views are found by id on the root after the arguments are stored. A missing id
   * leaves the field null, and a view of another class than the field type makes construction fail
   * with a ClassCastException.
   */
  public final androidx.recyclerview.widget.RecyclerView rvPictures;
  public final android.view.View layoutTargetDate;
  public final android.view.View layoutFromProvider;
  public final android.view.View layoutOrganizationUnit;
  public final android.view.View layoutDiagnosis;
  public final android.view.View layoutRemark;
  public final android.view.View btnSubmit;
  public final androidx.recyclerview.widget.RecyclerView rvMessages;
  public final androidx.recyclerview.widget.RecyclerView rvPatientTypes;
  public final android.widget.TextView tvTargetDate;
  public final android.widget.ImageView ivAddPicture;

  public ReferralDetailViewModel mViewModel;

  public boolean mEditable;

  public boolean mShowAddress;

  public boolean mShowPhoto;

  public boolean mLoading;

  public FragmentReferralDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, Button submitButton, Button cancelButton,
      EditText nameEdit, EditText phoneEdit, EditText remarkEdit, EditText addressEdit,
      FrameLayout imageLayout, LayoutCommonFormItemBinding itemDiagnosis,
      LayoutCommonFormItemBinding itemDate, LayoutCommonFormItemBinding itemDoctor,
      LayoutCommonFormItemBinding itemDepartment, LayoutCommonFormItemBinding itemType,
      LinearLayout formLayout, StdLayoutPatientInfoBinding patientInfo, RecyclerView diagnosisList,
      AddImageRecyclerView imageList, RecyclerView attachmentList, ConstraintLayout rootLayout,
      TextView titleText, TextView hospitalText, TextView departmentText, TextView doctorText,
      TextView dateText, TextView tipText, View divider) {
    // Superclass setup runs first, as Java requires, and only then is any final view field
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.remarkEdit = remarkEdit;
    this.addressEdit = addressEdit;
    this.imageLayout = imageLayout;
    this.itemDiagnosis = itemDiagnosis;
    this.itemDate = itemDate;
    this.itemDoctor = itemDoctor;
    this.itemDepartment = itemDepartment;
    this.itemType = itemType;
    this.formLayout = formLayout;
    this.patientInfo = patientInfo;
    this.diagnosisList = diagnosisList;
    this.imageList = imageList;
    this.attachmentList = attachmentList;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.hospitalText = hospitalText;
    this.departmentText = departmentText;
    this.doctorText = doctorText;
    this.dateText = dateText;
    this.tipText = tipText;
    this.divider = divider;
    this.rvPictures = _root.findViewById(com.aldenex.medical.provider.R.id.rv_pictures);
    this.layoutTargetDate = _root.findViewById(com.aldenex.medical.provider.R.id.layout_target_date);
    this.layoutFromProvider = _root.findViewById(com.aldenex.medical.provider.R.id.layout_from_provider);
    this.layoutOrganizationUnit = _root.findViewById(com.aldenex.medical.provider.R.id.layout_organization_unit);
    this.layoutDiagnosis = _root.findViewById(com.aldenex.medical.provider.R.id.layout_diagnosis);
    this.layoutRemark = _root.findViewById(com.aldenex.medical.provider.R.id.layout_remark);
    this.btnSubmit = _root.findViewById(com.aldenex.medical.provider.R.id.btn_submit);
    this.rvMessages = _root.findViewById(com.aldenex.medical.provider.R.id.rv_messages);
    this.rvPatientTypes = _root.findViewById(com.aldenex.medical.provider.R.id.rv_patient_types);
    this.tvTargetDate = _root.findViewById(com.aldenex.medical.provider.R.id.tv_target_date);
    this.ivAddPicture = _root.findViewById(com.aldenex.medical.provider.R.id.iv_add_picture);
  }

  public abstract void setViewModel(ReferralDetailViewModel viewModel);

  public abstract void setEditable(boolean editable);

  public boolean getEditable() { return mEditable; }

  public abstract void setShowAddress(boolean showAddress);

  public boolean getShowAddress() {
    return mShowAddress;
  }

  public abstract void setShowPhoto(boolean showPhoto);

  public abstract void setLoading(boolean loading);

  public boolean getMode() {
    return mMode;
  }

  public abstract void setMode(boolean mode);

  public com.module.data.model.ItemPatientReferral getReferral() {
    return mReferral;
  }

  public abstract void setReferral(com.module.data.model.ItemPatientReferral referral);

  public abstract void setFrom(boolean from);

  public abstract void setImages(java.util.List<colorbinding.BindingItem> images);

  public abstract void setPatient(com.module.entities.Patient patient);
}
