/*
 * Declares the contract for one accompany-card row with two bindable variables, an untyped item
 * and a typed card. Each has an abstract setter for the implementing class and a getter that
 * returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.accompany_card.ItemAccompanyCard;

/**
 * Views and variables of item_manage_accompany_card.xml that its callers use.
 */
public abstract class ItemManageAccompanyCardBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value can be stored here without a cast.
     */
    @Bindable
    protected Object mItem;

    @Bindable
    protected ItemAccompanyCard mAccompanyCard;

    public ItemManageAccompanyCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }

    public abstract void setAccompanyCard(ItemAccompanyCard accompanyCard);

    public ItemAccompanyCard getAccompanyCard() {
        return mAccompanyCard;
    }
}
