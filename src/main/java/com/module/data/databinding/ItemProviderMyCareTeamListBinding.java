/*
 * Declares the title, subtitle and remove views of a care team row and holds its item. The item is
 * read through getItem and set only through the abstract setItem, which the implementation
 * overrides to mark the item dirty and rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeam;

/**
 * A care team of the provider: its name, its organization and a remove action.
 */
public abstract class ItemProviderMyCareTeamListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView removeButton;

    @Bindable
    protected ItemCareTeam mItem;

    public ItemProviderMyCareTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.removeButton = removeButton;
    }

    public abstract void setItem(ItemCareTeam item);

    public ItemCareTeam getItem() {
        return mItem;
    }
}
