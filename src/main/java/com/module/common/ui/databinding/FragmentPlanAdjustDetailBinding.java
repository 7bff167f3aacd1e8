/*
 * Holds the views of the plan-adjustment detail screen and the view model they display. A subclass
 * fills in the views from the inflated layout and implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.patient.health_plan.ManagementPlanAdjustDetailViewModel;

public abstract class FragmentPlanAdjustDetailBinding extends ViewDataBinding {
  public final AppCompatImageView ivNext;

  public final AppCompatImageView ivPrevious;

  public final RecyclerView recyclerBefore;

  public final RecyclerView recyclerData;

  public final TextView titleText;

  public final TextView tvAdjustMethod;
  /**
   * Uses a fully qualified type but is the same RecyclerView class as the other lists. The
   * constructor takes no separate argument for it.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerAfter;

  /**
   * Stays null until setViewModel stores a model; the subclass reads it when binding.
   */
  public ManagementPlanAdjustDetailViewModel mViewModel;

  public FragmentPlanAdjustDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNext, AppCompatImageView ivPrevious, RecyclerView recyclerBefore,
      RecyclerView recyclerData, TextView titleText, TextView tvAdjustMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.recyclerBefore = recyclerBefore;
    this.recyclerData = recyclerData;
    this.titleText = titleText;
    this.tvAdjustMethod = tvAdjustMethod;
    this.recyclerAfter = recyclerData; // the same list (binding_6) under the name the page reads
  }

  public abstract void setViewModel(ManagementPlanAdjustDetailViewModel viewModel);
}
