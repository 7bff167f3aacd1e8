/*
 * Holds typed references to the views of one outpatient or emergency patient row: text fields for
 * name, gender, age, id, department, time, diagnosis, doctor, status, bed, room and note, plus a
 * divider. The constructor stores each view once in a final field after passing the binding
 * component, root and local field count to ViewDataBinding. The patient model lives in @Bindable
 * fields, and the getter reads one of them back.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemHisVisitPatient;

public abstract class ItemOutpatientEmergencyPatientBinding extends ViewDataBinding {
    @Bindable
    protected ItemHisVisitPatient patient;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView diagnosisText;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView bedText;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final TextView noteText;

  @Bindable
  public ItemHisVisitPatient mPatient;

  /**
   * Twelve TextViews and one View are passed in a fixed order; the order must match the
   * assignments below, since same-typed arguments can be swapped without a compile error.
   */
  public ItemOutpatientEmergencyPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView genderText, TextView ageText, View divider,
      TextView idText, TextView departmentText, TextView timeText, TextView diagnosisText,
      TextView doctorText, TextView statusText, TextView bedText, TextView roomText,
      TextView noteText) {
    // Java runs this superclass setup before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.divider = divider;
    this.idText = idText;
    this.departmentText = departmentText;
    this.timeText = timeText;
    this.diagnosisText = diagnosisText;
    this.doctorText = doctorText;
    this.statusText = statusText;
    this.bedText = bedText;
    this.roomText = roomText;
    this.noteText = noteText;
  }

  /**
   * Returns whatever mPatient holds at the time of the call, which is null until something assigns
   * it; the annotation warns callers to check.
   */
  @Nullable
  public ItemHisVisitPatient getPatient() {
    return mPatient;
  }
}
