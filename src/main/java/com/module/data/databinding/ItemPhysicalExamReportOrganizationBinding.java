/*
 * Base binding for the report-organization row, holding the bound organization model in a public
 * field that the concrete subclass reads when binding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemPhysicalExamReportOrganization;

public abstract class ItemPhysicalExamReportOrganizationBinding extends ViewDataBinding {

    public ItemPhysicalExamReportOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemPhysicalExamReportOrganization organization;

}
