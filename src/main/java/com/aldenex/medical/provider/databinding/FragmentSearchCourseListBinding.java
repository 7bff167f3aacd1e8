/*
 * Abstract binding holding a search list layout's views, including two included bindings for the
 * search header and the empty state, plus a keyword and a search-enabled flag. The views are
 * stored once by the constructor, and setSearchEnabled is left to a subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchCourseListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutCommonSearchInputHeaderBinding searchHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchAction;

  /**
   * Public and not final, so writing mKeyword or mSearchEnabled directly bypasses any setter and
   * schedules no rebind.
   */
  public String mKeyword;

  public boolean mSearchEnabled;

  public FragmentSearchCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout,
      LayoutCommonSearchInputHeaderBinding searchHeader, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView searchAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.searchHeader = searchHeader;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.searchAction = searchAction;
  }

  public abstract void setSearchEnabled(boolean searchEnabled);
}
