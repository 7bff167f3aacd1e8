/*
 * Abstract binding for the add-inpatient form fragment. It holds the form's text views, input
 * field, item list and content frame, plus two included layouts for the loading state and patient
 * details. Four bindable variables, the admission request form, patient, marked flag and provider
 * name, live in the m-prefixed fields and are set through abstract setters that a subclass
 * implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.InpatientFormPatientBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.patient.ItemPatient;

public abstract class FragmentAddInpatientFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LoadingLayoutBinding loadingBinding;

  @NonNull
  public final InpatientFormPatientBinding patientBinding;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * These fields are read during binding; the abstract setters below are the entry points for
   * changing them.
   */
  @Bindable
  public ItemAdmissionRequestForm mAdmissionRequestForm;

  @Bindable
  public ItemPatient mPatient;

  @Bindable
  public Boolean mMarkedFlag;

  @Bindable
  public String mProviderName;

  public FragmentAddInpatientFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout formLayout,
      TextView labelText, EditText inputEdit, TextView statusText, TextView dateText,
      TextView timeText, TextView addressText, LoadingLayoutBinding loadingBinding,
      InpatientFormPatientBinding patientBinding, RecyclerView itemList, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.formLayout = formLayout;
    this.labelText = labelText;
    this.inputEdit = inputEdit;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.loadingBinding = loadingBinding;
    // Each included layout is registered as a child of this binding, so rebind requests from the
    // included layout are forwarded to this one.
    setContainedBinding(this.loadingBinding);
    this.patientBinding = patientBinding;
    setContainedBinding(this.patientBinding);
    this.itemList = itemList;
    this.contentFrame = contentFrame;
  }

  public abstract void setAdmissionRequestForm(@Nullable ItemAdmissionRequestForm admissionRequestForm);

  public abstract void setPatient(@Nullable ItemPatient patient);

  public abstract void setMarkedFlag(@Nullable Boolean markedFlag);

  public abstract void setProviderName(@Nullable String providerName);
}
