/*
 * Holds typed references to a patient-info layout's views, one Barrier and sixteen TextViews, plus
 * two bindable variables: an editable flag and a PatientInfoFragment.PatientInfoVM view model. A
 * concrete subclass passes every view into the constructor and implements the two abstract
 * setters, which are the entry points for pushing new values into the layout.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient.PatientInfoFragment;

public abstract class FragmentPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText10;

  @NonNull
  public final TextView infoText11;

  @NonNull
  public final TextView infoText12;

  @NonNull
  public final TextView infoText13;

  @NonNull
  public final TextView infoText14;

  @NonNull
  public final TextView infoText15;

  @NonNull
  public final TextView infoText16;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final TextView infoText7;

  @NonNull
  public final TextView infoText8;

  @NonNull
  public final TextView infoText9;

  /**
   * This field is public and bindable, but assigning it directly runs none of the subclass code
   * behind setEditable, so changes should go through the setter.
   */
  @Bindable
  public boolean mEditable;

  @Bindable
  public PatientInfoFragment.PatientInfoVM mViewModel;

  /**
   * Views arrive in the order infoText1, infoText10 to infoText16, then infoText2 to infoText9. A
   * subclass passes them by position, so swapping two TextViews compiles but stores the wrong view
   * in each field.
   */
  public FragmentPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier infoBarrier, TextView infoText1, TextView infoText10, TextView infoText11,
      TextView infoText12, TextView infoText13, TextView infoText14, TextView infoText15,
      TextView infoText16, TextView infoText2, TextView infoText3, TextView infoText4,
      TextView infoText5, TextView infoText6, TextView infoText7, TextView infoText8,
      TextView infoText9) {
    // The base constructor runs first, with the local field count that sizes the slots for
    // observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBarrier = infoBarrier;
    this.infoText1 = infoText1;
    this.infoText10 = infoText10;
    this.infoText11 = infoText11;
    this.infoText12 = infoText12;
    this.infoText13 = infoText13;
    this.infoText14 = infoText14;
    this.infoText15 = infoText15;
    this.infoText16 = infoText16;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
  }

  public abstract void setEditable(boolean editable);

  /**
   * The view model may be null, unlike setEditable, whose primitive boolean cannot be null.
   */
  public abstract void setViewModel(@Nullable PatientInfoFragment.PatientInfoVM viewModel);
}
