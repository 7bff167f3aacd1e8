/*
 * Declares the label view and the department variable for a department row; the implementation's
 * setDepartment assigns mDepartment.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemDepartmentValue;

public abstract class ItemCommonDepartmentBinding extends ViewDataBinding {
    public final android.widget.TextView labelText;

    public com.module.data.model.special_service.ItemDepartmentValue mDepartment;

    public ItemCommonDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
