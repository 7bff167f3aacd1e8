/*
 * Holds display fields for one provider in a report-interpretation list and tells a data-binding
 * adapter which layout and binding variable to use through the BindingItem methods. State is
 * carried by plain getters and setters. The setters never call notifyPropertyChanged, so values
 * changed after a row is bound are not pushed to the view by this class.
 */
package com.module.data.model.provider;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemReportInterpretationProvider extends BaseObservable implements BindingItem {
    /**
     * Only layout type that getLayoutId maps to a real layout; pass this value when building the
     * list.
     */
    public static final int TYPE_CUSTOMER_TEAM = 1;
    private String providerId;
    private String providerName;
    private String professionalName;
    private String organizationName;
    private String departmentName;
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public int getDataId(int layoutType) {
        // Returns the same variable for every layout type, so the layout must declare a variable
        // named provider.
        return BR.provider;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    @Override
    public int getLayoutId(int layoutType) {
        switch (layoutType) {
            case TYPE_CUSTOMER_TEAM:
                return R.layout.item_report_interpretation_customer_team_provider;
            default:
                // Any other layout type yields 0, which is not a valid layout resource id.
                return 0;
        }
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

}
