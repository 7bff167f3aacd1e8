/*
 * Declares the binding for a statistics list header that holds a ServicePackageViewModel, set
 * through an abstract setter that a subclass implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutServicePackageStatisticsListHeaderBinding extends ViewDataBinding {
    public com.aldenex.medical.provider.special_service.ServicePackageViewModel mViewModel;
    public LayoutServicePackageStatisticsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.aldenex.medical.provider.special_service.ServicePackageViewModel ViewModel);
}
