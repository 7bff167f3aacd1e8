/*
 * Abstract binding that exposes a ViewPager2 and a SmartRefreshLayout as final fields, each set
 * once in the constructor; it declares no variables or setters.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShortVideoViewpagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final SmartRefreshLayout refreshLayout;
    public ActivityShortVideoViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 pager
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.refreshLayout = refreshLayout;
    }
}
