/*
 * Abstract base for an editable search screen with optional pull-to-refresh and paging, set up
 * from the SearchConfig a subclass builds in onCreate. Shortly after the view appears the keyboard
 * opens. Pressing the editor action with non-blank text clears items, shows loading and calls
 * onSearch with page reset to maxLength. The subclass fills the results and calls finishLoading,
 * which refreshes the list, toggles the empty view and stops any refresh or load-more animation.
 * Refresh repeats the current keyword with maxLength; load-more passes the current page field.
 */
package com.module.common.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import colorbinding.SimpleTextWatcher;
import com.module.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentCommonSearchWithResultBinding;
import com.module.common.ui.model.SearchConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * <pre>
 *     desc   : 通用搜索界面，可编辑，支持分页
 * </pre>
 */
public abstract class CommonSearchWithResultFragment<T extends BindingItem> extends ContentFragment {

    public FragmentCommonSearchWithResultBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerAdapter<T> adapter = new RecyclerAdapter<>();

    public ImageView clearButton;
    public EditText searchInput;

    /**
     * Built in onCreate, which runs before onCreateView, so initViews can read it.
     */
    public SearchConfig searchConfig;

    /**
     * Handed to the adapter in initViews; cleared on each new search and by clearSearch.
     */
    public List<T> items = new ArrayList<>();

    public abstract SearchConfig buildSearchConfig();

    public abstract void onSearch(int page, String keyword);

    public abstract void bindItem(RecyclerHolder holder);

    /**
     * Static accessor that the text watcher uses to reach the clear button.
     */
    public static ImageView getClearButton(CommonSearchWithResultFragment fragment) {
        return fragment.clearButton;
    }

    /**
     * Read from the config in onCreate; also the value page is reset to.
     */
    public int maxLength;
    /**
     * Set to maxLength by a new search and by clearSearch; load-more passes it as it stands.
     */
    public int page;
    /**
     * The last submitted text, kept untrimmed; clearSearch sets it to null, so a refresh after
     * clearing passes null.
     */
    public String keyword;

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchConfig = buildSearchConfig();
        maxLength = searchConfig.getMaxLength();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_search_with_result, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    public final void initViews() {
        binding.setSearchConfig(searchConfig);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(searchConfig.isEnableRefresh());
        refreshLayout.setEnableLoadMore(searchConfig.isEnableLoadMore());

        // A header or footer is attached only when that gesture is enabled in the config.
        if (refreshLayout.isEnableRefresh()) {
            refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        }
        if (refreshLayout.isEnableLoadMore()) {
            refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        }

        clearButton = binding.clearButton;
        searchInput = binding.searchInput;

        RecyclerView resultView = binding.recyclerResult;
        resultView.setLayoutManager(new LinearLayoutManager(context));
        // set custom list item type
        if (searchConfig != null && searchConfig.getItemType() > 0) {
            adapter.setVariableId(searchConfig.getItemType());
        }
        adapter.setItemsAndRefresh(items);
        adapter.setHolderListener(this::bindItem);
        resultView.setAdapter(adapter);
    }

    public final void initListeners() {
        showContent();

        // The 100 ms delay gives the input time to attach before the keyboard is requested.
        searchInput.postDelayed(() -> KeyboardUtils.showKeyboard(searchInput), 100);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // The blank check trims but the keyword does not: "  " is ignored, while " a " is
            // searched as " a ". Returning true consumes the action either way.
            keyword = searchInput.getText().toString();
            if (!TextUtils.isEmpty(keyword.trim())) {
                KeyboardUtils.hideKeyboard(searchInput);
                showLoading();
                items.clear();
                // The assignment resets page and passes that same value to onSearch.
                onSearch(page = maxLength, keyword);
            }
            return true;
        });
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text to clear.
                getClearButton(CommonSearchWithResultFragment.this).setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        clearButton.setOnClickListener(v -> clearSearch());
        if (refreshLayout.isEnableRefresh()) {
            // Refresh passes maxLength directly and leaves the page field unchanged.
            refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> onSearch(maxLength, keyword));
        }
        if (refreshLayout.isEnableLoadMore()) {
            refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> onSearch(page, keyword));
        }
    }

    public final void clearSearch() {
        keyword = null;
        searchConfig.setEditable(false);
        // Setting empty text fires afterTextChanged, which hides the clear button.
        searchInput.setText("");
        page = maxLength;
        items.clear();
        adapter.notifyDataSetChanged();
        showEmpty(false);
        // Clearing the no-more-data flag lets load-more run again for the next search.
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Subclasses call this after updating items; it stops only the animation that is running.
     */
    public void finishLoading() {
        adapter.notifyDataSetChanged();
        showEmpty(adapter.getItemCount() <= 0);
        hideLoading();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onNavigationClick(Activity activity, View view) {
        hideKeyboard();
        // Going through onExit keeps the keyboard hiding when subclasses change how the screen is
        // left.
        onExit(activity, view);
    }

    /**
     * Leaves the screen the default way; subclasses override it to hand back a result first.
     */
    public void onExit(Activity activity, View view) {
        // Calls ContentFragment's handler directly, skipping this class's override so hideKeyboard
        // is not repeated.
        super.onNavigationClick(activity, view);
    }
}
