/*
 * Exposes the included empty-state layout binding and a slot for the positive view model. The
 * constructor stores the include once, and a subclass implements the setter that stores the model.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.health_management.positive.PositiveViewModel;

public abstract class FragmentPositivePhysicalResultBinding extends ViewDataBinding {
  public final LayoutEmptyBinding layoutEmpty;

  public PositiveViewModel mPositiveViewModel;

  public FragmentPositivePhysicalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
  }

  public abstract void setPositiveViewModel(PositiveViewModel positiveViewModel);
}
