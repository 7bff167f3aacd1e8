/*
 * Binds a follow-up filter form's views and state to fields. The constructor stores fifteen
 * caller-supplied views and finds eight more under the root by id. Two protected @Bindable fields
 * hold the inpatient flag and a FollowUpRequestBody, and thirteen public fields hold the view
 * model and the rest of the filter state. Every setter is abstract for subclasses to implement,
 * while each concrete getter just reads its field back, so a getter reflects only what a subclass
 * or a direct assignment last stored.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel;

public abstract class FragmentFollowUpFilterBinding extends ViewDataBinding {
    /**
     * mInpatient is separate from mInpatientChecked and mInpatientEnabled. getInpatient reads only
     * this field, so within this class, setting the other two does not change what it returns.
     */
    @Bindable
    protected boolean mInpatient;
    @Bindable
    protected com.module.entities.FollowUpRequestBody mRequestBody;
  public final Button confirmButton;

  public final Button resetButton;

  public final AppCompatTextView hintView;

  public final EditText nameInput;

  public final LinearLayout filterContainer;

  public final TextView visitLabel;

  public final AppCompatTextView inpatientLabel;

  public final AppCompatTextView providerLabel;

  public final EditText startDateInput;

  public final TextView statusView;

  public final EditText endDateInput;

  public String mVisitId;

  public boolean mOutpatientEnabled;

  public boolean mInpatientEnabled;

  /**
   * Inpatient and outpatient each keep a checked flag, an enabled flag, an end date and a time
   * string. The two sets are independent, so mInpatientChecked being true says nothing about
   * mOutpatientChecked.
   */
  public boolean mInpatientChecked;

  public String mInpatientEndDate;

  public String mInpatientTime;

  public boolean mOutpatientChecked;

  public String mOutpatientEndDate;

  public String mOutpatientTime;

  public String mProviderName;

  public String mPatientName;

  public FollowupViewModel mViewModel;

  public final EditText phoneInput;

  public String mPhoneNumber;

  public final AppCompatTextView outpatientLabel;

  public final TextView inpatientTimeView;

  public final TextView outpatientTimeView;
  /**
   * Three similar names point at different things. inpatientTimeView is a TextView passed to the
   * constructor, inpatientTime is a View looked up by the inpatient_time id, and mInpatientTime is
   * a String. The outpatient trio follows the same pattern.
   */
  public final android.view.View inpatientTime;
  public final android.view.View outpatientTime;
  /**
   * reset and confirm are looked up by id and are separate fields from the resetButton and
   * confirmButton passed in. If the layout lacks either id, the looked-up field is null while the
   * passed-in button is unaffected.
   */
  public final android.view.View reset;
  public final android.view.View confirm;
  /**
   * These four lookups cast to EditText, so a view of another type under patient_name,
   * phone_number, visit_id or provider_name throws ClassCastException during construction. A
   * missing id leaves the field null.
   */
  public final android.widget.EditText patientName;
  public final android.widget.EditText phoneNumber;
  public final android.widget.EditText visitId;
  public final android.widget.EditText providerName;

  public FragmentFollowUpFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button resetButton, EditText startDateInput,
      EditText endDateInput, EditText nameInput, EditText phoneInput, LinearLayout filterContainer,
      AppCompatTextView inpatientLabel, AppCompatTextView outpatientLabel,
      TextView inpatientTimeView, TextView outpatientTimeView, AppCompatTextView providerLabel,
      TextView visitLabel, TextView statusView, AppCompatTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.filterContainer = filterContainer;
    this.inpatientLabel = inpatientLabel;
    this.outpatientLabel = outpatientLabel;
    this.inpatientTimeView = inpatientTimeView;
    this.outpatientTimeView = outpatientTimeView;
    this.providerLabel = providerLabel;
    this.visitLabel = visitLabel;
    this.statusView = statusView;
    this.hintView = hintView;
    this.inpatientTime = _root.findViewById(com.aldenex.medical.provider.R.id.inpatient_time);
    this.outpatientTime = _root.findViewById(com.aldenex.medical.provider.R.id.outpatient_time);
    this.reset = _root.findViewById(com.aldenex.medical.provider.R.id.reset);
    this.confirm = _root.findViewById(com.aldenex.medical.provider.R.id.confirm);
    this.patientName = _root.findViewById(com.aldenex.medical.provider.R.id.patient_name);
    this.phoneNumber = _root.findViewById(com.aldenex.medical.provider.R.id.phone_number);
    this.visitId = _root.findViewById(com.aldenex.medical.provider.R.id.visit_id);
    this.providerName = _root.findViewById(com.aldenex.medical.provider.R.id.provider_name);
  }

  public abstract void setVisitId(String visitId);

  public abstract void setOutpatientEnabled(boolean outpatientEnabled);

  /**
   * Reads mOutpatientEnabled as last assigned, which is false by default. The getters below follow
   * the same pattern for their own fields.
   */
  public boolean getOutpatientEnabled() {
    return mOutpatientEnabled;
  }

  public abstract void setInpatientEnabled(boolean inpatientEnabled);

  public boolean getInpatientEnabled() {
    return mInpatientEnabled;
  }

  public abstract void setInpatientChecked(boolean inpatientChecked);

  public boolean getInpatientChecked() {
    return mInpatientChecked;
  }

  public abstract void setInpatientEndDate(String inpatientEndDate);

  public String getInpatientEndDate() {
    return mInpatientEndDate;
  }

  public abstract void setInpatientTime(String inpatientTime);

  public String getInpatientTime() {
    return mInpatientTime;
  }

  public abstract void setOutpatientChecked(boolean outpatientChecked);

  public boolean getOutpatientChecked() {
    return mOutpatientChecked;
  }

  public abstract void setOutpatientEndDate(String outpatientEndDate);

  public String getOutpatientEndDate() {
    return mOutpatientEndDate;
  }

  public abstract void setOutpatientTime(String outpatientTime);

  public String getOutpatientTime() {
    return mOutpatientTime;
  }

  public abstract void setProviderName(String providerName);

  public abstract void setPatientName(String patientName);

  public abstract void setViewModel(FollowupViewModel viewModel);

  public abstract void setPhoneNumber(String phoneNumber);

  public boolean getInpatient() {
    return mInpatient;
  }

  public abstract void setInpatient(boolean inpatient);

  public abstract void setRequestBody(com.module.entities.FollowUpRequestBody requestBody);
}
