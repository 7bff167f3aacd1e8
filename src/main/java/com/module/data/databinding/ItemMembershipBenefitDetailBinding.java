/*
 * Holds the state for a benefit detail item, namely whether it is selected and which
 * ItemMembershipBenefit it shows, with no view references of its own.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.membership.ItemMembershipBenefit;

/**
 * 权益详情
 */
public abstract class ItemMembershipBenefitDetailBinding extends ViewDataBinding {
    public boolean mSelected;
    public ItemMembershipBenefit mBenefit;

    public ItemMembershipBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
