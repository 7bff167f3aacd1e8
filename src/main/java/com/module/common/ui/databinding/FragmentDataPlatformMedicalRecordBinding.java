/*
 * Abstract data-binding base for the medical-record fragment layout. It holds the header, title,
 * subtitle and content views, and declares setters for the selection, visibility and expanded
 * flags, which a subclass must implement.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDataPlatformMedicalRecordBinding extends ViewDataBinding {
    @Bindable
    protected boolean mOnlineSelected;
    @Bindable
    protected boolean mShowOnline;
  /**
   * tabOnline and W3 hold the same object as subtitleView, and tabSingle and V3 the same object as
   * titleView. A change made through either name affects one view.
   */
  public final android.view.View tabOnline;
  public final android.view.View tabSingle;
  public final android.view.View W3;
  public final android.view.View V3;
    public final FrameLayout contentLayout;
    public final LinearLayout headerLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public boolean mExpanded;

    public abstract void setExpanded(boolean expanded);

    public FragmentDataPlatformMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, TextView titleView, TextView subtitleView, FrameLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        // the shown source tabs: the online records (subtitle) and the hospital's records (title)
        this.tabOnline = subtitleView;
        this.tabSingle = titleView;
        this.W3 = subtitleView;
        this.V3 = titleView;
  }

  public abstract void setOnlineSelected(boolean onlineSelected);

  public abstract void setShowOnline(boolean showOnline);
}
