/*
 * Runs a search screen that either loads results in place or hands the keyword to another screen,
 * depending on configuration.getKeyboardVisible(). onCreate takes a SearchConfiguration (by
 * default from SearchConfigHolder), a SearchHandler and a Page, and onCreateView/onViewCreated
 * build the slots and input. A search (editor action, tag tap or search(s)) goes through doSearch
 * into loadResults. In-place loads call handler.load with a callback from createCallback, whose
 * onComplete hides loading and finishes the Page request. The history and hot keyword lists are
 * stored in SharedPreferences under the getHint() and getPlaceholder() keys, and history is saved
 * on pause.
 */
package com.module.common.ui.search;

import colorbinding.BindingItem;
import colorbinding.SimpleTextWatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;
import api.ApiResponse;


import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentCommonSearchBinding;
import com.module.common.ui.databinding.ItemSearchTagBinding;
import com.module.common.ui.databinding.LayoutDefaultSearchQuickEntryBinding;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.fragment.Page;
import com.module.entities.base.BasePager;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.SharedPreferencesUtil;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;
import com.module.common.RecyclerHolder;

public class SearchFragment<T extends BindingItem> extends ContentFragment {
  /**
   * Registered through registerResultLauncher in onCreate; it forwards every returned result to
   * onActivityResult.
   */
  public final ActivityResultCallback<ActivityResult> resultCallback =
      this::onActivityResult;
  /**
   * Keyword chips for the default quick-entry layout; history is read and written under getHint(),
   * hot keywords are only read, under getPlaceholder().
   */
  public final RecyclerSearchEntryAdapter historyAdapter = new RecyclerSearchEntryAdapter();
  public final RecyclerSearchEntryAdapter hotAdapter = new RecyclerSearchEntryAdapter();
  public final RecyclerAdapter<T> resultAdapter = new RecyclerAdapter<T>();
  /**
   * Null until onCreate, so nothing that touches page may run earlier.
   */
  public Page<T> page;
  /**
   * Assigned by initEmptyView, which initViews runs through initViewSlots before page.attachViews
   * reads it.
   */
  public ViewDataBinding emptyBinding;
  public SearchConfiguration configuration;
  public SearchHandler handler;
  public FragmentCommonSearchBinding binding;
  public EditText keywordEdit;
  public ActivityResultLauncher<Intent> launcher;
  /**
   * Set only when the default quick-entry layout is inflated (getItemSpacing() <= 0), so several
   * callers check it for null.
   */
  public LayoutDefaultSearchQuickEntryBinding quickEntryBinding;

  /**
   * Shared end of every in-place load: both callbacks' onComplete and the hasMoreData branch of
   * loadResults (with a null request) come here, so the loading indicator is always hidden and the
   * handler gets the current item count.
   */
  private void handlePageData(Page.PageRequest request) {
    hideLoading();
    page.finishLoad(request);
    handler.onPageLoaded(configuration, resultAdapter.getItemCount());
  }

  public int getItemType() {
    return configuration.getItemType();
  }

  /**
   * Slots are inflated before the list is wired so emptyBinding exists for attachViews, and the
   * initializer runs last so it sees every slot binding.
   */
  private void initViews() {
    configuration.setLoadingConfig(this::onLoadingChanged);
    initViewSlots();
    RecyclerView view = binding.recyclerView;
    // With no layout manager configured, results fall back to a vertical LinearLayoutManager.
    view.setLayoutManager(configuration.getLayoutManager() == null ? new LinearLayoutManager(context) : configuration.getLayoutManager());
    view.setAdapter(resultAdapter);
    RecyclerView.ItemDecoration decoration = configuration.getItemDecoration();
    if (decoration != null) {
      view.addItemDecoration(decoration);
    }
    page.attachViews(binding.refreshLayout, view, emptyBinding.getRoot());
    if (configuration.getInitializer() != null) {
      configuration.getInitializer().bind(hostFragment, binding, configuration);
    }
  }

  private void onBindItem(RecyclerHolder holder) {
    handler.bindItem(hostFragment, configuration, holder);
  }

  private void onClearClick(View v) {
    onClear();
  }

  private void onSearchClick(View v) {
    handler.onSearch(hostFragment, configuration);
  }

  /**
   * Runs from onViewCreated, after onCreateView has set binding.
   */
  private void setupSearchInput() {
    binding.setSearchConfiguration(configuration);
    page.reset();
    keywordEdit = binding.searchInput;
    // Keeps the cursor at the end of the text after every change, including text set from code.
    keywordEdit.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
          keywordEdit.setSelection(s.length());
        }
      }
    });
    // Filters are replaced only when the configured array has entries.
    if (!CollectionUtils.isEmptyArray(configuration.getInputFilters())) {
      keywordEdit.setFilters(configuration.getInputFilters());
    }
    // Any editor action starts a search and is consumed.
    keywordEdit.setOnEditorActionListener(this::onEditorAction);
    // The back icon clears the search instead of leaving the screen.
    binding.backIcon.setOnClickListener(this::onClearClick);
    binding.titleText.setOnClickListener(this::onSearchClick);
    // Load-more stays off until loadResults enables it for a multi-select in-place search.
    binding.refreshLayout.setEnableLoadMore(false);
  }

  /**
   * Reads the configuration already placed in SearchConfigHolder; getAutoFocus() decides both
   * whether the title bar shows and which background colour is used.
   */
  public static void startSearch(Context context, ActivityResultLauncher launcher) {
    SearchConfiguration configuration = SearchConfigHolder.getInstance().getConfig();
    new SecondActivity.Builder()
        .setFragment(SearchFragment.class)
        .setTitleConfig(new TitleConfig.Builder()
            .setShowTitleBar(configuration.getAutoFocus())
            .setTitle(configuration.getTitle())
            .build())
        .setBackgroundColor(configuration.getAutoFocus() ? R.color.common_content_fragment_bg : R.color.std_transparent)
        .start(context, launcher);
  }

  /**
   * The first callback applies when getResponseType() is not 1 and multi-select is on, and it
   * expects a BasePager; otherwise data is a plain List. For example responseType 2 with
   * multiSelect true reads the pager, and responseType 1 with multiSelect true pages a plain list.
   */
  public ApiCallback createCallback(int pageNumber, Page.PageRequest request) {
    return configuration.getResponseType() != 1 && configuration.getMultiSelect()
           ? (new ApiCallback(context) {
      @Override
      public void onSuccess(ApiResponse response) {
        if (response.getData() == null) {
          // Null data is treated as the last page, so no further page is offered.
          page.onDataLoaded(null, pageNumber, () -> false);
        } else {
          final List<T> entityList = ((BasePager<T>) response.getData()).getEntityList();
          // A page counts as full only when its size equals getPageSize(); with pageSize 20, 20
          // entities allow another page and 13 do not.
          page.onDataLoaded(entityList, pageNumber, () -> isFullPage(entityList));
        }
      }

      @Override
      public void onComplete() {
        // Runs after success and failure: hides loading and hands the request back to page so it
        // can finish its state.
        handlePageData(request);
      }
    })
           : (new ApiCallback(context) {
      @Override
      public void onSuccess(ApiResponse response) {
        List<T> list = (List<T>) response.getData();
        if (configuration.getMultiSelect()) {
          page.onDataLoaded(list, pageNumber, () -> isFullPage(list));
        } else {
          // Without multi-select the list replaces the items at once instead of going through
          // paging.
          page.setItems(list, true);
        }
      }

      @Override
      public void onComplete() {
        handlePageData(request);
      }
    });
  }

  /**
   * Default handler keeps every SearchHandler default; subclasses override this to supply
   * behaviour.
   */
  public SearchHandler createHandler() {
    return new SearchHandler() {};
  }

  /**
   * Final, so the pairing of each frame with its slot method stays fixed even when subclasses
   * override the individual init methods.
   */
  public final void initViewSlots() {
    initTopTipView(binding.sortFrame);
    initCustomView(binding.leftFrame);
    initQuickEntryView(binding.statusFrame);
    initHeaderView(binding.clearFrame);
    initFooterView(binding.filterFrame);
    initEmptyView(binding.rightFrame);
  }

  /**
   * Returns only when both keys are empty; each list is read back from preferences as a Gson-typed
   * List<String>.
   */
  public final void loadHistory() {
    if (TextUtils.isEmpty(configuration.getHint()) && TextUtils.isEmpty(configuration.getPlaceholder())) return;
    List<String> history = (List<String>) SharedPreferencesUtil.getInstance()
        .getGenericObject(configuration.getHint(), new TypeToken<List<String>>() {}.getType());
    historyAdapter.addKeywords(history);
    List<String> list = (List<String>) SharedPreferencesUtil.getInstance()
        .getGenericObject(configuration.getPlaceholder(), new TypeToken<List<String>>() {}.getType());
    hotAdapter.addKeywords(list);
  }

  public final void onHistoryTagSelected(String s, View v) {
    search(s);
  }

  /**
   * The keyword is read from the item binding when the holder is bound, so a tap searches the
   * chip's own text.
   */
  public final void bindHistoryTag(RecyclerHolder holder) {
    final String s = ((ItemSearchTagBinding) holder.getBinding()).getKeyword();
    holder.itemView.setOnClickListener(v -> onHistoryTagSelected(s, v));
  }

  /**
   * Clears the in-memory list, shows the empty hint, and removes the stored key so the next
   * loadHistory finds nothing.
   */
  public final void onClearHistory(View v) {
    historyAdapter.clear();
    quickEntryBinding.historyEmptyText.setVisibility(historyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    SharedPreferencesUtil.getInstance().remove(configuration.getHint());
  }

  public final void onHotTagSelected(String s, View v) {
    search(s);
  }

  public final void bindHotTag(RecyclerHolder holder) {
    final String s = ((ItemSearchTagBinding) holder.getBinding()).getKeyword();
    holder.itemView.setOnClickListener(v -> onHotTagSelected(s, v));
  }

  /**
   * Handed to the configuration in initViews so configuration code can drive the loading
   * indicator.
   */
  public final void onLoadingChanged(boolean isLoading) {
    if (isLoading) showLoading();
    else hideLoading();
  }

  /**
   * 接收启动的页面返回的结果
   */
  public final void onActivityResult(ActivityResult result) {
    // Only RESULT_OK is forwarded; cancelled screens are ignored.
    if (result.getResultCode() == Activity.RESULT_OK) {
      handler.onResult(hostFragment, configuration, result.getData());
    }
  }

  /**
   * actionId and event are ignored, so every editor action, Enter included, searches.
   */
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    doSearch();
    return true;
  }

  public final void prepareInput() {
    keywordEdit.requestFocus();
  }

  public final void hideKeyboard() {
    KeyboardUtils.hideKeyboard(keywordEdit);
  }

  public final void search(String s) {
    configuration.setKeyword(s);
    doSearch();
  }

  /**
   * Any running load is finished first. In-place mode disables pull-to-refresh and reloads through
   * page; otherwise loadResults(0, null) runs directly and, with keyboardVisible false, launches
   * the handler's screen.
   */
  public void doSearch() {
    cancelPageLoad();
    if (configuration.getKeyboardVisible()) {
      page.refreshLayout.setEnableRefresh(false);
      page.reloadData();
    } else {
      loadResults(0, null);
    }
  }

  public final void cancelPageLoad() {
    page.finishLoad();
  }

  /**
   * The keyword is always emptied and the handler always notified, but results, the empty view and
   * load-more are reset only in in-place mode.
   */
  public final void onClear() {
    configuration.setKeyword("");
    hideKeyboardDelayed();
    if (configuration.getKeyboardVisible()) {
      cancelPageLoad();
      resultAdapter.setItemsAndRefresh(null);
      emptyBinding.getRoot().setVisibility(View.GONE);
      binding.refreshLayout.setEnableLoadMore(false);
    }
    handler.onClear(configuration);
  }

  /**
   * Called from onPause; without a history key nothing is stored.
   */
  public final void saveHistory() {
    if (TextUtils.isEmpty(configuration.getHint())) return;
    SharedPreferencesUtil.getInstance().putObject(configuration.getHint(), historyAdapter.getKeywords());
  }

  /**
   * An empty keyword returns before anything, history included. In-place mode records the page
   * number in setInitialPage so handler.load can read it; when hasMoreData() is true the list is
   * cleared, the load is finished and the method returns without touching history. Loading is
   * shown only for the first page, so later pages keep the list visible.
   */
  public final void loadResults(int pageNumber, Page.PageRequest request) {
    String keyword = configuration.getKeyword();
    if (TextUtils.isEmpty(keyword)) return;
    hideSoftInput();
    if (configuration.getKeyboardVisible()) {
      binding.refreshLayout.setEnableLoadMore(configuration.getMultiSelect());
      configuration.setInitialPage(pageNumber);
      if (handler.hasMoreData()) {
        resultAdapter.setItemsAndRefresh(null);
        handlePageData(null);
        return;
      } else {
        if (Page.isFirstPage(pageNumber)) {
          showLoading();
        }
        handler.load(hostFragment, configuration, createCallback(pageNumber, request));
      }
    } else {
      // Out-of-place mode hands off through the launcher; the outcome arrives in onActivityResult.
      handler.launch(hostFragment, configuration, launcher);
    }
    // History grows only when a history key is configured.
    if (!TextUtils.isEmpty(configuration.getHint())) {
      historyAdapter.addKeyword(keyword);
      if (configuration.getShowTopTip() && quickEntryBinding != null) {
        quickEntryBinding.historyEmptyText.setVisibility(historyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
      }
    }
  }

  /**
   * Only visible configurations hide the keyboard, and the hide is posted 100 ms later on the edit
   * text.
   */
  public final void hideKeyboardDelayed() {
    if (configuration.getVisible()) {
      keywordEdit.postDelayed(this::hideKeyboard, 100L);
    }
  }

  @Override
  public boolean onBackPressed() {
    return handler.onBackPressed(this.hostFragment.requireActivity());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    configuration = createConfiguration();
    handler = configuration.getSearchListener();
    if (handler == null) {
      handler = createHandler();
      configuration.setSearchListener(handler);
    }
    EventBus.getDefault().register(this);
    launcher = registerResultLauncher(resultCallback);
    resultAdapter.setVariableId(getItemType());
    // A configured item binder takes precedence over the handler's bindItem.
    if (configuration.getItemBinder() != null) {
      resultAdapter.setHolderListener(configuration.getItemBinder());
    } else {
      resultAdapter.setHolderListener(this::onBindItem);
    }
    // refresh uses Page's own behaviour only for in-place, non-visible configurations and
    // otherwise defers to handler.refresh; loadPage lets Page do its bookkeeping before
    // loadResults fetches the page.
    page = new Page<T>(hostFragment, this, this, resultAdapter) {
      @Override
      public void refresh() {
        if (configuration.getKeyboardVisible() && !configuration.getVisible()) {
          super.refresh();
        } else {
          handler.refresh(hostFragment, configuration);
        }
      }

      @Override
      public void loadPage(int page, Page.PageRequest request) {
        super.loadPage(page, request);
        loadResults(page, request);
      }

      public boolean isMultiSelect() {
        return configuration.getMultiSelect();
      }

      @Override
      public boolean isRefreshEnabled() {
        return configuration.getRefreshable();
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated before initViews because every slot and the list read binding.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_search, container, false);
    initViews();
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Empties the shared holder, so a later startSearch needs a freshly stored configuration.
    SearchConfigHolder.getInstance().clear();
  }

  /**
   * Forwards a message when its what matches a code in getPaddings(); duplicate codes forward it
   * repeatedly, so {3, 3} with what 3 calls onMessage twice.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMessage(Message message) {
    if (message == null) return;
    if (!CollectionUtils.isEmptyIntArray(configuration.getPaddings())) {
      for (int i = 0; i < configuration.getPaddings().length; i++) {
        int msg = configuration.getPaddings()[i];
        if (message.what == msg) {
          handler.onMessage(hostFragment, configuration, message);
        }
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Hides the input and persists history whenever the screen pauses.
    hideSoftInput();
    saveHistory();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-syncs the history empty hint, which may have changed while paused.
    if (configuration != null && configuration.getShowTopTip() && quickEntryBinding != null) {
      quickEntryBinding.historyEmptyText.setVisibility(historyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // The keyword survives a stop only in in-place mode.
    if (!configuration.getKeyboardVisible()) {
      configuration.setKeyword(null);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupSearchInput();
    // Visible configurations focus the input and then hide the keyboard after the delay.
    if (configuration.getVisible()) {
      prepareInput();
      hideKeyboardDelayed();
    }
  }

  /**
   * Exact equality: null or a list longer or shorter than getPageSize() counts as not full.
   */
  private boolean isFullPage(List<T> data) {
    return data != null && data.size() == configuration.getPageSize();
  }

  /**
   * Zero skips the slot; any other value is inflated as a layout resource into the container and
   * registered under its slot so other code can reach the binding through the configuration.
   */
  public void initCustomView(ViewGroup container) {
    if (configuration.getColumns() == 0) return;
    ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), configuration.getColumns(), container, true);
    configuration.putBinding(SearchConfiguration.SearchSlot.CUSTOM, binding);
  }

  public void initEmptyView(ViewGroup container) {
    // A positive value is inflated as a custom empty layout; otherwise the default empty layout
    // shows getEmptyText().
    if (configuration.getOrientation() > 0) {
      emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), configuration.getOrientation(), container, true);
    } else {
      emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_empty, container, true);
      ((LayoutEmptyBinding) emptyBinding).setText(configuration.getEmptyText());
    }
    configuration.putBinding(SearchConfiguration.SearchSlot.EMPTY, emptyBinding);
  }

  public void initFooterView(ViewGroup container) {
    if (configuration.getSpanCount() == 0) return;
    ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
        configuration.getSpanCount(), container, true);
    configuration.putBinding(SearchConfiguration.SearchSlot.RECYCLER_FOOTER, binding);
  }

  public void initHeaderView(ViewGroup container) {
    if (configuration.getHeaderHeight() == 0) return;
    ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
        configuration.getHeaderHeight(), container, true);
    configuration.putBinding(SearchConfiguration.SearchSlot.RECYCLER_HEADER, binding);
  }

  /**
   * A positive value inflates a custom quick entry; otherwise the default shows history and hot
   * sections only when their keys are set, lays chips out with FlexboxLayoutManager, and loads
   * keywords after the adapters are attached.
   */
  public void initQuickEntryView(ViewGroup container) {
    if (configuration.getItemSpacing() > 0) {
      ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
          configuration.getItemSpacing(), container, true);
      configuration.putBinding(SearchConfiguration.SearchSlot.QUICK_ENTRY, binding);
    } else {
      quickEntryBinding = DataBindingUtil.inflate(getLayoutInflater(),
          R.layout.layout_default_search_quick_entry, container, true);
      quickEntryBinding.setHistoryVisible(!TextUtils.isEmpty(configuration.getHint()));
      quickEntryBinding.setTopSearchVisible(!TextUtils.isEmpty(configuration.getPlaceholder()));
      RecyclerView historyView = quickEntryBinding.historyRecycler;
      historyView.setLayoutManager(new FlexboxLayoutManager(context));
      historyView.setAdapter(historyAdapter);
      historyAdapter.setListener(this::bindHistoryTag);
      quickEntryBinding.clearHistoryIcon.setOnClickListener(this::onClearHistory);
      RecyclerView hotView = quickEntryBinding.topRecycler;
      hotView.setLayoutManager(new FlexboxLayoutManager(context));
      hotView.setAdapter(hotAdapter);
      hotAdapter.setListener(this::bindHotTag);
      loadHistory();
      configuration.putBinding(SearchConfiguration.SearchSlot.QUICK_ENTRY, quickEntryBinding);
    }
  }

  public void initTopTipView(ViewGroup container) {
    if (configuration.getTipLayout() == 0) return;
    ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
        configuration.getTipLayout(), container, true);
    configuration.putBinding(SearchConfiguration.SearchSlot.TOP_TIP, binding);
  }

  /**
   * Default reads the holder, so a configuration must be stored there before this fragment is
   * created.
   */
  public SearchConfiguration createConfiguration() {
    return SearchConfigHolder.getInstance().getConfig();
  }
}
