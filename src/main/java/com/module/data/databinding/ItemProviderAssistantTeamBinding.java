/*
 * Abstract binding for an assistant team row that exposes no views directly and holds two bindable
 * variables, a ProviderAssistantTeam and an ItemProviderAssistantTeam. Each variable has an
 * abstract setter that the Impl class provides.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemProviderAssistantTeam;
import com.module.entities.provider.ProviderAssistantTeam;

/**
 * Views and variables of item_provider_assistant_team.xml that its callers use.
 */
public abstract class ItemProviderAssistantTeamBinding extends ViewDataBinding {
    @Bindable
    protected ProviderAssistantTeam mTeam;

    /**
     * Source of the team name that the Impl writes into the row's text; it is set by
     * setAssistantTeam.
     */
    @Bindable
    protected ItemProviderAssistantTeam mAssistantTeam;

    public ItemProviderAssistantTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTeam(ProviderAssistantTeam team);

    public ProviderAssistantTeam getTeam() {
        return mTeam;
    }

    public abstract void setAssistantTeam(ItemProviderAssistantTeam assistantTeam);

    public ItemProviderAssistantTeam getAssistantTeam() {
        return mAssistantTeam;
    }
}
