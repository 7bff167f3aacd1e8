/*
 * Abstract data-binding holder for one ADR report list row. It keeps final references to the row's
 * views, which a concrete subclass passes in, and holds the two bound variables: an edit flag and
 * the report item. The subclass turns these into text, visibility and tint updates.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.adr.ItemADRReportInfo;

public abstract class ItemAdrReportInfoBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final View divider;

  public final AppCompatImageView ivIcon;

  public final TextView tvReportTime;

  public final TextView tvReviewComment;

  public final TextView tvReviewTime;

  public final TextView tvSee;

  public final TextView tvStatus;

  public final TextView tvPatientName;

  public final TextView text;

  public final TextView tvSeeLink;

  /**
   * Written by setEdit in the subclass; true switches the row from showing the report time to
   * showing the review time.
   */
  public boolean mEdit;

  /**
   * Filled by the subclass's setAdrReportInfo and read back through getAdrReportInfo.
   */
  public ItemADRReportInfo mAdrReportInfo;

  /**
   * Views are stored by position, so the subclass must pass them in exactly this order.
   */
  public ItemAdrReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, AppCompatImageView ivIcon, TextView reportTime,
      TextView reviewComment, TextView reviewTime, TextView see, TextView status,
      TextView patientName, TextView text, TextView seeLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvReportTime = reportTime;
    this.tvReviewComment = reviewComment;
    this.tvReviewTime = reviewTime;
    this.tvSee = see;
    this.tvStatus = status;
    this.tvPatientName = patientName;
    this.text = text;
    this.tvSeeLink = seeLink;
  }

  public abstract void setEdit(boolean edit);

  public ItemADRReportInfo getAdrReportInfo() {
    return this.mAdrReportInfo;
  }
}
