/*
 * Declares a filter strip made of a FrameLayout holding a StdDateFilterTextView, with one listener
 * variable that the subclass hands to that view on each binding pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.StdDateFilterTextView;

public abstract class LayoutListTopFilterBinding extends ViewDataBinding {

    /**
     * Holds the last listener passed to setFilter, which may be null.
     */
    public StdDateFilterTextView.FilterListener mFilter;

    public LayoutListTopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout filterLayout
        , StdDateFilterTextView filterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.filterView = filterView;
    }

    public abstract void setFilter(@Nullable StdDateFilterTextView.FilterListener Filter);

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final StdDateFilterTextView filterView;

}
