/*
 * Lists the provider's distributed goods and lets the user add, remove, share, open or toggle the
 * home-page display of each one. Pages come from a request tied to the provider id with no market
 * filter. A removal and the add screen's result each post
 * "request_key_update_service_package_list" on the parent fragment manager so another listener can
 * refresh, and an add result also reloads this list. A row tap opens a full-screen web detail
 * page, while the row's text views trigger remove, share and home-display actions.
 */
package com.aldenex.medical.provider.special_service;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemServicePackageManagerListBinding;
import com.module.data.http.request.ServicePackageManagerRequest;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.special_service.ServicePackage;
import com.module.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutBottomActionFooterBinding;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.List;

import app.common.util.ShareHelper;
import analytics.ShareListener;

import app.bundle.ArgumentsBuilder;

import app.servicepackage.ServicePackageManager;

import ui.base.ListPageConfig;

import api.PatientApi;

import app.config.UrlUtils;

import session.UserSession;

public class MyServicePackageManagerListFragment extends NavTitleListFragment<ItemServicePackage> {

    public final ServicePackageManagerRequest request = new ServicePackageManagerRequest();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request.setProviderXID(UserSession.getInstance().getProviderXid());
        request.setMarketEnable(null);

        // Registered on the parent fragment manager with this fragment as lifecycle owner,
        // matching where AddServicePackageListFragment posts its result.
        getParentFragmentManager().setFragmentResultListener(
                AddServicePackageListFragment.REQUEST_KEY_ADD_SERVICE_PACKAGE,
                this,
                this::onAddResult);
    }

    public static void open(@NonNull NavController controller) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.distributed_goods_manager)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.myServicePackageManagerListFragment, args);
    }

    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        LayoutBottomActionFooterBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_bottom_action_footer, parent, true);
        binding.setText(getString(R.string.add_distributed_goods));
        binding.setTip(getString(R.string.add_distributed_goods_tip));
        binding.actionButton.setOnClickListener(this::openAddPackages);
    }

    private void openAddPackages(View view) {
        AddServicePackageListFragment.open(getNavController());
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        request.setPageNo(pageNo + 1);
        // The page index is shifted by one for the server, e.g. page 0 is requested as 1, and the
        // page size is written on every page change.
        request.setPageSize(getPageSize());
        ServicePackageManager.getInstance().listDistributedGoods(request, new NavListFragment.PagerRequestCallback(pageNo));
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.empty_add_distributed_goods_tip);
    }

    private void bindItem(@NonNull RecyclerHolder holder) {
        ItemServicePackageManagerListBinding binding = (ItemServicePackageManagerListBinding) holder.getBinding();
        binding.setSelected(true);
        // Each text view carries its own action: the subtitle toggles home display, the title asks
        // to remove, the count text shares, and the rest of the row opens the detail page.
        binding.subtitleText.setOnClickListener(v -> onToggleHomeDisplay(binding, v));
        binding.titleText.setOnClickListener(v -> confirmRemove(binding, v));
        binding.countText.setOnClickListener(v -> onShareClicked(binding, v));
        holder.itemView.setOnClickListener(v -> onOpenDetail(binding, v));
    }

    public final void onShareClicked(ItemServicePackageManagerListBinding binding, View view) {
        shareItem(binding.getServicePackage());
    }

    public final void onOpenDetail(ItemServicePackageManagerListBinding binding, View view) {
        ServicePackage servicePackage = binding.getServicePackage();
        // The stored share url is wrapped in the provider health shop redirect url, then opened
        // full-screen with the organization bundle.
        String url = UrlUtils.getProviderHealthShopRedirectUrl(servicePackage.getShareUrl());
        WebFragment.navigateToWebWithBundleConfig(
                getNavController(),
                url,
                getOrganizationBundle(),
                new WebConfig.Builder()
                        .setFullScreen(true)
                        .build());
    }

    private void onToggleHomeDisplay(ItemServicePackageManagerListBinding binding, View view) {
        ItemServicePackage item = binding.getServicePackage();
        // Flip the current home page visibility
        if (item.homePageVisible(item.getHomePageDisplay())) {
            // A visible item is sent 0 and a hidden one 1; the item itself changes only after the
            // server confirms.
            setHomeDisplay(item, 0);
        } else {
            setHomeDisplay(item, 1);
        }
    }

    public final void removePackage(String goodXid) {
        showLoading();
        ServicePackageManager.getInstance().removeDistributedGoods(UserSession.getInstance().getUserXid(),
                goodXid, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // Only an explicit true removes the row; false or null shows the server message,
                // falling back to remove_failed.
                if (Boolean.TRUE.equals(result.getData())) {
                    List<ItemServicePackage> removeList = getListComponent().getAdapter().getItems();
                    // Removes the first row whose goods id matches, then stops, so a duplicate id
                    // further down stays in the list.
                    for (int i = 0; i < removeList.size(); i++) {
                        ServicePackage servicePackage = removeList.get(i);
                        if (goodXid.equals(servicePackage.getGoodsId())) {
                            getListComponent().getAdapter().removeItem(i);
                            break;
                        }
                    }
                    // Shows the empty view once the last row is gone.
                    showEmptyView(getListComponent().getAdapter().getItemCount() <= 0);
                    getParentFragmentManager().setFragmentResult(
                            "request_key_update_service_package_list",
                            new Bundle());
                } else {
                    ToastUtils.show(context,
                            PatientApi.resolveErrorMessage(context, result, null, getString(R.string.remove_failed)));
                }
            }
            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void confirmRemove(ItemServicePackageManagerListBinding binding, View view) {
        // Removal runs only from the dialog's neutral button, via onRemoveConfirmed.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_delete_this_distributed_goods))
                .setNeutralClickListener(v -> onRemoveConfirmed(binding, v))
                .show();
    }

    public final void onRemoveConfirmed(ItemServicePackageManagerListBinding binding, View view) {
        ItemServicePackage servicePackage = binding.getServicePackage();
        removePackage(servicePackage.getGoodsId());
    }

    private void onAddResult(@NonNull String requestKey, Bundle bundle) {
        // Ignores any other key; on the add result it forwards the update notice and reloads this
        // list.
        if (!AddServicePackageListFragment.REQUEST_KEY_ADD_SERVICE_PACKAGE.equals(requestKey)) {
            return;
        }

        getParentFragmentManager().setFragmentResult("request_key_update_service_package_list", new Bundle());
        refreshList();
    }

    public final void shareItem(ItemServicePackage servicePackage) {
        ShareDialogFragment fragment = ShareDialogFragment.newInstance(false);
        // Strips "XHealthWebService/" from the API base and appends the redirect path, so a base
        // ending in .../XHealthWebService/ becomes .../HealthShop/redirect?shareUrl=<encoded>.
        // Encoding stops the nested URL's own ? and & from splitting the outer query.
        String shareUrl = PatientApi.getInstance().currentRetrofitUrl().replace("XHealthWebService/", "")
                + "HealthShop/redirect?shareUrl=" + android.net.Uri.encode(servicePackage.getShareUrl());
        fragment.setShareData(servicePackage.getGoodsName(), "", (String) servicePackage.getThumbnail(), shareUrl, new ShareListener() {

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable error) {
                super.onError(platform, error);
                hideLoading();
                showError(error.getMessage());
            }

            // Loading is shown when a share starts and hidden when it finishes or fails; errors show
            // their message.
            @Override
            public void onStart(SHARE_MEDIA platform) {
                super.onStart(platform);
                showLoading();
            }
        });
        fragment.show(getParentFragmentManager(), "share");
    }

    public final void setHomeDisplay(ItemServicePackage item, int display) {
        showLoading();
        ServicePackageManager.getInstance().setHomePageDisplay(
                UserSession.getInstance().getUserXid(),
                item.getGoodsId(),
                display,
                new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    // Stored as "0" or "1" only after the server returns true, so the next toggle
                    // reads the new state through homePageVisible.
                    item.setHomePageDisplay(String.valueOf(display));
                    ToastUtils.show(context, getString(R.string.setting_success));
                } else {
                    ToastUtils.show(context,
                            PatientApi.resolveErrorMessage(context, result, null, getString(R.string.setting_failed)));
                }
            }
            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases share resources held for this context when the fragment is destroyed.
        ShareHelper.release(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any loading indicator still shown, such as one raised by the share listener's
        // onStart, when the fragment pauses.
        hideLoading();
    }
}
