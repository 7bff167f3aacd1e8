/*
 * Declares the base binding for the provider-side care-plan service row, which holds only the
 * service variable and passes the local field count to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamPlanService;

public abstract class ItemCareTeamPlanServiceProviderBinding extends ViewDataBinding {
    public ItemCareTeamPlanService service;
    public ItemCareTeamPlanServiceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
