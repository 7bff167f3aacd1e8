package com.module.data.model.appointment;

import com.module.data.R;
import com.module.entities.appointment.AppointmentArea;

import colorbinding.BindingItem;

import bindings.BindingIds;

/**
 * Binds as BindingIds.area with the week row layout, whatever item type is asked for.
 */
public class ItemAppointmentArea extends AppointmentArea implements BindingItem {

  @Override public int getDataId(int itemTypeId) {
    return BindingIds.area;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_register_week;
  }
}
