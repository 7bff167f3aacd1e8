/*
 * Abstract binding for the single-fragment activity layout, which declares no view fields and one
 * bindable variable, a TitleConfig; the subclass stores it through setConfig and getConfig reads
 * it back.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.TitleConfig;

/**
 * Views and variables of activity_single_fragment.xml that its callers use.
 */
public abstract class ActivitySingleFragmentBinding extends ViewDataBinding {
    @Bindable
    protected TitleConfig mConfig;

    public ActivitySingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfig(TitleConfig config);

    public TitleConfig getConfig() {
        return mConfig;
    }
}
