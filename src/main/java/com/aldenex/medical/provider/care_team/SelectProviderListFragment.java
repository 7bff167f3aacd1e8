/*
 * Lists service providers in a paged, pull-to-refresh list and lets the user pick one or several
 * of them. The screen runs in two modes set by launch extras. Browse mode loads on open and sends
 * taps on the search bar to a second copy of itself in search mode. Search mode disables
 * pull-to-refresh and loads by keyword from the keyboard's search action. Results arrive through a
 * callback that reaches this fragment's list, adapter, page counter and refresh layout through the
 * static accessors. Confirming stores the selection in UserSession and finishes with RESULT_OK.
 * When a search-mode child returns OK, its browse-mode parent finishes with OK too.
 */
package com.aldenex.medical.provider.care_team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.module.data.api.VisitService;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;
import session.UserSession;
import shared.provider.app.feature.careteam.ProviderBinder;
import shared.provider.app.feature.careteam.ProviderCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.data.databinding.ItemSelectProviderBinding;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.model.provider.ItemProvider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSelectProviderListBinding;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 选择医生
 */
public class SelectProviderListFragment extends ContentFragment {

    /**
     * Extra keys written by startWithOptions and read in onActivityCreated. The max count uses the
     * literal key "maxCount".
     */
    public static final String KEY_MULTI = "key_multi_select";
    public static final String KEY_SEARCH = "key_search";
    public FragmentSelectProviderListBinding binding;
    public RefreshLayout refreshLayout;
    public RecyclerAdapter<ItemProvider> adapter;
    public TitleConfig titleConfig;

    public List<ItemProvider> providers = new ArrayList<>();
    /**
     * Zero-based page sent with each request. It is reset to 0 by a refresh or a new search.
     */
    public int pageNumber = 0;
    public boolean multiSelect;
    public boolean searchMode;
    public EditText searchEditText;
    public String keyword;
    public int maxCount;
    /**
     * One request object is reused for every load, so the page and query criteria carry over
     * between calls.
     */
    public FindProviderRequest findRequest = new FindProviderRequest();

    // 供外部回调类访问
    public static List getHistoryKeywords(SelectProviderListFragment fragment) {
        return fragment.historyKeywords;
    }

    public static int getPageNumber(SelectProviderListFragment fragment) {
        return fragment.pageNumber;
    }

    public static String getLogTag(SelectProviderListFragment fragment) {
        return fragment.logTag;
    }

    /**
     * Post-increment: returns the page number before it was advanced. For example, 0 is returned
     * and the field becomes 1.
     */
    public static int incrementPageNumber(SelectProviderListFragment fragment) {
        return fragment.pageNumber++;
    }

    public static void hideLoading(SelectProviderListFragment fragment) {
        fragment.hideLoading();
    }

    public static List getProviders(SelectProviderListFragment fragment) {
        return fragment.providers;
    }

    public static RecyclerAdapter getAdapter(SelectProviderListFragment fragment) {
        return fragment.adapter;
    }

    public static RefreshLayout getRefreshLayout(SelectProviderListFragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * This and the four accessors that follow return the same logTag as getLogTag.
     */
    public static String logTagOf(SelectProviderListFragment fragment) {
        return fragment.logTag;
    }

    public static String readLogTag(SelectProviderListFragment fragment) {
        return fragment.logTag;
    }

    public static String tagOf(SelectProviderListFragment fragment) {
        return fragment.logTag;
    }

    public static String loggingTag(SelectProviderListFragment fragment) {
        return fragment.logTag;
    }

    public static String currentLogTag(SelectProviderListFragment fragment) {
        return fragment.logTag;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, multiSelect and searchMode stay false and maxCount stays 0. The 0 has
        // no effect because the limit is checked only in multi-select mode.
        if (getArguments() != null) {
            multiSelect = getArguments().getBoolean(KEY_MULTI);
            searchMode = getArguments().getBoolean(KEY_SEARCH);
            // A missing "maxCount" extra defaults to Integer.MAX_VALUE, which leaves the selection
            // count unlimited.
            maxCount = getArguments().getInt("maxCount", Integer.MAX_VALUE);
        }

        // Recent search keywords from the session. They are exposed only through
        // getHistoryKeywords.
        historyKeywords = UserSession.getInstance().loadKeywords();

        binding.relativeLayout.setOnClickListener(v -> openSelector());
        searchEditText.setOnClickListener(v -> openSelector());
        // Pull-to-refresh restarts at page 0 and clears the no-more-data flag, so load-more can
        // work again after the list was exhausted.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // 下拉刷新
            pageNumber = 0;
            if (refreshLayout.isNoMoreData()) {
                refreshLayout.setNoMoreData(false);
            }
            loadProviders();
        });
        // Load-more requests the current pageNumber. This fragment never advances it directly;
        // incrementPageNumber is the only shown method that does.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadProviders());
        adapter.setHolderListener(new ProviderBinder(this));

        // 确定
        binding.okButton.setOnClickListener(v -> {
            List<ItemProvider> selectedProviders = new ArrayList<>();
            for (ItemProvider provider : providers) {
                if (provider.isSelected()) {
                    selectedProviders.add(provider);
                    //选中的服务人员id
                    Log.e(logTag, provider.getProviderID() + "");
                }
            }
            // An empty selection shows a toast and keeps the screen open.
            if (selectedProviders.size() == 0) {
                ToastUtils.show(activity, getString(R.string.please_select_at_least_one_provider));
                return;
            }
            // The count limit is checked only in multi-select mode, since single-select taps keep
            // at most one item selected.
            if (multiSelect && selectedProviders.size() > maxCount) {
                ToastUtils.show(activity, getString(R.string.max_provider_tips, maxCount));
                return;
            }
            // The selection is handed back through UserSession, not the Intent. RESULT_OK
            // carries no data.
            UserSession.getInstance().setSelectedProviders(selectedProviders);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        // Only the IME search action with non-empty text starts a search. Returning true consumes
        // every editor action, including ignored ones.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchEditText.getText())) {
                showLoading();
                keyword = searchEditText.getText().toString();
                if (refreshLayout.isNoMoreData()) {
                    refreshLayout.setNoMoreData(false);
                }
                pageNumber = 0;
                loadProviders();
                KeyboardUtils.hideKeyboard(searchEditText);
            }
            return true;
        });
        // In search mode nothing loads until the user submits a keyword, and the keyboard opens at
        // once.
        if (searchMode) {
            refreshLayout.setEnableRefresh(false);
            focusSearchInput(searchEditText);
        } else {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result launchers must be registered before the fragment reaches STARTED, which is why
        // this happens in onCreate.
        titleConfig = getTitleConfig();
        resultLauncher = registerForResult(resultCallback);

    }

    /**
     * The field initializer runs at construction, so the callback already exists when onCreate
     * registers it. When a search-mode child confirms with OK, this parent finishes with OK too,
     * and the selection is already in UserSession.
     */
    public ActivityResultCallback<ActivityResult> resultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    };

    public ActivityResultLauncher<Intent> resultLauncher;


    public List<String> historyKeywords;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_provider_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        searchEditText = binding.searchInput;
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity).setAccentColor(activity.getColor(R.color.main)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(10);
        recyclerView.setAdapter(adapter);
        // The adapter is given the providers list that selection and confirmation iterate over.
        adapter.setItemsAndRefresh(providers);
    }

    /**
     * The keyword is sent only in search mode. In browse mode the criteria are never set here.
     */
    public final void loadProviders() {
        if (searchMode) {
            findRequest.setQueryCriteria(keyword);
        }
        findRequest.setPage(pageNumber);
        Log.d(logTag, "getFindProviderList pageNumber:" + findRequest.getPage() + ", keyword:" + keyword);
        VisitService.getInstance().findProviders(findRequest, new ProviderCallback(this, activity));

    }

    /**
     * In search mode the bar just takes focus. Otherwise it opens a search-mode copy of this
     * screen with the same title, selection mode and limit, and its result comes back to
     * resultCallback.
     */
    public final void openSelector() {
        if (searchMode) {
            focusSearchInput(binding.searchInput);
        } else {
            String title = titleConfig != null ? titleConfig.getTitle() : getString(R.string.select_service_providers);
            SelectProviderListFragment.startWithOptions(activity, title, multiSelect, true, maxCount, resultLauncher);
        }
    }

    public static void showEmpty(SelectProviderListFragment fragment, boolean z) {
        fragment.showEmpty(z);
    }

    /**
     * Opens the browse-mode screen, which loads providers on open.
     */
    public static void start(Context context, String title, boolean multiSelect, int maxCount, ActivityResultLauncher<Intent> launcher) {
        SelectProviderListFragment.startWithOptions(context, title, multiSelect, false, maxCount, launcher);
    }

    public final void focusSearchInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Showing the keyboard is posted so it runs after the focus request has been handled.
        editText.post(() -> KeyboardUtils.showKeyboard(editText));
        editText.setSelection(editText.length());
    }

    /**
     * Starts through the launcher so the caller receives RESULT_OK when a selection is confirmed.
     */
    public static void startWithOptions(Context context, String title, boolean multiSelect, boolean searchMode, int maxCount, ActivityResultLauncher<Intent> launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(SelectProviderListFragment.class);
        builder.setTitle(title);
        builder.putExtra(KEY_MULTI, multiSelect);
        builder.putExtra(KEY_SEARCH, searchMode);
        builder.putExtra("maxCount", maxCount);
        builder.startForResult(context, launcher);
    }

    /**
     * Providers already flagged as selected elsewhere ignore taps. Multi-select toggles the tapped
     * item. Single-select clears the first selected item it finds before selecting the tapped one,
     * so tapping B while A is selected leaves only B. Tapping a selected item deselects it.
     */
    public void bindProvider(RecyclerHolder holder) {
        ItemSelectProviderBinding binding = (ItemSelectProviderBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> {
            ItemProvider provider = binding.getProvider();
            if (provider.isAlreadySelected()) {
                return;
            }
            if (multiSelect) {
                provider.setSelected(!provider.isSelected());
            } else {
                if (!provider.isSelected()) {
                    for (ItemProvider item : providers) {
                        if (item.isSelected()) {
                            item.setSelected(false);
                            break;
                        }
                    }
                    provider.setSelected(true);
                } else {
                    provider.setSelected(false);
                }
            }
        });
    }
}
