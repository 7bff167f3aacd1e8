/*
 * Holds the pager and refresh layout of the short-video pager screen and offers static inflate
 * helpers that build the binding from R.layout.fragment_short_video_viewpager.
 */
package com.module.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShortVideoViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentShortVideoViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default binding component currently set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentShortVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; when attachToRoot
    // is true the inflated view is also added to root.
    return ViewDataBinding.<FragmentShortVideoViewpagerBinding>inflateInternal(inflater, R.layout.fragment_short_video_viewpager, root, attachToRoot, component);
  }
}
