/*
 * Holds the footer's two buttons, passed in by the subclass constructor, and the
 * CreateFollowupViewModel being bound. setViewModel is left to the subclass, which stores the
 * model and schedules a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.follow_up.CreateFollowupViewModel;

public abstract class FollowUpRecordFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  public CreateFollowupViewModel mViewModel;

  public FollowUpRecordFooterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setViewModel(@Nullable CreateFollowupViewModel viewModel);
}
