/*
 * A bindable row for one hospital area that holds a list of sub-areas and an observable expand
 * flag. It always binds as BR.areaGroup with the organize row layout. showExpand and getSubAreas
 * use the same more-than-three test, so a view can show a toggle and a three-item preview
 * together.
 */
package com.module.data.model.appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemAppointmentAreaGroup extends BaseObservable implements BindingItem {

  private List<ItemAppointmentArea> areas;
  private boolean expand;
  private String hospitalAreaId;
  private String hospitalAreaName;

  /**
   * Returns a view of the first three areas only when there are more than three. With a null list,
   * or with three or fewer areas, it returns null. For example, five areas give items 0 to 2, and
   * three areas give null.
   */
  public List<ItemAppointmentArea> getSubAreas() {
    if (areas != null && areas.size() > 3) {
      return areas.subList(0, 3);
    }
    return null;
  }

  public List<ItemAppointmentArea> getAreas() {
    return areas;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.areaGroup;
  }

  public String getHospitalAreaId() {
    return hospitalAreaId;
  }

  public String getHospitalAreaName() {
    return hospitalAreaName;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_register_organize;
  }

  @Bindable public boolean isExpand() {
    return expand;
  }

  public void setAreas(List<ItemAppointmentArea> areas) {
    this.areas = areas;
  }

  /**
   * Notifies BR.expand so views bound to isExpand refresh.
   */
  public void setExpand(boolean expand) {
    this.expand = expand;
    notifyPropertyChanged(BR.expand);
  }

  public void setHospitalAreaId(String hospitalAreaId) {
    this.hospitalAreaId = hospitalAreaId;
  }

  public void setHospitalAreaName(String hospitalAreaName) {
    this.hospitalAreaName = hospitalAreaName;
  }

  public boolean showExpand() {
    return areas != null && areas.size() > 3;
  }

  @Override
  public String toString() {
    return "ItemAppointmentAreaGroup{" +
        "expand=" + expand +
        ", areas=" + areas +
        '}';
  }
}
