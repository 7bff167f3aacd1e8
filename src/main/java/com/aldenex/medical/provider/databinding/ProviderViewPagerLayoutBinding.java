/*
 * Base binding for a tabbed pager screen. It stores three included sub-bindings (search bar,
 * warning and marquee warning), the tab layout and the ViewPager2, all passed in by the
 * implementation's constructor. It also holds the tip, marquee and warning strings.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.module.common.ui.databinding.StdLayoutWarningBinding;

public abstract class ProviderViewPagerLayoutBinding extends ViewDataBinding {
    @Bindable
    protected String mTip;

    public String mMarqueeText;
    public String mWarningText;

  public ProviderViewPagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdLayoutCommonSearchBinding commonSearch,
      StdLayoutWarningBinding warningLayout, StdLayoutMarqueeWarningBinding marqueeWarning,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSearch = commonSearch;
    this.warningLayout = warningLayout;
    this.marqueeWarning = marqueeWarning;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public final StdLayoutCommonSearchBinding commonSearch;

  public final StdLayoutWarningBinding warningLayout;

  public final StdLayoutMarqueeWarningBinding marqueeWarning;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Whether setting the tip triggers a rebind is left to the implementation.
   */
  public abstract void setTip(String tip);
}
