/*
 * Holds the views and bound values for a procedure-order form. The caller passes twelve views or
 * nested bindings into the constructor, which then finds nine more under the root by id. Seven
 * protected @Bindable fields carry workspace, type, contact, reason-length, reason-required,
 * patient and reason state, and subclasses write them through the abstract setters. This class
 * reads back only mReasonRequired and mReason. Until a setter runs, the booleans read false,
 * mReasonLength reads 0 and the references read null.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderViewModel;

public abstract class FragmentCreateProcedureOrderBinding extends ViewDataBinding {
    @Bindable
    protected boolean mWorkspace;
    @Bindable
    protected String mProcedureType;
    @Bindable
    protected boolean mContactViewable;
    @Bindable
    protected int mReasonLength;
    @Bindable
    protected boolean mReasonRequired;
    @Bindable
    protected com.module.data.model.patient.ItemPatient mPatient;
    @Bindable
    protected String mReason;
  /**
   * cancelButton and confirmButton are nested binding objects, not views, so code reaches their
   * widgets through them. The plain submitButton found by id below is a separate View.
   */
  public final StdBtnDashBinding cancelButton;

  public final StdBtnDashBinding confirmButton;

  public final RecyclerView attachmentList;

  public final RecyclerView procedureList;

  public final EditText remarkInput;

  public final TextView totalView;

  public final StdLayoutPatientInfoBinding patientInfo;

  public final TextView priceView;

  public CreateProcedureOrderViewModel mViewModel;

  public final LinearLayout extraContainer;

  public final LinearLayout footerContainer;

  public final TextView titleView;

  public final LinearLayout itemContainer;
  public final androidx.recyclerview.widget.RecyclerView diagnosisRecycler;
  public final androidx.recyclerview.widget.RecyclerView projectRecycler;
  public final android.widget.EditText reasonEdit;
  public final android.view.View submitButton;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  public final android.widget.TextView diagnosisAction;
  public final android.widget.TextView projectAction;

  public FragmentCreateProcedureOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemContainer, TextView titleView, EditText remarkInput,
      StdBtnDashBinding cancelButton, StdBtnDashBinding confirmButton,
      LinearLayout footerContainer, TextView priceView, StdLayoutPatientInfoBinding patientInfo,
      RecyclerView procedureList, RecyclerView attachmentList, LinearLayout extraContainer,
      TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.titleView = titleView;
    this.remarkInput = remarkInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.footerContainer = footerContainer;
    this.priceView = priceView;
    this.patientInfo = patientInfo;
    this.procedureList = procedureList;
    this.attachmentList = attachmentList;
    this.extraContainer = extraContainer;
    this.totalView = totalView;
    // Each lookup searches the hierarchy under _root and yields null when the id is absent, so any
    // of these nine fields can be null. A view of the wrong type under an id makes the cast to the
    // field's type throw ClassCastException during construction, for example a non-EditText view
    // under reason_edit.
    this.diagnosisRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.diagnosis_recycler);
    this.projectRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.project_recycler);
    this.reasonEdit = _root.findViewById(com.aldenex.medical.provider.R.id.reason_edit);
    this.submitButton = _root.findViewById(com.aldenex.medical.provider.R.id.submit_button);
    this.titleText = _root.findViewById(com.aldenex.medical.provider.R.id.title_text);
    this.subtitleText = _root.findViewById(com.aldenex.medical.provider.R.id.subtitle_text);
    this.refreshLayout = _root.findViewById(com.aldenex.medical.provider.R.id.refresh_layout);
    // Here the field names and ids differ: diagnosisAction comes from first_action_button and
    // projectAction from second_action_button. Renaming either id in the layout therefore leaves
    // the matching field null.
    this.diagnosisAction = _root.findViewById(com.aldenex.medical.provider.R.id.first_action_button);
    this.projectAction = _root.findViewById(com.aldenex.medical.provider.R.id.second_action_button);
  }

  public abstract void setViewModel(CreateProcedureOrderViewModel viewModel);

  public abstract void setWorkspace(boolean workspace);

  public abstract void setProcedureType(String procedureType);

  public abstract void setContactViewable(boolean contactViewable);

  public abstract void setReasonLength(int reasonLength);

  /**
   * Returns false until a subclass stores a value, because a boolean field defaults to false.
   */
  public boolean getReasonRequired() {
    return mReasonRequired;
  }

  public abstract void setReasonRequired(boolean reasonRequired);

  public abstract void setPatient(com.module.data.model.patient.ItemPatient patient);

  /**
   * Reads the protected mReason field, which is null until a subclass assigns it.
   */
  public String getReason() {
    return mReason;
  }
}
