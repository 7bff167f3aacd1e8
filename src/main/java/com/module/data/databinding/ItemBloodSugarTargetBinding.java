/*
 * Declares the binding for a target row: a bindable target and four edit fields. The first two
 * edit fields come from the subclass's bindings array, and the other two are looked up by id under
 * the root view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemVitalSignTarget;

public abstract class ItemBloodSugarTargetBinding extends ViewDataBinding {
  // variables
  public ItemVitalSignTarget target;

  public final EditText maxValueEdit;
  public final EditText minValueEdit;
  /**
   * findViewById returns null when no view under the root has that id, so these two fields can be
   * null.
   */
  public final android.widget.EditText secondValueInput;
  public final android.widget.EditText firstValueInput;

    public ItemBloodSugarTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText maxValueEdit
    , EditText minValueEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxValueEdit = maxValueEdit;
        this.minValueEdit = minValueEdit;
        this.secondValueInput = _root.findViewById(com.module.data.R.id.second_value_input);
        this.firstValueInput = _root.findViewById(com.module.data.R.id.first_value_input);
  }
}
