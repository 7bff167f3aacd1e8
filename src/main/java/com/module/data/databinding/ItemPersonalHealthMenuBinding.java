/*
 * Declares the base binding for a personal-health menu item, exposing its TabLayout and ViewPager2
 * and the bound ItemPersonalHealth model.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.data.model.health_management.ItemPersonalHealth;

public abstract class ItemPersonalHealthMenuBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ItemPersonalHealth mHealth;

  public ItemPersonalHealthMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
