/*
 * Base binding for the patient health center screen. It holds non-null references to the layout's
 * views, and to one included layout through its own binding, along with the view model variable.
 * The constructor only stores what it is given; a generated subclass passes in the views found in
 * the inflated layout and implements setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.customview.CustomCircleImage;
import com.aldenex.medical.provider.health_center.PatientHealthCenterViewModel;

public abstract class FragmentPatientHealthCenterBinding extends ViewDataBinding {
  @NonNull
  public final CustomCircleImage avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View footerView;

  /**
   * A binding object for an included layout, not a View; its root view is reached through that
   * binding.
   */
  @NonNull
  public final StdBtnDashBinding stdBtnDash;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final TextView hintText;

  /**
   * Null until setViewModel is called; the subclass reads it when it binds values.
   */
  public PatientHealthCenterViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, where it sets how many observed sources the
   * subclass can register. The remaining arguments are assigned to the matching fields in the same
   * order.
   */
  public FragmentPatientHealthCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCircleImage avatarImage, ConstraintLayout rootLayout, View separatorView,
      FrameLayout bottomContainer, View footerView, StdBtnDashBinding stdBtnDash,
      LinearLayoutCompat infoLayout, NestedScrollView scrollView, RecyclerView recyclerView,
      RecyclerView gridRecyclerView, RecyclerView listRecyclerView, RecyclerView tagRecyclerView,
      Space spacer, TextView nameText, TextView ageText, TextView genderText, TextView phoneText,
      TextView addressText, TextView titleText, TextView subtitleText, TextView summaryText,
      TextView descText, AppCompatTextView actionText, TextView statusText,
      AppCompatTextView editText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.bottomContainer = bottomContainer;
    this.footerView = footerView;
    this.stdBtnDash = stdBtnDash;
    this.infoLayout = infoLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.gridRecyclerView = gridRecyclerView;
    this.listRecyclerView = listRecyclerView;
    this.tagRecyclerView = tagRecyclerView;
    this.spacer = spacer;
    this.nameText = nameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.descText = descText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.editText = editText;
    this.hintText = hintText;
  }

  /**
   * Subclasses store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PatientHealthCenterViewModel viewModel);
}
