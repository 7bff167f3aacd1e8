/*
 * Declares the binding for the add-or-update health-intervention-plan layout. It holds an action
 * button and three included form-item bindings, supplied by a concrete subclass's constructor,
 * plus a bindable view model that subclasses set through setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.aldenex.medical.provider.health_center.HealthInterventionViewModel;

public abstract class FragmentAddOrUpdateHealthInterventionPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final StdLayoutCommonFormItemBinding firstItem;

  @NonNull
  public final StdLayoutCommonFormItemBinding secondItem;

  @NonNull
  public final StdLayoutCommonFormItemBinding thirdItem;

  @Bindable
  public HealthInterventionViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots the concrete binding may
   * register.
   */
  public FragmentAddOrUpdateHealthInterventionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, StdLayoutCommonFormItemBinding firstItem,
      StdLayoutCommonFormItemBinding secondItem, StdLayoutCommonFormItemBinding thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  public abstract void setViewModel(HealthInterventionViewModel viewModel);
}
