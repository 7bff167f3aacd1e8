package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An entry of the union health file indicators page that opens one indicator page.
 */
public abstract class LayoutUnionHealthIndicatorEntryBinding extends ViewDataBinding {
    public LayoutUnionHealthIndicatorEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
