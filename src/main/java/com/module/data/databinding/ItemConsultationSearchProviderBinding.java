/*
 * Declares three bindable variables of the same provider type, item, providerAndTeam and data.
 * Each has an abstract setter and a getter that returns the stored field.
 * ItemConsultationSearchProviderBindingImpl implements the setters, and its only text shows the
 * name from data.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemConsultationProviderAndTeam;

/**
 * Views and variables of item_consultation_search_provider.xml that its callers use.
 */
public abstract class ItemConsultationSearchProviderBinding extends ViewDataBinding {
    /**
     * All three stay null until they are set, and setting one leaves the others as they are.
     */
    @Bindable
    protected ItemConsultationProviderAndTeam mItem;

    @Bindable
    protected ItemConsultationProviderAndTeam mProviderAndTeam;

    @Bindable
    protected ItemConsultationProviderAndTeam mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    public ItemConsultationSearchProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemConsultationProviderAndTeam item);

    public ItemConsultationProviderAndTeam getItem() {
        return mItem;
    }

    public abstract void setProviderAndTeam(ItemConsultationProviderAndTeam providerAndTeam);

    public ItemConsultationProviderAndTeam getProviderAndTeam() {
        return mProviderAndTeam;
    }

    public abstract void setData(ItemConsultationProviderAndTeam data);

    public ItemConsultationProviderAndTeam getData() {
        return mData;
    }
}
