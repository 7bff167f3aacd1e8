/*
 * Abstract base for the provider add row binding; it only holds the ItemProviderAdd reference
 * mModel, which the Impl subclass sets.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.model.ItemProviderAdd;

/**
 * 物品/服务提供者
 *
 */
public abstract class ItemProviderAddBinding extends androidx.databinding.ViewDataBinding {
    public ItemProviderAdd mModel;

    public ItemProviderAddBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
