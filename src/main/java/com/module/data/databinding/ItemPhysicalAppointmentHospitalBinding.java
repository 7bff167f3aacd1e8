/*
 * Holds the views of a hospital row (a CheckBox, a name text and a detail text) plus the
 * ItemOrganizeArea model that a binding subclass shows in them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemOrganizeArea;

public abstract class ItemPhysicalAppointmentHospitalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the area last assigned for binding; it starts as null.
   */
  public ItemOrganizeArea mArea;

  public ItemPhysicalAppointmentHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.detailText = detailText;
    this.nameText = nameText;
  }
}
