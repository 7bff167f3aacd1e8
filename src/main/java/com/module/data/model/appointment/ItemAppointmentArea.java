package com.module.data.model.appointment;

import com.module.data.R;
import com.module.entities.appointment.AppointmentArea;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Binds as BR.area with the week row layout, whatever item type is asked for.
 */
public class ItemAppointmentArea extends AppointmentArea implements BindingItem {

  @Override public int getDataId(int itemTypeId) {
    return BR.area;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_register_week;
  }
}
