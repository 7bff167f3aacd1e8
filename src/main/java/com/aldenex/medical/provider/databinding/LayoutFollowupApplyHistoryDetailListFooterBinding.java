/*
 * Fixes the footer binding's views and model: three buttons and a checkable text view, handed in
 * once by the subclass constructor. It also holds the FollowupPlanViewModel whose LiveData values
 * the subclass reads; setViewModel is the declared way to change that model.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanViewModel;

public abstract class LayoutFollowupApplyHistoryDetailListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final CheckedTextView checkedTextView;

  /**
   * Set by setViewModel and may be null; the subclass then treats every observed state as false.
   */
  public FollowupPlanViewModel viewModel;

  public LayoutFollowupApplyHistoryDetailListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      CheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.checkedTextView = checkedTextView;
  }

  public abstract void setViewModel(@Nullable FollowupPlanViewModel viewModel);
}
