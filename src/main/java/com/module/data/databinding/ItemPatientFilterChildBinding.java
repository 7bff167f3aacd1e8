/*
 * Declares the abstract binding for one child filter entry: it keeps the name TextView and the
 * ItemPatientFilter variable, which getFilter returns; the implementing class sets and observes
 * that variable.
 */
package com.module.data.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPatientFilterChildBinding extends ViewDataBinding {

  // variables
  public com.module.data.model.patient.ItemPatientFilter mFilter;
  // views
  @NonNull
  public final android.widget.TextView nameText;

  public ItemPatientFilterChildBinding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public com.module.data.model.patient.ItemPatientFilter getFilter() {
    return mFilter;
  }
}
