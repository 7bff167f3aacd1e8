/*
 * Declares typed view references for the care-team edit layout and the view-model fields that a
 * concrete binding fills in. Five views arrive as constructor arguments. Five more are looked up
 * on the root by id when the constructor runs.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel;
import androidx.databinding.Bindable;

public abstract class FragmentEditCareTeamDetailBinding extends ViewDataBinding {
  /**
   * findViewById returns null when the layout lacks that id, so any of these five may be null.
   */
  public final androidx.recyclerview.widget.RecyclerView memberList;
  public final androidx.recyclerview.widget.RecyclerView planList;
  public final android.view.View editBaseInfoButton;
  public final android.view.View addMemberButton;
  public final android.view.View addPlanButton;
    /**
     * The constructor assigns neither this field nor mViewModel, so both start null.
     */
    @Bindable
    protected ProviderCareTeamViewModel viewModel;


    public ProviderCareTeamViewModel mViewModel;
    public final FrameLayout careTeamLayout;
    public final FrameLayout groupLeaderLayout;
    public final RecyclerView careTeamRv;
    public final RecyclerView groupLeaderRv;
    public final AppCompatTextView tvCareTeam;
    public FragmentEditCareTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout careTeamLayout, FrameLayout groupLeaderLayout, RecyclerView careTeamRv,
            RecyclerView groupLeaderRv, AppCompatTextView tvCareTeam) {
        // The local field count passes up unchanged; the remaining arguments are stored in
        // declared order.
        super(_bindingComponent, _root, _localFieldCount);
        this.careTeamLayout = careTeamLayout;
        this.groupLeaderLayout = groupLeaderLayout;
        this.careTeamRv = careTeamRv;
        this.groupLeaderRv = groupLeaderRv;
        this.tvCareTeam = tvCareTeam;
        this.memberList = _root.findViewById(com.aldenex.medical.provider.R.id.member_list);
        this.planList = _root.findViewById(com.aldenex.medical.provider.R.id.plan_list);
        this.editBaseInfoButton = _root.findViewById(com.aldenex.medical.provider.R.id.edit_base_info_button);
        this.addMemberButton = _root.findViewById(com.aldenex.medical.provider.R.id.add_member_button);
        this.addPlanButton = _root.findViewById(com.aldenex.medical.provider.R.id.add_plan_button);
  }
    /**
     * Abstract, so the concrete binding decides how the view model is stored and bound.
     */
    public abstract void setViewModel(ProviderCareTeamViewModel viewModel);
}
