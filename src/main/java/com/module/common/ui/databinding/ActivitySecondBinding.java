/*
 * Abstract binding that holds a layout's FrameLayout and the ActivityConfig last given to
 * setConfig. The generated subclass implements setConfig to observe and rebind that config.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.ActivityConfig;

public abstract class ActivitySecondBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public ActivityConfig mConfig;
    public ActivitySecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
    public abstract void setConfig(ActivityConfig config);
}
