/*
 * Declares the shop drug row's binding with two bindable variables of the same ItemShopDrug type,
 * drug and item; each getter reads its protected field, and ItemShopDrugBindingImpl implements the
 * abstract setters.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.shop.ItemShopDrug;

/**
 * Views and variables of item_shop_drug.xml that its callers use.
 */
public abstract class ItemShopDrugBinding extends ViewDataBinding {
    @Bindable
    protected ItemShopDrug mDrug;

    @Bindable
    protected ItemShopDrug mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed object slots;
     * the shown subclass passes 0.
     */
    public ItemShopDrugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDrug(ItemShopDrug drug);

    public ItemShopDrug getDrug() {
        return mDrug;
    }

    public abstract void setItem(ItemShopDrug item);

    public ItemShopDrug getItem() {
        return mItem;
    }
}
