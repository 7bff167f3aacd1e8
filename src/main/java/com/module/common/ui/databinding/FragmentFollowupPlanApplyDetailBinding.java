/*
 * Declares the binding for a follow-up plan application detail screen: three action buttons, a
 * key-value row and a list, all stored once by the constructor. It also holds a bindable plan slot
 * and a view model, which subclasses set through the abstract setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.follow_up.plan.FollowupPlanViewModel;
import com.module.customview.std.KeyValueLayout;

public abstract class FragmentFollowupPlanApplyDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.followup.plan.ItemFollowUpPlan mPlan;

  public final Button confirmButton;

  public final Button refuseButton;

  public final Button stopButton;

  public final KeyValueLayout planLayout;

  public final RecyclerView recyclerView;

  public FollowupPlanViewModel viewModel;

  /**
   * Buttons are matched by position (confirm, refuse, stop); swapping them compiles but wires the
   * wrong button.
   */
  public FragmentFollowupPlanApplyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button refuseButton, Button stopButton,
      KeyValueLayout planLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.refuseButton = refuseButton;
    this.stopButton = stopButton;
    this.planLayout = planLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FollowupPlanViewModel viewModel);

  public abstract void setPlan(com.module.data.model.followup.plan.ItemFollowUpPlan plan);
}
