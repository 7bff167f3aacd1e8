/*
 * Declares the department filter row binding: the indicator view handed in by the subclass
 * constructor and the filter item that the implementation reads when it rebinds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.convenient.ItemConvenientFilter;

public abstract class ItemConvenientFilterDepartmentBinding extends ViewDataBinding {

    public final View indicatorView;

    public ItemConvenientFilter filter;

    public ItemConvenientFilterDepartmentBinding(Object _bindingComponent, View _root, int
        _localFieldCount, View indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.indicatorView = indicatorView;
    }
}
