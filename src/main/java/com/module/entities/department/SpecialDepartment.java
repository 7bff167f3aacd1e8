/*
 * Holds an organization name, a URL and the organization's id wrapped in StringValue. The getters
 * of this observable model are read-only.
 */
package com.module.entities.department;

import androidx.databinding.BaseObservable;

import com.module.entities.base.StringValue;

public class SpecialDepartment extends BaseObservable {
    private String organizationName;
    private String url;
    private StringValue xidOrganization;

    public String getOrganizationName() {
        return organizationName;
    }

    public String getUrl() {
        return url;
    }

    public StringValue getXidOrganization() {
        return xidOrganization;
    }
}
