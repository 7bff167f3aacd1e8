/*
 * Abstract binding base for a free-clinic department row, holding the itemView handed in at
 * construction and the mDepartment variable that a subclass binds into it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.clinic.ItemFreeClinicDepartment;

public abstract class ItemDepartmentBinding extends ViewDataBinding {

    // views
    public final View itemView;
    // variables
    public ItemFreeClinicDepartment mDepartment;

    public ItemDepartmentBinding(Object bindingComponent, View root, int localFieldCount
        , View itemView) {
        super(bindingComponent, root, localFieldCount);
        this.itemView = itemView;
    }
}
