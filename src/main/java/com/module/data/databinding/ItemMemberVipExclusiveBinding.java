/*
 * Base binding for a member rule row: it keeps the layout's single FrameLayout and the bound
 * ItemMemberRule, and leaves setRule to the subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.member.ItemMemberRule;

/**
 * Views and variables of the layout that ItemMemberVipExclusiveBindingImpl binds.
 */
public abstract class ItemMemberVipExclusiveBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    /**
     * Read back by getRule; null until a subclass stores a rule through setRule.
     */
    @Bindable
    protected ItemMemberRule mRule;

    public ItemMemberVipExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    public abstract void setRule(ItemMemberRule rule);

    public ItemMemberRule getRule() {
        return mRule;
    }
}
