/*
 * Holds the add button of a Chinese drug search row and two ItemChineseDrug variables, item and
 * drug, which the subclass's setters fill. getItem and getDrug return the last value set, or null
 * before any call. The button comes from the constructor's caller and is stored as given.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.shop.ItemChineseDrug;

/**
 * Views and variables of item_search_shop_chinese_drug.xml that its callers use.
 */
public abstract class ItemSearchShopChineseDrugBinding extends ViewDataBinding {
    public final TextView addButton;

    @Bindable
    protected ItemChineseDrug mItem;

    @Bindable
    protected ItemChineseDrug mDrug;

    public ItemSearchShopChineseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
    }

    public abstract void setItem(ItemChineseDrug item);

    public ItemChineseDrug getItem() {
        return mItem;
    }

    public abstract void setDrug(ItemChineseDrug drug);

    public ItemChineseDrug getDrug() {
        return mDrug;
    }
}
