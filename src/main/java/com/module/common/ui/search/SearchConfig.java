/*
 * Holds the settings of a search screen in two separate forms. SearchConfigBuilder collects flags,
 * preference keys, paging values and texts, and its build hands itself to the builder constructor,
 * which copies each value into public fields. The @Bindable getters expose title, hint, search
 * text, the search switch and the history switch to data binding. Separately, the Context
 * constructor and the chained setters fill one SearchConfiguration that build returns, and no
 * value passes between the two forms.
 */
package com.module.common.ui.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.HolderBinder;

import com.module.entities.BR;

public class SearchConfig extends BaseObservable {
    /// 是否启用下拉刷新
    public boolean enableRefresh;

    /// 是否启用加载更多
    public boolean enableLoadMore;

    /// 是否启用搜索
    public boolean enableSearch;

    /// 是否显示历史记录
    public boolean showHistory;

    /// 历史的key
    public String historyKey;

    /// 标签的key
    public String tagKey;

    /// 标题
    public String title;

    /// 默认显示的文本
    public String searchText;

    /// 提示语
    public String hint;

    /// 起始页
    public int startPage;

    /// 分页大小
    public int pageSize;

    /// 搜索结果条目的布局id
    public int tagLayoutId;

    @Bindable
    public String getSearchText() {
        return searchText;
    }

    /**
     * 设置搜索文本并通知绑定更新
     *
     * @param searchText
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        // SearchInputFragment calls this when a tag or history entry is tapped, and performSearch
        // then reads the text back through getSearchText. The notice lets bound views pick up the
        // new text.
        notifyPropertyChanged(BR.searchText);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * SearchInputFragment treats an empty or null key as "no history": entries are neither added
     * to the list nor saved.
     */
    public String getHistoryKey() {
        return historyKey;
    }

    /**
     * This is the page requested by the first, refreshed and tapped searches, and a result for
     * this page replaces the list instead of being appended to it.
     */
    public int getStartPage() {
        return startPage;
    }

    /**
     * Each returned page is compared with this size, and a page with fewer items marks the last
     * one.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * SearchInputFragment passes this to setVariableId of its result adapter.
     */
    public int getTagLayoutId() {
        return tagLayoutId;
    }

    /**
     * When true, the fragment runs the search itself through onSearch or onPagedSearch. When
     * false, it passes the text to onStartSearch to open another screen.
     */
    @Bindable
    public boolean isEnableSearch() {
        return enableSearch;
    }

    /**
     * When false, initPaging in the fragment returns early, which leaves its page index and page
     * size at zero.
     */
    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public String getTagKey() {
        return tagKey;
    }

    /**
     * When false, the fragment neither loads stored history or tags nor updates list visibility in
     * onResume.
     */
    @Bindable
    public boolean isShowHistory() {
        return showHistory;
    }

    /**
     * The accessors read different fields than their names say: getSearchText returns
     * builder.title, getTitle returns builder.hint, and getHint returns builder.searchText. Each
     * field here still ends up with the builder field of the same name. A fresh builder gives null
     * strings, false flags and zero numbers.
     */
    public SearchConfig(SearchConfigBuilder builder) {
        this.title = SearchConfigBuilder.getSearchText(builder);
        this.hint = SearchConfigBuilder.getTitle(builder);
        this.historyKey = SearchConfigBuilder.getHistoryKey(builder);
        this.tagKey = SearchConfigBuilder.getTagKey(builder);
        this.showHistory = SearchConfigBuilder.isShowHistory(builder);
        this.enableSearch = SearchConfigBuilder.isEnableSearch(builder);
        this.searchText = SearchConfigBuilder.getHint(builder);
        this.tagLayoutId = SearchConfigBuilder.getTagLayoutId(builder);
        this.enableRefresh = SearchConfigBuilder.isEnableRefresh(builder);
        this.enableLoadMore = SearchConfigBuilder.isEnableLoadMore(builder);
        this.startPage = SearchConfigBuilder.getStartPage(builder);
        this.pageSize = SearchConfigBuilder.getPageSize3(builder);
    }

    /**
     * Builder use (SearchResultFragment and its screens): the chained setters fill the
     * SearchConfiguration that build returns.
     */
    public Context context;
    /**
     * This object is created once per instance and never replaced. build returns it each time, so
     * setters called afterwards still change a configuration that was already handed out.
     */
    public final SearchConfiguration configuration = new SearchConfiguration();

    /**
     * Only this constructor sets context. After the builder constructor, context stays null, so
     * setBackgroundColor needs an object made here.
     */
    public SearchConfig(Context context) {
        this.context = context;
    }

    public SearchConfig setKeyboardVisible(boolean keyboardVisible) {
        configuration.keyboardVisible = keyboardVisible;
        return this;
    }

    public SearchConfig setVisible(boolean visible) {
        configuration.visible = visible;
        return this;
    }

    public SearchConfig setMultiSelect(boolean multiSelect) {
        configuration.multiSelect = multiSelect;
        return this;
    }

    public SearchConfig setClearable(boolean clearable) {
        configuration.clearable = clearable;
        return this;
    }

    public SearchConfig setShowClearIcon(boolean showClearIcon) {
        configuration.showClearIcon = showClearIcon;
        return this;
    }

    /**
     * The color resource is resolved to a value at once through context and stored as a
     * ColorDrawable.
     */
    public SearchConfig setBackgroundColor(int colorRes) {
        configuration.emptyBackground = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public SearchConfig setRefreshable(boolean refreshable) {
        configuration.refreshable = refreshable;
        return this;
    }

    public SearchConfig setTipLayout(int tipLayout) {
        configuration.tipLayout = tipLayout;
        return this;
    }

    public SearchConfig setHandler(SearchHandler handler) {
        configuration.searchListener = handler;
        return this;
    }

    public SearchConfig setItemFactory(HolderBinder itemBinder) {
        configuration.itemBinder = itemBinder;
        return this;
    }

    public SearchConfig setShowHistory(boolean showHistory) {
        configuration.showTopTip = showHistory;
        return this;
    }

    public SearchConfig setHistoryKey(String historyKey) {
        configuration.hint = historyKey;
        return this;
    }

    public SearchConfig setItemType(int itemType) {
        configuration.itemType = itemType;
        return this;
    }

    public SearchConfig setResponseType(int responseType) {
        configuration.responseType = responseType;
        return this;
    }

    public SearchConfig setRefreshCodes(int[] refreshCodes) {
        configuration.paddings = refreshCodes;
        return this;
    }

    public SearchConfiguration build() {
        return configuration;
    }

    /**
     * Every field is public. tagKey, enableRefresh and searchText can only be set by assigning the
     * fields directly, because no chained setter here covers them.
     */
    public static class SearchConfigBuilder {
        public boolean enableRefresh;
        public boolean enableLoadMore;
        public boolean showHistory;
        public boolean enableSearch;
        public String historyKey;
        public String tagKey;
        public int startPage;
        public int pageSize;

        public int tagLayoutId;

        public String title;
        public String searchText;
        public String hint;

        public SearchConfigBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public SearchConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SearchConfigBuilder setHistoryKey(String key_) {
            this.historyKey = key_;
            return this;
        }

        public SearchConfigBuilder setEnableSearch(boolean enable_) {
            this.enableSearch = enable_;
            return this;
        }

        public SearchConfigBuilder setEnableLoadMore(boolean enable_) {
            this.enableLoadMore = enable_;
            return this;
        }

        public SearchConfigBuilder setShowHistory(boolean show_) {
            this.showHistory = show_;
            return this;
        }

        public SearchConfigBuilder setPageSize(int size_) {
            this.pageSize = size_;
            return this;
        }

        public SearchConfigBuilder setStartPage(int startPage_) {
            this.startPage = startPage_;
            return this;
        }

        public SearchConfigBuilder setTagLayoutId(int tagLayoutId_) {
            this.tagLayoutId = tagLayoutId_;
            return this;
        }

        /**
         * Each call copies the builder's current values into a new SearchConfig, so later builder
         * changes do not reach configs built earlier.
         */
        public SearchConfig build() {
            return new SearchConfig(this);
        }

        /**
         * These accessors are read by the SearchConfig constructor, which shows the field each one
         * returns.
         */
        public static String getSearchText(SearchConfigBuilder builder) {
            return builder.title;
        }

        public static String getTitle(SearchConfigBuilder builder) {
            return builder.hint;
        }

        public static int getStartPage(SearchConfigBuilder builder) {
            return builder.startPage;
        }

        public static int getPageSize3(SearchConfigBuilder builder) {
            return builder.pageSize;
        }

        public static String getHistoryKey(SearchConfigBuilder builder) {
            return builder.historyKey;
        }

        public static String getTagKey(SearchConfigBuilder builder) {
            return builder.tagKey;
        }

        public static boolean isShowHistory(SearchConfigBuilder builder) {
            return builder.showHistory;
        }

        public static boolean isEnableSearch(SearchConfigBuilder builder) {
            return builder.enableSearch;
        }

        public static String getHint(SearchConfigBuilder builder) {
            return builder.searchText;
        }

        public static int getTagLayoutId(SearchConfigBuilder builder) {
            return builder.tagLayoutId;
        }

        public static boolean isEnableRefresh(SearchConfigBuilder builder) {
            return builder.enableRefresh;
        }

        public static boolean isEnableLoadMore(SearchConfigBuilder builder) {
            return builder.enableLoadMore;
        }
    }
}
