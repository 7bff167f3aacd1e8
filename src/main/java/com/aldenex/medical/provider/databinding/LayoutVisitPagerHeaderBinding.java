/*
 * Declares the visit-pager header binding, which holds an included common search layout and an
 * included warning layout as final child bindings. It also has a VisitPagerVM variable whose
 * abstract setter a subclass implements to push the model into the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.aldenex.medical.provider.visit.VisitPagerVM;

public abstract class LayoutVisitPagerHeaderBinding extends ViewDataBinding {
  public final StdLayoutCommonSearchBinding searchBinding;

  public final StdLayoutWarningBinding warningBinding;

  public VisitPagerVM mViewModel;

  /**
   * Keeps the two child bindings that the subclass has already located.
   */
  public LayoutVisitPagerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdLayoutCommonSearchBinding searchBinding,
      StdLayoutWarningBinding warningBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBinding = searchBinding;
    this.warningBinding = warningBinding;
  }

  public abstract void setViewModel(VisitPagerVM viewModel);
}
