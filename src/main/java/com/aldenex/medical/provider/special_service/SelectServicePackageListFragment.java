/*
 * Lets the user pick one distributed service package and send it to a patient's visit. onCreate
 * fixes the request filters and loads the shop list into the view model, and the header's search
 * box and shop picker then change the goods name or shop id on the shared managerRequest before
 * calling finishLoadMore. Each page load runs through onPageChanged and PageLoadCallback, which
 * clears the selection flag. Tapping an item's image toggles a single selection, that flag enables
 * the footer's send button, and confirming the dialog posts the visit id and goods id to
 * sendPackageToPatient.
 */
package com.aldenex.medical.provider.special_service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseErrorHandler;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.servicepackage.ServicePackageManager;

import app.bundle.ArgumentsBuilder;

import app.config.UrlUtils;

import api.PatientApi;
import api.UserSession;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.special_service.SpecialServiceRegistry;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemServicePackageManagerListBinding;
import com.module.data.http.request.SendServicePackageRequest;
import com.module.data.http.request.ServicePackageManagerRequest;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.Success;
import com.module.entities.special_service.ServicePackage;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutBottomActionFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutSelectHealthShopOrSearchBinding;

import java.util.ArrayList;
import java.util.List;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

/**
 * 选择服务包
 */
public class SelectServicePackageListFragment extends NavTitleListFragment<ItemServicePackage> {
    /**
     * Created in onCreate; every later callback reads or writes its LiveData: the tip flag means
     * "a package is selected", refresh-required holds the chosen shop and pending-result holds the
     * shop list.
     */
    public ServicePackageViewModel packageViewModel;

    /**
     * One request object shared by every page load, so filter changes from search or the shop
     * picker apply to all later requests.
     */
    public final ServicePackageManagerRequest managerRequest = new ServicePackageManagerRequest();

    /**
     * Set in onInflateFooter; updateSendEnabled dereferences it without a null check.
     */
    public LayoutBottomActionFooterBinding mFooterActionBinding;

    /**
     * Read from the "extra_visit_id" argument written by start; stays null if the fragment has no
     * arguments.
     */
    public String visitId;

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // The server page number is one more than the callback's value, so pageNo 0 requests page
        // 1.
        managerRequest.setPageNo(pageNo + 1);
        ServicePackageManager.getInstance().listDistributedGoods(managerRequest,
                new PageLoadCallback(this, pageNo));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        packageViewModel.getTipMessage().observe(getViewLifecycleOwner(), this::updateSendEnabled);
    }

    public final void updateSendEnabled(Boolean b) {
        // Boolean.TRUE.equals treats a null flag as false, so the button stays disabled until an
        // item is explicitly selected.
        mFooterActionBinding.actionButton.setEnabled(Boolean.TRUE.equals(b));
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(32);
        packageViewModel = new ViewModelProvider(this).get(ServicePackageViewModel.class);
        // Without arguments visitId stays null, and that null is later passed to setVisitXID when
        // sending.
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
        }
        // These filters are fixed for the fragment's lifetime. Only the goods name (through search)
        // and the shop id (through the shop picker) change here.
        managerRequest.setProviderXID(session.UserSession.getInstance().getProviderXid());
        managerRequest.setMarketEnable(1);
        managerRequest.setExcludePrescription(true);
        managerRequest.setPageSize(getPageSize());
        // Results posted under this key to the parent fragment manager reach onUpdateResult while
        // this fragment is alive.
        getParentFragmentManager().setFragmentResultListener(FRAGMENT_REQUEST_KEY_UPDATE_SERVICE_PACKAGE_LIST,
                this, this::onUpdateResult);
        // Fetched once per creation; the shop picker stays inert until this fills the shop list.
        loadShopList();
    }

    @Override
    public void onInflateHeader(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        LayoutSelectHealthShopOrSearchBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_select_health_shop_or_search, parent, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(packageViewModel);
        binding.actionText.setOnClickListener(this::onShopFilterClick);
        // Tapping the search area switches the header into search mode and brings up the keyboard
        // on the input.
        binding.searchLayout.setOnClickListener(v -> {
            binding.setSearchEnabled(true);
            KeyboardUtils.showKeyboard(binding.keywordInput);
        });
        binding.keywordInput.setOnEditorActionListener((v, actionId, event) ->
                onEditorSearch(binding, v, actionId, event));
        binding.clearIcon.setOnClickListener(v -> binding.keywordInput.setText(""));
        binding.cancelText.setOnClickListener(v -> onSearchCancelClick(binding, v));
    }

    private void onUpdateResult(@NonNull String requestKey, @NonNull Bundle result) {
        // Any other request key is ignored.
        if (FRAGMENT_REQUEST_KEY_UPDATE_SERVICE_PACKAGE_LIST.equals(requestKey)) {
            finishLoadMore();
        }
    }

    public final boolean onEditorSearch(@NonNull LayoutSelectHealthShopOrSearchBinding binding,
                                        TextView v, int actionId, KeyEvent event) {
        // Returning false for an empty keyword leaves the editor action unconsumed, and the
        // goods-name filter stays as it was.
        if (TextUtils.isEmpty(binding.getKeyword())) return false;
        managerRequest.setGoodsName(binding.getKeyword());
        finishLoadMore();
        return true;
    }

    private void onSearchCancelClick(@NonNull LayoutSelectHealthShopOrSearchBinding binding, View v) {
        binding.setKeyword("");
        binding.setSearchEnabled(false);
        KeyboardUtils.hideKeyboard(binding.keywordInput);
        // Only an active goods-name filter is cleared and followed by finishLoadMore, so
        // cancelling an unused search changes nothing in the request.
        if (!TextUtils.isEmpty(managerRequest.getGoodsName())) {
            managerRequest.setGoodsName(null);
            finishLoadMore();
        }
    }

    private void loadShopList() {
        ServicePackageManager.getInstance().listShops(
                UserSession.getInstance().getContextOrganizationId(), new SuccessOnlyCallback() {

                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        List<ItemHealthShop> shops = (List<ItemHealthShop>) result.getData();
                        // A null payload becomes an empty list so the "all" entry can still be
                        // prepended.
                        if (shops == null) {
                            shops = new ArrayList<>();
                        }
                        ItemHealthShop imageDownloadShop = new ItemHealthShop();
                        imageDownloadShop.setShopId("all");
                        imageDownloadShop.setShopName(getString(R.string.all_desc));
                        // The "all" entry goes first and is set as the current choice, so a reply
                        // of shops A and B becomes [all, A, B] with "all" preselected in the
                        // picker.
                        shops.add(0, imageDownloadShop);
                        packageViewModel.getRefreshRequired().setValue(imageDownloadShop);
                        packageViewModel.getPendingResult().setValue(shops);
                    }

                });
    }

    private void onShopFilterClick(View view) {
        // Taps are ignored while the shop list is null or empty, that is, before loadShopList
        // succeeds.
        if (CollectionUtils.isEmptyList(packageViewModel.getPendingResult().getValue())) {
            return;
        }
        showShopPicker();
    }

    private void showShopPicker() {
        new StdWheelPickerPopWindow.Builder<>()
                .setTitle(getString(R.string.please_select))
                .setItems(packageViewModel.getPendingResult().getValue())
                .setInitialSelection(packageViewModel.getRefreshRequired().getValue())
                .setListener(value -> onShopSelected((ItemHealthShop) value))
                .build(context)
                .show();
    }

    public final void onShopSelected(ItemHealthShop shop) {
        packageViewModel.getRefreshRequired().setValue(shop);
        // The "all" entry clears the shop filter; any other shop filters the list by its id.
        managerRequest.setShopId(TextUtils.equals("all", shop.getShopId()) ? null : shop.getShopId());
        finishLoadMore();
    }

    private void onItemSelectClick(ItemServicePackageManagerListBinding binding, View view) {
        ItemServicePackage servicePackage = binding.getServicePackage();
        // Selection is single-choice: selecting a new item first clears the first item found
        // selected, and the loop stops there because at most one can be selected.
        if (!servicePackage.isSelected()) {
            for (ItemServicePackage item : getListComponent().getAdapter().getItems()) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
            servicePackage.setSelected(true);
            // Setting the flag to true enables the send button through the observer registered in
            // onViewCreated; deselecting sets it to false and disables it.
            packageViewModel.getTipMessage().setValue(true);
        } else {
            servicePackage.setSelected(false);
            packageViewModel.getTipMessage().setValue(false);
        }
    }

    private void onShareClick(ItemServicePackageManagerListBinding binding, View view) {
        ServicePackage servicePackage = binding.getServicePackage();
        // Tapping the row itself, not the image, opens the package's share URL in a full-screen
        // web page.
        WebFragment.startWebWithConfig(context, UrlUtils.getProviderHealthShopRedirectUrl(servicePackage.getShareUrl()),
                getOrganizationBundle(), new WebConfig.Builder().setFullScreen(true).build());
    }

    private void showSendConfirm(View view) {
        ItemServicePackage selected = null;
        // Finds the first selected item in the adapter; with single selection this is the only
        // one.
        for (ItemServicePackage item : getListComponent().getAdapter().getItems()) {
            if (item.isSelected()) {
                selected = item;
                break;
            }
        }
        if (selected == null) {
            // Reached when nothing in the list is marked selected, even if the button was enabled.
            ToastUtils.show(context, getString(R.string.please_select));
            return;
        }
        // The lambda below needs an effectively final variable, and selected is reassigned in the
        // loop.
        ItemServicePackage tmp = selected;
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_confirm_send))
                .setNeutralClickListener(v -> onSendConfirmed(tmp, v))
                .show();
    }

    public final void onSendConfirmed(@NonNull ItemServicePackage servicePackage, View view) {
        sendServicePackage(servicePackage.getGoodsId());
    }

    public final void sendServicePackage(String goodsId) {
        showLoading();
        SendServicePackageRequest request = new SendServicePackageRequest();
        // The request pairs the visit id from the arguments with the chosen goods id.
        request.setVisitXID(visitId);
        request.setGoodsId(goodsId);
        ServicePackageManager.getInstance().sendPackageToPatient(request, new BaseErrorHandler(context) {

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                Success success = (Success) result.getData();
                // Only a non-null Success whose isSuccess is true counts as sent; then the
                // registered context listener, if any, is notified with this context.
                if (success != null && success.isSuccess()) {
                    if (SpecialServiceRegistry.getContextListener() != null) {
                        SpecialServiceRegistry.getContextListener().onContextReady(context);
                    }
                } else {
                    // Any other reply shows the message resolved from the result, falling back to
                    // the send_failed string.
                    ToastUtils.show(context, PatientApi.resolveErrorMessage(context, result,
                            null, getString(R.string.send_failed)));
                }
            }

        });
    }

    @Override
    public void onViewDetached(View rootView) {
        super.onViewDetached(rootView);
        MyServicePackageManagerListFragment.open(getNavController());
    }

    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        super.onInflateFooter(inflater, container);
        mFooterActionBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_action_footer, container, true);
        mFooterActionBinding.setText(getString(R.string.send));
        // Starts with the flag false, so the send button is disabled before any selection.
        packageViewModel.getTipMessage().setValue(false);
        mFooterActionBinding.actionButton.setOnClickListener(this::showSendConfirm);
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemServicePackageManagerListBinding binding = (ItemServicePackageManagerListBinding) holder.getBinding();
        // Every bind shows the selection control and sets the binding's selected flag to false,
        // then attaches both click handlers to this holder's binding.
        binding.setShowSelect(true);
        binding.setSelected(false);
        binding.imageView.setOnClickListener(v -> onItemSelectClick(binding, v));
        holder.itemView.setOnClickListener(v -> onShareClick(binding, v));
    }

    private static final String FRAGMENT_REQUEST_KEY_UPDATE_SERVICE_PACKAGE_LIST = "request_key_update_service_package_list";

    /**
     * Puts the visit id under the same "extra_visit_id" key that onCreate reads, with a title
     * config for the navigation screen.
     */
    public static void start(Context context, String visitId) {
        NavActivity.start(context, R.navigation.nav_service_package, R.id.selectServicePackageListFragment,
                new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleTextSize(R.string.special_service_plan)
                                .setLeftTextSize(R.string.distributed_goods_manager)
                                .setShowLeftText(true)
                                .build())
                        .putString("extra_visit_id", visitId)
                        .getArgs());
    }

    /**
     * Static nested callback holding an explicit fragment reference so it can reach the view model
     * when each page request starts.
     */
    private static final class PageLoadCallback extends PagerRequestCallback {

        @NonNull
        private final SelectServicePackageListFragment fragment;

        private PageLoadCallback(@NonNull SelectServicePackageListFragment fragment, int pageNo) {
            // PagerRequestCallback is an inner class of the list fragment, so it needs the enclosing instance
            fragment.super(pageNo);
            this.fragment = fragment;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Each page load clears the selection flag, so the send button is disabled until the
            // user selects a package again.
            fragment.packageViewModel.getTipMessage().setValue(false);
        }

    }

}
