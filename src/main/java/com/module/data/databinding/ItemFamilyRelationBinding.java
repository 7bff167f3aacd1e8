/*
 * Carries two bindable ItemInformation variables, item and itemInformation, for the family
 * relation layout. It exposes no views, and a generated subclass implements both setters.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemInformation;

/**
 * Views and variables of item_family_relation.xml that its callers use.
 */
public abstract class ItemFamilyRelationBinding extends ViewDataBinding {
    @Bindable
    protected ItemInformation mItem;

    /**
     * Kept apart from mItem; each getter returns only what its own setter stored.
     */
    @Bindable
    protected ItemInformation mItemInformation;

    public ItemFamilyRelationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemInformation item);

    public ItemInformation getItem() {
        return mItem;
    }

    public abstract void setItemInformation(ItemInformation itemInformation);

    public ItemInformation getItemInformation() {
        return mItemInformation;
    }
}
