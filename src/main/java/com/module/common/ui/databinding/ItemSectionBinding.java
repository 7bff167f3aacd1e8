/*
 * Abstract base for the section row binding; it keeps the ItemSection model in mModel for the Impl
 * subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.model.ItemSection;

public abstract class ItemSectionBinding extends androidx.databinding.ViewDataBinding {
    public ItemSection mModel;

    public ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
