/*
 * Declares the view handles and bound values for the care team screen, leaving the work of binding
 * those values to a concrete subclass. The constructor keeps five views already located by the
 * caller and looks up the three buttons itself through findViewById on the root, after the
 * superclass constructor has run. Callers supply data through setCareTeam and setMemberCount, and
 * the subclass keeps those values in mCareTeam and mMemberCount.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.care_team.ItemCareTeam;

public abstract class FragmentCreateOrEditCareTeamBinding extends ViewDataBinding {
  public final android.view.View editTeamButton;
  public final android.view.View addMemberButton;
  public final android.view.View addPlanButton;
    public final FrameLayout planContainer;
    public final FrameLayout providerContainer;
    public final RecyclerView planRecyclerView;
    public final RecyclerView providerRecyclerView;
    public final TextView primaryProviderLabel;

    public ItemCareTeam mCareTeam;
    public int mMemberCount;

    public FragmentCreateOrEditCareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout planContainer
        , FrameLayout providerContainer
        , RecyclerView planRecyclerView
        , RecyclerView providerRecyclerView
        , TextView primaryProviderLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planContainer = planContainer;
        this.providerContainer = providerContainer;
        this.planRecyclerView = planRecyclerView;
        this.providerRecyclerView = providerRecyclerView;
        this.primaryProviderLabel = primaryProviderLabel;
        // findViewById returns null when the root holds no view with this id, so each of these
        // three button fields can be null.
        this.editTeamButton = _root.findViewById(com.aldenex.medical.provider.R.id.edit_team_button);
        this.addMemberButton = _root.findViewById(com.aldenex.medical.provider.R.id.add_member_button);
        this.addPlanButton = _root.findViewById(com.aldenex.medical.provider.R.id.add_plan_button);
  }
    public abstract void setCareTeam(ItemCareTeam careTeam);
    public abstract void setMemberCount(int memberCount);
}
