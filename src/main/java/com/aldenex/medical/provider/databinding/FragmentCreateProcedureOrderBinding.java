package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderViewModel;

/**
 * Abstract binding for the create-procedure-order screen. cancelButton, confirmButton and
 * patientInfo are nested bindings of included layouts, not plain views.
 */
public abstract class FragmentCreateProcedureOrderBinding extends ViewDataBinding {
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

  /**
   * The parameter order differs from the field order. LinearLayout, TextView and RecyclerView each
   * appear more than once, so swapping same-typed arguments compiles silently and can, for
   * example, attach procedureList to the attachment field.
   */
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
    this.diagnosisRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.diagnosis_recycler);
    this.projectRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.project_recycler);
    this.reasonEdit = _root.findViewById(com.aldenex.medical.provider.R.id.reason_edit);
    this.submitButton = _root.findViewById(com.aldenex.medical.provider.R.id.submit_button);
  }

  public abstract void setViewModel(CreateProcedureOrderViewModel viewModel);
}
