/*
 * Declares the expertise variable of an expertise search row. The subclass's setExpertise stores
 * it in mExpertise, and getExpertise returns the last value set, or null before any call.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemExpertise;

/**
 * Views and variables of item_search_expertise.xml that its callers use.
 */
public abstract class ItemSearchExpertiseBinding extends ViewDataBinding {
    @Bindable
    protected ItemExpertise mExpertise;

    public ItemSearchExpertiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExpertise(ItemExpertise expertise);

    public ItemExpertise getExpertise() {
        return mExpertise;
    }
}
