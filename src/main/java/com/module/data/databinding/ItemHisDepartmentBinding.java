/*
 * Abstract data-binding holder for a department list item with no view fields of its own. It keeps
 * two ItemHisDepartment references: mItem, marked @Bindable and read by getItem, and mDepartment,
 * read by getDepartment and written by the subclass setter.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemHisDepartment;

public abstract class ItemHisDepartmentBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.prescription.ItemHisDepartment mItem;

    public ItemHisDepartment mDepartment;

    public ItemHisDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public ItemHisDepartment getDepartment() {
        return mDepartment;
    }

  public com.module.data.model.prescription.ItemHisDepartment getItem() {
    return mItem;
  }
}
