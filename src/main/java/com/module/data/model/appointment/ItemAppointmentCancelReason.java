/*
 * A selectable cancel-reason choice with an id and a display name, bound as BR.cancelReason with
 * its own row layout. Its selected flag is observable, so a list can toggle choices and have the
 * rows redraw.
 */
package com.module.data.model.appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;
import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemAppointmentCancelReason extends BaseObservable
    implements BindingItem, SelectableBindingItem {
  private String id;
  private String name;
  private boolean selected;

  /**
   * Selection starts as false; only the id and the name are set here, and neither is checked for
   * null.
   */
  public ItemAppointmentCancelReason(String id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.cancelReason;
  }

  public String getId() {
    return id;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_appointment_cancel_reason;
  }

  public String getName() {
    return name;
  }

  @Override @Bindable public boolean isSelected() {
    return selected;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Notifies BR.selected so views bound to isSelected update.
   */
  @Override public void setSelected(boolean selected) {
    this.selected = selected;
    notifyPropertyChanged(BR.selected);
  }
}
