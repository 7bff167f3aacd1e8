/*
 * Abstract binding base that holds the service entry for a service-type row and returns it from
 * getService; ItemHealthServiceTypeBindingImpl sets it and binds the view from it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemHealthService;

public abstract class ItemHealthServiceTypeBinding extends ViewDataBinding {

  // variables
  public ItemHealthService service;

  public ItemHealthServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public ItemHealthService getService() {
    return service;
  }

}
