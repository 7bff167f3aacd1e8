/*
 * Lets the user assign a visit to a provider, narrowing the provider list by organization and then
 * by department. onCreate reads the visit id and visit type from the arguments and creates the
 * view model. It starts the provider and organization loads and builds the adapter, which
 * createContentView then attaches to the list. The organization popup (llSecond) sets the hospital
 * filter. The department popup (llFirst) needs a hospital first and caches each hospital's
 * departments in providerCache. Either choice reloads providers using getSelectedFilterId. Tapping
 * a provider asks for confirmation and then requests triage status; a true reply sets the
 * navigation refresh flag and posts an EventBus message.
 */
package com.aldenex.medical.provider.schedule;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import colorbinding.FilterItem2;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemScheduleProviderBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.provider.ItemProvider;
import com.module.util.ToastUtils;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentTodaySchduleProviderBinding;

import app.core.BaseErrorHandler;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import data.provider.ProviderRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayScheduleProviderFragment extends NavTitleFragment {
    /**
     * The organization list from loadFilters, with an "all" entry prepended when it has more than
     * one item. It stays null until that reply arrives, and showFilterPopup does nothing before
     * then.
     */
    public List filters;

    public String visitId;

    public FragmentTodaySchduleProviderBinding binding;

    public RecyclerAdapter adapter;

    public TodayScheduleViewModel viewModel;

    public RefreshLayout refreshLayout;

    /**
     * Sent with every repository request on this screen.
     */
    public String visitTypeId;

    /**
     * Maps a hospital XID to its department list, with "all" at index 0. An entry is filled on the
     * first department request for that hospital and is not cleared here, so later opens reuse it.
     */
    public final Map providerCache = new HashMap<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_today_schdule_provider, container, false);
        // viewModel was already created in onCreate, which runs before this method.
        binding.setViewModel(viewModel);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so LiveData-backed expressions in the layout update while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public static void navigate(NavController navController, String id, String type) {
        // These keys must match the ones read in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("extra_visit_id", id);
        bundle.putString("extra_visit_type_id", type);
        NavFragment.navigateToWithArgs(navController, R.id.todayScheduleProviderFragment, bundle);
    }

    public void refreshData() {
        // true shows the loading overlay, unlike a pull-to-refresh.
        loadProviders(true);
        loadFilters();
    }


    public void initViews() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(com.module.common.ui.R.color.color_black_25)));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // The adapter was built in onCreate, so it is not null here.
        binding.rvSchedule.setAdapter(adapter);
        binding.rvSchedule.setLayoutManager(new LinearLayoutManager(context));
        // 10 dp converted to pixels for the vertical gap between provider rows.
        int space = DensityUtil.dp2px(context, 10.0F);
        SpacingDecoration decoration = new SpacingDecoration(0, space, false);
        binding.rvSchedule.addItemDecoration(decoration);
        // The second area opens the organization popup and the first opens the department popup.
        binding.llSecond.setOnClickListener(this::onAreaClick);
        binding.llFirst.setOnClickListener(this::onProviderFilterClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both ids stay null and are sent as null.
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
            visitTypeId = getArguments().getString("extra_visit_type_id");
        }
        getTitleConfig().setTitle(context.getString(R.string.today_schedule_provider));
        viewModel = new ViewModelProvider(this).get(TodayScheduleViewModel.class);
        refreshData();
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(11);
        adapter.setHolderListener(this::bindProviderItem);
        viewModel.getLoadDone()
                .observe(this, this::onLoadingChanged);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // false skips the loading overlay; the pull header is closed in onLoadingChanged once
        // loadDone is set.
        loadProviders(false);
    }

    private void onAreaClick(View view) {
        showFilterPopup();
    }

    private void onProviderFilterClick(View view) {
        showProviderFilter();
    }

    private void bindProviderItem(RecyclerHolder holder) {
        ItemScheduleProviderBinding binding = (ItemScheduleProviderBinding) holder.getBinding();
        ItemProvider provider = binding.getProvider();
        // The dialog captures this row's provider, so confirming submits that provider.
        holder.itemView.setOnClickListener(view -> showConfirmDialog(provider, view));
    }

    public final void showConfirmDialog(ItemProvider provider, View view) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.schedule_provider_confirm_msg))
                .setNeutralClickListener(v -> onConfirmProvider(provider, v))
                .show();
    }

    public final void onConfirmProvider(ItemProvider provider, View view) {
        submitSchedule(provider.getProviderID());
    }

    public final void onFilterSelected(PopupWindow popupWindow, ItemFilter filter) {
        popupWindow.dismiss();
        // Replaces any earlier department. Because getSelectedFilterId prefers the department, the
        // reload narrows to it.
        viewModel.setDepartmentFilter(filter);
        loadProviders(true);
    }

    public void showProviderFilter() {
        // A hospital with a non-null XID is required because it keys providerCache and the
        // department request, for example before any hospital has been chosen.
        if (viewModel.getHospitalFilter().getValue() == null ||
                ((ItemFilter) viewModel.getHospitalFilter().getValue()).getXID() == null) {
            ToastUtils.show(context, R.string.tip_select_hospital_first);
            return;
        }
        // With nothing cached for this hospital, the popup opens from the load callback; otherwise
        // it opens straight from the cache.
        if (providerCache.get(((ItemFilter) viewModel.getHospitalFilter().getValue()).getXID()) == null) {
            showLoading();
            loadProviderFilters();
        } else {
            showProviderPopup();
        }
    }

    public void showProviderPopup() {
        if (!providerCache.isEmpty()
                && viewModel.getHospitalFilter().getValue() != null) {
            new DownPopWindow.DownPopBuilder()
                    .setSelectedItem((ItemFilter) viewModel.getDepartmentFilter().getValue(), true)
                    .setItems((List) providerCache.get(((ItemFilter) viewModel.getHospitalFilter().getValue()).getXID()))
                    .setListener((popupWindow, item) -> onFilterSelected(popupWindow, (ItemFilter) item))
                    .build(context)
                    .showAsDropDown(binding.llFirst);
        }
    }

    public void showFilterPopup() {
        if (CollectionUtils.isEmptyList(filters)) return;
        new DownPopWindow.DownPopBuilder()
                .setSelectedItem((ItemFilter) viewModel.getHospitalFilter().getValue(), true)
                .setItems(filters)
                .setListener(new DownPopWindow.DownPopListener() {
                    @Override
                    public void onItemSelected(PopupWindow popupWindow, FilterItem2 item) {
                        selectFilter(popupWindow, (ItemFilter) item);
                    }

                    @Override
                    public boolean dismiss() {
                        if (viewModel.getHospitalFilter().getValue() != null) {
                            ((ItemFilter) viewModel.getHospitalFilter().getValue()).setShow(false);
                        }
                        if (viewModel.getDepartmentFilter().getValue() != null) {
                            ((ItemFilter) viewModel.getDepartmentFilter().getValue()).setSelected(false);
                            viewModel.setDepartmentFilter(null);
                        }
                        return true;
                    }

                    public void selectFilter(PopupWindow popupWindow, ItemFilter filter) {
                        popupWindow.dismiss();
                        viewModel.setHospitalFilter(filter);
                        loadProviders(true);
                    }
                })
                .build(context)
                .showAsDropDown(binding.llSecond);
    }

    /**
     * Department XID first, then hospital XID, otherwise null. For example, a department whose XID
     * is null together with hospital "H1" returns "H1", and with no filters set the result is
     * null.
     */
    public String getSelectedFilterId() {
        if (viewModel.getDepartmentFilter().getValue() != null
                && ((ItemFilter) viewModel.getDepartmentFilter().getValue()).getXID() != null) {
            return ((ItemFilter) viewModel.getDepartmentFilter().getValue()).getXID();
        } else if (viewModel.getHospitalFilter().getValue() != null) {
            return ((ItemFilter) viewModel.getHospitalFilter().getValue()).getXID();
        }
        return null;
    }

    public void loadProviderFilters() {
        // Kept final so the cache key stays this hospital even if the selection changes before the
        // reply.
        final String xid = ((ItemFilter) viewModel.getHospitalFilter().getValue()).getXID();
        ProviderRepository.getInstance().getScheduleDepartments(xid, visitTypeId, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // An empty reply caches nothing, so the next tap requests the list again, and no
                // popup opens.
                if (CollectionUtils.isEmptyList((List) result.getData())) return;
                List items = (List) result.getData();
                ItemFilter filter = new ItemFilter(null, null, false, false);
                filter.setNameCN(getString(R.string.all));
                // Inserts into the list taken from the reply, so the cached list holds "all" at
                // index 0.
                items.add(0, filter);
                providerCache.put(xid, items);
                showProviderPopup();
            }

            @Override
            public void onStart() {
                // Closes the overlay shown in showProviderFilter.
                hideLoading();
            }
        });
    }

    public final void loadFilters() {
        // Only success is handled; on failure filters stays null.
        ProviderRepository.getInstance().getFastVisitOrganizations(visitTypeId, (SuccessOnlyCallback) this::onFilterListLoaded);
    }

    public final void onFilterListLoaded(HttpResult result) {
        if (CollectionUtils.isEmptyList((List) result.getData())) {
            return;
        }
        filters = (List) result.getData();
        // For example, 3 organizations set this to true and, after the else branch, give a 4-item
        // list with "all" first. A single organization is selected directly, and no "all" entry is
        // added.
        viewModel.setMultipleFilters(filters.size() > 1);
        if (filters.size() == 1) { //只有一个直接选中
            viewModel.setHospitalFilter((ItemFilter) filters.get(0));
        } else {
            ItemFilter item = new ItemFilter(null, null, false, false);
            item.setNameCN(getString(R.string.all));
            filters.add(0, item);
        }
    }

    public void loadProviders(boolean refresh) {
        if (refresh) {
            showLoading();
        }
        ProviderRepository.getInstance()
                .loadFastVisitProviders(getSelectedFilterId(),
                        new BaseErrorHandler(context) {
                            @Override
                            public void onSuccess(HttpResult result) {
                                // Null data leaves the current rows in place.
                                if (result.getData() == null) return;
                                adapter.setItemsAndRefresh((List) result.getData());
                            }

                            @Override
                            public void onStart() {
                                hideLoading();
                                // The empty view is decided from the adapter after the reply, and
                                // setting loadDone lets onLoadingChanged close the pull header.
                                getContentComponent().setEmptyVisible(adapter.getItemCount() <= 0);
                                viewModel.getLoadDone().setValue(Boolean.TRUE);
                            }
                        }, visitTypeId, "502500002");
    }

    private void onLoadingChanged(Boolean change) {
        // The value is ignored; only an active pull-to-refresh is finished.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    public void submitSchedule(String providerId) {
        showLoading();
        ProviderRepository.getInstance()
                .getTriageStatus(visitId, providerId, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // The data is cast to Boolean, and true takes the success path. Before the
                        // toast, this path also flags the navigation view model for refresh and
                        // broadcasts a Message on the default EventBus.
                        if ((Boolean) result.getData()) {
                            getNavViewModel().getNeedRefresh().setValue(Boolean.TRUE);
                            Message message = new Message();
                            message.what = 1061;
                            EventBus.getDefault().post(message);
                            ToastUtils.show(context, R.string.schedule_provider_success);
                        } else {
                            ToastUtils.show(context, R.string.schedule_provider_fail);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }
}
