/*
 * Abstract binding for a points-exchange service package item. It holds the bound package and its
 * position, declares no view fields and has no binding logic of its own.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePackage;

public abstract class ItemPointsExchangeServicePackageBinding extends ViewDataBinding {
  /**
   * Null until assigned.
   */
  public ItemServicePackage mServicePackage;

  /**
   * A primitive int, so it reads 0 until it is assigned.
   */
  public int mPosition;

  public ItemPointsExchangeServicePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
