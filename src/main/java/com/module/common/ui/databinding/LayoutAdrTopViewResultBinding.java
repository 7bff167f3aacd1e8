/*
 * Declares a binding whose single variable is an ADRViewModel, stored in mViewModel and written
 * through the abstract setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.medical_order.adr.ADRViewModel;

public abstract class LayoutAdrTopViewResultBinding extends ViewDataBinding {
  public ADRViewModel mViewModel;

  public LayoutAdrTopViewResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ADRViewModel viewModel);
}
