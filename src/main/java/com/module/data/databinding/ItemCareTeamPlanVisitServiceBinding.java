/*
 * Declares the two layout variables, an enabled flag and an ItemInformation, that the implementing
 * binding reads when it refreshes its name and edit views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemInformation;

public abstract class ItemCareTeamPlanVisitServiceBinding extends ViewDataBinding {
    // variables
    public boolean enabled;
    public ItemInformation information;

    public ItemCareTeamPlanVisitServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
