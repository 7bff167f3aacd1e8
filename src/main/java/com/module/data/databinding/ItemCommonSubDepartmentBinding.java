/*
 * Abstract binding for a sub-department list item that holds the bound department value and the
 * label text view the implementation fills from it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemDepartmentValue;

public abstract class ItemCommonSubDepartmentBinding extends ViewDataBinding {
    public ItemDepartmentValue departmentValue;
    public final TextView labelView;

    public ItemCommonSubDepartmentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
    }
}
