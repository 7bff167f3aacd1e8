/*
 * Holds the view references and bound state for one follow-up plan row.
 * ItemFollowUpPlanBindingImpl passes the inflated views into the constructor and does all the
 * rebinding; this class only exposes the views, the current plan and the abstract showSelect
 * setter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.std.KeyValueLayout;
import com.module.data.model.followup.plan.ItemFollowUpPlan;

public abstract class ItemFollowUpPlanBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexTop;
  @NonNull
  public final AppCompatImageView ivSelect;
  @NonNull
  public final KeyValueLayout kvCreateTime;
  @NonNull
  public final KeyValueLayout kvProvider;
  @NonNull
  public final KeyValueLayout kvContent;
  @NonNull
  public final RelativeLayout layoutTop;
  @NonNull
  public final TextView tvDepartment;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final View viewDivider;
  /**
   * Set by ItemFollowUpPlanBindingImpl.setPlan and read back by getPlan. Null is allowed and binds
   * empty or default values.
   */
  @Nullable
  public ItemFollowUpPlan mPlan;
  /**
   * Controls whether the selection icon may appear. In the Impl it only takes effect together with
   * a published plan status.
   */
  public boolean mShowSelect;

  /**
   * The Impl resolves these views from its bindings array and passes them in the order listed.
   * localFieldCount is the number of observable slots the subclass registers.
   */
  public ItemFollowUpPlanBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount, FlexboxLayout flexTop, AppCompatImageView ivSelect, KeyValueLayout kvCreateTime, KeyValueLayout kvProvider, KeyValueLayout kvContent, RelativeLayout layoutTop, TextView tvDepartment, TextView tvStatus, TextView tvTitle, TextView tvType, View viewDivider) {
    super(bindingComponent, root_, localFieldCount);
    this.flexTop = flexTop;
    this.ivSelect = ivSelect;
    this.kvCreateTime = kvCreateTime;
    this.kvProvider = kvProvider;
    this.kvContent = kvContent;
    this.layoutTop = layoutTop;
    this.tvDepartment = tvDepartment;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public ItemFollowUpPlan getPlan() {
    return mPlan;
  }

  public abstract void setShowSelect(boolean ShowSelect);
}
