/*
 * Exposes the divider view and the data variable of a provider rating row. setData is abstract and
 * is implemented by ItemConsultationProviderRateBindingImpl; getData returns the last stored
 * value.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemConsultationProviderAndTeam;

/**
 * Views and variables of item_consultation_provider_rate.xml that its callers use.
 */
public abstract class ItemConsultationProviderRateBinding extends ViewDataBinding {
    public final View divider;

    @Bindable
    protected ItemConsultationProviderAndTeam mData;

    /**
     * The subclass finds divider by id and passes it in.
     */
    public ItemConsultationProviderRateBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setData(ItemConsultationProviderAndTeam data);

    public ItemConsultationProviderAndTeam getData() {
        return mData;
    }
}
