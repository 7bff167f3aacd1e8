/*
 * Declares a provider row binding that holds the provider last set on it and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.ItemFollowUpProvider;

public abstract class ItemFollowUpProviderBinding extends ViewDataBinding {
    public ItemFollowUpProvider mProvider;

    public ItemFollowUpProviderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
