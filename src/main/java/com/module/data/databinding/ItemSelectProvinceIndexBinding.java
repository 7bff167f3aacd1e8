/*
 * Declares the province index row binding, which holds an organization group and a selected flag
 * as its variables for a concrete binding to bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.organization_group.ItemProvinceOrganizationGroup;

public abstract class ItemSelectProvinceIndexBinding extends ViewDataBinding {

    // variables
    public ItemProvinceOrganizationGroup mOrganizationGroup;
    /**
     * Starts as false until it is assigned.
     */
    public boolean mSelected;

    public ItemSelectProvinceIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
