/*
 * Holds the views of a simple provider visit row and the visit bound to it, as an abstract
 * ViewDataBinding for a subclass to bind. The constructor stores the views it is given under field
 * names that differ from the parameter names. It also looks up cancelView itself from the root,
 * and getVisit returns the current visit.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.visit.ItemComplexVisit;

public abstract class ItemVisitProviderSimpleBinding extends ViewDataBinding {
  public ItemComplexVisit mVisit;

  public final Barrier visibilityBarrier;

  public final FlexboxLayout flexLayout;

  public final LinearLayout containerLayout;

  public final TextView labelView;

  public final TextView patientDetailView;

  public final TextView patientNameView;

  public final TextView actionView;

  public final TextView providerButton;

  public final TextView statusView;

  public final TextView tagView;

  public final TextView titleView;

  public final TextView visitTimeView;

  public final TextView visitTypeView;

  public final View dividerBottom;

  public final View dividerMiddle;

  public final View dividerTop;

  public final View cancelView;

  /**
   * Views are matched by position, not by name: for example, tagId is stored as providerButton,
   * tagTime as titleView and view3 as visitTypeView, so callers must keep this argument order.
   */
  public ItemVisitProviderSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier visibilityBarrier, FlexboxLayout flexLayout, LinearLayout layoutVisit,
      TextView labelView, TextView patientDetailView, TextView patientNameView, TextView tagAction,
      TextView tagId, TextView tagStatus, TextView tagTitle, TextView tagTime, TextView view1,
      TextView view3, View dividerBottom, View dividerMiddle, View dividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visibilityBarrier = visibilityBarrier;
    this.flexLayout = flexLayout;
    this.containerLayout = layoutVisit;
    this.labelView = labelView;
    this.patientDetailView = patientDetailView;
    this.patientNameView = patientNameView;
    this.actionView = tagAction;
    this.providerButton = tagId;
    this.statusView = tagStatus;
    this.tagView = tagTitle;
    this.titleView = tagTime;
    this.visitTimeView = view1;
    this.visitTypeView = view3;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    // cancelView is not passed in but found by id under the root; findViewById gives null if the
    // layout has no cancel_view.
    this.cancelView = _root.findViewById(com.module.data.R.id.cancel_view);
  }

  /**
   * Returns mVisit as last assigned, which is null until something assigns it.
   */
  public ItemComplexVisit getVisit() {
    return mVisit;
  }
}
