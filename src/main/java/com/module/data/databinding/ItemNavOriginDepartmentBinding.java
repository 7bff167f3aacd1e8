/*
 * Abstract data-binding base for a department row; it keeps the single name TextView handed over
 * by the subclass and the department model that the subclass binds into it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemNavOriginDepartmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    public com.module.data.model.organization_group.ItemNavOriginDepartment mDepartment;

    public ItemNavOriginDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
