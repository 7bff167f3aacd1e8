/*
 * Shows a paged list of providers fetched through ApiClient and lets the user pick one or several,
 * then hands the picks back through ProviderSessionHolder and finishes the host activity with
 * RESULT_OK. The static start methods launch a SecondActivity that hosts this fragment, passing
 * the options as argument extras; onViewCreated reads those extras into fields and into the shared
 * FindProviderRequest. A Page subclass created in onCreate drives paging and calls
 * loadProviderPage, which marks rows whose IDs are already held in the session as preselected.
 * Search either focuses the field on this screen or launches a new search-mode instance, and
 * onActivityResult forwards that instance's OK result so both screens close.
 */
package com.module.common.ui.provider;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.activity.PhotoViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.aldenex.medical.provider.databinding.FragmentSelectProviderListBinding;
import com.module.common.ui.fragment.Page;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemSelectProviderBinding;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.model.provider.ItemProvider2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

import com.module.util.ToastUtils;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import com.module.common.RecyclerHolder;

public class SelectProviderListFragment extends ContentFragment {
    /**
     * Holds the ItemProvider2 rows; onConfirmClick and onProviderClick read and change selection
     * state directly on its items.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter();
    /**
     * One request object is reused for every page; filters, keyword and page number are written
     * onto it before each call.
     */
    public final FindProviderRequest request = new FindProviderRequest();
    public boolean multiSelect; // 是否多选模式
    public FragmentSelectProviderListBinding binding;
    public String keyword; // 搜索关键字
    public EditText searchEditText;
    public boolean searchMode; // 是否为搜索模式（点击搜索按钮进入）
    public boolean showLicense; // 是否显示证号
    public String departmentId; // 科室ID
    public String licenseId; // 证号ID
    /**
     * Registered in onCreate and passed to startSelectionFull when a search screen is opened, so
     * that screen's result comes back to resultCallback.
     */
    public ActivityResultLauncher launcher;
    public int maxCount; // 最大选择数量

    public Page providerPage;
    public TitleConfig titleConfig;
    // 已选中的ID，用来标记已选状态
    public List selectedIds;

    public static void startSelection(Context activity, String title, boolean canMultiSelect, int maxCount, ActivityResultLauncher launcher) {
        // Opens the normal, non-search list with no department or license filter and with license
        // numbers shown.
        startSelectionWithSearch(activity, title, canMultiSelect, false, maxCount, launcher);
    }

    public static void startSelectionWithSearch(Context activity, String title, boolean canMultiSelect,
                                                boolean searchMode, int maxCount, ActivityResultLauncher launcher) {
        // Passes no department or license filter and always shows the license number.
        startSelectionFull(activity, title, canMultiSelect, searchMode, maxCount, null, true, null, launcher);
    }

    /**
     * 启动选择页面（完整版本）
     *
     * @param context        上下文
     * @param title          页面标题
     * @param canMultiSelect 是否多选
     * @param searchMode     是否搜索模式
     * @param maxCount       最大选择数量
     * @param showLicense    是否显示证号
     * @param launcher       Activity result launcher
     */
    public static void startSelectionFull(Context context, String title, boolean canMultiSelect,
                                          boolean searchMode, int maxCount, String departmentId, boolean showLicense, String licenseId, ActivityResultLauncher launcher) {
        // Each option travels as an argument extra, and onViewCreated reads it back under the same
        // key, so the key strings must match in both places.
        new SecondActivity.Builder()
                .fragment(SelectProviderListFragment.class)
                .title(title)
                .putBoolean("key_multi_select", canMultiSelect)
                .putBoolean("key_search", searchMode)
                .putInt("maxCount", maxCount)
                .putString("key_department_id", departmentId)
                .putBoolean("key_show_license", showLicense)
                .putString("key_license_id", licenseId)
                .launch(context, launcher);
    }

    public final ActivityResultCallback<ActivityResult> resultCallback = this::onActivityResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleConfig = getTitleConfig();
        launcher = registerResultLauncher(resultCallback);
        // The anonymous Page reads searchMode each time it is asked, so the value set later in
        // onViewCreated is the one that controls refresh and initial loading.
        providerPage = new Page<ItemProvider2>(mActivity, this, this, adapter) {
            @Override
            public boolean isRefreshEnabled() {
                // Pull-to-refresh is off in search mode, where results depend on a typed keyword.
                return !searchMode;
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return true;
            }

            @Override
            public void loadOnStart() {
                // 搜索模式下等待输入关键字后再加载
                if (searchMode) {
                    // Nothing is fetched until the user submits a keyword in onEditorAction.
                    return;
                }
                super.loadOnStart();
            }

            @Override
            public void loadPage(int currentPage, Page.PageRequest pageRequest) {
                super.loadPage(currentPage, pageRequest);
                // Calls the base implementation first, then issues the network request for this
                // page.
                loadProviderPage(currentPage, pageRequest);
            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_provider_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the fields keep their Java defaults, so multiSelect is false and
        // maxCount stays 0.
        if (getArguments() != null) {
            multiSelect = getArguments().getBoolean("key_multi_select");
            searchMode = getArguments().getBoolean("key_search");
            // Falls back to no upper limit when the key is absent.
            maxCount = getArguments().getInt("maxCount", Integer.MAX_VALUE);
            departmentId = getArguments().getString("key_department_id");
            showLicense = getArguments().getBoolean("key_show_license");
            licenseId = getArguments().getString("key_license_id");
            // Filters are set only for non-empty values; otherwise the request keeps whatever it
            // already holds.
            if (!TextUtils.isEmpty(departmentId)) {
                request.setDepartmentID(departmentId);
            }
            if (!TextUtils.isEmpty(licenseId)) {
                request.setLicenseID(licenseId);
            }
        }

        // IDs chosen earlier in the session; loadProviderPage uses them to lock those rows as
        // already selected.
        selectedIds = ProviderSessionHolder.getInstance().getSelectedIds();
        initViews();
        searchEditText = binding.etSearch;
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setVariableId(3);
        recyclerView.setAdapter(adapter);
        providerPage.attachViews(refreshLayout, recyclerView, getPageConfig());
        binding.btnSearch.setOnClickListener(this::onSearchButtonClick);
        searchEditText.setOnClickListener(this::onSearchFieldClick);
        // Each bound row gets its click listeners and license visibility from bindProviderHolder.
        adapter.setHolderListener(this::bindProviderHolder);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        // 如果是通过搜索图标进入的，自动聚焦到搜索框
        if (searchMode) {
            focusSearchField(searchEditText);
        }
    }

    private void loadProviderPage(int currentPage, Page.PageRequest pageRequest) {
        // The keyword is applied only in search mode; in list mode the request's query criteria
        // are left untouched.
        if (searchMode) {
            request.setQueryCriteria(keyword);
        }
        // The page number is written to the shared request right before each call, so every page
        // load reuses the same object.
        request.setPage(currentPage);
        Log.d(TAG, "getFindProviderList pageNumber:" + request.getPage() + ", keyword:" + keyword);
        ApiClient.getInstance().findProviderList(request, new ApiCallback(mContext) {

            @Override
            public void onComplete() {
                // Ends the Page's loading state for this request and hides the loading overlay
                // shown by a keyword search.
                providerPage.finishLoad(pageRequest);
                SelectProviderListFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                List<ItemProvider2> models = (List<ItemProvider2>) response.getData();

                // Flags each row whose XID matches a session ID as already selected, so
                // onProviderClick will refuse to toggle it; empty IDs are skipped. For example,
                // IDs [a, c] against rows a, b, c flag rows a and c.
                if (!CollectionUtils.isEmpty(selectedIds) && models != null) {
                    for (String selectedId : (List<String>) selectedIds) {
                        for (ItemProvider2 provider : models) {
                            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(provider.getXID())) {
                                provider.setAlreadySelected(true);
                                // Stops at the first matching row for this ID.
                                break;
                            }
                        }
                    }
                }
                // The lambda tells the Page whether more pages may follow; a page shorter than the
                // page size ends paging.
                providerPage.onDataLoaded(models, currentPage, () -> hasFullPage(models));
            }
        });
    }

    private boolean hasFullPage(List<ItemProvider2> data) {
        // For example, with a page size of 20, a page of 20 rows means another page may follow,
        // while 12 rows or a null list mean the end.
        return data != null && data.size() >= providerPage.getPageSize();
    }

    /**
     * 打开搜索视图（点击搜索按钮或搜索框）
     */
    private void openSearch() {
        // A search screen only focuses its own field; a list screen opens a separate search-mode
        // screen with the same limits and filters.
        if (searchMode) {
            // 已在搜索模式，只需聚焦到搜索框
            focusSearchField(binding.etSearch);
        } else {
            // 进入新的搜索页面，保持原有 titleConfig 并设置 searchMode
            String title = titleConfig != null ? titleConfig.getTitle() : getString(R.string.search_provider_default_title);
            // Uses launcher so that a confirmed pick in the search screen comes back to
            // onActivityResult and closes this screen too; license numbers are always shown there.
            startSelectionFull(mContext, title, multiSelect, true, maxCount, departmentId, true, licenseId, launcher);
        }
    }

    /**
     * 搜索按钮点击事件
     */
    private void onSearchButtonClick(View view) {
        openSearch();
    }

    /**
     * 搜索框点击事件
     */
    private void onSearchFieldClick(View view) {
        openSearch();
    }

    private void onConfirmClick(View v) {
        // Selection is read from the adapter's current items, so only rows loaded so far can
        // count.
        List<ItemProvider2> selectedList = new ArrayList<>();
        for (ItemProvider2 provider : (List<ItemProvider2>) adapter.getItems()) {
            if (provider.isSelected()) {
                selectedList.add(provider);
                Log.e(TAG, "" + provider.getXID());
            }
        }
        if (selectedList.size() == 0) {
            ToastUtils.show(mContext, getString(R.string.please_select));
            return;
        }
        // The limit is checked only in multi-select mode, because single selection already keeps
        // at most one row selected.
        if (multiSelect && selectedList.size() > maxCount) {
            // For example, maxCount 3 with four rows selected shows the formatted message with 3
            // and keeps the screen open.
            ToastUtils.show(mContext, getString(R.string.select_provider_max_format, maxCount));
            return;
        }
        // The picks go through the session holder rather than the result intent; the caller only
        // receives RESULT_OK.
        ProviderSessionHolder.getInstance().setSelectedProviders(selectedList);
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    /**
     * Receives the result of a search screen started from openSearch; on RESULT_OK that screen has
     * already stored the picks, so this screen only passes OK on and closes.
     */
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The fragment may already be detached when the result arrives.
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty input is ignored and the keyboard stays open.
            if (!TextUtils.isEmpty(searchEditText.getText())) {
                keyword = searchEditText.getText().toString();
                showLoading();
                // Loads page 0 directly, bypassing the Page's own triggers, and passes null as the
                // PageRequest.
                loadProviderPage(0, null);
                KeyboardUtils.hideKeyboard(searchEditText);
            }
        }
        // Returning true consumes every editor action, including those other than search.
        return true;
    }

    public final void onProviderClick(ItemProvider2 provider, View view) {
        // 已选中的（首次进入就已经是选中状态的）不能取消
        if (provider.isAlreadySelected()) {
            return;
        }
        if (multiSelect) {
            // Multi-select toggles freely; the maxCount limit is enforced only on confirm.
            provider.setSelected(!provider.isSelected());
        } else {
            if (!provider.isSelected()) {
                // Single-select first clears the first other selected row, then selects this one,
                // so at most one row stays selected.
                for (ItemProvider2 model21 : (List<ItemProvider2>) adapter.getItems()) {
                    if (model21.isSelected()) {
                        model21.setSelected(false);
                        break;
                    }
                }
                provider.setSelected(true);
            } else {
                provider.setSelected(false);
            }
        }
    }

    public final void onPhotoClick(ItemProvider2 provider, View view) {
        // Opens the viewer with a one-photo list, starting at index 0.
        PhotoViewActivity.start(mContext, Arrays.asList(new ItemPic(provider.getPhotographUrl())), 0);
    }

    public final void bindProviderHolder(RecyclerHolder holder) {
        ItemSelectProviderBinding mContentBinding = (ItemSelectProviderBinding) holder.getBinding();
        // Visibility is set on every bind because holders are reused for different rows.
        mContentBinding.tvLicense.setVisibility(showLicense ? View.VISIBLE : View.GONE);
        final ItemProvider2 provider = mContentBinding.getProvider();
        // The listeners capture the provider bound at this moment, so each click acts on this
        // row's item.
        holder.itemView.setOnClickListener(v -> onProviderClick(provider, v));
        mContentBinding.ivPhoto.setOnClickListener(v -> {
            onPhotoClick(provider, v);
        });
    }

    /**
     * 设置焦点到搜索框并延迟显示键盘
     */
    private void focusSearchField(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The keyboard is shown 100 ms later through the view's message queue; the cursor is moved
        // at once to the end of any existing text.
        editText.postDelayed(() -> showKeyboard(editText), 100);
        editText.setSelection(editText.length());
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(EditText editText) {
        KeyboardUtils.showKeyboard(editText);
    }

}
