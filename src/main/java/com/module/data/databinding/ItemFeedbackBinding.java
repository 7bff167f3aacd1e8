/*
 * Keeps the views of a feedback entry: two relative layouts, a nested patient-feedback binding,
 * two image lists, a title and seven text views, plus the feedback item shown. The constructor
 * assigns each argument in order, and getFeedback returns the stored feedback.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.patient.feedback.ItemFeedback;

public abstract class ItemFeedbackBinding extends ViewDataBinding {
  /**
   * Passed in separately from the _root argument given to the base class, so it may be a different
   * view from the binding root.
   */
  public final RelativeLayout root;

  /**
   * A nested binding for an included section, whose inner views are reached through this object's
   * own fields.
   */
  public final ItemVisitPatientFeedbackBinding patientFeedback;

  public final AddImageRecyclerView imageList1;

  public final AddImageRecyclerView imageList2;

  public final RelativeLayout container;

  public final TextView titleText;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  /**
   * Stays null until assigned; getFeedback returns it unchanged.
   */
  public ItemFeedback mFeedback;

  public ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ItemVisitPatientFeedbackBinding patientFeedback,
      AddImageRecyclerView imageList1, AddImageRecyclerView imageList2, RelativeLayout container,
      TextView titleText, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.patientFeedback = patientFeedback;
    this.imageList1 = imageList1;
    this.imageList2 = imageList2;
    this.container = container;
    this.titleText = titleText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  public ItemFeedback getFeedback() {
    return mFeedback;
  }
}
