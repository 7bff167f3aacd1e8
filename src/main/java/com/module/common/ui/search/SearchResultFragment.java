/*
 * Abstract base for an in-place, paged result list that builds its own configuration instead of
 * reading SearchConfigHolder. Its handler turns each load into requestData with the keyword, the
 * page number recorded by loadResults, and the page size. The keyword may come from the "keyword"
 * argument, applied after the base onCreate has built the configuration.
 */
package com.module.common.ui.search;

import colorbinding.BindingItem;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import api.ApiCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import colorbinding.HolderBinder;

public abstract class SearchResultFragment<T extends BindingItem> extends SearchFragment<T> {
  @Override
  public SearchHandler createHandler() {
    // A new handler on each call; load reads page and size from the configuration passed in.
    return new SearchHandler() {
      @Override
      public void load(Fragment fragment, SearchConfiguration configuration, ApiCallback callback) {
        requestData(configuration.getKeyword(), configuration.getInitialPage(), configuration.getPageSize(), callback);
      }

      @Override
      public boolean hasMoreData() {
        return SearchResultFragment.this.hasMoreData();
      }

      @Override
      public void onPageLoaded(SearchConfiguration configuration, int count) {
        // Runs after every loaded page, whatever the count.
        SearchResultFragment.this.onResultCleared();
      }
    };
  }

  /**
   * Implementations must deliver to callback; its onComplete is what hides loading and finishes
   * the page request.
   */
  public abstract void requestData(String s, int page, int pageSize, ApiCallback callback);

  public abstract HolderBinder createItemFactory();

  /**
   * keyboardVisible true keeps loading in place, multiSelect true turns on paging and load-more,
   * and visible false makes Page.refresh use its own refresh.
   */
  public SearchConfig createResultBuilder() {
    return new SearchConfig(context)
        .setKeyboardVisible(true)
        .setVisible(false)
        .setMultiSelect(true)
        .setClearable(false)
        .setShowClearIcon(false)
        .setBackgroundColor(R.color.std_white)
        .setRefreshable(true)
        .setTipLayout(R.layout.layout_common_search_result_tip)
        .setHandler(createHandler())
        .setItemFactory(createItemFactory());
  }

  public void onResultCleared() {}

  /**
   * With false every load reaches requestData; returning true makes loadResults clear the list
   * instead.
   */
  public boolean hasMoreData() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the base onCreate so configuration exists; an empty or missing argument leaves
    // the keyword unchanged.
    Bundle bundle = getArguments();
    if (bundle != null) {
      String s = bundle.getString("keyword");
      if (!TextUtils.isEmpty(s)) {
        configuration.setKeyword(s);
      }
    }
  }

  @Override
  public SearchConfiguration createConfiguration() {
    return createResultBuilder().build();
  }
}
