/*
 * Abstract data-binding holder for an ADR report record row. The constructor stores the row's
 * barrier, divider, icon, top container and eight text views, and a concrete subclass fills them
 * from the report item and the shared UI colours.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.adr.ItemADRReportInfo;

public abstract class ItemAdrReportRecordBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final View divider;

  public final AppCompatImageView ivIcon;

  public final RelativeLayout rlTop;

  public final TextView tvAdrDrug;

  public final TextView tvHandleTag;

  public final TextView tvHandleTagText;

  public final TextView tvReportTime;

  public final TextView tvReviewComment;

  public final TextView tvSee;

  public final TextView tvStatusName;

  public final TextView tvTag;

  /**
   * Set only through the subclass's setAdrReportInfo; this class has no getter for it.
   */
  public ItemADRReportInfo mAdrReportInfo;

  /**
   * Parameters are assigned by position, and several names do not match their field: ivStatus goes
   * to tvHandleTag, statusName to tvSee and reportTime to tvTag.
   */
  public ItemAdrReportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, AppCompatImageView ivIcon, RelativeLayout rlTop,
      TextView adrDrug, TextView ivStatus, TextView see, TextView textView,
      TextView reviewComment, TextView statusName, TextView see2, TextView reportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.rlTop = rlTop;
    this.tvAdrDrug = adrDrug;
    this.tvHandleTag = ivStatus;
    this.tvHandleTagText = see;
    this.tvReportTime = textView;
    this.tvReviewComment = reviewComment;
    this.tvSee = statusName;
    this.tvStatusName = see2;
    this.tvTag = reportTime;
  }
}
