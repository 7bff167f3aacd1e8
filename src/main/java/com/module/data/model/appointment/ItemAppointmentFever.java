/*
 * A department row that keeps its remaining count as text. It binds as BR.fever with its own
 * layout, and available turns that text into a yes/no answer.
 */
package com.module.data.model.appointment;

import android.text.TextUtils;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemAppointmentFever implements BindingItem {
  private String availableCount;
  private String departmentId;
  private String departmentName;

  /**
   * True only for a count that parses to a number above zero. "3" gives true, while "0" or "-1"
   * gives false. Null or empty returns false before any parsing. Text such as "3.5" fails to
   * parse, prints the stack trace and gives false.
   */
  public boolean available() {
    try {
      if (TextUtils.isEmpty(availableCount)) {
        return false;
      }
      int count = Integer.parseInt(availableCount);

      return count > 0;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return false;
    }
  }

  public String getAvailableCount() {
    return availableCount;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.fever;
  }

  public String getDepartmentId() {
    return departmentId;
  }

  public String getDepartmentName() {
    return departmentName;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_appointment_fever;
  }

  public void setAvailableCount(String availableCount) {
    this.availableCount = availableCount;
  }

  public void setDepartmentId(String departmentId) {
    this.departmentId = departmentId;
  }

  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }
}
