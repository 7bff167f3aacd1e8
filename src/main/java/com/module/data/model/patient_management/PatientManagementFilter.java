/*
 * Filter group for patient management: an id and a name, its options, whether several options may
 * be chosen, and a content string that can be updated.
 */
package com.module.data.model.patient_management;

import androidx.databinding.BaseObservable;

import java.util.List;

public class PatientManagementFilter<T> extends BaseObservable {
    private String filterContent;
    private String id;
    private List<ItemPatientManagementFilter> items;
    private String name;
    private boolean isMultiple;

    public String getFilterContent() {
        return filterContent;
    }

    public void setFilterContent(String filterContent) {
        // No notification is fired, so views bound to filterContent show the new text only when
        // they are bound again.
        this.filterContent = filterContent;
    }

    public String getId() {
        return id;
    }

    public List<ItemPatientManagementFilter> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isMultiple() {
        return isMultiple;
    }
}
