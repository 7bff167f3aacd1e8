/*
 * Declares the binding for the cooking-methods layout: a scroll view plus two strings, mainText
 * and subText. An implementing subclass supplies their setters, which store the value and request
 * a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthPlanCookingMethodsBinding extends ViewDataBinding {

  public String mainText;

  public String subText;

  @NonNull public final NestedScrollView scrollView;

  public FragmentHealthPlanCookingMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setSubText(String subText);

  public abstract void setMainText(String mainText);
}
