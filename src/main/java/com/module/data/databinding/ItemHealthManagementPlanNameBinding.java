/*
 * Declares a binding type that holds an ItemHealthManagementPlanName in mPlanName and returns it
 * from getPlanName. It exposes no views, and its constructor only forwards to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemHealthManagementPlanName;

public abstract class ItemHealthManagementPlanNameBinding extends ViewDataBinding {
  public ItemHealthManagementPlanName mPlanName;

  public ItemHealthManagementPlanNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ItemHealthManagementPlanName getPlanName() {
    return mPlanName;
  }
}
