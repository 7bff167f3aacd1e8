/*
 * Abstract data-binding class that holds references to a search layout's views, plus two strings,
 * the keyword and the hint, for a subclass to fill and bind. Ten views arrive already resolved
 * through the constructor. Five more are looked up by id on the root after the superclass
 * constructor has run. Subclasses must implement setHint, and the keyword is read back through
 * getKeyword.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchChineseDrugBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchResultTip;
  public final androidx.recyclerview.widget.RecyclerView drugList;
  public final android.view.View clearButton;
  public final android.view.View searchButton;
  public final android.widget.TextView searchResultTip;
  public final android.widget.EditText keywordInput;

  /**
   * Returned by getKeyword. Nothing in this class writes it, so it stays null until a subclass or
   * another caller assigns it.
   */
  public String mKeyword;

  /**
   * Public and not final, so writing this field directly changes the stored hint without going
   * through setHint.
   */
  public String mHint;

  public FragmentSearchChineseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchContainer, LayoutEmptyBinding emptyLayout, EditText etSearchInput,
      ImageView ivClearSearch, LinearLayout layoutSearch, LinearLayout llSearchHint,
      SmartRefreshLayout refreshLayout, RecyclerView rvDrug, TextView tvSearch,
      TextView tvSearchResultTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchContainer = clSearchContainer;
    this.emptyLayout = emptyLayout;
    this.etSearchInput = etSearchInput;
    this.ivClearSearch = ivClearSearch;
    this.layoutSearch = layoutSearch;
    this.llSearchHint = llSearchHint;
    this.refreshLayout = refreshLayout;
    this.rvDrug = rvDrug;
    this.tvSearch = tvSearch;
    this.tvSearchResultTip = tvSearchResultTip;
    this.drugList = _root.findViewById(com.aldenex.medical.provider.R.id.drug_list);
    this.clearButton = _root.findViewById(com.aldenex.medical.provider.R.id.clear_button);
    this.searchButton = _root.findViewById(com.aldenex.medical.provider.R.id.search_button);
    this.searchResultTip = _root.findViewById(com.aldenex.medical.provider.R.id.search_result_tip);
    this.keywordInput = _root.findViewById(com.aldenex.medical.provider.R.id.keyword_input);
  }

  /**
   * Declared here so code that holds only this base type can change the hint. The implementation
   * decides how the value reaches the views.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getKeyword() {
    return this.mKeyword;
  }
}
