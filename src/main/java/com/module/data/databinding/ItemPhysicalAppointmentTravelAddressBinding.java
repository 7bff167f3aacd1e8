/*
 * Declares the binding contract for a travel-address list item, exposing its single address
 * TextView and holding the PhysicalAppointmentTravel variable that a subclass reads and observes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.PhysicalAppointmentTravel;

public abstract class ItemPhysicalAppointmentTravelAddressBinding extends ViewDataBinding {
  public final TextView addressView;

  public PhysicalAppointmentTravel mTravel;

  public ItemPhysicalAppointmentTravelAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
  }
}
