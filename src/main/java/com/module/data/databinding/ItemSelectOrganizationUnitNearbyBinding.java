/*
 * Base binding for a nearby organization-unit row. It holds only the bindable
 * ItemOrganizationUnitList that the subclass setter stores and executeBindings reads.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemOrganizationUnitList;

public abstract class ItemSelectOrganizationUnitNearbyBinding extends ViewDataBinding {
  @Bindable
  public ItemOrganizationUnitList mItemOrganizationUnitList;

  public ItemSelectOrganizationUnitNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
