/*
 * Holds the accept button view and two bindable values for a row layout: a referralFrom flag and
 * an ItemTelediagnosis. The setters are abstract, so the subclass marks its own dirty bits and
 * schedules a rebind. The getters just return the stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

/**
 * Views and variables of item_provider_telecardiology.xml that its callers use.
 */
public abstract class ItemProviderTelecardiologyBinding extends ViewDataBinding {
    public final TextView btnAccept;

    @Bindable
    protected boolean mReferralFrom;

    @Bindable
    protected ItemTelediagnosis mItem;

    public ItemProviderTelecardiologyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAccept) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
    }

    public abstract void setReferralFrom(boolean referralFrom);

    public boolean getReferralFrom() {
        return mReferralFrom;
    }

    public abstract void setItem(ItemTelediagnosis item);

    public ItemTelediagnosis getItem() {
        return mItem;
    }
}
