/*
 * A search screen fragment that takes its SearchConfig, SearchListener and message code from
 * SearchSession in onCreate, then inflates a bound layout with three lists: results, history and
 * tags. Keyboard action, tag or history taps, pull-to-refresh and load-more all go through
 * performSearch. performSearch either asks the listener for results, delivered through
 * createSearchCallback, or, when search is switched off, passes the text to the listener to open
 * another screen through mResultLauncher. History is kept newest first, loaded from shared
 * preferences in onCreate and written back in onPause. Matching EventBus Message events are
 * forwarded to the listener between onCreate and onDestroy.
 */
package com.module.common.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import colorbinding.BindingItem;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentSearchInputBinding;
import com.module.common.ui.databinding.ItemSearchTagBinding;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

import api.ApiCallback;
import api.ApiResponse;

public class SearchInputFragment extends ContentFragment {
    public EditText mSearchInput;
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerAdapter<BindingItem> mResultAdapter;
    public RecyclerSearchEntryAdapter mHistoryAdapter;
    public RecyclerSearchEntryAdapter mTagAdapter;

    public List<String> mHistoryList = new ArrayList<>();
    public List<String> mTagList = new ArrayList<>();
    public List<BindingItem> mResultList = new ArrayList<>();

    public FragmentSearchInputBinding mLayout;
    public SearchConfig mConfig;
    public SearchListener mListener;
    /**
     * This is the next page that load-more requests. It is set to startPage by initPaging and
     * resetSearch, and to page + 1 after each paged success, so a failed load-more retries the
     * same page.
     */
    public int mPageIndex;
    public int mPageSize;
    /**
     * While this is -1, no event is forwarded; initConfig replaces it with the session's value.
     */
    public int mMessageWhat = -1;

    /**
     * Registered in initConfig during onCreate and passed to onStartSearch, so a screen opened
     * from there reports back to mResultCallback.
     */
    public ActivityResultLauncher<Intent> mResultLauncher;

    /// 页面返回成功时通知监听器
    public ActivityResultCallback<ActivityResult> mResultCallback = result -> {
        // Any other result code, including a cancel, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (mListener != null) {
                mListener.onResultOk(mActivity);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        focusInput();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initConfig has to run here, before onCreateView binds mConfig and initViews reads the
        // history and tag lists it loads. The EventBus registration pairs with the unregister in
        // onDestroy.
        initConfig();
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_search_input, container, false);
        mLayout.setConfig(mConfig);
        initViews();
        return mLayout.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftInput();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message message) {
        if (message != null && -1 != mMessageWhat) {
            if (message.what == mMessageWhat) {
                if (mListener != null) {
                    mListener.onMessage(mActivity);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
        // History is written to SharedPreferencesUtil only here, so entries added by performSearch persist
        // once the fragment pauses.
        saveHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is refreshed after every return to the screen. For example, once the history
        // list has been cleared, the history group stays hidden.
        if (mConfig != null && mConfig.isShowHistory()) {
            mLayout.setHistoryVisible(!CollectionUtils.isEmpty(mHistoryList));
            mLayout.setResultVisible(!CollectionUtils.isEmpty(mTagList));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    @Override
    public void onTitleLeftClick(View v) {
        // Both title buttons call the same onTitleClick, so the listener cannot tell which side
        // was tapped.
        if (mListener != null) {
            mListener.onTitleClick(mActivity);
        }
    }

    @Override
    public void onTitleRightClick(View v) {
        if (mListener != null) {
            mListener.onTitleClick(mActivity);
        }
    }

    public void bindResultItem(RecyclerHolder holder) {
        if (mListener != null) {
            mListener.onBindResult(mActivity, holder);
        }
    }

    public void bindTagItem(RecyclerHolder holder) {
        // The cast requires rows of RecyclerSearchEntryAdapter to use ItemSearchTagBinding. The
        // keyword is captured at bind time, and the click searches from the start page without
        // resetSearch; a start-page result still replaces the list.
        ItemSearchTagBinding binding = (ItemSearchTagBinding) holder.getBinding();
        String text = binding.getKeyword();
        holder.itemView.setOnClickListener(v -> {
            mConfig.setSearchText(text);
            performSearch(mConfig.getStartPage());
        });
    }

    public void bindHistoryItem(RecyclerHolder holder) {
        // Behaves like bindTagItem. Because performSearch also runs the history update, the tapped
        // entry moves to the front of the history.
        ItemSearchTagBinding binding = (ItemSearchTagBinding) holder.getBinding();
        String text = binding.getKeyword();
        holder.itemView.setOnClickListener(v -> {
            mConfig.setSearchText(text);
            performSearch(mConfig.getStartPage());
        });
    }

    public final void initConfig() {
        mConfig = SearchSession.getInstance().getConfig();
        // Without a session config, a default builder config is used: every flag false, so history
        // is skipped, paging is off and performSearch takes the onStartSearch path.
        if (mConfig == null) {
            mConfig = new SearchConfig.SearchConfigBuilder().build();
        }
        mListener = SearchSession.getInstance().getListener();
        mMessageWhat = SearchSession.getInstance().getMessageWhat();

        // initPaging and loadHistory both read mConfig, so they must run after the fallback above.
        initPaging();
        loadHistory();
        mResultLauncher = registerResultLauncher(mResultCallback);
    }

    public final void loadHistory() {
        if (!mConfig.isShowHistory()) {
            return;
        }
        // Loading stops only when both keys are empty; if one key is set, both reads still run.
        if (TextUtils.isEmpty(mConfig.getHistoryKey()) && TextUtils.isEmpty(mConfig.getTagKey())) {
            return;
        }
        // Stored entries are added to the lists rather than replacing them, which relies on this
        // running once per instance from onCreate.
        List<String> historyData = (List<String>) SharedPreferencesUtil.getInstance().getGenericObject(mConfig.getHistoryKey()
                , new TypeToken<List<String>>() {}.getType());
        if (!CollectionUtils.isEmpty(historyData)) {
            mHistoryList.addAll(historyData);
        }
        List<String> tagData = (List<String>) SharedPreferencesUtil.getInstance().getGenericObject(mConfig.getTagKey(),
                new TypeToken<List<String>>() {}.getType());
        if (!CollectionUtils.isEmpty(tagData)) {
            mTagList.addAll(tagData);
        }
    }

    public final void initPaging() {
        if (!mConfig.isEnableLoadMore()) {
            return;
        }
        mPageIndex = mConfig.getStartPage();
        mPageSize = mConfig.getPageSize();
    }

    public final void initViews() {
        mLayout.setConfig(mConfig);
        // A group is shown only when its list has entries. The tag list, shown in
        // mLayout.resultList, drives setResultVisible.
        mLayout.setHistoryVisible(!CollectionUtils.isEmpty(mHistoryList));
        mLayout.setResultVisible(!CollectionUtils.isEmpty(mTagList));
        mSearchInput = mLayout.searchInput;
        mRefreshLayout = mLayout.refreshLayout;
        // Header and footer share one accent color for refresh and load-more.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setAccentColor(mContext.getColor(R.color.color_black_25)));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setAccentColor(mContext.getColor(R.color.color_black_25)));
        mRefreshLayout.setEnableRefresh(mConfig.isEnableRefresh());
        mRefreshLayout.setEnableLoadMore(mConfig.isEnableLoadMore());

        // 建议结果列表
        RecyclerView recyclerView = mLayout.suggestList;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mResultAdapter = new RecyclerAdapter<>();
        // The config's tagLayoutId is used as the variable id of the result adapter.
        mResultAdapter.setVariableId(mConfig.getTagLayoutId());
        mResultAdapter.setItemsAndRefresh(mResultList);
        recyclerView.setAdapter(mResultAdapter);

        // 搜索历史
        recyclerView = mLayout.historyList;
        // Flexbox lets history and tag chips wrap across lines.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
        mHistoryAdapter = new RecyclerSearchEntryAdapter();
        mHistoryAdapter.addKeywords(mHistoryList);
        recyclerView.setAdapter(mHistoryAdapter);

        // Tags
        recyclerView = mLayout.resultList;
        recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
        mTagAdapter = new RecyclerSearchEntryAdapter();
        mTagAdapter.addKeywords(mTagList);
        recyclerView.setAdapter(mTagAdapter);
    }

    public final void performSearch(int page) {
        // An empty search shows a prompt and ends any running refresh or load-more, so the
        // indicator does not keep spinning.
        if (TextUtils.isEmpty(mConfig.getSearchText())) {
            ToastUtils.show(mContext, mContext.getString(R.string.please_input));
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
            }
            if (mRefreshLayout.isLoading()) {
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        String text = mConfig.getSearchText();
        if (mListener != null) {
            if (mConfig.isEnableSearch()) {
                // The loading view is shown only when no pull indicator is already active, to
                // avoid two indicators at once.
                if (!mRefreshLayout.isRefreshing() && !mRefreshLayout.isLoading()) {
                    showLoading();
                }
                if (mConfig.isEnableLoadMore()) {
                    mListener.onPagedSearch(text, page, mPageSize, createSearchCallback(page));
                } else {
                    // Unpaged searches use page -1 in the callback, which makes their results
                    // replace the list.
                    mListener.onSearch(text, createSearchCallback(-1));
                }
            } else {
                // In this mode the input is cleared and the text is handed to the listener along
                // with mResultLauncher; no loading view is shown.
                mSearchInput.setText(null);
                mListener.onStartSearch(mActivity, text, mResultLauncher);
            }
        }
        // The history update runs even without a listener. For example, with [a, b, c], searching
        // "b" removes it at index 1 and reinserts it at 0, giving [b, a, c]. The list has no size
        // cap and is saved only in onPause.
        if (!TextUtils.isEmpty(mConfig.getHistoryKey())) {
            int index = mHistoryList.indexOf(text);
            if (-1 != index) {
                mHistoryList.remove(text);
                mHistoryAdapter.notifyItemRemoved(index);
            }
            mHistoryList.add(0, text);
            mHistoryAdapter.notifyItemInserted(0);
        }
    }

    /**
     * Puts the found items into the result list. page -1 is an unpaged search, whose items replace
     * the list; a paged search replaces it on the start page and appends otherwise, and a page
     * shorter than mPageSize is the last one.
     */
    public final ApiCallback<List<BindingItem>> createSearchCallback(int page) {
        return new ApiCallback<List<BindingItem>>(mContext) {
            @Override
            public void onSuccess(ApiResponse<List<BindingItem>> response) {
                List<BindingItem> data = response.getData();
                // With startPage 1, page 1 clears the list and page 2 appends to it.
                if (page < 0 || page == mConfig.getStartPage()) {
                    mResultList.clear();
                }
                if (data != null) {
                    mResultList.addAll(data);
                }
                mResultAdapter.notifyDataSetChanged();
                if (page >= 0) {
                    // With mPageSize 20, a full page of 20 keeps load-more on and the next request
                    // asks for page + 1. A page of 12, or null data, marks no more data.
                    mPageIndex = page + 1;
                    mRefreshLayout.setNoMoreData(data == null || data.size() < mPageSize);
                }
                updateLoadState();
            }

            @Override
            public void onError() {
                // On error the list and page index are left unchanged, and only the indicators are
                // ended.
                updateLoadState();
            }
        };
    }

    public final void updateLoadState() {
        // The empty view is shown when the adapter has no items, for example when a first page
        // returned null.
        showEmpty(mResultAdapter.getItemCount() <= 0);
        hideLoading();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }

    public final void resetSearch() {
        // Only in-place search mode keeps results. The method clears them, rewinds paging and
        // re-enables load-more, and it hides the empty view while the list waits for new results.
        if (!mConfig.isEnableSearch()) {
            return;
        }
        mResultList.clear();
        mResultAdapter.notifyDataSetChanged();
        if (mConfig.isEnableLoadMore()) {
            mPageIndex = mConfig.getStartPage();
            mRefreshLayout.setNoMoreData(false);
        }
        showEmpty(false);
    }

    /**
     * 保存搜索历史
     */
    public final void saveHistory() {
        // The whole list is written, including entries added since loading.
        if (TextUtils.isEmpty(mConfig.getHistoryKey())) {
            return;
        }
        SharedPreferencesUtil.getInstance().putObject(mConfig.getHistoryKey(), mHistoryList);
    }

    public final void bindListeners() {
        // Every editor action is consumed. Results are reset before searching so stale items
        // disappear.
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            hideSoftInput();
            resetSearch();
            performSearch(mConfig.getStartPage());
            return true;
        });

        mLayout.clearButton.setOnClickListener(v -> {
            mSearchInput.setText(null);
            resetSearch();
        });
        /// 搜索历史
        mLayout.searchIcon.setOnClickListener(v -> {
            mHistoryList.clear();
            mHistoryAdapter.notifyDataSetChanged();
            mLayout.setHistoryVisible(false);
            // The stored entry is removed immediately instead of waiting for onPause.
            SharedPreferencesUtil.getInstance().remove(mConfig.getHistoryKey());
        });

        // The adapters exist at this point because initViews ran in onCreateView, before
        // onViewCreated.
        mHistoryAdapter.setListener(this::bindHistoryItem);
        mTagAdapter.setListener(this::bindTagItem);
        mResultAdapter.setHolderListener(this::bindResultItem);

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Refresh always restarts from startPage, and the callback then replaces the list.
            performSearch(mConfig.getStartPage());
        });

        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Load-more asks for mPageIndex, which only a successful paged result advances.
            performSearch(mPageIndex);
        });
    }

    public final void focusInput() {
        // The keyboard request is posted to the input with a 200 ms delay instead of running
        // inside onActivityCreated.
        mSearchInput.postDelayed(() -> {
            KeyboardUtils.showKeyboard(mSearchInput);
        }, 200);
    }

    /**
     * @param title   标题栏显示的文本
     */
    public static void start(Context context, String title) {
        // Wraps the title in a TitleConfig and delegates to the overload below.
        TitleConfig.Builder titleConfig = new TitleConfig.Builder();
        titleConfig.setTitle(title);
        start(context, titleConfig.build());
    }

    /**
     * @param config  标题栏样式
     */
    public static void start(Context context, TitleConfig config) {
        // Opens SecondActivity hosting this fragment. Config, listener and message code must
        // already be in SearchSession, because onCreate reads them from there.
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(SearchInputFragment.class);
        builder.setTitleConfig(config);
        builder.start(context);
    }

    /**
     * @param title    标题栏显示的文本
     */
    public static void startForResult(Context context, String title, ActivityResultLauncher<Intent> launcher) {
        TitleConfig.Builder titleConfig = new TitleConfig.Builder();
        titleConfig.setTitle(title);
        startForResult(context, titleConfig.build(), launcher);
    }

    /**
     * @param config   标题栏样式
     */
    public static void startForResult(Context context, TitleConfig config, ActivityResultLauncher<Intent> launcher) {
        // Same as start, but launched through the given launcher so its result reaches the caller.
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(SearchInputFragment.class);
        builder.setTitleConfig(config);
        builder.startForResult(context, launcher);
    }
}
