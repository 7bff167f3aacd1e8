/*
 * Declares the views and bound variables of a selection popup with a status list and a date range.
 * The constructor only stores the view references it is given. The six variables are plain fields
 * read through getters, while their setters are abstract and must be supplied by a concrete
 * binding class. The two pairs of date strings are separate fields, so setting one pair leaves the
 * other unchanged.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAccompanyCardSelectPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout popupRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView allStatusText;

  @NonNull
  public final TextView ongoingText;

  @NonNull
  public final TextView finishedText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView expiredText;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView bottomText;

  /**
   * The string variables stay null until their setters run, and the getters return them unchanged.
   */
  public String draftStartDate;

  public String draftEndDate;

  /**
   * An int, so it reads 0 before setStatusId is first called.
   */
  public int statusId;

  /**
   * Defaults to false; it has an abstract setter but no getter in this class.
   */
  public boolean popupVisible;

  public String startDate;

  public String endDate;

  /**
   * Each view argument is stored in the same-named final field, and _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public LayoutAccompanyCardSelectPopupWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout popupRoot, ConstraintLayout contentLayout,
      RelativeLayout dateLayout, TextView titleText, TextView cancelText, TextView confirmText,
      AppCompatTextView statusText, TextView allStatusText, TextView ongoingText,
      TextView finishedText, TextView pendingText, TextView expiredText, TextView dateRangeText,
      TextView startDateText, TextView endDateText, TextView resetText, TextView applyText,
      TextView hintText, TextView closeText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupRoot = popupRoot;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.statusText = statusText;
    this.allStatusText = allStatusText;
    this.ongoingText = ongoingText;
    this.finishedText = finishedText;
    this.pendingText = pendingText;
    this.expiredText = expiredText;
    this.dateRangeText = dateRangeText;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.resetText = resetText;
    this.applyText = applyText;
    this.hintText = hintText;
    this.closeText = closeText;
    this.bottomText = bottomText;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the field and the views.
   */
  public abstract void setDraftStartDate(@Nullable String draftStartDate);

  @Nullable
  public String getDraftStartDate() {
    return draftStartDate;
  }

  public abstract void setDraftEndDate(@Nullable String draftEndDate);

  @Nullable
  public String getDraftEndDate() {
    return draftEndDate;
  }

  public abstract void setStatusId(int statusId);

  public int getStatusId() {
    return statusId;
  }

  public abstract void setPopupVisible(boolean popupVisible);

  public abstract void setStartDate(@Nullable String startDate);

  @Nullable
  public String getStartDate() {
    return startDate;
  }

  public abstract void setEndDate(@Nullable String endDate);

  @Nullable
  public String getEndDate() {
    return endDate;
  }
}
