/*
 * Declares the views of a search input layout, together with a search config and two visibility
 * flags as bindable state. The views are a text field with clear and search icons; history,
 * suggestion and result lists inside a refresh layout; title, count and empty texts; two
 * constraint barriers; and an included empty layout. A subclass implements the three setters that
 * turn the bindable state into view changes.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.search.SearchConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchInputBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.search.SearchConfig config;

    @Bindable
    protected boolean historyVisible;

    @Bindable
    protected boolean resultVisible;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @Bindable
  public boolean mHistoryVisible;

  @Bindable
  public SearchConfig mConfig;

  @Bindable
  public boolean mResultVisible;

  /**
   * Each view parameter is stored as passed in; only emptyLayout needs extra wiring.
   */
  public FragmentSearchInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier topBarrier, Barrier bottomBarrier, LayoutEmptyBinding emptyLayout,
      EditText searchInput, ImageView clearButton, ImageView searchIcon, RecyclerView historyList,
      RecyclerView suggestList, RecyclerView resultList, SmartRefreshLayout refreshLayout,
      TextView titleText, TextView emptyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.emptyLayout = emptyLayout;
    // Registers the included empty-layout binding as a child of this one so that its rebinds are
    // driven from here.
    setContainedBinding(this.emptyLayout);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.historyList = historyList;
    this.suggestList = suggestList;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  /**
   * Both visibility flags are primitives and always have a value, while config may be null.
   */
  public abstract void setHistoryVisible(boolean historyVisible);

  public abstract void setConfig(@Nullable SearchConfig config);

  public abstract void setResultVisible(boolean resultVisible);
}
