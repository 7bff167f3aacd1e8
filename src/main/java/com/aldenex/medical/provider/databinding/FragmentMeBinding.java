/*
 * Holds typed references to the views of one fragment layout plus three bindable variables: a user
 * name, a logged-in flag and a MeViewModel. The constructor receives every view already looked up,
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * each reference. The abstract setters leave it to a concrete subclass how the variables are
 * stored and applied to the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.aldenex.medical.provider.main.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  public final TextView aboutText;

  public final TextView balanceText;

  public final CustomCircleImage avatarImage;

  public final FlexboxLayout tagsLayout;

  public final TextView consultText;

  public final TextView couponText;

  public final TextView editProfileText;

  public final TextView feedbackText;

  public final TextView hospitalText;

  public final LinearLayoutCompat infoLayout;

  public final TextView logoutText;

  public final LinearLayoutCompat menuLayout;

  public final TextView nameText;

  public final FrameLayout orderContainer;

  public final TextView phoneText;

  public final TextView pointsText;

  public final TextView prescriptionText;

  public final RecyclerView recordsRecyclerView;

  public final FrameLayout favoriteContainer;

  public final TextView settingsText;

  public final LinearLayoutCompat serviceLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Unlike the other fields, this is a nested binding object rather than a View, so its own views
   * are reached through it.
   */
  public final LayoutSelfVersionUpdateBinding versionUpdateLayout;

  /**
   * Backing values for the bindable variables; they are public and non-final, so they stay null or
   * false until set.
   */
  public String mUserName;

  public boolean mLoggedIn;

  public MeViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations: tagsLayout is third here
   * but fourth among the fields, and avatarImage is seventh here but third there. A caller must
   * follow this signature, not the field list.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, TextView balanceText, FlexboxLayout tagsLayout,
      TextView consultText, LinearLayoutCompat infoLayout, TextView couponText,
      CustomCircleImage avatarImage, TextView editProfileText, FrameLayout orderContainer,
      FrameLayout favoriteContainer, LinearLayoutCompat menuLayout,
      LayoutSelfVersionUpdateBinding versionUpdateLayout, TextView feedbackText,
      TextView hospitalText, TextView logoutText, TextView nameText, TextView phoneText,
      LinearLayoutCompat serviceLayout, RecyclerView recordsRecyclerView, TextView pointsText,
      TextView prescriptionText, TextView settingsText, TextView subtitleText,
      TextView titleText) {
    // Java requires the super call first; ViewDataBinding takes the local field count as the
    // number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.balanceText = balanceText;
    this.avatarImage = avatarImage;
    this.tagsLayout = tagsLayout;
    this.consultText = consultText;
    this.couponText = couponText;
    this.editProfileText = editProfileText;
    this.feedbackText = feedbackText;
    this.hospitalText = hospitalText;
    this.infoLayout = infoLayout;
    this.logoutText = logoutText;
    this.menuLayout = menuLayout;
    this.nameText = nameText;
    this.orderContainer = orderContainer;
    this.phoneText = phoneText;
    this.pointsText = pointsText;
    this.prescriptionText = prescriptionText;
    this.recordsRecyclerView = recordsRecyclerView;
    this.favoriteContainer = favoriteContainer;
    this.settingsText = settingsText;
    this.serviceLayout = serviceLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.versionUpdateLayout = versionUpdateLayout;
  }

  /**
   * Each setter is abstract, so a concrete subclass decides how the new value is kept and pushed
   * into the views.
   */
  public abstract void setUserName(String userName);

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract void setViewModel(MeViewModel viewModel);
}
