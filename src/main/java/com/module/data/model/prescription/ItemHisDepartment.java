/*
 * Holds one department, an id and a name, as a selectable data-binding row. Selection is its only
 * observable state: setSelected stores the flag and notifies BR.selected, while the id and name
 * setters notify nothing. getLayoutId returns a layout only for TYPE_CREATE_PRESCRIPTION and 0 for
 * any other view type.
 */
package com.module.data.model.prescription;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import com.module.entities.BR;

import colorbinding.SelectableBindingItem;

public class ItemHisDepartment extends BaseObservable implements SelectableBindingItem {
    public static final int TYPE_CREATE_PRESCRIPTION = 1;

    private String organizationUnitId;
    private String organizationUnitName;
    private boolean selected;

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifying BR.selected lets a bound selection indicator update without rebinding the row.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    /**
     * Prints the id, the name and the selection flag. ItemHisOrganization.toString embeds this
     * text for each department in its list.
     */
    @Override
    public String toString() {
        return "ItemHisDepartment{" +
                "organizationUnitId='" + organizationUnitId + '\'' +
                ", organizationUnitName='" + organizationUnitName + '\'' +
                ", selected=" + selected +
                '}';
    }

    @Override
    public int getDataId(int viewType) {
        return BR.hisDepartment;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_CREATE_PRESCRIPTION) {
            return R.layout.item_his_department;
        } else {
            return 0;
        }
    }
}
