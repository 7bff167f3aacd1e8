/*
 * Declares the abstract binding for the procedure search screen. It holds the list, the refresh
 * layout, the empty-state child binding and the search views, along with bindable keyword, search
 * text and title values that a subclass sets.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class FragmentSearchProcedureBinding extends ViewDataBinding {
    @Bindable
    protected String mKeyword;
  public final android.widget.ImageView ivClear;
  public final android.widget.EditText etSearch;
    @Bindable
    protected java.lang.String mSearchText;

    @Bindable
    protected java.lang.String mTitle;


    public final LayoutEmptyBinding emptyLayout;
    public final EditText searchEdit;
    public final ImageView searchIcon;
    public final RecyclerView procedureList;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout contentLayout;
    public String category;
    public String keyword;

    public FragmentSearchProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout, EditText searchEdit, ImageView searchIcon, RecyclerView procedureList, SmartRefreshLayout refreshLayout, RelativeLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.procedureList = procedureList;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        // ivClear and etSearch are looked up on the root by id instead of being passed in, and
        // findViewById returns null when the layout has no view with that id.
        this.ivClear = _root.findViewById(com.aldenex.medical.provider.R.id.iv_clear);
        this.etSearch = _root.findViewById(com.aldenex.medical.provider.R.id.et_search);
  }

  public abstract void setTitle(java.lang.String title);

  /**
   * Returns the bindable mKeyword, not the public keyword field; the two fields are separate.
   */
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setKeyword(String keyword);
}
