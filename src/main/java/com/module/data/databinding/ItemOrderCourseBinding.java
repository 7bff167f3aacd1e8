/*
 * Abstract base for a course order row binding; it holds the row's layouts and text views for an
 * Impl subclass to fill.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.model.patient.course.CourseItem;

public abstract class ItemOrderCourseBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.patient.course.CourseItem mItem;
  public CourseItem mCourse;

  public final RelativeLayout rootLayout;

  public final TextView countView;

  public final DeleteLineTextView priceView;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView dateView;

  public final TextView remarkView;

  public final TextView statusView;

  public final TextView titleView;

  public final TextView totalView;
  /**
   * statusLabel is not passed in but looked up on the root by id, so it is null when the root
   * contains no view with the status_label id.
   */
  public final android.widget.TextView statusLabel;

  /**
   * The view arguments are stored exactly as given; the constructor performs no checks on them.
   */
  public ItemOrderCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView countView, DeleteLineTextView priceView,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView dateView, TextView remarkView,
      TextView statusView, TextView titleView, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.countView = countView;
    this.priceView = priceView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dateView = dateView;
    this.remarkView = remarkView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.totalView = totalView;
    this.statusLabel = _root.findViewById(com.module.data.R.id.status_label);
  }

  public com.module.data.model.patient.course.CourseItem getItem() {
    return mItem;
  }
}
