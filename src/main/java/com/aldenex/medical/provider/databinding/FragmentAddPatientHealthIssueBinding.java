/*
 * Holds the views a patient health-issue form binds: an add button and one included form-item
 * binding. A subclass passes them in from the inflated layout, together with the local field count
 * for ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;

public abstract class FragmentAddPatientHealthIssueBinding extends ViewDataBinding {
  public final Button addButton;

  public final StdLayoutCommonFormItemBinding formItem;

  public FragmentAddPatientHealthIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton,
      StdLayoutCommonFormItemBinding formItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.formItem = formItem;
  }
}
