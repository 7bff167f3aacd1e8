/*
 * Holds the provider row's one bindable variable. The implementation's setProvider writes it, and
 * getProvider returns it unchanged, or null until something is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.referral.ItemToProvider;

/**
 * Views and variables of item_referral_to_provider.xml, a provider the referral can go to.
 */
public abstract class ItemReferralToProviderBinding extends ViewDataBinding {
    @Bindable
    protected ItemToProvider mProvider;

    public ItemReferralToProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProvider(ItemToProvider provider);

    public ItemToProvider getProvider() {
        return mProvider;
    }
}
