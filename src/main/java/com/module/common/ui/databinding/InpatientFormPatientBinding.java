/*
 * Declares a binding that holds five TextViews passed to its constructor, plus a set of state
 * variables whose setters the subclass must implement. Most flags are primitive booleans, while
 * selected and read-only are boxed Boolean and may be null. The protected @Bindable fields and the
 * public m-prefixed fields are separate storage, and nothing shown here assigns either.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemPatient;
import androidx.databinding.Bindable;

public abstract class InpatientFormPatientBinding extends ViewDataBinding {
    @Bindable
    protected boolean enabled;

    @Bindable
    protected ItemPatient patient;

    @Bindable
    protected Boolean selected;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView genderView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView bedView;

  @NonNull
  public final TextView idView;

  /**
   * These default to null, null and false until assigned.
   */
  public ItemPatient mPatient;

  public Boolean mSelected;

  public boolean mEnabled;

  /**
   * Every view argument is stored as given in a final field, so each must be supplied at
   * construction.
   */
  public InpatientFormPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView genderView, TextView ageView, TextView bedView, TextView idView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.genderView = genderView;
    this.ageView = ageView;
    this.bedView = bedView;
    this.idView = idView;
  }

  public abstract void setPatient(@Nullable ItemPatient patient);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setEnabled(boolean enabled);

  public boolean mEditable;
  public boolean mMarkedFlag;
  public boolean mPatientSide;
  /**
   * Boxed, so null is a third state besides true and false; the other flags here default to false
   * and mStatus to null.
   */
  public Boolean mReadOnly;
  public boolean mShowVisitStatus;
  public String mStatus;

  public abstract void setEditable(boolean editable);

  public abstract void setMarkedFlag(boolean markedFlag);

  public abstract void setPatientSide(boolean patientSide);

  /**
   * Takes a boxed Boolean, so null is accepted as well as true and false.
   */
  public abstract void setReadOnly(Boolean readOnly);

  public abstract void setShowVisitStatus(boolean showVisitStatus);

  public abstract void setStatus(String status);
}
