/*
 * Holds the follow-up list header's views, four FrameLayouts, a LinearLayout and three
 * AppCompatTextViews, each assigned once by the constructor. It also holds the FollowupViewModel
 * variable that a concrete subclass must accept through setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel;

public abstract class LayoutFollowupListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public FollowupViewModel viewModel;

  /**
   * The int is the number of local fields the subclass will observe and goes straight to
   * ViewDataBinding. The views arrive already found in the inflated layout and, being final, are
   * never reassigned.
   */
  public LayoutFollowupListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout firstFrame, FrameLayout secondFrame,
      FrameLayout thirdFrame, FrameLayout fourthFrame, LinearLayout linearLayout,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * The declared way to supply the view model; the field stays null until something assigns it.
   */
  public abstract void setViewModel(@Nullable FollowupViewModel viewModel);
}
