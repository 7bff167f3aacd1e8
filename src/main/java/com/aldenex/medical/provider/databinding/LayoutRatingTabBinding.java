/*
 * Declares the views and variables of a rating tab layout. A subclass passes in a container plus
 * title and count text views, two more text views are looked up by id under the root, and the
 * title and count strings are bound through the abstract setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutRatingTabBinding extends ViewDataBinding {
  public final android.widget.TextView tabTitle;
  public final android.widget.TextView tabCount;
    public final LinearLayout containerLayout;
    public final TextView countView;
    public final TextView titleView;
    /**
     * These hold the last values given to setTitle and setCount; LayoutRatingTabBindingImpl reads
     * them on each binding pass.
     */
    public String mTitle;
    public String mCount;

    public LayoutRatingTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , TextView countView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.countView = countView;
        this.titleView = titleView;
        this.tabTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tab_title);
        this.tabCount = _root.findViewById(com.aldenex.medical.provider.R.id.tab_count);
  }
    public abstract void setTitle(String Title);

    public abstract void setCount(String Count);
}
