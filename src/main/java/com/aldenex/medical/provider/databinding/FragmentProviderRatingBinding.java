/*
 * Declares the views and variables of the provider rating screen binding: a collapsing toolbar, a
 * refresh layout, a view pager and four included rating tab bindings. All of them are handed in
 * through the constructor and kept final. The view model and rating percentage setters are left
 * abstract for a subclass to implement.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.main.ProviderRatingViewModel;

public abstract class FragmentProviderRatingBinding extends ViewDataBinding {
    @Bindable
    protected com.module.entities.rate.RatingPercentage mRatingPercentage;
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The four tab fields are separate bindings of the same tab layout; only the constructor
   * argument that fills each one tells them apart.
   */
  public final LayoutRatingTabBinding allTab;

  public final LayoutRatingTabBinding badTab;

  public final LayoutRatingTabBinding goodTab;

  public final LayoutRatingTabBinding normalTab;

  public final SmartRefreshLayout refreshLayout;

  public final ViewPager2 viewPager;

  /**
   * Public and non-final, and the constructor never sets it, so it stays null until the setter
   * assigns it.
   */
  public ProviderRatingViewModel mViewModel;

  public FragmentProviderRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, LayoutRatingTabBinding allTab,
      LayoutRatingTabBinding badTab, LayoutRatingTabBinding goodTab,
      LayoutRatingTabBinding normalTab, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.allTab = allTab;
    this.badTab = badTab;
    this.goodTab = goodTab;
    this.normalTab = normalTab;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(ProviderRatingViewModel viewModel);

  public abstract void setRatingPercentage(com.module.entities.rate.RatingPercentage ratingPercentage);
}
