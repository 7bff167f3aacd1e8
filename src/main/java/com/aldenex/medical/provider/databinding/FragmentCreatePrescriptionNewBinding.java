/*
 * Declares the abstract data binding for the new-prescription screen. It holds the scrolling
 * content, refresh layout, footer frame and hint text, plus two included bindings from the common
 * UI module for a warning marquee and patient info. A concrete subclass maps the views and
 * implements the setters for the bindable variables, the view model and the loading flag. The send
 * button is looked up by id during construction and is null if the layout has none.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateMedicationAdviceViewModel;

public abstract class FragmentCreatePrescriptionNewBinding extends ViewDataBinding {
    @Bindable
    protected String mVisitXID;
    @Bindable
    protected boolean mPatientContactViewable;
    @Bindable
    protected String mInstruction;
    @Bindable
    protected String mSendText;
    @Bindable
    protected com.module.data.model.patient.ItemPatient mPatient;
  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final StdLayoutMarqueeWarningBinding warningLayout;

  @NonNull
  public final StdLayoutPatientInfoBinding patientInfoLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;
  public final android.view.View btnSend;

  public CreateMedicationAdviceViewModel mViewModel;

  public boolean mLoading;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed slots.
   */
  public FragmentCreatePrescriptionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintText, FrameLayout contentFrame, FrameLayout footerFrame,
      StdLayoutMarqueeWarningBinding warningLayout, StdLayoutPatientInfoBinding patientInfoLayout,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.warningLayout = warningLayout;
    this.patientInfoLayout = patientInfoLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.btnSend = _root.findViewById(com.aldenex.medical.provider.R.id.btn_send);
  }

  public abstract void setViewModel(@Nullable CreateMedicationAdviceViewModel viewModel);

  public abstract void setLoading(boolean loading);

  public abstract void setVisitXID(String visitXID);

  public abstract void setPatientContactViewable(boolean patientContactViewable);

  /**
   * Instruction is the only variable with a getter here; the other variables are changed through
   * their abstract setters.
   */
  public String getInstruction() {
    return mInstruction;
  }

  public abstract void setInstruction(String instruction);

  public abstract void setSendText(String sendText);

  public abstract void setPatient(com.module.data.model.patient.ItemPatient patient);
}
