/*
 * Declares the view references for a blood-oxygen entry layout, which a subclass fills in. The
 * constructor passes the binding component, the root and the observable field count to
 * ViewDataBinding, and stores each view in a final field.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateBloodOxygenBinding extends ViewDataBinding {
  public final TextView submitButton;

  public final EditText oxygenInput;

  public final LinearLayout timeLayout;

  public final LinearLayout highPressureLayout;

  public final TextView dateView;

  public FragmentCreateBloodOxygenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submitButton, EditText oxygenInput, LinearLayout timeLayout,
      LinearLayout highPressureLayout, TextView dateView) {
    // _localFieldCount sizes the base class's table of observed sources, and the implementation
    // below passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.oxygenInput = oxygenInput;
    this.timeLayout = timeLayout;
    this.highPressureLayout = highPressureLayout;
    this.dateView = dateView;
  }
}
