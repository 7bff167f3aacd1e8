/*
 * Declares the handles for the add-provider row's remove button, edit field and detail indicator,
 * plus the provider variable. ItemCareTeamAddProviderBindingImpl implements setProvider and binds
 * the provider's member details.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamProvider;

/**
 * Views and variables of item_care_team_add_provider.xml that its callers use.
 */
public abstract class ItemCareTeamAddProviderBinding extends ViewDataBinding {
    public final TextView removeButton;
    public final EditText editArrow;
    public final TextView detailIndicator;

    /**
     * The last value given to setProvider, null until then; getProvider returns it as stored.
     */
    @Bindable
    protected ItemCareTeamProvider mProvider;

    public ItemCareTeamAddProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView removeButton, EditText editArrow, TextView detailIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.editArrow = editArrow;
        this.detailIndicator = detailIndicator;
    }

    public abstract void setProvider(ItemCareTeamProvider provider);

    public ItemCareTeamProvider getProvider() {
        return mProvider;
    }
}
