/*
 * Abstract binding for a nav fragment whose single view reference is the NavRootConstraintLayout
 * root. It carries public fields for the fragment config and the nav view model, and the subclass
 * decides through the two abstract setters how assigning each one refreshes the view.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.nav.NavViewModel;
import com.module.common.ui.view.NavRootConstraintLayout;

public abstract class FragmentNavBinding extends ViewDataBinding {
  public FragmentConfig mFragmentConfig;

  public NavViewModel mNavViewModel;

  public final NavRootConstraintLayout navRoot;

  public FragmentNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavRootConstraintLayout navRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navRoot = navRoot;
  }

  public abstract void setFragmentConfig(FragmentConfig fragmentConfig);

  public abstract void setNavViewModel(NavViewModel navViewModel);
}
