/*
 * Lets the user pick service packages and submit them as distributed goods. On create it fills one
 * shared request with the organization, user and page size. It then loads the shop list, puts an
 * "all" entry first and stores the list in the view model for the shop picker. Header controls
 * change the request's shop or goods-name filter and reload the list. Row taps toggle selection,
 * and the selected count flows through the order list LiveData to the footer, whose add button
 * sends the chosen goods ids and, on success, posts REQUEST_KEY_ADD_SERVICE_PACKAGE and navigates
 * back.
 */
package com.aldenex.medical.provider.special_service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutBottomTextActionFooterBinding;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemServicePackageManagerListBinding;
import com.module.data.http.request.ServicePackageManagerRequest;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.util.KeyboardUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutSelectHealthShopOrSearchBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.servicepackage.ServicePackageManager;

import ui.base.ListPageConfig;

import session.UserSession;

public class AddServicePackageListFragment extends NavTitleListFragment<ItemServicePackage> {
    /**
     * Fragment result key posted on the parent fragment manager after a successful add;
     * MyServicePackageManagerListFragment listens for it to refresh its own list.
     */
    public static final String REQUEST_KEY_ADD_SERVICE_PACKAGE = "request_key_add_service_package_list";

    /**
     * One request reused for every page load; shop id, goods name and page number are written into
     * it in place, so each load sends whatever filters are set at that moment.
     */
    public final ServicePackageManagerRequest request = new ServicePackageManagerRequest();

    public ServicePackageViewModel viewModel;

    /**
     * Assigned in onInflateFooter and written by updateSelectedCount, so the footer must exist
     * before the order list LiveData first emits.
     */
    public LayoutBottomTextActionFooterBinding footerBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ServicePackageViewModel.class);
        setViewState(32);
        request.setOrganizationId(UserSession.getInstance().getUnitOrganizationXid());
        request.setUserXID(UserSession.getInstance().getUserXid());
        request.setPageSize(getPageSize());
        // Observed with the fragment, not its view, as owner: every shop set on refreshRequired,
        // including the initial "all" entry, is copied into the request's shop id.
        viewModel.getRefreshRequired().observe(this, this::applyShopFilter);
        loadShopsAndPackages();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // orderList carries the selected-row count (null when none) and goodsList the add result;
        // both are view-scoped because they touch the footer or navigation.
        viewModel.getOrderList().observe(getViewLifecycleOwner(), this::updateSelectedCount);
        viewModel.getGoodsList().observe(getViewLifecycleOwner(), this::onSubmitResult);
    }

    public static void open(@NonNull NavController controller) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.add_distributed_goods)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.addServicePackageListFragment, args);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // The page index is shifted by one for the request, e.g. a pageNo of 0 is sent as page 1.
        request.setPageNo(pageNo + 1);
        // The page number is passed twice: once to the base pager callback and once so
        // PageLoadCallback can tell a first-page load.
        ServicePackageManager.getInstance().listDistributionEnableGoods(request, new PageLoadCallback(this, pageNo, pageNo));
    }

    public final void loadShopsAndPackages() {
        showLoading();
        ServicePackageManager.getInstance().listShops(api.UserSession.getInstance().getContextOrganizationId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List<ItemHealthShop> list = (List<ItemHealthShop>) result.getData();
                if (null == list) {
                    list = new ArrayList<>();
                }

                // Leading entry that stands for "no shop filter"
                ItemHealthShop allShop = new ItemHealthShop();
                // "all" is the sentinel that applyShopFilter turns into a null shop id, meaning no
                // shop filter.
                allShop.setShopId("all");
                allShop.setShopName(getString(R.string.all_desc));
                // Inserted at index 0 so it is the first picker entry; a null result still yields
                // a list holding just this entry.
                list.add(0, allShop);

                // Setting the selected shop triggers applyShopFilter; pendingResult then holds the
                // full list that showShopPicker reads.
                viewModel.getRefreshRequired().setValue(allShop);
                viewModel.getPendingResult().setValue(list);
            }
            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onInflateHeader(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        LayoutSelectHealthShopOrSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_health_shop_or_search, parent, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.actionText.setOnClickListener(this::onShopPickerClick);
        // Tapping the search area enters search mode and opens the keyboard; the editor action
        // submits, the clear icon empties only the text, and cancel leaves search mode.
        binding.searchLayout.setOnClickListener(v -> onSearchIconClick(binding, v));
        binding.keywordInput.setOnEditorActionListener((v, actionId, event) -> onKeywordSubmit(binding, v, actionId, event));
        binding.clearIcon.setOnClickListener(v -> clearKeyword(binding, v));
        binding.cancelText.setOnClickListener(v -> onSearchClose(binding, v));
    }

    private void onShopPickerClick(View view) {
        showShopPicker();
    }

    public static void onSearchIconClick(LayoutSelectHealthShopOrSearchBinding binding, View view) {
        binding.setSearchEnabled(true);
        KeyboardUtils.showKeyboard(binding.keywordInput);
    }

    /**
     * An empty keyword returns false, so the editor action is not consumed and nothing is
     * requested; otherwise the keyword becomes the request's goods name and the list reloads.
     */
    public final boolean onKeywordSubmit(LayoutSelectHealthShopOrSearchBinding binding, TextView v, int actionId, KeyEvent event) {
        String keyword = binding.getKeyword();
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }

        request.setGoodsName(binding.getKeyword());
        refreshList();
        return true;
    }

    public static void clearKeyword(LayoutSelectHealthShopOrSearchBinding binding, View view) {
        // Only clears the input; a goods name already submitted stays in the request until the
        // next submit or onSearchClose.
        binding.keywordInput.setText("");
    }

    public final void onSearchClose(LayoutSelectHealthShopOrSearchBinding binding, View view) {
        binding.setKeyword("");
        binding.setSearchEnabled(false);
        KeyboardUtils.hideKeyboard(binding.keywordInput);
        String keyword = request.getGoodsName();

        // Reloads only if a goods-name filter was actually applied, so closing search without
        // submitting does not refetch.
        if (!TextUtils.isEmpty(keyword)) {
            request.setGoodsName(null);
            refreshList();
        }
    }

    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_text_action_footer, parent, true);
        footerBinding.setActionText(getString(R.string.tip_select_distributed_goods));
        footerBinding.setTitleText(getString(R.string.add));
        footerBinding.actionButton.setOnClickListener(this::addSelectedPackages);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(@NonNull RecyclerHolder holder) {
        ItemServicePackageManagerListBinding binding = (ItemServicePackageManagerListBinding) holder.getBinding();
        // Rows here always show the selection control; the binding's selected flag starts false,
        // while each choice is kept on the ItemServicePackage itself and read by toggleSelection
        // and addSelectedPackages.
        binding.setShowSelect(true);
        binding.setSelected(false);
        holder.itemView.setOnClickListener(v -> toggleSelection(binding, v));
    }

    private void addSelectedPackages(View view) {
        List<String> goodIds = new ArrayList<>();
        // Collects the goods id of every selected adapter item in adapter order; with nothing
        // selected no request is sent.
        for (ItemServicePackage item : getListComponent().getAdapter().getItems()) {
            if (!item.isSelected()) {
                continue;
            }

            goodIds.add(item.getGoodsId());
        }

        if (goodIds.isEmpty()) {
            return;
        }

        addPackages(goodIds);
    }

    public final void applyShopFilter(ItemHealthShop shop) {
        // An empty id or the "all" sentinel clears the shop filter; any other id filters by that
        // shop. This only edits the request, and onShopChosen reloads afterwards.
        if (TextUtils.isEmpty(shop.getShopId()) || TextUtils.equals("all", shop.getShopId())) {
            request.setShopId(null);
        } else {
            request.setShopId(shop.getShopId());
        }
    }

    public final void toggleSelection(ItemServicePackageManagerListBinding binding, View view) {
        ItemServicePackage item = binding.getServicePackage();
        // Already distributed items cannot be selected.
        if (item.isDistributed()) {
            return;
        }

        item.setSelected(!item.isSelected());
        // Recounts the whole adapter after each toggle: selecting a third row with two already
        // selected posts 3, and deselecting the only selected row posts null, which disables the
        // footer.
        int count = 0;
        for (ItemServicePackage value : getListComponent().getAdapter().getItems()) {
            if (value.isSelected()) {
                count++;
            }
        }

        if (count > 0) {
            viewModel.getOrderList().setValue(count);
        } else {
            viewModel.getOrderList().setValue(null);
        }
    }

    public final void updateSelectedCount(Integer count) {
        if (null == count) {
            footerBinding.setEnable(false);
            footerBinding.setActionText(getString(R.string.tip_select_distributed_goods));
        } else {
            footerBinding.setEnable(true);
            // Styles every occurrence of the count's digits in the formatted text with the given
            // color at 22dp, so with a count of 3 each "3" in the string is styled.
            footerBinding.setActionText(SpannableUtils
                    .colorAndSizeAllOccurrences(getString(R.string.has_select_distributed_goods_d, count),
                            String.valueOf(count),
                            ContextCompat.getColor(context, R.color.std_text_color_black_2B),
                            DensityUtil.dp2px(22.0F)));
        }
    }

    public final void onSubmitResult(Boolean complete) {
        // Only an explicit true counts as success; false or null shows the failure toast and stays
        // on this screen.
        if (Boolean.TRUE.equals(complete)) {
            ToastUtils.show(context, getString(R.string.insert_success));
            // Posted before navigating back so the list screen's listener receives it.
            getParentFragmentManager().setFragmentResult(REQUEST_KEY_ADD_SERVICE_PACKAGE, new Bundle());
            navigateBack();
        } else {
            ToastUtils.show(context, getString(R.string.insert_failed));
        }
    }

    public final void onShopChosen(ItemHealthShop shop) {
        viewModel.getRefreshRequired().setValue(shop);
        refreshList();
    }

    public final void addPackages(List<String> goodIds) {
        showLoading();
        ServicePackageManager.getInstance().saveDistributionGoods(UserSession.getInstance().getUserXid(), goodIds, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // The response data is cast to Boolean and routed through goodsList, so
                // onSubmitResult runs under the view lifecycle.
                viewModel.getGoodsList().setValue((Boolean)result.getData());
            }
            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void showShopPicker() {
        // Items and initial selection both come from the view model, so the picker opens on the
        // shop currently applied; a choice goes to onShopChosen, which stores it and reloads.
        new StdWheelPickerPopWindow.Builder<ItemHealthShop>()
                .setTitle(getString(R.string.please_select))
                .setItems(viewModel.getPendingResult().getValue())
                .setInitialSelection(viewModel.getRefreshRequired().getValue())
                .setListener(shop -> onShopChosen((ItemHealthShop) shop))
                .build(context)
                .show();
    }
}
