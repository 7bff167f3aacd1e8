/*
 * Abstract binding for a template row offered for use. It exposes the title, subtitle and
 * use-button text views to callers and keeps the bound template in mItem, whose setter the
 * subclass implements.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthInterventionTemplate;

/**
 * A health intervention template to apply: its name, its remark and the use action.
 */
public abstract class ItemHealthInterventionTemplateToUseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * This binding gives btnUse no text and no listener, so any click handling has to be attached
     * by the caller.
     */
    public final TextView btnUse;

    @Bindable
    protected ItemHealthInterventionTemplate mItem;

    public ItemHealthInterventionTemplateToUseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView btnUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.btnUse = btnUse;
    }

    public abstract void setItem(ItemHealthInterventionTemplate item);

    public ItemHealthInterventionTemplate getItem() {
        return mItem;
    }
}
