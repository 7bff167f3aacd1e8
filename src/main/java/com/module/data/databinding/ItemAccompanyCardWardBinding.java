/*
 * Abstract binding for a ward row with one bindable ItemAccompanyCardWard; the setter is left to
 * the subclass, and getWard returns whatever that setter last stored in mWard, null before the
 * first call.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.accompany_card.ItemAccompanyCardWard;

/**
 * Views and variables of the layout that ItemAccompanyCardWardBindingImpl binds.
 */
public abstract class ItemAccompanyCardWardBinding extends ViewDataBinding {
    @Bindable
    protected ItemAccompanyCardWard mWard;

    public ItemAccompanyCardWardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWard(ItemAccompanyCardWard ward);

    public ItemAccompanyCardWard getWard() {
        return mWard;
    }
}
