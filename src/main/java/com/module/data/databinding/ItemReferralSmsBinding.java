/*
 * Declares the referral message row's two text views and its message variable. The layout's
 * implementation fills the variable through setMessage, and getMessage returns whatever was last
 * set, or null before any call.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemReferralMessage;

/**
 * A message of a referral.
 */
public abstract class ItemReferralSmsBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView timeText;

    /**
     * The implementing setter writes this field before it marks the binding dirty, and the rebind
     * pass reads it back from here.
     */
    @Bindable
    protected ItemReferralMessage mMessage;

    public ItemReferralSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.timeText = timeText;
    }

    public abstract void setMessage(ItemReferralMessage message);

    public ItemReferralMessage getMessage() {
        return mMessage;
    }
}
