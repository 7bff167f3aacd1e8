/*
 * Declares the base binding for the patient-side care-plan service row, holding the icon view
 * passed from the subclass and the service variable that the subclass sets and binds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamPlanService;

public abstract class ItemCareTeamPlanServicePatientBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public ItemCareTeamPlanService service;
    public ItemCareTeamPlanServicePatientBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

}
