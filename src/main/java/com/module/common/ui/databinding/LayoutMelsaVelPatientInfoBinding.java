/*
 * Declares the data-binding contract for a layout showing an avatar, a name, nine label text
 * views, dividers and three ConstraintLayout barriers. It also holds fields for a bound patient
 * item, a name, statuses and three flags. A subclass resolves the views and hands them to the
 * constructor, and the abstract setters are the only way declared here to change the variables
 * through the binding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.patient.ItemPatient;

public abstract class LayoutMelsaVelPatientInfoBinding extends ViewDataBinding {
  public boolean mExpanded;

  public boolean mChecked;

  public boolean mActive;

  public String mName;

  public String mStatus;

  /**
   * The patient item bound to the layout; the setter's annotation allows null.
   */
  public ItemPatient mPatient;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomCircleImage avatarImage;

  /**
   * Barriers only position other views against the edges of the views they reference and draw
   * nothing themselves.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final Barrier topEndBarrier;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Stores the views in the order the subclass passes them; the local field count tells
   * ViewDataBinding how many observable objects it may track.
   */
  public LayoutMelsaVelPatientInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, CustomCircleImage avatarImage, Barrier topBarrier,
      View lineView, TextView nameView, LinearLayout infoContainer, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
      TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, Barrier topEndBarrier,
      TextView ninthLabel, Barrier bottomBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.topBarrier = topBarrier;
    this.lineView = lineView;
    this.nameView = nameView;
    this.infoContainer = infoContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.topEndBarrier = topEndBarrier;
    this.ninthLabel = ninthLabel;
    this.bottomBarrier = bottomBarrier;
  }

  public abstract void setPatient(@Nullable ItemPatient patient);

  public abstract void setName(@Nullable String name);

  public abstract void setExpanded(boolean expanded);

  public abstract void setChecked(boolean checked);

  public abstract void setActive(boolean active);

  public abstract void setStatus(@Nullable String status);

  /**
   * Provider status name, declared apart from the other variables; unlike the others, its setter
   * has no nullability annotation.
   */
  public String mProviderStatusName;

  public abstract void setProviderStatusName(String providerStatusName);
}
