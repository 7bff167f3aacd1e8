/*
 * Declares the visit-pager footer binding: a bottom-button layout and a marquee-warning layout
 * kept as final child bindings, plus a VisitPagerVM variable. The setter is abstract, so a
 * subclass decides how the view model reaches the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.aldenex.medical.provider.visit.VisitPagerVM;

public abstract class LayoutVisitPagerFooterBinding extends ViewDataBinding {
  public final StdLayoutBottomButtonBinding bottomButtonBinding;

  public final StdLayoutMarqueeWarningBinding marqueeWarningBinding;

  public VisitPagerVM mViewModel;

  /**
   * Stores the two child bindings the subclass has already located; _localFieldCount goes to the
   * base class.
   */
  public LayoutVisitPagerFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdLayoutBottomButtonBinding bottomButtonBinding,
      StdLayoutMarqueeWarningBinding marqueeWarningBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBinding = bottomButtonBinding;
    this.marqueeWarningBinding = marqueeWarningBinding;
  }

  public abstract void setViewModel(VisitPagerVM viewModel);
}
