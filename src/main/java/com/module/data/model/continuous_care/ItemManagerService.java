/*
 * Holds one selectable provider entry, with provider id, name, photo URL and sub-department, for a
 * data-binding list. Each instance is bound under BR.managerServiceItem into item_manager_service.
 * Only the selected flag is observable, so toggling it refreshes the row, while the other setters
 * change values without notifying views.
 */
package com.module.data.model.continuous_care;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemManagerService extends BaseObservable implements BindingItem {
    private String providerId;
    private String providerName;
    private String providerPhotoUrl;
    private String subDepartmentId;
    private String subDepartmentName;
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * The same binding variable is returned for every viewType, as is the single layout below.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.managerServiceItem;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_manager_service;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhotoUrl() {
        return providerPhotoUrl;
    }

    public String getSubDepartmentId() {
        return subDepartmentId;
    }

    public String getSubDepartmentName() {
        return subDepartmentName;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderPhotoUrl(String providerPhotoUrl) {
        this.providerPhotoUrl = providerPhotoUrl;
    }

    public void setSubDepartmentId(String subDepartmentId) {
        this.subDepartmentId = subDepartmentId;
    }

    public void setSubDepartmentName(String subDepartmentName) {
        this.subDepartmentName = subDepartmentName;
    }
}
