/*
 * Declares the shared shape of the physical-activity progress row binding: the progress model
 * variable and the divider view, which subclasses pass in from the mapped layout.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_plan.ItemPhysicalActivityProgress;

public abstract class ItemPhysicalActivityProgressBinding extends ViewDataBinding {
    public ItemPhysicalActivityProgress mProgress;
    public final View divider;

    public ItemPhysicalActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
