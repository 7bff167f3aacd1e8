/*
 * Declares the view references and the view-model slot for the follow-up pager layout: three
 * FrameLayouts, a TabLayout, two segment text views and a ViewPager2. The implementation class
 * maps these views from the layout and passes them in once at construction. That subclass also
 * implements setViewModel, storing the FollowupViewModel in mViewModel and scheduling a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel;

public abstract class FragmentFollowupPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFollowUpHospitalization;

  @NonNull
  public final FrameLayout flFollowUpOutpatientEmergency;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView rightSegmentTextView;

  @NonNull
  public final TextView leftSegmentTextView;

  @NonNull
  public final ViewPager2 viewPager;

  public FollowupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can register; the implementation
   * passes 2.
   */
  public FragmentFollowupPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFollowUpHospitalization, FrameLayout flFollowUpOutpatientEmergency,
      FrameLayout flTop, TabLayout tabLayout, TextView rightSegmentTextView,
      TextView leftSegmentTextView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFollowUpHospitalization = flFollowUpHospitalization;
    this.flFollowUpOutpatientEmergency = flFollowUpOutpatientEmergency;
    this.flTop = flTop;
    this.tabLayout = tabLayout;
    this.rightSegmentTextView = rightSegmentTextView;
    this.leftSegmentTextView = leftSegmentTextView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FollowupViewModel viewModel);
}
