/*
 * Declares the icon, title and content views of a single month summary item and holds its summary
 * variable. The summary is read through getSummary and replaced only through the abstract
 * setSummary, which the implementation overrides to observe it and rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemProviderSummary;

/**
 * One figure of the month summary: its title and value.
 */
public abstract class ItemProviderMonthSingleSummaryBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvContent;

    @Bindable
    protected ItemProviderSummary mSummary;

    public ItemProviderMonthSingleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public abstract void setSummary(ItemProviderSummary summary);

    public ItemProviderSummary getSummary() {
        return mSummary;
    }
}
