/*
 * Declares only the patient-information screen's two bindable values, a title string and an
 * ItemPatient; the subclass holds the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemPatient;

public abstract class ActivityPatientInformationBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @Bindable
  public ItemPatient patient;

  public ActivityPatientInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
