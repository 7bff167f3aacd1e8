/*
 * Declares the disease filter row binding, which holds only the filter item it shows; the
 * implementation supplies the views and binding logic.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.convenient.ItemConvenientFilter;

public abstract class ItemConvenientFilterDiseaseBinding extends ViewDataBinding {

    public ItemConvenientFilter filter;

    public ItemConvenientFilterDiseaseBinding(Object _bindingComponent, View _root, int
        _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
