/*
 * Knowledge-base search screen. Typing in the search box posts a delayed request for suggestions.
 * The keyboard search action, or a tap on a suggestion, history or related entry, runs a full
 * search at once. The text watcher, the handler and the actionSearch flag work together so that
 * once a full search starts, a queued or late suggestion result is ignored. The suggestion,
 * result, history and related panels are shown or hidden through LiveData on KnowledgeBaseVM,
 * which is bound into the layout. Recent searches are kept in one list, newest first, that is read
 * from and written back to shared preferences under one key.
 */
package com.aldenex.medical.provider.knowledge_base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.data.databinding.ItemAutoKnowledgeBaseNameBinding;
import com.module.data.databinding.ItemKnowledgeBaseRelatedBinding;
import com.module.data.databinding.ItemKnowledgeBaseResultBinding;
import com.module.data.databinding.ItemRecentSearchTextBinding;
import com.module.data.model.knowledge_base.ItemAutoSearch;
import com.module.data.model.knowledge_base.ItemRecentSearch;
import com.module.data.model.knowledge_base.ItemResult;
import com.module.data.model.knowledge_base.KnowledgeResult;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseSearchBinding;

import app.knowledge.KnowledgeBaseManager;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.google.gson.reflect.TypeToken;

import colorbinding.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 知识库搜索
 *
 * @see KnowledgeBaseDetailFragment
 */

public class KnowledgeBaseSearchFragment extends NavContentFragment {
    /**
     * 搜索防抖
     */
    public int searchDelay = 800;
    /**
     * Recent searches, newest first. saveRecentSearch trims it to ten entries, and this same list
     * is written to shared preferences after each change.
     */
    public List<ItemRecentSearch> recentSearches = new ArrayList<>();
    /**
     * Created in onCreate, before the view exists, so loadRecentSearches can already set
     * recentVisible.
     */
    public KnowledgeBaseVM viewModel;
    public FragmentKnowledgeBaseSearchBinding binding;
    /**
     * The adapters belong to the fragment, not the view. They can take items in onCreate before
     * any RecyclerView exists, and the init methods attach them to each new view.
     */
    public final RecyclerAdapter<ItemRecentSearch> recentAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter<ItemAutoSearch> autoSearchAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter<ItemResult> resultAdapter = new RecyclerAdapter<>();
    /**
     * Related-search entries from a full search, shown in a two-column grid. This adapter is
     * raw-typed and is filled directly from KnowledgeResult.getRelationList.
     */
    public final RecyclerAdapter relationAdapter = new RecyclerAdapter<>();

    /**
     * Kept so the result list can be scrolled back to the top when a new full search finishes.
     */
    public RecyclerView resultRecyclerView;

    public static void launchFrom(NavController navController) {
        NavFragment.navigateTo(navController, R.id.knowledgeBaseSearchFragment);
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_white)
                .withBgTintAccent(false)
                .withStatusBarLight(true)
                .build();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * In history edit mode, back only leaves edit mode and clears every delete marker. It returns
     * true so the press goes no further. Boolean.TRUE.equals treats a value that was never set as
     * not editing.
     */
    @Override
    public boolean onBackPressed() {
        if (Boolean.TRUE.equals(viewModel.getEditMode().getValue())) {
            viewModel.getEditMode().setValue(false);
            for (ItemRecentSearch recentSearch : recentSearches) {
                recentSearch.setShowDelete(false);
            }
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        // The view model must exist before loadRecentSearches runs, because that method writes
        // recentVisible.
        viewModel = new ViewModelProvider(this).get(KnowledgeBaseVM.class);
        loadRecentSearches();
    }

    @Override
    public void onDestroyView() {
        // The watcher is one field instance that initListeners adds to each new view's EditText,
        // so it is detached from the old EditText here.
        super.onDestroyView();
        if (binding != null) {
            binding.etSearch.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding was set in createContentView, which runs before this, so every init method can
        // use it.
        initViews();
    }

    private void initViews() {
        initListeners();
        initRecentList();
        initAutoSearchList();
        initResultLists();
    }

    public final void initListeners() {
        // 延长显示软键盘的时机
        binding.etSearch.postDelayed(this::showKeyboard, 100L);
        // The keyboard search action runs a full search. Text changes only feed the delayed
        // suggestion path.
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.etSearch.addTextChangedListener(textWatcher);
        binding.ivClear.setOnClickListener(this::onClearInputClick);
        // The cancel text either leaves history edit mode or leaves the screen; see
        // onEditIconClick.
        binding.tvCancel.setOnClickListener(this::onEditIconClick);
    }

    public final void initAutoSearchList() {
        RecyclerView autoSearchRecycle = binding.recommendRecycler;
        autoSearchRecycle.setLayoutManager(new LinearLayoutManager(context));
        autoSearchRecycle.setAdapter(autoSearchAdapter);
        autoSearchAdapter.setHolderListener(this::bindAutoSearchHolder);
    }

    public final void initRecentList() {
        // 历史
        RecyclerView historyRecycle = binding.historyRecycler;
        // Flexbox lets history entries flow across a row and wrap onto new rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        historyRecycle.setLayoutManager(layoutManager);
        historyRecycle.setAdapter(recentAdapter);
        recentAdapter.setHolderListener(this::bindRecentSearchHolder);
        binding.ivDelete.setOnClickListener(this::enterEditMode);
        binding.tvClearEmpty.setOnClickListener(this::clearRecentSearches);
        // Tapping the history title is another way to leave edit mode.
        binding.tvHistoryTitle.setOnClickListener(this::exitEditMode);
    }

    public final void initResultLists() {
        // 搜索结果
        resultRecyclerView = binding.resultRecycler;
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        resultRecyclerView.setAdapter(resultAdapter);
        resultAdapter.setHolderListener(this::bindResultHolder);
        // 相关搜索
        RecyclerView relatedRecycler = binding.relatedRecycler;
        // Related entries are laid out two per row.
        relatedRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        relatedRecycler.setAdapter(relationAdapter);
        relationAdapter.setHolderListener(this::bindRelationHolder);
    }

    /**
     * Restores the history written by saveRecentSearch, onRecentSearchClick and
     * clearRecentSearches. The TypeToken makes the stored value come back as a list of
     * ItemRecentSearch. If nothing is stored, the list stays empty and the history section stays
     * hidden.
     */
    private void loadRecentSearches() {
        TypeToken<List<ItemRecentSearch>> typeToken = new TypeToken<List<ItemRecentSearch>>() {
        };
        List<ItemRecentSearch> localRecentList = (List<ItemRecentSearch>)
                SharedPreferencesUtil.getInstance().getGenericObject("knowledge_base_recent_search", typeToken.getType());
        if (localRecentList != null) {
            recentSearches.addAll(localRecentList);
        }
        recentAdapter.setItemsAndRefresh(recentSearches);
        viewModel.getRecentVisible().setValue(!CollectionUtils.isEmptyList(recentSearches));
    }

    /**
     * Set when a full search starts from the keyboard or a tapped entry. It makes a pending debounced suggestion
     * request, or a late suggestion response, do nothing. Any later text change clears it again.
     */
    public boolean actionSearch;
    /**
     * Runs on every edit, including setText calls made by the entry tap handlers. It clears
     * actionSearch first, so each tap handler must set the flag again after its setText call, and
     * each one does.
     */
    public final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            actionSearch = false;
            String text = s.toString();
            boolean isFill = !TextUtils.isEmpty(text);
            // The clear icon is shown only while there is text to clear.
            binding.ivClear.setVisibility(isFill ? View.VISIBLE : View.GONE);
            if (isFill) {
                // If the text equals the last recorded keyword, nothing is posted and the keyword
                // is left as it is.
                if (TextUtils.equals(text, (CharSequence) viewModel.getKeyword().getValue())) {
                    // 防重复
                    return;
                }
                // Suggestions need at least two characters and a positive delay. Tap handlers set
                // searchDelay to 0 around setText, so their text change posts nothing. Example:
                // typing "a" posts nothing. Typing "ab" posts a message. Each further keystroke
                // within 800 ms removes that message and posts a new one, so only the last edit
                // reaches the handler.
                if (searchDelay > 0 && text.length() >= 2) {
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1);
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = searchDelay == 800;
                    handler.sendMessageDelayed(message, searchDelay);
                }
            } else {
                // Emptied text hides both the suggestion and result panels.
                viewModel.getAutoSearchVisible().setValue(false);
                viewModel.getResultVisible().setValue(false);
            }
            // The keyword is recorded even when the text is empty. After the box is cleared,
            // typing the same word again differs from "" and is not treated as a repeat.
            viewModel.getKeyword().setValue(text);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            Log.e("KnowledgeBaseSearchFragment", "onTextChanged s:" + s + ", start:" + start + ", before:" + before + ", count:" + count);
        }
    };

    /**
     * Bound to the looper of the thread that constructs the fragment. Only what 1 messages, posted
     * by the text watcher, are handled.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // If a full search started after this message was queued, the suggestion request
                // is dropped.
                if (actionSearch) {
                    Log.e("KnowledgeBaseSearchFragment", "handleMessage actionSearch cancel");
                    return false;
                }
                // Reads the current text, not the text at posting time, so the query matches what
                // is in the box when the delay ends.
                String keyword = binding.etSearch.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    searchStatements(keyword);
                }
            }
            return false;
        }
    });

    @NonNull
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the binding field that every init method uses. onViewCreated runs after this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_base_search, container, false);
        // With the view lifecycle owner set, the layout observes the view model's LiveData only
        // while this view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.etSearch.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                // An empty box does not consume the action.
                return false;
            }
            // Set before searching so that a queued suggestion message, or a suggestion response
            // still in flight, is ignored. The queued message itself stays in the handler.
            actionSearch = true;
            searchKnowledge(keyword);
            saveRecentSearch(keyword);
            // Returning true consumes the action, so the editor does not also handle it.
            return true;
        }
        return false;
    }

    public final void onClearInputClick(View v) {
        // setText(null) runs the watcher's empty branch, which already hides both panels. They are
        // also hidden directly here.
        binding.etSearch.setText(null);
        viewModel.getAutoSearchVisible().setValue(false);
        viewModel.getResultVisible().setValue(false);
    }

    public final void onEditIconClick(View v) {
        // When edit mode is on, cancel only leaves edit mode. Otherwise it leaves the screen.
        Object isEditMode = viewModel.getEditMode().getValue();
        if (Boolean.TRUE.equals(isEditMode)) {
            viewModel.getEditMode().setValue(false);
            for (ItemRecentSearch recentSearch : recentSearches) {
                recentSearch.setShowDelete(false);
            }
        } else {
            popBackOrExit();
        }
    }

    /**
     * Fetches suggestion statements for the typed keyword. Each statement becomes an
     * ItemAutoSearch that holds both the query keyword and the statement. The new list replaces
     * the suggestions, and the result panel is hidden in favour of the suggestion panel.
     */
    public final void searchStatements(String keyword) {
        KnowledgeBaseManager.getInstance().getSearchStatements(keyword, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List<String> statementList = (List<String>) result.getData();
                Log.e("KnowledgeBaseSearchFragment", "getSearchStatementList actionSearch:" + actionSearch);
                // An empty response, or a full search that began while this request was in flight,
                // leaves the screen unchanged.
                if (CollectionUtils.isEmptyList(statementList) || actionSearch) {
                    return;
                }
                List<ItemAutoSearch> autoSearches = new ArrayList<>();
                for (String statement : statementList) {
                    ItemAutoSearch autosearch = new ItemAutoSearch();
                    autosearch.setKeyword(keyword);
                    autosearch.setItemKnowledgeBaseName(statement);
                    autoSearches.add(autosearch);
                }
                autoSearchAdapter.setItemsAndRefresh(autoSearches);
                viewModel.getAutoSearchVisible().setValue(true);
                viewModel.getResultVisible().setValue(false);
            }

            @Override
            public void onStart() {
                // Only hides loading. This request path does not call showLoading itself.
                hideLoading();
            }
        });
    }

    /**
     * Full search. It shows loading, then fills the result and related adapters from the
     * KnowledgeResult. If there is no data, or the request fails, both adapters are emptied so old
     * results are not shown under the new keyword.
     */
    public final void searchKnowledge(String keyword) {
        showLoading();
        KnowledgeBaseManager.getInstance().searchKnowledge(keyword, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                KnowledgeResult knowledgeResult = (KnowledgeResult) result.getData();
                if (knowledgeResult == null) {
                    resultAdapter.setItemsAndRefresh(null);
                    relationAdapter.setItemsAndRefresh(null);
                    return;
                }
                resultAdapter.setItemsAndRefresh(knowledgeResult.getResultList());
                relationAdapter.setItemsAndRefresh(knowledgeResult.getRelationList());
            }

            @Override
            public void onStart() {
                // Reads the adapter counts as they are when this runs. An empty result list shows
                // the content component's empty view. The related grid is shown only when it has
                // at least one entry.
                getContentComponent().setEmptyVisible(resultAdapter.getItemCount() <= 0);
                viewModel.getRelationVisible().setValue(relationAdapter.getItemCount() > 0);
                resultRecyclerView.scrollToPosition(0);
                viewModel.getAutoSearchVisible().setValue(false);
                viewModel.getResultVisible().setValue(true);
                hideLoading();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                resultAdapter.setItemsAndRefresh(null);
                relationAdapter.setItemsAndRefresh(null);
                // After clearing, the default failure handling still runs.
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }
        });
    }

    /**
     * Puts keyword at the front of the history and persists it. Example: with ten saved entries
     * and keyword at index 5, that entry is removed and re-added at index 0, so the size stays
     * ten. With a new keyword, the size becomes eleven and the trim drops the oldest entry.
     */
    public final void saveRecentSearch(String keyword) {
        if (!CollectionUtils.isEmptyList(recentSearches)) {
            Iterator<ItemRecentSearch> iterator = recentSearches.iterator();
            while (iterator.hasNext()) {
                ItemRecentSearch recentSearch = iterator.next();
                // Only the first matching entry is removed.
                if (keyword.equals(recentSearch.getText())) {
                    iterator.remove();
                    break;
                }
            }
        }

        final ItemRecentSearch recentSearch = new ItemRecentSearch();
        recentSearch.setText(keyword);
        // In edit mode every entry shows its delete marker, so the new entry shows one too.
        if (Boolean.TRUE.equals(viewModel.getEditMode().getValue())) {
            recentSearch.setShowDelete(true);
        }
        recentSearches.add(0, recentSearch);
        if (recentSearches.size() > 10) {
            // 只保存10个
            recentSearches = recentSearches.subList(0, 10);
        }
        recentAdapter.setItemsAndRefresh(recentSearches);
        viewModel.getRecentVisible().setValue(true);
        SharedPreferencesUtil.getInstance().putObject("knowledge_base_recent_search", recentSearches);
    }

    /**
     * The keyword is taken from the search box when the holder is bound. The clicked item is read
     * from the binding when it is clicked, so a recycled holder opens the item it currently shows.
     * An empty string is passed as the first argument to openDetail.
     */
    public final void bindResultHolder(RecyclerHolder holder) {
        ItemKnowledgeBaseResultBinding dataBinding = (ItemKnowledgeBaseResultBinding) holder.getBinding();
        dataBinding.setKeyword(binding.etSearch.getText().toString());
        holder.itemView.setOnClickListener((v) -> {
            ItemResult result = dataBinding.getResult();
            String resultLabel = result.getResultLabel();
            String resultTermId = result.getResultTermId();
            String resultTitle = result.getResultTitle();
            KnowledgeBaseDetailFragment.openDetail(getNavController(), "", resultTitle, resultTermId, resultLabel);
        });
    }

    public final void bindAutoSearchHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener((v) -> onAutoSearchClick(holder, v));
    }

    /**
     * The suggestion text becomes the new query. searchDelay is 0 only while setText runs, so the
     * watcher posts nothing, and removeMessages drops any message already queued. actionSearch is
     * set after setText because the watcher clears it.
     */
    public final void onAutoSearchClick(RecyclerHolder holder, View v) {
        ItemAutoKnowledgeBaseNameBinding dataBinding = (ItemAutoKnowledgeBaseNameBinding) holder.getBinding();
        ItemAutoSearch autoSearch = dataBinding.getSearch();
        String keyword = autoSearch.getItemKnowledgeBaseName();
        if (!TextUtils.isEmpty(keyword)) {
            searchDelay = 0;
            binding.etSearch.setText(keyword);
            // Puts the cursor at the end of the filled-in text.
            binding.etSearch.setSelection(keyword.length());
            searchDelay = 800;
            handler.removeMessages(1);
            actionSearch = true;
            searchKnowledge(keyword);
            saveRecentSearch(keyword);
        }
    }

    public final void bindRecentSearchHolder(RecyclerHolder holder) {
        ItemRecentSearchTextBinding dataBinding = (ItemRecentSearchTextBinding) holder.getBinding();
        // Unlike the other holders, this one captures the entry when it is bound, not when it is
        // clicked.
        ItemRecentSearch recentSearch = dataBinding.getSearch();
        holder.itemView.setOnClickListener((v) -> onRecentSearchClick(recentSearch, holder, v));
    }

    /**
     * If the entry shows its delete marker, a tap removes it. Otherwise the tap searches its text
     * the same way a suggestion tap does. The list is saved in both cases.
     */
    public final void onRecentSearchClick(ItemRecentSearch recentSearch, RecyclerHolder holder, View v) {
        if (recentSearch.isShowDelete()) {
            // getBindingAdapterPosition gives the holder's current position in its adapter.
            recentAdapter.removeItem(holder.getBindingAdapterPosition());
            if (recentSearches.isEmpty()) {
                // Removing the last entry hides the history section and leaves edit mode.
                viewModel.getRecentVisible().setValue(false);
                viewModel.getEditMode().setValue(false);
            }
        } else {
            searchDelay = 0;
            binding.etSearch.setText(recentSearch.getText());
            binding.etSearch.setSelection(recentSearch.getText().length());
            searchDelay = 800;
            handler.removeMessages(1);
            actionSearch = true;
            binding.etSearch.setSelection(recentSearch.getText().length());

            // Moves the tapped entry to the front. The size does not change, so no trim is needed,
            // and saveRecentSearch is not called here.
            recentSearches.remove(recentSearch);
            recentSearches.add(0, recentSearch);
            searchKnowledge(recentSearch.getText());
            recentAdapter.notifyDataSetChanged();
            KeyboardUtils.hideKeyboard(v);
        }
        SharedPreferencesUtil.getInstance().putObject("knowledge_base_recent_search", recentSearches);
    }

    /**
     * Marks every entry deletable. Each later tap on an entry then removes it instead of
     * searching.
     */
    public final void enterEditMode(View v) {
        viewModel.getEditMode().setValue(true);
        for (ItemRecentSearch recentSearch : recentSearches) {
            recentSearch.setShowDelete(true);
        }
        // 要加，可能还没收起来
        KeyboardUtils.hideKeyboard(binding.ivDelete);
    }

    /**
     * Empties the history, hides the history section, leaves edit mode and saves the empty list.
     */
    public final void clearRecentSearches(View v) {
        recentSearches.clear();
        viewModel.getRecentVisible().setValue(false);
        viewModel.getEditMode().setValue(false);
        SharedPreferencesUtil.getInstance().putObject("knowledge_base_recent_search", recentSearches);
    }

    public final void exitEditMode(View v) {
        viewModel.getEditMode().setValue(false);
        for (ItemRecentSearch recentSearch : recentSearches) {
            recentSearch.setShowDelete(false);
        }
    }

    public final void bindRelationHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener((v) -> onRelationClick(holder, v));
    }

    /**
     * Uses the related entry's title as the new query, in the same sequence as onAutoSearchClick.
     */
    public final void onRelationClick(RecyclerHolder holder, View v) {
        ItemKnowledgeBaseRelatedBinding dataBinding = (ItemKnowledgeBaseRelatedBinding) holder.getBinding();
        String keyword = dataBinding.getRelation().getRelationTitle();
        if (!TextUtils.isEmpty(keyword)) {
            searchDelay = 0;
            binding.etSearch.setText(keyword);
            binding.etSearch.setSelection(keyword.length());
            searchDelay = 800;
            handler.removeMessages(1);
            actionSearch = true;
            searchKnowledge(keyword);
            saveRecentSearch(keyword);
        }
    }

    /**
     * Called once through postDelayed from initListeners.
     */
    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(binding.etSearch);
    }
}
