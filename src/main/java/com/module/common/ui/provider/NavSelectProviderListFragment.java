/*
 * Lists providers page by page from PatientApi.findProvider and returns the one the user picks to
 * the activity that launched it. The same fragment runs in two modes chosen by the "key_search"
 * argument: browse mode, with refresh, load-more and a search bar that starts another instance in
 * search mode through selectLauncher, and search mode, with a keyword input whose query goes into
 * the same request object. The current pick lives in SelectProviderViewModel's LiveData, which
 * toggleProviderSelection writes and confirmSelection reads to build a SelectProvider result; a
 * RESULT_OK from the search instance is passed straight up.
 */
package com.module.common.ui.provider;

import com.module.common.ui.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.data.databinding.ItemSelectProviderBinding;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.model.provider.ItemProvider2;
import com.module.data.model.provider.SelectProvider;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.ListPageConfig;

import api.PatientApi;

public class NavSelectProviderListFragment extends NavTitleListFragment<ItemProvider2> {

    /**
     * Provider IDs given by the caller; list items with a matching XID are flagged as already
     * selected and ignore taps. The raw list is read back as strings.
     */
    public ArrayList unselectedProviderIds;
    /**
     * Taken from "key_search"; it switches the header layout and the paging switches, and decides
     * whether searchKeyword is sent as query criteria.
     */
    public boolean searchEnabled;

    /**
     * Set only when the IME search action fires; null until then, and afterwards sent with every
     * page request.
     */
    public String searchKeyword;
    public String departmentId;
    public boolean showLicense;
    public String licenseId;
    public StdLayoutBottomButtonViewModel bottomButtonViewModel;
    public SelectProviderViewModel viewModel;
    public ActivityResultLauncher selectLauncher;
    /**
     * One request object reused for every page: the department and licence filters are set once in
     * onCreate, while page and query are overwritten on each request.
     */
    public final FindProviderRequest requestParams = new FindProviderRequest();
    /**
     * Receives the result of the search-mode instance that onSearchBarClick launches.
     */
    public final ActivityResultCallback selectResultCallback = (ActivityResultCallback<ActivityResult>) this::onSelectResult;

    /**
     * 是否需要开启搜索功能
     */
    public static void startSelect(Context context, String title, boolean needSearch, ActivityResultLauncher launcher) {
        // No department or licence filter, licences shown and no excluded IDs; only the search
        // choice comes from the caller.
        startSelectWithFilters(context, title, needSearch, null, true, null, launcher);
    }

    /**
     * Browse mode with licences shown and the given IDs excluded from selection.
     */
    public static void startSelectWithIds(Context context, String title, ArrayList unselectedProviderIds, ActivityResultLauncher launcher) {
        startSelectActivity(context, title, false, null, true, null, unselectedProviderIds, launcher);
    }

    public static void startSelectWithFilters(Context context, String title, boolean needSearch, String departmentId, boolean showLicense, String licenseId, ActivityResultLauncher launcher) {
        startSelectActivity(context, title, needSearch, departmentId, showLicense, licenseId, null, launcher);
    }

    /**
     * All the other entry points end here; these argument keys are the ones onCreate reads back.
     */
    public static void startSelectActivity(Context context, String title, boolean hasSearchBar, String deptId, boolean showLic, String licId, ArrayList unSelectProviderIdList, ActivityResultLauncher launcher) {
        NavActivity.startWithLauncher(
                context,
                R.navigation.nav_select_provider,
                R.id.navSelectProviderListFragment,
                new ArgumentsBuilder()
                        .setTitle(title)
                        .putBoolean("key_search", hasSearchBar)
                        .putString("key_department_id", deptId)
                        .putBoolean("key_show_license", showLic)
                        .putString("key_license_id", licId)
                        .putStringArrayList("extra_un_select_provider_id_list", unSelectProviderIdList)
                        .getArgs()
                ,launcher, 0
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(32);

        selectLauncher = registerForResult(selectResultCallback);

        if (getArguments() != null) {
            searchEnabled = getArguments().getBoolean("key_search");
            departmentId = getArguments().getString("key_department_id");
            showLicense = getArguments().getBoolean("key_show_license");
            licenseId = getArguments().getString("key_license_id");
            unselectedProviderIds = getArguments().getStringArrayList("extra_un_select_provider_id_list");
        }

        // Empty filters are left unset on the request rather than sent as empty strings.
        if (!TextUtils.isEmpty(departmentId)) {
            requestParams.setDepartmentID(departmentId);
        }

        if (!TextUtils.isEmpty(licenseId)) {
            requestParams.setLicenseID(licenseId);
        }

        bottomButtonViewModel = new ViewModelProvider(this).get(StdLayoutBottomButtonViewModel.class);
        bottomButtonViewModel.setTitle(getString(R.string.ok));
        bottomButtonViewModel.setVisible(true);

        viewModel = new ViewModelProvider(this).get(SelectProviderViewModel.class);
        // Observed with the fragment, not its view lifecycle, as owner, so the observer stays
        // until the fragment is destroyed.
        viewModel.getSelectedProvider().observe(this, this::onProviderSelectionChanged);
    }

    /**
     * Search mode turns off refresh and load-more and turns on auto load-more; browse mode does
     * the opposite.
     */
    @Override
    public boolean isRefreshable() {
        return !searchEnabled;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return !searchEnabled;
    }

    @Override
    public boolean isAutoLoadMore() {
        return searchEnabled;
    }

    @Override
    public void onInflateHeader(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        super.onInflateHeader(inflater, container);
        if (searchEnabled) {
            final LayoutCommonSearchInputHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, container, true);
            headerBinding.setIconResource(ContextCompat.getColor(context, R.color.std_white));
            headerBinding.setPlaceholder(getString(R.string.hint_search_provider));
            headerBinding.inputView.setOnEditorActionListener((v, actionId, event) -> onSearchAction(headerBinding, v, actionId, event));
            headerBinding.iconView.setOnClickListener(v -> clearSearchInput(headerBinding, v));
            headerBinding.titleView.setOnClickListener(this::onSearchBackClick);
            if (TextUtils.isEmpty(searchKeyword)) {
                // Only when no keyword is set yet; the keyboard request is posted to the input
                // view 100 ms later instead of being made during inflation.
                headerBinding.inputView.postDelayed(() -> showKeyboardForSearch(headerBinding), 100L);
            }
        }else {
            final StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
            binding.setIconDrawable(ContextCompat.getDrawable(context, R.color.std_white));
            binding.setHint(getString(R.string.hint_search_provider));
            // In browse mode the search bar is not an input; tapping it opens a separate
            // search-mode screen.
            binding.getRoot().setOnClickListener(this::onSearchBarClick);
        }
    }

    public static void clearSearchInput(LayoutCommonSearchInputHeaderBinding headerBinding, View v) {
        headerBinding.inputView.setText("");
    }

    public static void showKeyboardForSearch(LayoutCommonSearchInputHeaderBinding headerBinding) {
        KeyboardUtils.showKeyboard(headerBinding.inputView);
    }

    /**
     * Only the IME search action is consumed and returns true; other actions return false and get
     * the default handling. The new keyword is used when onPageChanged next builds a request.
     */
    public final boolean onSearchAction(LayoutCommonSearchInputHeaderBinding binding, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = binding.getKeyword();
            getListComponent().setLoadMoreFlag(true);
            finishLoadMore();
            KeyboardUtils.hideKeyboard(v);
            return true;
        }
        return false;
    }

    public final void onSearchBarClick(View v) {

         // Falls back to search_provider_default_title when this screen has no title; the filters
         // and excluded IDs carry over to the search screen.
         String title = "";
         if (!TextUtils.isEmpty(getTitleConfig().getTitleText())) {
             title = getTitleConfig().getTitleText();
         }else {
             title = getString(R.string.search_provider_default_title);
         }
            startSelectActivity(context, title,true,departmentId,showLicense,licenseId,unselectedProviderIds,selectLauncher);
    }

    public final void onSearchBackClick(View view) {
       popBackOrExit();
    }

    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        super.onInflateFooter(inflater, container);
        final StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_nav_layout_bottom_button, container, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(bottomButtonViewModel);
        binding.button.setOnClickListener(this::confirmSelection);
    }

    @Override
    public int getType() {
        return ItemProvider2.TYPE_SELECT_PROVIDER;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindProviderItem;
    }

    /**
     * Requests one page per call. On page 0 the current pick is cleared when the request starts,
     * and the excluded IDs are applied to each result page before it goes to loadPagedItems.
     */
    @Override
    public void onPageChanged(int currentPage) {
        super.onPageChanged(currentPage);
        if (searchEnabled) {
            requestParams.setQueryCriteria(searchKeyword);
        }
        requestParams.setPage(currentPage);
        PatientApi.getInstance().findProvider(requestParams, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List<ItemProvider2> body = (List<ItemProvider2>) result.getData();
                // For each non-empty excluded ID, the first item with the same XID is flagged.
                // With IDs ["a","c"] and a page [a, b, c], items a and c are flagged and b stays
                // selectable.
                if (!CollectionUtils.isEmptyList(getUnselectedIds(NavSelectProviderListFragment.this))) {
                    if (body != null) {
                        for (String unSelectId : (ArrayList<String>) getUnselectedIds(NavSelectProviderListFragment.this)) {
                            for (ItemProvider2 datum : body) {
                                if (!TextUtils.isEmpty(unSelectId) && unSelectId.equals(datum.getXID())) {
                                    datum.setAlreadySelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The supplier returns true when the page holds at least getPageSize() items, for
                // example 20 items with a page size of 20, and false for 7 items or a null body.
                loadPagedItems(body, currentPage, () -> isFullPage(body));
            }

            @Override
            public void onStart() {
                // Only a first-page load drops the pick, so no selection survives a reload of the
                // list.
                if (currentPage == 0) {
                    getViewModel(NavSelectProviderListFragment.this).getSelectedProvider().setValue(null);
                }
                onRefreshComplete();
                hideLoading();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Reports the failed page to the list before the default failure handling runs and
                // supplies the return value.
                onRequestFailed(currentPage);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            private boolean isFullPage(List<ItemProvider2> body) {
                return body != null && body.size() >= getPageSize();
            }
        });
    }

    /**
     * Static accessors through which the anonymous callback reads the fragment's fields.
     */
    public static SelectProviderViewModel getViewModel(NavSelectProviderListFragment navSelectProviderListFragment) {
        return navSelectProviderListFragment.viewModel;
    }

    public static ArrayList getUnselectedIds(NavSelectProviderListFragment navSelectProviderListFragment) {
        return navSelectProviderListFragment.unselectedProviderIds;
    }

    public final void bindProviderItem(RecyclerHolder holder) {
        final ItemSelectProviderBinding binding = (ItemSelectProviderBinding) holder.getBinding();
        // Licence row visibility follows the showLicense argument for every item.
        binding.tvLicense.setVisibility(showLicense ? View.VISIBLE : View.GONE);
        final ItemProvider2 provider = binding.getProvider();
        holder.itemView.setOnClickListener(v -> toggleProviderSelection(provider, v));
    }

    /**
     * Single selection: items flagged as already selected ignore taps. Picking a new item clears
     * the first selected item found in the adapter, and tapping the picked item again clears the
     * pick.
     */
    public final void toggleProviderSelection(ItemProvider2 provider, View v) {
        if (provider.isAlreadySelected()) {
            return;
        }
        if (!provider.isSelected()) {
            // 清空之前的选中项。
            final List<ItemProvider2> list = getListComponent().getAdapter().getItems();
            for (ItemProvider2 datum : list) {
                if (datum.isSelected()) {
                    datum.setSelected(false);
                    break;
                }
            }
            // 更新选中项。
            provider.setSelected(true);
            viewModel.getSelectedProvider().setValue(provider);
        } else {
            // 取消选择。
            provider.setSelected(false);
            viewModel.getSelectedProvider().setValue(null);
        }
    }

    public final void onProviderSelectionChanged(ItemProvider2 provider) {
        if (provider == null) {
            bottomButtonViewModel.setVisible(true);
        } else {
            bottomButtonViewModel.setVisible(false);
        }
    }

    /**
     * Does nothing until a provider is picked; then it copies ID, name, photograph URL and staff
     * ID into a SelectProvider under "extra_select_provider" and finishes the activity with
     * RESULT_OK.
     */
    public final void confirmSelection(View v) {
        final ItemProvider2 itemProvider2 = viewModel.getSelectedProvider().getValue();
        if (itemProvider2 == null) {
            return;
        }
        if (getActivity() != null) {
            final Intent data = new Intent();
            final SelectProvider provider2 = new SelectProvider();
            provider2.setProviderId(itemProvider2.getXID());
            provider2.setName(itemProvider2.getName());
            provider2.setPhotographUrl(itemProvider2.getPhotographUrl());
            provider2.setStaffId(itemProvider2.getStaffXID());
            data.putExtra("extra_select_provider", provider2);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    /**
     * A RESULT_OK from the search-mode screen is forwarded with its data unchanged and this
     * activity finishes too, so the pick reaches the original caller; other result codes leave
     * this screen open.
     */
    public final void onSelectResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, result.getData());
            getActivity().finish();
        }
    }
}
