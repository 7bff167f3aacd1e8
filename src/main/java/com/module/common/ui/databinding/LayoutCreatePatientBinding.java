/*
 * Holds the single text view of the create-patient layout as a public field for the implementation
 * class to bind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCreatePatientBinding extends ViewDataBinding {

  public final TextView createPatientText;

  public LayoutCreatePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createPatientText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPatientText = createPatientText;
  }
}
