/*
 * Holds the typed references for a list layout: an action button, an included empty-state binding
 * and a recycler view, each assigned once in the constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentFollowUpRecordListBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count sizes ViewDataBinding's observer slots; the views are resolved and
   * passed in by the implementing class.
   */
  public FragmentFollowUpRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LayoutEmptyBinding emptyLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }
}
