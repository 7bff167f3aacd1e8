/*
 * Holds the check icon, the current task and the selected flag for a follow-up plan task row.
 * ItemFollowUpPlanTaskBindingImpl assigns them and updates the views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.plan.ItemFollowUpPlanTask;

public abstract class ItemFollowUpPlanTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;
  @Nullable
  public ItemFollowUpPlanTask mTask;
  public boolean mSelected;

  public ItemFollowUpPlanTaskBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount, ImageView ivCheck) {
    super(bindingComponent, root_, localFieldCount);
    this.ivCheck = ivCheck;
  }

  @Nullable
  public ItemFollowUpPlanTask getTask() {
    return mTask;
  }

  /**
   * Stores the argument in mSelected; the Impl uses that flag to show or hide ivCheck.
   */
  public abstract void setShowSelect(boolean Selected);
}
