/*
 * Abstract binding base for a care-team plan service row, holding the service variable and the
 * icon, introduce and name views passed to its constructor;
 * ItemHealthTeamPlanServicePatientBindingImpl fills these views from the service.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamPlanService;

public abstract class ItemHealthTeamPlanServicePatientBinding extends ViewDataBinding {

  // variables
  public ItemCareTeamPlanService service;

  // views
    public final AppCompatImageView iconView;
    public final TextView introduceView;
    public final TextView nameView;

  public ItemHealthTeamPlanServicePatientBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, TextView introduceView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.introduceView = introduceView;
    this.nameView = nameView;
  }

}
