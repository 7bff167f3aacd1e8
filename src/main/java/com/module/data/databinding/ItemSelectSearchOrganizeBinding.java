/*
 * Declares two department node variables of different types: node from the model package and item
 * from the department package. Each has an abstract setter and a getter that returns the stored
 * field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemDepartmentNode;

/**
 * Views and variables of item_select_search_organize.xml that its callers use.
 */
public abstract class ItemSelectSearchOrganizeBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.department.ItemDepartmentNode mItem;
    @Bindable
    protected ItemDepartmentNode mNode;

    /**
     * Passes no views, since the row's only bound view is kept by the subclass.
     */
    public ItemSelectSearchOrganizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNode(ItemDepartmentNode node);

    public abstract void setItem(com.module.data.model.department.ItemDepartmentNode item);

    public ItemDepartmentNode getNode() {
        return mNode;
    }

  public com.module.data.model.department.ItemDepartmentNode getItem() {
    return mItem;
  }
}
