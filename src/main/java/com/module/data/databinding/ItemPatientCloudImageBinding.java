/*
 * Declares the views of a cloud-image list item, together with its bindable item, its anonymity
 * and top-margin flags, and its selected and expanded state. Most views arrive through the
 * constructor, while tvShare is looked up from the root by id. The setters are abstract, so
 * pushing state into views is left to a subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.procedure.ItemCloudImage;

public abstract class ItemPatientCloudImageBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.procedure.ItemCloudImage mItem;
    @Bindable
    protected boolean mNonAnonymous;
    @Bindable
    protected boolean mShowMarginTop;
  /**
   * A public field separate from the bindable mItem. getCloudImage returns this field, and callers
   * assign it directly.
   */
  public ItemCloudImage mCloudImage;

  public boolean mSelected;

  public boolean mExpanded;

  public final Barrier barrier;

  public final View divider;

  public final FlexboxLayout flexboxLayout;

  public final AppCompatImageView ivArrow;

  public final TextView statusText;

  public final TextView tvDate;

  public final TextView tvDateLabel;

  public final TextView tvNumber;

  public final TextView tvTime;

  public final TextView tvTitle;
  /**
   * Not a constructor argument. It is null when the inflated layout has no view with that id.
   */
  public final android.widget.TextView tvShare;

  public ItemPatientCloudImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, FlexboxLayout flexboxLayout, AppCompatImageView ivArrow,
      TextView statusText, TextView tvDate, TextView tvDateLabel, TextView tvNumber, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.flexboxLayout = flexboxLayout;
    this.ivArrow = ivArrow;
    this.statusText = statusText;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvShare = _root.findViewById(com.module.data.R.id.tv_share);
  }

  public ItemCloudImage getCloudImage() {
    return mCloudImage;
  }

  /**
   * The subclass decides how a change in selection reaches the views.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setExpanded(boolean expanded);

  public com.module.data.model.procedure.ItemCloudImage getItem() {
    return mItem;
  }

  public abstract void setNonAnonymous(boolean nonAnonymous);

  public abstract void setShowMarginTop(boolean showMarginTop);
}
