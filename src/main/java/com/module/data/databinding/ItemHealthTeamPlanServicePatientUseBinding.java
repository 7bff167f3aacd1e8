/*
 * Abstract binding base for a care-team plan service row with a use button. It holds the service
 * and selected variables, a bindable available flag, and the button, icon, title and description
 * views passed to its constructor; it declares no setters, getters or binding logic.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamPlanService;
import androidx.databinding.Bindable;

public abstract class ItemHealthTeamPlanServicePatientUseBinding extends ViewDataBinding {
    @Bindable
    protected boolean mAvailable;


  // variables
  public ItemCareTeamPlanService service;
  public boolean selected;

  // views
    public final Button useButton;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

  public ItemHealthTeamPlanServicePatientUseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button useButton, AppCompatImageView iconView, TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useButton = useButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

}
