/*
 * Defines the binding for a period chip. It holds the bound ItemBloodSugarOrPressurePeriod in
 * mPeriod and declares no named child views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;

public abstract class ItemBloodSugarPeriodBinding extends ViewDataBinding {
  public ItemBloodSugarOrPressurePeriod mPeriod;

  public ItemBloodSugarPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ItemBloodSugarOrPressurePeriod getPeriod() {
    return mPeriod;
  }
}
