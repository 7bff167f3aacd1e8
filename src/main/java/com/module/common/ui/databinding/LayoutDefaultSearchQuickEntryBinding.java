/*
 * Declares the views of a search quick-entry layout, which has a history section and a top-search
 * section, along with the two visibility flags the implementation binds. Nine views come in
 * through the constructor. Four more are looked up on the root view by id after the super call, so
 * any of those is null when the root holds no view with that id.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutDefaultSearchQuickEntryBinding extends ViewDataBinding {

  public final ConstraintLayout historyLayout;

  public final ConstraintLayout topLayout;

  public final View historySpace;

  public final ImageView clearHistoryIcon;

  public final RecyclerView historyRecycler;

  public final RecyclerView topRecycler;

  public final TextView historyEmptyText;

  public final TextView historyTitle;

  public final TextView topSearchText;
  public final android.view.View historyEmptyView;
  public final androidx.recyclerview.widget.RecyclerView historyList;
  public final android.view.View clearButton;
  public final androidx.recyclerview.widget.RecyclerView hotList;

  /**
   * Set by setHistoryVisible and read in the next binding pass, as mTopSearchVisible is for the
   * top-search section.
   */
  public boolean mHistoryVisible;

  public boolean mTopSearchVisible;

  public LayoutDefaultSearchQuickEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout historyLayout, ConstraintLayout topLayout,
      View historySpace, ImageView clearHistoryIcon, RecyclerView historyRecycler,
      RecyclerView topRecycler, TextView historyEmptyText, TextView historyTitle,
      TextView topSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = historyLayout;
    this.topLayout = topLayout;
    this.historySpace = historySpace;
    this.clearHistoryIcon = clearHistoryIcon;
    this.historyRecycler = historyRecycler;
    this.topRecycler = topRecycler;
    this.historyEmptyText = historyEmptyText;
    this.historyTitle = historyTitle;
    this.topSearchText = topSearchText;
    // These lookups search the view tree under the root passed in, not the bindings array.
    this.historyEmptyView = _root.findViewById(com.module.common.ui.R.id.history_empty_view);
    this.historyList = _root.findViewById(com.module.common.ui.R.id.history_list);
    this.clearButton = _root.findViewById(com.module.common.ui.R.id.clear_button);
    this.hotList = _root.findViewById(com.module.common.ui.R.id.hot_list);
  }

  public abstract void setHistoryVisible(boolean historyVisible);

  public abstract void setTopSearchVisible(boolean topSearchVisible);
}
