/*
 * Abstract binding for a care-team patient-detail layout, holding its two recycler views, the
 * patient info and ID labels, and the view model that a subclass observes once setModel is called.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel;

public abstract class FragmentMyCareTeamSignPatientDetailBinding extends ViewDataBinding {
  public final RecyclerView planRecyclerView;

  public final RecyclerView recordRecyclerView;

  public final TextView patientInfoText;

  public final TextView patientIdText;

  /**
   * View model last passed to setModel. Until then it is null, which the subclass treats as having
   * no status and no plan.
   */
  public ProviderCareTeamViewModel mModel;

  public FragmentMyCareTeamSignPatientDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView planRecyclerView, RecyclerView recordRecyclerView,
      TextView patientInfoText, TextView patientIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planRecyclerView = planRecyclerView;
    this.recordRecyclerView = recordRecyclerView;
    this.patientInfoText = patientInfoText;
    this.patientIdText = patientIdText;
  }

  public abstract void setModel(ProviderCareTeamViewModel model);
}
