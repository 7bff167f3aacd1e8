/*
 * Keeps the EmptyOperate shown by one empty-page action button; the root view is the button
 * itself, so no child views are held, setItem is left to a subclass, and getItem returns the
 * stored item or null.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.EmptyOperate;

/**
 * One action button of an empty page (item_empty_menu.xml, a TextView root).
 */
public abstract class ItemEmptyMenuBinding extends ViewDataBinding {

    @Bindable
    protected EmptyOperate mItem;

    public ItemEmptyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(EmptyOperate item);

    public EmptyOperate getItem() {
        return mItem;
    }
}
