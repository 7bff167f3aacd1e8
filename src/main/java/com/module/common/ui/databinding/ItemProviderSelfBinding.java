/*
 * Abstract base for the provider self row binding, holding the ItemProviderSelf model in mModel
 * for the Impl subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.model.ItemProviderSelf;

/**
 * 物品/服务提供者
 *
 */
public abstract class ItemProviderSelfBinding extends androidx.databinding.ViewDataBinding {
    public ItemProviderSelf mModel;

    public ItemProviderSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
