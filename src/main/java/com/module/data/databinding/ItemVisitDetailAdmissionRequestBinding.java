/*
 * Holds eight labels and a divider for one admission-request entry on a visit detail screen, as an
 * abstract data-binding base class. The constructor only stores the views it is handed, in
 * argument order.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.admission_request.ItemAdmissionRequestForm;

public abstract class ItemVisitDetailAdmissionRequestBinding extends ViewDataBinding {
  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  /**
   * Argument and field order put the divider between fifthLabel and sixthLabel.
   */
  public final View divider;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  /**
   * Public with no getter, so callers read and write the field directly; it is null until
   * assigned.
   */
  public ItemAdmissionRequestForm mAdmissionRequestForm;

  public ItemVisitDetailAdmissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, View divider, TextView sixthLabel,
      TextView seventhLabel, TextView eighthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.divider = divider;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
  }
}
