/*
 * Abstract binding for the scan activity layout: a single FrameLayout container plus a bindable
 * title configuration that subclasses store through setTitleConfig.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.base.TitleConfig mTitleConfig;

    public final FrameLayout container;

    public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

  public abstract void setTitleConfig(com.module.common.ui.base.TitleConfig titleConfig);
}
