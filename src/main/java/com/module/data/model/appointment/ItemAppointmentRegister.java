/*
 * Extends the appointment register entity with the text and colors for its type tag, and binds as
 * BR.register with one row layout. The tag methods share one mapping: appointment type ids 4, 6
 * and 5 mean expert, professional and special, and every other id means normal. A change to one
 * switch must be copied to the others. The expand and showRegistered flags are kept for the view
 * but are not observable.
 */
package com.module.data.model.appointment;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.module.data.R;
import com.module.entities.appointment.AppointmentRegister;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemAppointmentRegister extends AppointmentRegister implements BindingItem {

  private boolean expand, showRegistered;

  /**
   * For example, type 6 returns the professional tag string, and type 1 or 0 returns the normal
   * one.
   */
  public String getAppointmentTag(Context context) {
    int type = getAppointmentTypeId();

    String tag;

    switch (type) {
      case 4:
        tag = context.getString(R.string.appointment_tag_expert);

        break;
      case 6:
        tag = context.getString(R.string.appointment_tag_professional);

        break;
      case 5:
        tag = context.getString(R.string.appointment_tag_special);

        break;
      default:
        tag = context.getString(R.string.appointment_tag_normal);

        break;
    }

    return tag;
  }

  /**
   * Returns the resolved color value from ContextCompat, not the resource id. The normal
   * background is set first, so unmatched ids need nothing in the default branch.
   */
  public int getAppointmentTagBgColorId(Context context) {
    int appointmentTypeId = getAppointmentTypeId();

    int defValue = R.color.appointment_tag_normal_bg_color;

    switch (appointmentTypeId) {
      case 4:
        defValue = R.color.appointment_tag_expert_bg_color;

        break;
      case 6:
        defValue = R.color.appointment_tag_professional_bg_color;

        break;
      case 5:
        defValue = R.color.appointment_tag_special_bg_color;

        break;
      default:
        break;
    }

    return ContextCompat.getColor(context, defValue);
  }

  public int getAppointmentTagColorId(Context context) {
    int type = getAppointmentTypeId();

    int defValue = R.color.appointment_tag_text_normal;

    switch (type) {
      case 4:
        defValue = R.color.appointment_tag_text_expert;

        break;
      case 6:
        defValue = R.color.appointment_tag_text_professional;

        break;
      case 5:
        defValue = R.color.appointment_tag_text_special;

        break;
      default:
        break;
    }

    return ContextCompat.getColor(context, defValue);
  }

  public String getDepartmentRegisterTypeName(Context context) {
    // Only department schedules get a type name; other registers get an empty string, which a view
    // shows as nothing.
    if (!isDepartmentSchedule()) {
      return "";
    }

    int type = getAppointmentTypeId();

    switch (type) {
      case 4:
        return context.getString(R.string.appointment_type_expert);
      case 6:
        return context.getString(R.string.appointment_type_professional);
      case 5:
        return context.getString(R.string.appointment_type_special);
      default:
        return context.getString(R.string.appointment_type_normal);
    }
  }

  /**
   * Gives an empty string when there is no provider, the department name for department schedules,
   * and the provider's expertise otherwise. The chosen value can still be null.
   */
  public String getDes() {
    String des = "";
    if (getProvider() != null) {
      if (isDepartmentSchedule()) {
        des = getProvider().getDepartmentName();
      } else {
        des = getProvider().getProviderExpertise();
      }
    }

    return des;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.register;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_appointment_register;
  }

  public boolean isExpand() {
    return expand;
  }

  public boolean isShowRegistered() {
    return showRegistered;
  }

  /**
   * Sends no change notification, so a bound view shows a new value only when it is bound again.
   */
  public void setExpand(boolean expand) {
    this.expand = expand;
  }

  public void setShowRegistered(boolean showRegistered) {
    this.showRegistered = showRegistered;
  }
}
