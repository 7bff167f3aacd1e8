/*
 * Abstract binding base for a hospital department-list row, holding the nameText label handed in
 * at construction and an mNode field of type ItemDepartmentNode for the row's bound data.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemDepartmentNode;

public abstract class ItemDepartmentListHospitalBinding extends ViewDataBinding {

    // views
    public final TextView nameText;
    // variables
    public ItemDepartmentNode mNode;

    public ItemDepartmentListHospitalBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
}
