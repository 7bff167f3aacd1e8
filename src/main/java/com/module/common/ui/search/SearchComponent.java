/*
 * Search bar content component: it inflates the search layout, wires up the keyword field and the
 * history and hot-word lists, and reports searches and clears to a SearchCallback, which by
 * default is the host fragment. The lifecycle order matters. onCreate registers with EventBus and
 * loads both keyword lists from SharedPreferences. createContentView inflates the binding and the
 * optional custom layout. onViewCreated wires up the views and observers. onPause saves the
 * history, and onDestroy unregisters. The config is resolved lazily, and the shared
 * SearchViewModel carries overlay, keyboard, empty-view and history-visibility state between this
 * component and the layout. submitSearch runs the search for the keyboard action and for taps on
 * history or hot words.
 */
package com.module.common.ui.search;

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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.module.common.LinesFlexLayoutManger;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.ItemSearchTagBinding;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutNavSearchComponentBinding;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.SharedPreferencesUtil;

import colorbinding.SimpleTextWatcher;

import java.util.List;

import app.search.SearchCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchComponent extends ContentComponent implements DefaultLifecycleObserver {
    /**
     * Scoped to the fragment through ViewModelProvider, so the host fragment's getSearchViewModel
     * and the layout binding share this instance.
     */
    public final SearchViewModel viewModel;
    /**
     * Both adapters are created in loadHistory during onCreate. setupViews and the history
     * handlers assume they already exist.
     */
    public RecyclerSearchEntryAdapter historyAdapter;
    public RecyclerSearchEntryAdapter hotAdapter;
    /**
     * Resolved lazily by getConfig. setConfig replaces only this field: the view model and the
     * binding keep the instance they received in createContentView.
     */
    public SearchComponentConfig config;
    /**
     * Preference keys for the two keyword lists. When empty, they are taken from the config on
     * read.
     */
    public String hotKey, historyKey;
    public EditText keywordInput;
    public SearchCallback callback;
    public LayoutNavSearchComponentBinding binding;
    public ConstraintLayout contentLayout;
    public LayoutEmptyBinding emptyBinding;
    public View emptyView;
    public View rootView;

    /**
     * The view model is fetched here, so the fragment must be able to supply a ViewModelStore when
     * the component is constructed.
     */
    public SearchComponent(Fragment fragment, SearchCallback callback) {
        super(fragment, callback);
        this.callback = callback;
        viewModel = new ViewModelProvider(fragment).get(SearchViewModel.class);
    }

    public static EditText getKeywordInput(SearchComponent component) {
        return component.keywordInput;
    }

    /**
     * Runs from onViewCreated, after createContentView has set binding and onCreate has built both
     * adapters.
     */
    private void setupViews() {
        keywordInput = binding.searchEditText;
        keywordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // Moves the cursor to the end whenever the text is non-empty, including text
                    // set through data binding.
                    getKeywordInput(SearchComponent.this).setSelection(s.length());
                }
            }
        });
        // Filters from the callback take priority. Otherwise a positive page size from the config
        // becomes a length filter, and zero or less leaves the field unrestricted.
        if (!CollectionUtils.isEmptyArray(getCallback().getInputFilters())) {
            keywordInput.setFilters(getCallback().getInputFilters());
        } else {
            final int maxLength = getConfig().getPageSize();
            if (maxLength > 0) {
                //是否启用输入框最大限制
                keywordInput.setFilters(getCallback().createLengthFilters(maxLength));
            }
        }
        keywordInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.clearHistoryIcon.setOnClickListener(view -> onClearClick(view));
        binding.recentHistoryLabel.setOnClickListener(view -> onBackClick(view));
        binding.searchIcon.setOnClickListener(view -> onClearHistoryClick(view));
        RecyclerView historyRecycler = binding.recentHistoryRecycler;
        LinesFlexLayoutManger flexLayoutManger = new LinesFlexLayoutManger(getContext());
        // The history list shows at most getHistorySize lines of tags.
        flexLayoutManger.setMaxLines(getConfig().getHistorySize());
        historyRecycler.setLayoutManager(flexLayoutManger);
        historyRecycler.setAdapter(historyAdapter);
        RecyclerView hotRecycler = binding.hotSearchRecycler;
        // An adapter from the callback takes over the hot list as a vertical list. Otherwise the
        // hot-word tags wrap in a flexbox.
        RecyclerAdapter recyclerAdapter = getCallback().createAdapter();
        if (recyclerAdapter != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            hotRecycler.setLayoutManager(layoutManager);
            hotRecycler.setAdapter(recyclerAdapter);
        } else {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            hotRecycler.setLayoutManager(flexboxLayoutManager);
            hotRecycler.setAdapter(hotAdapter);
        }
    }

    public final void inflateCustomLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        // If getTopSpacing gives no layout id, nothing is added. Otherwise the layout is attached
        // to the overlay container, and the callback configures it together with the main binding.
        if (getConfig().getTopSpacing() == null) {
            return;
        }
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getConfig().getTopSpacing(), viewGroup, true);
        getCallback().configureSearchView(getConfig(), binding, dataBinding);
    }

    public final void inflateEmptyView(LayoutInflater inflater) {
        emptyBinding = DataBindingUtil.inflate(inflater, R.layout.layout_empty, null, false);
        emptyView = emptyBinding.getRoot();
    }

    public SearchComponentConfig getConfig() {
        // Lookup order is the componentConfig parcelable in the arguments, then the keyword value
        // held by the SearchViewModel of the previous back stack entry, then a default built
        // config. The first non-null result is cached.
        if (config == null && getFragment().getArguments() != null) {
            config = getFragment().getArguments().getParcelable("componentConfig");
        }
        if (config == null && getNavController() != null) {
            NavBackStackEntry backStackEntry = getNavController().getPreviousBackStackEntry();
            if (backStackEntry != null) {
                config = (SearchComponentConfig) new ViewModelProvider(backStackEntry).get(SearchViewModel.class).getKeyword().getValue();
            }
        }
        if (config == null) {
            config = new SearchComponentConfig.SearchComponentBuilder()
                    .build();
        }
        return config;
    }

    public ConstraintLayout getContentLayout() {
        return contentLayout;
    }

    public final String getHotKey() {
        // Cached after the first non-empty read. The key is the config's placeholder value, so an
        // empty placeholder is looked up again on every call.
        if (TextUtils.isEmpty(hotKey)) {
            hotKey = getConfig().getPlaceholder();
        }
        return hotKey;
    }

    public final String getHistoryKey() {
        // The history key is the config's empty text, re-read on each call while it is empty.
        if (TextUtils.isEmpty(historyKey)) {
            historyKey = getConfig().getEmptyText();
        }
        return historyKey;
    }

    public SearchCallback getCallback() {
        // If no callback was given, a lambda is created whose search only switches the view model
        // to its search state.
        if (callback == null) {
            callback = (fragment, query) -> performSearch(fragment, query);
        }
        return callback;
    }

    public LinearLayoutCompat getTagContainer() {
        // Null until createContentView has inflated the binding.
        if (binding == null) {
            return null;
        }
        return binding.titleBar;
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public final void loadHistory() {
        // A missing preference yields null, which addKeywords ignores, leaving an empty list.
        // searchShown is set to true exactly when no history was loaded.
        String historyKey = getHistoryKey();
        historyAdapter = new RecyclerSearchEntryAdapter();
        List keywords = (List) SharedPreferencesUtil.getInstance().getGenericObject(historyKey, new TypeToken<List<String>>() {
        }.getType());
        historyAdapter.addKeywords(keywords);
        historyAdapter.setListener(holder -> bindHistoryItem(holder));
        getViewModel().getSearchShown().setValue(historyAdapter.getItemCount() == 0);

        String hotKey = getHotKey();
        hotAdapter = new RecyclerSearchEntryAdapter();
        List keywords1 = (List) SharedPreferencesUtil.getInstance().getGenericObject(hotKey, new TypeToken<List<String>>() {
        }.getType());
        hotAdapter.addKeywords(keywords1);
        hotAdapter.setListener(holder -> bindHotItem(holder));
    }

    public final void performSearch(Fragment fragment, String query) {
        getViewModel().showSearch();
    }

    public final void onHistoryClick(String keyword, View view) {
        getConfig().setKeyword(keyword);
        submitSearch();
    }

    public final void bindHistoryItem(RecyclerHolder holder) {
        // The keyword is read from the binding at bind time, after the adapter has set it, and is
        // captured by the click listener.
        ItemSearchTagBinding tagBinding = (ItemSearchTagBinding) holder.getBinding();
        String keyword = tagBinding.getKeyword();
        holder.itemView.setOnClickListener(v -> onHistoryClick(keyword, v));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the view lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(getFragment().getViewLifecycleOwner());
        setupViews();
        observeViewModel();
    }

    public final void onHotKeywordClick(String keyword, View view) {
        getConfig().setKeyword(keyword);
        submitSearch();
    }

    @Override
    public int getType() {
        return 4;
    }

    public final void bindHotItem(RecyclerHolder holder) {
        ItemSearchTagBinding binding = (ItemSearchTagBinding) holder.getBinding();
        String keyword = binding.getKeyword();
        holder.itemView.setOnClickListener(v -> onHotKeywordClick(keyword, v));
    }

    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(keywordInput);
    }

    public final void toggleKeyboard(Boolean shown) {
        // Showing the keyboard is posted 100 ms later on the input view. Hiding happens
        // immediately.
        if (shown) {
            keywordInput.postDelayed(() -> showKeyboard(), 100);
        } else {
            KeyboardUtils.hideKeyboard(keywordInput);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    public final void handleBack(Boolean close) {
        // Only true closes. It pops the navigation back stack, or finishes the activity if there
        // is nothing to pop. With no NavController it does nothing.
        if (close) {
            if (getNavController() == null) {
                return;
            }
            if (!getNavController().popBackStack()) {
                finishActivity();
            }
        }
    }

    public final void setEmptyVisible(Boolean show) {
        if (emptyView != null) {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void setEmptyText(CharSequence text) {
        if (emptyBinding != null) {
            emptyBinding.setText(text);
        }
    }

    /**
     * Every editor action submits, because the action id and the event are not checked.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        submitSearch();
        return true;
    }

    public final void onClearClick(View view) {
        // Empties the keyword, reopens the overlay and lets the callback reset its results.
        getConfig().setKeyword("");
        getViewModel().showOverlay();
        getCallback().onClear();
    }

    public final void onBackClick(View view) {
        // A callback that accepts the fragment handles back itself. Otherwise NavFragment hosts
        // pop or exit, and other hosts finish the activity.
        if (getCallback().acceptsFragment(getFragment())) {
            return;
        }
        if (getFragment() instanceof NavFragment) {
            ((NavFragment) getFragment()).popBackOrExit();
        } else {
            finishActivity();
        }
    }

    public final void onClearHistoryClick(View view) {
        // The stored entry is removed here, and the next onPause writes back the now empty list.
        historyAdapter.clear();
        getViewModel().getSearchShown().setValue(historyAdapter.getItemCount() == 0);
        SharedPreferencesUtil.getInstance().remove(getHistoryKey());
    }

    public final void observeViewModel() {
        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again when onViewCreated runs for a new view.
        getViewModel().getHotWords().observe(getFragment().getViewLifecycleOwner(), shown -> {
            toggleKeyboard(shown);
        });
        getViewModel().getOverlayFlag().observe(getFragment().getViewLifecycleOwner(), close -> {
            handleBack(close);
        });
        //显示空视图
        getViewModel().getConfig().observe(getFragment().getViewLifecycleOwner(), show -> {
            setEmptyVisible(show);
        });
        getViewModel().getResult().observe(getFragment().getViewLifecycleOwner(), text -> {
            setEmptyText(text);
        });
    }

    public final void saveHistory() {
        // An empty history key disables saving. The stored value is the adapter's live keyword
        // list.
        String key = getHistoryKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferencesUtil.getInstance().putObject(key, historyAdapter.getKeywords());
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    public final void submitSearch() {
        // A blank keyword is dropped unless isShowCancel is set, and the callback can then veto
        // the search. Otherwise the overlay is hidden, a non-empty keyword goes to the front of
        // the history when a history key exists, and the callback receives the keyword, which may
        // be empty.
        if (!getConfig().isShowCancel() && TextUtils.isEmpty(getConfig().getKeyword())) {
            return;
        }
        if (getCallback().interceptSearch()) {
            return;
        }
        getViewModel().hideOverlay();
        String keyword = getConfig().getKeyword();
        //不为空时添加到历史记录
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(getHistoryKey())) {
            historyAdapter.addKeyword(keyword);
            getViewModel().getSearchShown().setValue(false);
        }
        getCallback().onQueryChanged(getFragment(), keyword);
    }

    public void setConfig(SearchComponentConfig config) {
        this.config = config;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        loadHistory();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        int[] ids = getConfig().getTagIds();
        if (ids == null) {
            ids = getCallback().getFocusableIds();
        }
        if (msg == null || CollectionUtils.isEmptyIntArray(ids)) {
            return;
        }
        for (int id : ids) {
            if (msg.what == id) {
                if (getCallback().handleMessage(getFragment(), getConfig(), msg)) {
                    return;
                }
                getViewModel().showSearch();
            }
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);
        saveHistory();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_nav_search_component, null, false);
        getViewModel().setConfig(getConfig());
        binding.setConfig(getConfig());
        contentLayout = binding.customContent;
        //添加内容视图
        inflateCustomLayout(inflater, binding.overlay);
        inflateEmptyView(inflater);
        binding.setVm(getViewModel());
        rootView = binding.getRoot();
        return rootView;
    }
}
