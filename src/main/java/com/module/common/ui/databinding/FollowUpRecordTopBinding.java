/*
 * Exposes the views of the follow-up record's top section as final fields set once by the
 * constructor, including a nested empty-state binding and the RecyclerView of records, together
 * with the bound CreateFollowupViewModel. The class is abstract, and setViewModel is left to the
 * concrete binding that stores the model and schedules its rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.follow_up.CreateFollowupViewModel;

public abstract class FollowUpRecordTopBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding mEmptyBinding;

  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final RecyclerView mRecordList;

  @NonNull
  public final RelativeLayout mRecordTopLayout;

  @NonNull
  public final TextView mTitleDate;

  @NonNull
  public final TextView mTitleTime;

  public CreateFollowupViewModel mViewModel;

  public FollowUpRecordTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding mEmptyBinding, FrameLayout mContainer, RecyclerView mRecordList,
      RelativeLayout mRecordTopLayout, TextView mTitleDate, TextView mTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmptyBinding = mEmptyBinding;
    this.mContainer = mContainer;
    this.mRecordList = mRecordList;
    this.mRecordTopLayout = mRecordTopLayout;
    this.mTitleDate = mTitleDate;
    this.mTitleTime = mTitleTime;
  }

  public abstract void setViewModel(@Nullable CreateFollowupViewModel viewModel);
}
