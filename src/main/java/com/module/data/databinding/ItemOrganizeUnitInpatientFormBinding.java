/*
 * Abstract base for an inpatient form unit row binding, with two bindable variables of different
 * types. item is an OrganizationUnit from the entities package, and organizationUnit is the model
 * ItemOrganizeUnit. A subclass implements both setters; the getters just return the stored fields.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemOrganizeUnit;
import com.module.entities.organization_group.OrganizationUnit;

/**
 * Views and variables of item_organize_unit_inpatient_form.xml that its callers use.
 */
public abstract class ItemOrganizeUnitInpatientFormBinding extends ViewDataBinding {
    @Bindable
    protected OrganizationUnit mItem;

    @Bindable
    protected ItemOrganizeUnit mOrganizationUnit;

    public ItemOrganizeUnitInpatientFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(OrganizationUnit item);

    public OrganizationUnit getItem() {
        return mItem;
    }

    public abstract void setOrganizationUnit(ItemOrganizeUnit organizationUnit);

    public ItemOrganizeUnit getOrganizationUnit() {
        return mOrganizationUnit;
    }
}
