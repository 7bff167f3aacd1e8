/*
 * Declares the views of the provider picker screen: an OK button, a search field with an icon,
 * empty-state and loading includes, a recycler view inside a refresh layout, and a relative
 * layout. The constructor stores the views it is given and registers both includes as contained
 * bindings. Three more fields are not passed in; they are looked up by id directly under the root
 * view.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectProviderListBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;
  public final android.view.View btnSearch;
  public final android.view.View btnConfirm;
  public final android.widget.EditText etSearch;

  public FragmentSelectProviderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okButton, LayoutEmptyBinding layoutEmpty,
      EditText searchInput, ImageView imageView, LoadingLayoutBinding loadingLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton =okButton;
    this.layoutEmpty =layoutEmpty;
    setContainedBinding(this.layoutEmpty);
    this.searchInput =searchInput;
    this.imageView =imageView;
    this.loadingLayout =loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.recyclerView =recyclerView;
    this.refreshLayout =refreshLayout;
    this.relativeLayout =relativeLayout;
    // findViewById searches the root's hierarchy and returns null when no view has that id, so
    // btnSearch, btnConfirm and etSearch may be null and callers must check them before use.
    this.btnSearch = _root.findViewById(com.aldenex.medical.provider.R.id.btn_search);
    this.btnConfirm = _root.findViewById(com.aldenex.medical.provider.R.id.btn_confirm);
    this.etSearch = _root.findViewById(com.aldenex.medical.provider.R.id.et_search);
  }
}
