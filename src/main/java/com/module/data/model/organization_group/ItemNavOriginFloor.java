/*
 * Models one floor as an observable row that keeps its departments as plain name strings and turns
 * them into department rows on demand. The expanded flag is the only observable state: setExpanded
 * fires BR.expanded for the @Bindable isExpanded. A view bound to it can then show or hide the
 * rows built by getDepartmentList.
 */
package com.module.data.model.organization_group;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

public class ItemNavOriginFloor extends BaseObservable implements BindingItem {
    private String suborganizationFloorName;
    private String suborganizationFloorStorey;
    private String suborganizationFloorStoreyImageUrl;
    private List<String> departmentNameList;

    private boolean expanded;

    /**
     * Builds a new list of new department items on each call. Items from two calls are never the
     * same objects, and edits to the result do not reach departmentNameList. A null name list
     * gives an empty list, not null.
     */
    public List<ItemNavOriginDepartment> getDepartmentList() {
        List<ItemNavOriginDepartment> list = new ArrayList<>();

        if (departmentNameList != null) {
            for (String departmentName : departmentNameList) {
                ItemNavOriginDepartment department = new ItemNavOriginDepartment();
                department.setName(departmentName);
                list.add(department);
            }
        }

        return list;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(BR.expanded);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.floor;
    }

    public List<String> getDepartmentNameList() {
        return departmentNameList;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_nav_origin_floor;
    }

    public String getSuborganizationFloorName() {
        return suborganizationFloorName;
    }

    public String getSuborganizationFloorStorey() {
        return suborganizationFloorStorey;
    }

    public String getSuborganizationFloorStoreyImageUrl() {
        return suborganizationFloorStoreyImageUrl;
    }

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Keeps the given list reference as it is; it is not copied, so later changes to that list
     * show up in getDepartmentList.
     */
    public void setDepartmentNameList(List<String> departmentList) {
        this.departmentNameList = departmentList;
    }

    public void setSuborganizationFloorName(String suborganizationFloorName) {
        this.suborganizationFloorName = suborganizationFloorName;
    }

    public void setSuborganizationFloorStorey(String suborganizationFloorStorey) {
        this.suborganizationFloorStorey = suborganizationFloorStorey;
    }

    public void setSuborganizationFloorStoreyImageUrl(String suborganizationFloorStoreyImageUrl) {
        this.suborganizationFloorStoreyImageUrl = suborganizationFloorStoreyImageUrl;
    }
}
