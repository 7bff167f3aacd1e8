/*
 * Declares the binding contract for a travel-time list item, holding the
 * ItemPhysicalAppointmentTravelTime variable that a subclass reads, observes and binds to its root
 * view.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemPhysicalAppointmentTravelTime;

public abstract class ItemPhysicalAppointmentTravelTimeBinding extends ViewDataBinding {

  public ItemPhysicalAppointmentTravelTime mTime;

  public ItemPhysicalAppointmentTravelTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
