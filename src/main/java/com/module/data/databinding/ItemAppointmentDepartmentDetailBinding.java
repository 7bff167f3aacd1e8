/*
 * Abstract binding for a department detail row. It holds three bindable values: an area and two
 * organize units, department and unit. Each has a getter here, and
 * ItemAppointmentDepartmentDetailBindingImpl implements the three setters, which store the value,
 * mark its own dirty bit and schedule a rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;

/**
 * Views and variables of item_appointment_department_detail.xml that its callers use.
 */
public abstract class ItemAppointmentDepartmentDetailBinding extends ViewDataBinding {
    @Bindable
    protected ItemOrganizeArea mArea;

    /**
     * Same type as mUnit, but set and stored separately under its own variable id.
     */
    @Bindable
    protected ItemOrganizeUnit mDepartment;

    @Bindable
    protected ItemOrganizeUnit mUnit;

    public ItemAppointmentDepartmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArea(ItemOrganizeArea area);

    public ItemOrganizeArea getArea() {
        return mArea;
    }

    public abstract void setDepartment(ItemOrganizeUnit department);

    public ItemOrganizeUnit getDepartment() {
        return mDepartment;
    }

    public abstract void setUnit(ItemOrganizeUnit unit);

    public ItemOrganizeUnit getUnit() {
        return mUnit;
    }
}
