/*
 * Declares the assign and accept buttons plus two bindable values, a referralFrom flag and an
 * ItemTelediagnosis, for a row layout. The abstract setters leave dirty tracking and rebinding to
 * the subclass. The getters return the stored references.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

/**
 * Views and variables of item_provider_teleradiology.xml that its callers use.
 */
public abstract class ItemProviderTeleradiologyBinding extends ViewDataBinding {
    public final TextView assignButton;
    public final TextView acceptButton;

    @Bindable
    protected boolean mReferralFrom;

    @Bindable
    protected ItemTelediagnosis mTelediagnosis;

    /**
     * Both button views come from the subclass, which takes them from slots 1 and 2 of its
     * bindings array.
     */
    public ItemProviderTeleradiologyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView assignButton, TextView acceptButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignButton = assignButton;
        this.acceptButton = acceptButton;
    }

    public abstract void setReferralFrom(boolean referralFrom);

    public boolean getReferralFrom() {
        return mReferralFrom;
    }

    public abstract void setTelediagnosis(ItemTelediagnosis telediagnosis);

    public ItemTelediagnosis getTelediagnosis() {
        return mTelediagnosis;
    }
}
