/*
 * Declares two care-team variables, provider and item, and no view handles.
 * ItemCareTeamListBindingImpl supplies the setters and shows whichever team is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemProviderCareTeam;

/**
 * Views and variables of item_care_team_list.xml that its callers use.
 */
public abstract class ItemCareTeamListBinding extends ViewDataBinding {
    /**
     * Preferred over mItem when both are set; the implementation falls back to mItem only when
     * this is null.
     */
    @Bindable
    protected ItemProviderCareTeam mProvider;

    @Bindable
    protected ItemProviderCareTeam mItem;

    public ItemCareTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProvider(ItemProviderCareTeam provider);

    public ItemProviderCareTeam getProvider() {
        return mProvider;
    }

    public abstract void setItem(ItemProviderCareTeam item);

    public ItemProviderCareTeam getItem() {
        return mItem;
    }
}
