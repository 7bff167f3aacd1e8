/*
 * Declares the shared shape of the patient list binding: public handles to the list, the refresh
 * container and two included layouts, plus two bindable strings whose setters the concrete
 * subclass implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutSearchBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommonPatientListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  /**
   * The subclass setters write these fields and mark them dirty; assigning a field directly sets
   * no dirty bit and requests no rebind.
   */
  @Bindable
  public String searchText;

  @Bindable
  public String emptyText;

  public FragmentCommonPatientListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LayoutSearchBinding layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    // Both included layouts are registered as contained bindings so lifecycle and rebind work can
    // reach them.
    setContainedBinding(this.layoutEmpty);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.layoutSearch = layoutSearch;
    setContainedBinding(this.layoutSearch);
  }

  public abstract void setSearchText(@Nullable String searchText);

  public abstract void setEmptyText(@Nullable String emptyText);
}
