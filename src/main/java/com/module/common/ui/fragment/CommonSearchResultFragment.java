/*
 * Abstract base for a results screen that searches a fixed keyword. It shows the subclass's
 * default keyword and hint when the view is created, then searches at once. search rejects an
 * empty keyword, records the keyword in history, shows loading and hands off to onSearch. The
 * subclass delivers results through setItems and ends loading with updateEmptyState. initViews
 * runs in onCreateView, before onViewCreated calls initDefaults, so binding is already set when it
 * is read there. History is loaded and saved only while getHistoryKey returns a non-empty key.
 */
package com.module.common.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import com.google.gson.reflect.TypeToken;
import com.module.util.SharedPreferencesUtil;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentCommonSearchResultBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * <pre>
 *     desc   : 通用搜索界面
 * </pre>
 */
public abstract class CommonSearchResultFragment<T extends BindingItem> extends ContentFragment {

    /**
     * Set in onCreateView; setEmptyText checks it for null, so it may be called earlier.
     */
    public FragmentCommonSearchResultBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerAdapter<T> adapter = new RecyclerAdapter<>();

    /**
     * Newest first, with no duplicates. The list is filled from SharedPreferencesUtil on the first addHistory
     * and written back in onPause.
     */
    public List<String> history = new ArrayList<>();

    // 获取默认搜索词
    public abstract String getDefaultKeyword();

    // 获取历史记录保持key
    public abstract String getHistoryKey();

    public String getEmptyText() {
        return getString(R.string.common_search_empty);
    }

    public String getSearchHint() {
        return null;
    }

    public String getKeywordEmptyText() {
        return getString(R.string.common_search_keyword_empty);
    }

    /**
     * Passed to adapter.setVariableId in initViews; subclasses override it to bind a different
     * item variable.
     */
    public int getItemType() {
        return 0;
    }

    /**
     * Call after setItems: it ends loading and shows the empty view when the adapter has no rows.
     */
    public void updateEmptyState() {
        hideLoading();
        showEmpty(adapter.getItemCount() <= 0);
    }

    public abstract void onSearch(String keyword);

    public abstract void bindItem(RecyclerHolder holder);

    /**
     * An empty or null keyword only shows a message, with no loading and no onSearch. The keyboard
     * is hidden only after onSearch returns.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showMessage(getKeywordEmptyText());
            // 空搜索词
            return;
        }
        // 添加到历史记录
        addHistory(keyword);
        showLoading();
        onSearch(keyword);
        hideKeyboard();
    }

    public void setEmptyText(SpannableString ss) {
        if (binding != null) {
            // Null or empty text hides the empty view instead of showing a blank one.
            binding.emptyView.setVisibility(TextUtils.isEmpty(ss) ? View.GONE : View.VISIBLE);
            binding.emptyView.setText(ss);
        }
    }

    /**
     * Replaces the whole list and redraws all rows; it does not end loading, which
     * updateEmptyState does.
     */
    public void setItems(List<T> items) {
        adapter.setItemList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNavigationClick(Activity activity, View view) {
        hideKeyboard();
        super.onNavigationClick(activity, view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_search_result, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipping an empty list keeps a visit with no search from overwriting the stored history.
        if (isHistoryEnabled() && !history.isEmpty()) {
            SharedPreferencesUtil.getInstance().putObject(getHistoryKey(), history);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // ADJUST_PAN pans the window for the keyboard instead of resizing it, and STATE_HIDDEN
            // keeps the keyboard closed on entry.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        initDefaults();
        // If getDefaultKeyword gives null or empty, this only shows the keyword-empty message.
        searchWithDefaultKeyword();
    }

    public final void initDefaults() {
        String keyword = getDefaultKeyword();
        binding.setKeyword(keyword);
        binding.setHint(getSearchHint());
        binding.layoutEmpty.setText(getEmptyText());
    }

    public final void initViews() {
        refreshLayout = binding.refreshLayout;
        initRefreshLayout();

        RecyclerView resultView = binding.recyclerResult;
        resultView.setLayoutManager(new LinearLayoutManager(context));
        // set custom list item type
        adapter.setVariableId(getItemType());
        // bindItem is called for each holder the adapter binds.
        adapter.setHolderListener(this::bindItem);
        resultView.setAdapter(adapter);
    }

    public boolean isHistoryEnabled() {
        return !TextUtils.isEmpty(getHistoryKey());
    }

    public final void addHistory(String keyword) {
        if (!isHistoryEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (history.isEmpty()) {
            // The stored list is read only while the in-memory list is empty, which in practice
            // means the first add; a null result leaves it empty.
            List<String> historyCache = (List<String>) SharedPreferencesUtil.getInstance().getGenericObject(getHistoryKey(), new TypeToken<List<String>>() {}.getType());
            if (historyCache != null) {
                history.addAll(historyCache);
            }
        }
        // 去重置顶
        if (history.contains(keyword)) {
            // Moves a repeated keyword to the front: with [b, a, c], searching a gives [a, b, c].
            history.remove(keyword);
        }
        history.add(0, keyword);
    }

    public void initRefreshLayout() {
        if (refreshLayout != null) {
            // Load-more is turned off because this screen has no paging.
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public void searchWithDefaultKeyword() {
        // Reads the keyword back from the binding, where initDefaults stored it.
        search(binding.getKeyword());
    }
}
