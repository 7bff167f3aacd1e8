/*
 * A department choice holding an id and a display name. It binds as BR.department with the
 * department row layout for every item type.
 */
package com.module.data.model.appointment;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;
import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemAppointmentDepartment extends BaseObservable
    implements BindingItem, SelectableBindingItem {

  private String itemId;
  private String itemName;

  /**
   * Both values can be replaced later through the setters, and nothing here checks them for null.
   */
  public ItemAppointmentDepartment(String itemId, String itemName) {
    this.itemId = itemId;
    this.itemName = itemName;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.department;
  }

  public String getItemId() {
    return itemId;
  }

  public String getItemName() {
    return itemName;
  }

  @Override public void setSelected(boolean selected) {

  }

  @Override public boolean isSelected() {
    return false;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_appointment_department;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }
}
