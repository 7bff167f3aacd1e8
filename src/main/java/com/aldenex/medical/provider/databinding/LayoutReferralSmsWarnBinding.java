/*
 * Base type for a referral SMS warning layout; it adds no views or variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutReferralSmsWarnBinding extends ViewDataBinding {

    public LayoutReferralSmsWarnBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
