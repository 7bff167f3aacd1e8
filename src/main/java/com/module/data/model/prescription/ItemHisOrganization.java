/*
 * Holds one sub-organization, with its departments and pharmacies, as a selectable data-binding
 * row. The departments are ItemHisDepartment objects that carry their own selection flags, and
 * setSelected here changes only this object's flag. Only setSelected notifies the binding layer;
 * the ids, name and both lists are plain stored values. getLayoutId returns a layout only for
 * TYPE_CREATE_PRESCRIPTION and 0 otherwise.
 */
package com.module.data.model.prescription;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.prescription.HisPharmacy;

import com.module.entities.BR;

import colorbinding.SelectableBindingItem;

import java.util.List;

public class ItemHisOrganization extends BaseObservable implements SelectableBindingItem {
    public static final int TYPE_CREATE_PRESCRIPTION = 1;

    private String suborganizationId;
    private String suborganizationName;

    /**
     * The setters keep the list references they are given, so the caller and this object work on
     * the same lists.
     */
    private List<ItemHisDepartment> organizationUnitList;
    private List<HisPharmacy> pharmacyList;

    private boolean selected;

    public List<ItemHisDepartment> getOrganizationUnitList() {
        return organizationUnitList;
    }

    public List<HisPharmacy> getPharmacyList() {
        return pharmacyList;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    public String getSuborganizationName() {
        return suborganizationName;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies BR.selected so bound views refresh; the selection flags of the departments in
     * organizationUnitList are left unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setOrganizationUnitList(List<ItemHisDepartment> organizationUnitList) {
        this.organizationUnitList = organizationUnitList;
    }

    public void setPharmacyList(List<HisPharmacy> pharmacyList) {
        this.pharmacyList = pharmacyList;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }

    public void setSuborganizationName(String suborganizationName) {
        this.suborganizationName = suborganizationName;
    }

    /**
     * Includes both lists, so the text grows with the number of departments and pharmacies. Each
     * department prints through ItemHisDepartment.toString.
     */
    @Override
    public String toString() {
        return "ItemHisOrganization{" +
                "suborganizationId='" + suborganizationId + '\'' +
                ", suborganizationName='" + suborganizationName + '\'' +
                ", organizationUnitList=" + organizationUnitList +
                ", pharmacyList=" + pharmacyList +
                ", selected=" + selected +
                '}';
    }

    @Override
    public int getDataId(int viewType) {
        return BR.hisOrganization;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_CREATE_PRESCRIPTION) {
            return R.layout.item_his_organization;
        } else {
            return 0;
        }
    }
}
