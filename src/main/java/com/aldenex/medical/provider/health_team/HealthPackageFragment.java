/*
 * Shows a paged list of health packages for the current organization, with a header holding two
 * filter drop-downs and a search entry, and a footer confirm button. The participation filter and
 * the package-status filter live on the header binding, and onLoadPage reads both on every load,
 * so choosing a filter only needs to store it there and call reloadData. Package-status choices
 * start with a local "all" entry and are extended by a server call made from initFilters. Tapping
 * a row makes it the single selectedPackage. Confirming asks for approval and then sends that
 * package's plan id with the session's chat and account ids.
 */
package com.aldenex.medical.provider.health_team;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.care_team.BaseHealthTeamDetailFragment;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.view.DownPopWindow;
import com.module.common.ui.base.nav.NavActivity;
import app.bundle.ArgumentsBuilder;
import com.module.data.databinding.ItemSelectHealthManagementPackageBinding;
import com.module.data.http.request.SendHealthPackageRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutBottomActionFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutHealthPackageHeaderBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * Lists health packages so that one can be chosen and sent.
 */
public class HealthPackageFragment extends CommonDataListFragment<ItemHealthPackage> {

    /**
     * Inflated into the top view in onCreateTopView; every filter read and write goes through it,
     * so it must exist before initFilters or onLoadPage runs.
     */
    public LayoutHealthPackageHeaderBinding headerBinding;
    /**
     * The package currently marked selected; it stays null until a row is tapped, and it is what
     * sendPackage sends.
     */
    public ItemHealthPackage selectedPackage;
    /**
     * Holds the two fixed participation choices built in initFilters: all, and the current
     * provider's own.
     */
    public final List<ItemFilter> participationFilters = new ArrayList<>();
    /**
     * Index 0 holds the local "all" entry, and server-supplied filters are appended after it.
     */
    public final List<ItemFilter> packageFilters = new ArrayList<>();

    @Override
    public int getListType() {
        return 3;
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup topView) {
        super.onCreateTopView(inflater, topView);
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_health_package_header, topView, true);
        // initFilters writes to headerBinding, so it has to run after the inflate above.
        initFilters();
        headerBinding.flDepartment.setOnClickListener(this::onParticipationFilterClicked);
        headerBinding.flFilter.setOnClickListener(this::onPackageFilterClicked);
        headerBinding.layoutSearch.getRoot().setOnClickListener(this::onSearchClicked);
    }

    private void onParticipationFilterClicked(View view) {
        showParticipationFilterPopup();
    }

    private void showParticipationFilterPopup() {
        // The current sort filter is passed as the selected item so the popup marks the active
        // choice; the chosen item arrives untyped and is cast to ItemFilter.
        new DownPopWindow.DownPopBuilder()
                .setItems(participationFilters)
                .setSelectedItem(headerBinding.getSortFilter(), true)
                .setListener((dialog, filter) -> onParticipationFilterChosen(dialog, (ItemFilter) filter))
                .build(context)
                .showAsDropDown(headerBinding.flDepartment);
    }

    private void onPackageFilterClicked(View view) {
        showPackageFilterPopup();
    }

    private void onSearchClicked(View view) {
        // The organization bundle from this fragment's extras is forwarded so that search works
        // within the same organization.
        NavActivity.start(context, R.navigation.nav_root, R.id.searchHealthPackageFragment,
                new ArgumentsBuilder().setOrganizationBundle(getExtras()).getArgs());
    }

    public void updatePackageFilters() {
        // The call is asynchronous and its results are appended to packageFilters on arrival, so a
        // popup opened before then lists only the "all" entry.
        ApiClient.getInstance().getHealthPackageFilters(getOrganizationId(),
                (ApiCallback2) response -> onPackageFiltersLoaded(response));
    }

    public final void onPackageFiltersLoaded(ApiResponse response) {
        // An empty data list leaves packageFilters unchanged; otherwise every returned item is
        // appended after the existing entries.
        if (!CollectionUtils.isEmpty((List) response.getData())) {
            packageFilters.addAll((Collection) response.getData());
        }
    }

    /**
     * The popup is dismissed first. The filter is then stored on the header binding before
     * reloadData, because onLoadPage reads the participation filter from there, and load-more is
     * switched off before the reload starts.
     */
    public final void onParticipationFilterChosen(PopupWindow popupWindow, ItemFilter filter) {
        popupWindow.dismiss();
        headerBinding.setSortFilter(filter);
        scrollToTop();
        refreshLayout.setEnableLoadMore(false);
        reloadData();
    }

    @Override
    public void onCreateBottomView(LayoutInflater inflater, ViewGroup bottomView) {
        super.onCreateBottomView(inflater, bottomView);
        // Passing true for attachToParent adds the footer to bottomView, so no separate addView is
        // needed.
        LayoutBottomActionFooterBinding bottomBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_bottom_action_footer, bottomView, true);
        bottomBinding.setText(context.getString(R.string.confirm));
        bottomBinding.actionButton.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public HolderBinder getItemListener() {
        // Each bound row is handed to bindPackageHolder, which wires its click listeners.
        return (HolderBinder) this::bindPackageHolder;
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        // Both header filters are read here on every page load, so a reload picks up whatever
        // value was last stored on the binding.
        ApiClient.getInstance().getHealthPackages(getOrganizationId(), headerBinding.getSortFilter().getFilter(), null, 20,
                pageIndex, headerBinding.getStatusFilter().getFilter(),
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // A null entity list leaves the current items untouched; onComplete still
                        // completes the page request.
                        if (((BasePager) response.getData()).getEntityList() != null) {
                            List<ItemHealthPackage> newList = ((BasePager) response.getData()).getEntityList();
                            // The third argument reports whether the page came back full; for a
                            // page size of 20, a list of 20 items gives true and a list of 7 gives
                            // false.
                            updateItems(newList, pageIndex, () -> hasFullPage(newList));
                        }
                    }

                    // Returns false for a null list and true when the size reaches or exceeds
                    // getPageSize().
                    private boolean hasFullPage(List<ItemHealthPackage> newList) {
                        return newList != null && newList.size() >= getPageSize();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // refreshPage runs on completion whether or not onSuccess updated the
                        // items, so the page request is closed after each finished call.
                        refreshPage(request);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives messages on
        // the main thread only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Messages with any other code are ignored.
        if (msg.what == 33000) {
            reloadData();
        }
    }

    private void bindPackageHolder(RecyclerHolder holder) {
        ItemSelectHealthManagementPackageBinding dataBinding = (ItemSelectHealthManagementPackageBinding) holder.getBinding();
        // Both listeners read the item from the binding at click time, so a recycled holder acts
        // on whichever item it is showing at that moment.
        dataBinding.tvDetail.setOnClickListener(v -> onPackageDetailClicked(dataBinding, v));
        dataBinding.getRoot().setOnClickListener(v -> onPackageSelected(dataBinding, v));
    }

    public final void onPackageDetailClicked(ItemSelectHealthManagementPackageBinding holder, View v) {
        BaseHealthTeamDetailFragment.start(context,
                holder.getItem().getProviderCareTeamPlanId(), getExtras());
    }

    public final void onPackageSelected(ItemSelectHealthManagementPackageBinding holder, View v) {
        // The tapped item is marked first, and the previous one is cleared only if it is a
        // different object. Tapping the selected row again therefore keeps it selected, and one
        // package stays selected.
        holder.getItem().setSelected(true);
        if (selectedPackage != null && selectedPackage != holder.getItem()) {
            selectedPackage.setSelected(false);
        }
        selectedPackage = holder.getItem();
    }

    private void onConfirmClicked(View view) {
        confirmSend();
    }

    public void confirmSend() {
        // With no selection, a toast is shown and no dialog opens, so sendPackage always finds
        // selectedPackage non-null.
        if (selectedPackage == null) {
            ToastUtils.show(context, R.string.please_select_package_to_send);
            return;
        }
        // The send happens only from the confirm listener of this dialog.
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setCancelable(false)
                .setMessage(getString(R.string.tip_confirm_send))
                .setOnConfirmListener(this::sendPackage)
                .show();
    }

    private void sendPackage(View v) {
        SendHealthPackageRequest requestModel = new SendHealthPackageRequest();
        // The chat and account ids come from the session and the plan id from the chosen package;
        // SendPackageCallback closes the screen only when the server answers true.
        requestModel.setChatId(UserSession.getInstance().getChatId());
        requestModel.setAccountId(UserSession.getInstance().getAccountId());
        requestModel.setProviderCareTeamPlanId(selectedPackage.getProviderCareTeamPlanId());
        ApiClient.getInstance().sendHealthPackage(requestModel, new SendPackageCallback(this, context));
    }

    public void initFilters() {
        // The "all" choice is built with a null second argument, while the own-participation
        // choice carries the session's provider xid.
        ItemFilter all = new ItemFilter(context.getString(R.string.all), null, false, false);
        ItemFilter self = new ItemFilter(context.getString(R.string.my_participation),
                UserSession.getInstance().getProviderXid(), true, false);
        participationFilters.add(all);
        participationFilters.add(self);
        // The own-participation choice becomes the initial participation filter before any load
        // reads it.
        headerBinding.setSortFilter(self);
        // Inserted at index 0 so that it stays first even if server results were appended earlier.
        packageFilters.add(0, new ItemFilter(context.getString(R.string.all),
                null, true, false));
        headerBinding.setStatusFilter(packageFilters.get(0));
        // Called last, so the server fetch starts only once the default entry and both initial
        // filters are in place.
        updatePackageFilters();
    }

    public void showPackageFilterPopup() {
        // The list is empty only before initFilters has run; in that case no popup is shown.
        if (packageFilters.isEmpty())
            return;
        new DownPopWindow.DownPopBuilder()
                .setItems(packageFilters)
                .setSelectedItem(headerBinding.getStatusFilter(), true)
                .setListener((dialog, filter) -> onPackageFilterChosen(dialog, (ItemFilter) filter))
                .build(context)
                .showAsDropDown(headerBinding.flFilter);
    }

    /**
     * Follows the same order as onParticipationFilterChosen, but stores the status filter that
     * onLoadPage sends as its second filter value.
     */
    public final void onPackageFilterChosen(PopupWindow popup, ItemFilter filter) {
        popup.dismiss();
        headerBinding.setStatusFilter(filter);
        scrollToTop();
        refreshLayout.setEnableLoadMore(false);
        reloadData();
    }

    public static void launch(Context context, Bundle arguments) {
        // Entry point for opening the picker: it hosts this fragment in a SecondActivity titled
        // with the choose-a-package string and passes the arguments bundle through.
        new SecondActivity.Builder()
                .setFragment(HealthPackageFragment.class)
                .setTitle(context.getString(R.string.choose_a_package))
                .setBundle(arguments)
                .start(context);
    }

}
