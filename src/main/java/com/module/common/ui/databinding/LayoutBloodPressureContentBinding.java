/*
 * Declares a binding holding one blood-pressure TextView and a VitalSignRecord field; no setter is
 * declared here, so the record is set through a subclass or setVariable.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.entities.health_record.VitalSignRecord;

public abstract class LayoutBloodPressureContentBinding extends ViewDataBinding {
  public final TextView bloodPressureText;

  public VitalSignRecord mVitalSignRecord;

  public LayoutBloodPressureContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bloodPressureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodPressureText = bloodPressureText;
  }
}
