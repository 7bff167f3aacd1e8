/*
 * A data-binding list item for one provider in the fast appointment list. It holds the provider's
 * id, name, photo URL, organization, department and a numeric appointment type.
 * getDisplayAppointmentTypeName turns that number into a localized label, and the layout and
 * binding variable come from the row type. The setters only store values and fire no changes.
 */
package com.module.data.model.provider;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemFastAppointmentProvider extends BaseObservable implements BindingItem {
    public static final int TYPE_FAST_APPOINTMENT_PROVIDER = 1;

    private String providerId;
    private String providerName;
    private String providerPhotoUrl;
    private String organizationId;
    private String departmentName;
    /**
     * Only the values 3, 4 and 5 have labels in getDisplayAppointmentTypeName.
     */
    private int appointmentTypeId; // 预约类型

    public int getAppointmentTypeId() {
        return appointmentTypeId;
    }

    public void setAppointmentTypeId(int appointmentTypeId) {
        this.appointmentTypeId = appointmentTypeId;
    }

    /**
     * For example, 4 gives the expert label. The default value 0, or any other number, gives null,
     * so bound views must allow a missing label.
     */
    public String getDisplayAppointmentTypeName(Context context) {
        switch (appointmentTypeId) {
            case 3: // 普通的预约
                return context.getString(R.string.appointment_type_normal);
            case 4: // 专家的预约
                return context.getString(R.string.appointment_type_expert);
            case 5: // 专有的预约
                return context.getString(R.string.appointment_type_special);

            default:
                return null;
        }
    }

    @Override
    public int getDataId(int type) {
        // Every row type binds this item to the fastAppointmentProvider variable.
        return BR.fastAppointmentProvider;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_FAST_APPOINTMENT_PROVIDER has a layout; any other type gets 0.
        switch (type) {
            case TYPE_FAST_APPOINTMENT_PROVIDER:
                return R.layout.item_fast_appointment_provider;

            default:
                return 0;
        }
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderPhotoUrl() {
        return providerPhotoUrl;
    }

    public void setProviderPhotoUrl(String providerPhotoUrl) {
        this.providerPhotoUrl = providerPhotoUrl;
    }
}
