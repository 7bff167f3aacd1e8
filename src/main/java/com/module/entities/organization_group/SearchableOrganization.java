/*
 * A bindable holder of one organization name, which is read-only.
 */
package com.module.entities.organization_group;

import androidx.databinding.BaseObservable;

public class SearchableOrganization extends BaseObservable {
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }
}
