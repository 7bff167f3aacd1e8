/*
 * Abstract data binding base for the top organization item, holding the bound
 * ItemOrganizationUnitList in a public field that the implementation sets and reads.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.organization_group.ItemOrganizationUnitList;

public abstract class ItemTopOrganizationBinding extends ViewDataBinding {
  public ItemOrganizationUnitList list;

  public ItemTopOrganizationBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);

  }
}
