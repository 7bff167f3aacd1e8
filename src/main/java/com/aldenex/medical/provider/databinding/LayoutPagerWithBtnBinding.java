/*
 * Declares the view handles and bindable values for a layout that pairs a tab strip and a pager
 * with an included search bar and a button. The four bindable fields hold the last values given to
 * the abstract setters. A subclass implements those setters to record each change and schedule a
 * rebind that pushes the values into the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.databinding.LayoutSearchBinding;

public abstract class LayoutPagerWithBtnBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public boolean searchVisible;

  @Bindable
  public boolean buttonShown;

  @Bindable
  public String searchText;

  @Bindable
  public String buttonText;

  public LayoutPagerWithBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LayoutSearchBinding searchLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.searchLayout = searchLayout;
    // Registers the included search binding as contained by this one, so rebind requests on it are
    // forwarded to this binding.
    setContainedBinding(this.searchLayout);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSearchVisible(boolean searchVisible);

  public abstract void setButtonShown(boolean buttonShown);

  public abstract void setSearchText(@Nullable String searchText);

  public abstract void setButtonText(@Nullable String buttonText);
}
