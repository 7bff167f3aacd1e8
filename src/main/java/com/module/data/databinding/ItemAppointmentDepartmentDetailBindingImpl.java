package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.entities.BR;

/**
 * Binds item_appointment_department_detail.xml. Dirty bits: 0x1L area, 0x2L department, 0x4L unit; 0x8L rebinds everything.
 */
public class ItemAppointmentDepartmentDetailBindingImpl extends ItemAppointmentDepartmentDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemAppointmentDepartmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAppointmentDepartmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.area == variableId) {
            setArea((ItemOrganizeArea) variable);
        }
        else if (BR.department == variableId) {
            setDepartment((ItemOrganizeUnit) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((ItemOrganizeUnit) variable);
        }
        // the row models (ItemOrganizeUnit.getDataId) hand the unit in as organizationUnit
        else if (BR.organizationUnit == variableId) {
            setUnit((ItemOrganizeUnit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArea(ItemOrganizeArea area) {
        this.mArea = area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    public void setDepartment(ItemOrganizeUnit department) {
        this.mDepartment = department;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }

    @Override
    public void setUnit(ItemOrganizeUnit unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOrganizeArea area = mArea;
        ItemOrganizeUnit department = mDepartment;
        ItemOrganizeUnit unit = mUnit;
        // the row's texts
        if (unit != null) {
            TextViewBindingAdapter.setText(this.nameText, unit.getOrganizationUnitName());
        }
    }
}
