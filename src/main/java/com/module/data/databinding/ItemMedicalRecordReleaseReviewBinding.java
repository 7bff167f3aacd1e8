/*
 * Declares the base for a review row: it holds the bound release item, a review-available flag,
 * and the four views the row exposes by name, which are handed in by a subclass constructor. A
 * subclass implements setReviewAvailable and all binding work; getRelease returns the last stored
 * item, or null before one is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;

public abstract class ItemMedicalRecordReleaseReviewBinding extends ViewDataBinding {
  public ItemMedicalRecordRelease2 mRelease;

  /**
   * The implementation uses this flag to show or hide statusView, separately from the item's own
   * review flag.
   */
  public boolean mReviewAvailable;

  public final View divider;

  public final TextView reviewAvailableView;

  public final TextView reviewUnavailableView;

  public final AppCompatTextView statusView;

  public ItemMedicalRecordReleaseReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView reviewAvailableView,
      TextView reviewUnavailableView, AppCompatTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.reviewAvailableView = reviewAvailableView;
    this.reviewUnavailableView = reviewUnavailableView;
    this.statusView = statusView;
  }

  public ItemMedicalRecordRelease2 getRelease() {
    return mRelease;
  }

  /**
   * Abstract so that an implementation can mark the flag dirty and request a rebind in one place.
   */
  public abstract void setReviewAvailable(boolean reviewAvailable);
}
