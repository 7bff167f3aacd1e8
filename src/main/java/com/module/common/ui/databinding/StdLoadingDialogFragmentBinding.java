/*
 * Declares the view fields and the config setter for the loading dialog binding; the subclass
 * supplies the rebinding logic, and the view fields are set once from the views passed to the
 * constructor.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.module.common.ui.util.LoadingDialogFragment;

public abstract class StdLoadingDialogFragmentBinding extends ViewDataBinding {
  /**
   * Holds the config last given to setConfig, which executeBindings reads on each pass.
   */
  public LoadingDialogFragment.LoadingConfig mConfig;

  public final SpinKitView loadingIndicator;

  public final ConstraintLayout contentLayout;

  public StdLoadingDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingIndicator, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.contentLayout = contentLayout;
  }

  public abstract void setConfig(LoadingDialogFragment.LoadingConfig config);
}
