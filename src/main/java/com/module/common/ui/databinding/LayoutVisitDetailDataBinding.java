/*
 * Abstract binding for a visit-detail section with a title, content text, a container TextView and
 * a RecyclerView. The title, content, visible and indented values sit in m-prefixed fields, and a
 * subclass implements the setters that change them.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutVisitDetailDataBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView containerView;

  public final TextView contentView;

  public final TextView titleView;

  /**
   * The subclass casts each view from its mapped binding array before passing it here, and the
   * views are then held as final fields.
   */
  public LayoutVisitDetailDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView containerView, TextView contentView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.containerView = containerView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public boolean mVisible;

  public boolean mIndented;

  public String mContent;

  public String mTitle;

  public abstract void setVisible(boolean visible);

  public abstract void setContent(String content);

  public abstract void setIndented(boolean indented);

  public abstract void setTitle(String title);
}
