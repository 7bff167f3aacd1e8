/*
 * Observable list item that holds one departure location with its schedule date, the selectable
 * times and the time chosen. It implements SelectableBindingItem, so it binds to a fixed row
 * layout through getLayoutId and getDataId. Only the location and the selected flag raise change
 * notifications; the date, the time list and the chosen time are stored without notifying.
 */
package com.module.data.model.physical_exam;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * @description 记录交通方式时间、地址信息
 */
public class PhysicalAppointmentTravel extends BaseObservable implements SelectableBindingItem {
    //出发地
    private String departureLocation;
    //预约时间
    private String scheduleDate;
    //可选时间列表
    private List<ItemPhysicalAppointmentTravelTime> scheduleItemList;
    //被选中的停靠点信息
    private ItemPhysicalAppointmentTravelTime selectedTravelTime;
    //是否选中
    private boolean selected;

    public void setDepartureLocation(String departureLocation) {
        this.departureLocation = departureLocation;
        notifyPropertyChanged(BR.departureLocation);
    }

    /**
     * Fires BR.selected, so a row bound to isSelected can restyle when selection moves.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Ignores the type argument and returns the same variable for every type, so layouts bind this
     * item under physicalAppointmentTravel.
     */
    @Override
    public int getDataId(int type) {
        return BR.physicalAppointmentTravel;
    }

    @Bindable
    public String getDepartureLocation() {
        return departureLocation;
    }

    /**
     * The type argument is ignored here as well; every instance uses the travel address row
     * layout.
     */
    @Override
    public int getLayoutId(int type) {
        return R.layout.item_physical_appointment_travel_address;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public List<ItemPhysicalAppointmentTravelTime> getScheduleItemList() {
        return scheduleItemList;
    }

    public ItemPhysicalAppointmentTravelTime getSelectedTravelTime() {
        return selectedTravelTime;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleItemList(List<ItemPhysicalAppointmentTravelTime> scheduleItemList) {
        this.scheduleItemList = scheduleItemList;
    }

    /**
     * Raises no notification, so a view that shows the chosen time is not refreshed by this call
     * alone.
     */
    public void setSelectedTravelTime(ItemPhysicalAppointmentTravelTime selectedTravelTime) {
        this.selectedTravelTime = selectedTravelTime;
    }
}
