/*
 * Abstract binding for a visit-detail medical-record section with two RecyclerViews and a title
 * TextView. It has two sets of variable fields: @Bindable protected ones for background color,
 * content, expanded, indented, title and visible, and public m-prefixed ones. The setters are left
 * to a subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;

public abstract class LayoutVisitDetailMedicalRecordBinding extends ViewDataBinding {
    @Bindable
    protected Integer backgroundColor;

    @Bindable
    protected java.lang.String content;

    @Bindable
    protected boolean expanded;

    @Bindable
    protected boolean indented;

    @Bindable
    protected java.lang.String title;

    @Bindable
    protected boolean visible;

  public final RecyclerView recyclerView;

  public final RecyclerView recordList;

  public final TextView titleView;

  public LayoutVisitDetailMedicalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RecyclerView recordList, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recordList = recordList;
    this.titleView = titleView;
  }

  public boolean mVisible;

  public boolean mIndented;

  public Integer mBadgeCount;

  public String mContent;

  public String mTitle;

  public boolean mExpanded;

  /**
   * Setters are declared only for visible, expanded, indented, content and title; backgroundColor
   * and mBadgeCount have no setter in this class.
   */
  public abstract void setVisible(boolean visible);

  public abstract void setExpanded(boolean tipsExpanded);

  public abstract void setIndented(boolean indented);

  public abstract void setContent(String content);

  public abstract void setTitle(String title);
}
