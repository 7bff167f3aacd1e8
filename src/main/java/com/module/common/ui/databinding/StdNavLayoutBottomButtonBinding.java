/*
 * Declares the button field and the view model setter for the bottom button binding; the subclass
 * observes the view model's LiveData and updates the button and the frame around it.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;

public abstract class StdNavLayoutBottomButtonBinding extends ViewDataBinding {
  public StdLayoutBottomButtonViewModel mViewModel;

  public final TextView button;

  public StdNavLayoutBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(StdLayoutBottomButtonViewModel viewModel);
}
