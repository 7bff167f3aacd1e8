/*
 * An appointment schedule entity bound as BR.schedule, with a helper that turns its available
 * count into text showing the places left.
 */
package com.module.data.model.appointment;

import android.content.Context;

import com.module.data.R;
import com.module.entities.appointment.AppointmentSchedule;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemAppointmentSchedule extends AppointmentSchedule implements BindingItem {
  /**
   * A count of 0 gives the full text. Counts above 99 are capped, so 150 shows "99+" and 7 shows
   * "7" inside the places-left string.
   */
  public String getRemainString(Context context) {
    int count = getAvailableCount();
    if (count == 0) {
      return context.getString(R.string.register_full);
    }
    String countStr;
    if (count > 99) {
      countStr = "99+";
    } else {
      countStr = String.valueOf(count);
    }

    return context.getString(R.string.appointment_left, countStr);
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.schedule;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_appointment_schedule;
  }
}
