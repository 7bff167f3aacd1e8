/*
 * Pages positive patients for one of three track stages, with ids "3", "4" and "5", under a header
 * that offers a stage menu, a search entry and a secondary filter popup. The view model holds the
 * selected stage and the pending filter list. One shared PositivePatientRequest carries the page,
 * the filter list and the two keyword fields to the API that matches the stage. Secondary filter
 * options are fetched per stage the first time they are needed and cached. Changing the stage or
 * submitting the popup updates the request and calls finishLoadMore, as does an EventBus message
 * whose what is 31000. onCreate must create the request, cache, list and view model before
 * initFilters. The header must be inflated before any popup can anchor to it.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemPositivePatientBinding;
import com.module.data.http.request.PositivePatientRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_management.ItemPositivePatient;
import com.module.entities.health_management.PositivePatient;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPositivePatientListHeaderBinding;
import com.aldenex.medical.provider.health_management.PositivePatientListHeaderViewModel;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.PatientApi;
import api.ErrorToastHandler;

public class PositivePatientListFragment extends NavTitleListFragment<ItemPositivePatient> {
    /**
     * One request object is reused across every page and stage, so keyword fields set from the
     * popup stay in place until a stage change clears them.
     */
    public PositivePatientRequest request;
    /**
     * Maps a stage id to that stage's filter options. The key is null when no stage is selected,
     * which HashMap accepts.
     */
    public Map<String, List> filterCache;
    public List<ItemFilter> filterList;
    public PositivePatientListHeaderViewModel viewModel;
    public PatientFilterPopup filterPopup;
    public LayoutPositivePatientListHeaderBinding headerBinding;

    /**
     * Without a selected stage the tap is ignored; otherwise search opens scoped to that stage's
     * id.
     */
    private void onSearchClick(View view) {
        if (viewModel.getCurrentFilter() == null) {
            return;
        }
        PositivePatientSearchFragment.navigateTo(getNavController(), viewModel.getCurrentFilter().getFilter());
    }

    private void onFilterMenuClick(View view) {
        showFilterPopup();
    }

    private void onFilterTabClick(View view) {
        String filter = null;
        if (viewModel.getCurrentFilter() != null) {
            filter = viewModel.getCurrentFilter().getFilter();
        }
        // A missing or empty cache entry triggers a fetch, which opens the popup itself on
        // success; a cached list opens the popup directly.
        if (CollectionUtils.isEmptyList(filterCache.get(filter))) {
            // Request for filter.
            loadFilterList(filter);
        } else {
            // Show popup.
            showManagementPopup(filter);
        }
    }

    private void bindItem(RecyclerHolder holder) {
        ItemPositivePatientBinding binding = (ItemPositivePatientBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onPatientClick(binding, view));
    }

    public static void navigateTo(NavController controller) {
        NavFragment.navigateToWithArgs(controller, R.id.positivePatientListFragment, null);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Page 0 from the list becomes pageNo 1 in the request.
        request.setPageNo(page + 1);
        request.setPageSize(getPageSize());
        // The pending filter is null after a stage change, so the request then carries no filter
        // list.
        request.setFilterList(viewModel.getPendingFilter().getValue());

        String filter = null;
        if (viewModel.getCurrentFilter() != null) {
            filter = viewModel.getCurrentFilter().getFilter();
        }

        // The stage id chooses the endpoint. A null or unmatched id sends no request at all.
        if ("3".equals(filter)) {
            PatientApi.getInstance().fetchPositivePatients(request, new NavListFragment.PagerRequestCallback(page));
        } else if ("4".equals(filter)) {
            PatientApi.getInstance().listTrackPlans(request, new NavListFragment.PagerRequestCallback(page));
        } else if ("5".equals(filter)) {
            PatientApi.getInstance().listClosedCaseRecords(request, new NavListFragment.PagerRequestCallback(page));
        }
    }

    public final void initFilters() {
        ItemFilter firstFilter = new ItemFilter(getString(R.string.positive_track_first), "3", true, false);
        ItemFilter planFilter = new ItemFilter(getString(R.string.positive_track_plan), "4", false, false);
        ItemFilter recordFilter = new ItemFilter(getString(R.string.positive_track_end_record), "5", false, false);
        filterList.add(firstFilter);
        filterList.add(planFilter);
        filterList.add(recordFilter);
        // Default select first one.
        viewModel.getSelectedFilter().setValue(firstFilter);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * The kind type comes from the patient's own status: "3" gives 1, "4" gives 2 and "5" gives 3.
     * Any other status leaves the title null and kindType 0, which PositivePatientFactory treats
     * as unknown: it gives null titles and only two fragments.
     */
    public final void onPatientClick(ItemPositivePatientBinding binding, View view) {
        PositivePatient patient = binding.getPatient();
        String title = null;
        int kindType = 0;
        if ("3".equals(patient.getStatusId())) {
            title = activity.getString(R.string.positive_track_first_patient_s, patient.getPatientName());
            kindType = 1;
        } else if ("4".equals(patient.getStatusId())) {
            title = activity.getString(R.string.positive_track_plan_patient_s, patient.getPatientName());
            kindType = 2;
        } else if ("5".equals(patient.getStatusId())) {
            title = activity.getString(R.string.positive_track_record_patient_s, patient.getPatientName());
            kindType = 3;
        }

        PositivePatientPagerFragment.navigateTo(
                getNavController(), title, kindType,
                patient.getPatientId(), patient.getProcedureOrderGroupResultId(),
                patient.getInstruction(), patient.getPhysicalExamDate()
        );
    }

    /**
     * The menu is closed before the stage changes. If the secondary popup was ever created, the
     * pending filter, both keyword fields and the popup's selections are reset, because those
     * options belong to the previous stage.
     */
    public final void onFilterSelected(PopupWindow window, ItemFilter item) {
        window.dismiss();
        viewModel.getSelectedFilter().setValue(item);

        if (filterPopup != null) {
            viewModel.getPendingFilter().setValue(null);
            request.setManagementTypeNameKeyword(null);
            request.setPatientCategoryNameKeyword(null);
            filterPopup.resetFilters();
        }

        finishLoadMore();
    }

    public final void loadFilterList(String filter) {
        // Show loading state.
        showLoading();
        PatientApi.getInstance().listPositiveTrackFilters(filter, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // An empty result shows a toast and is not cached, so the next tap fetches again.
                if (CollectionUtils.isEmptyList((List<?>) result.getData())) {
                    ToastUtils.show(PositivePatientListFragment.this.context, R.string.request_empty);
                    return;
                }

                // The cache key is the stage id captured when the tab was tapped, even if the
                // stage changed while the request was in flight.
                filterCache.put(filter, (List) result.getData());
                showManagementPopup(filter);
            }

            @Override
            public void onStart() {
                PositivePatientListFragment.this.hideLoading();
            }
        });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_positive_patient_list_header, header, true);
        headerBinding.setViewModel(viewModel);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.searchLayout.getRoot().setOnClickListener(this::onSearchClick);
        headerBinding.flType.setOnClickListener(this::onFilterMenuClick);
        headerBinding.flFilter.setOnClickListener(this::onFilterTabClick);
    }

    /**
     * Returns early without a header, because the popup anchors to a header view. The popup is
     * created once and reused, and only its data is swapped per stage. The view model's enabled
     * flag is set to true while the popup is shown and to false when it is dismissed.
     */
    public final void showManagementPopup(String filter) {
        if (headerBinding == null) {
            return;
        }

        if (filterPopup == null) {
            filterPopup = new PatientFilterPopup(context)
                    .setListener(new PatientFilterPopup.PatientFilterListener() {
                        @Override
                        public void onSubmit(List filterList, String type, String category) {
                            filterPopup.dismiss();
                            viewModel.getPendingFilter().setValue(filterList);
                            request.setManagementTypeNameKeyword(type);
                            request.setPatientCategoryNameKeyword(category);
                            finishLoadMore();
                        }

                        @Override
                        public void onDismiss() {
                            filterPopup.dismiss();
                            viewModel.setEnabled(false);
                        }
                    });
        }
        filterPopup.setData(filterCache.get(filter));
        viewModel.setEnabled(true);
        filterPopup.showAsDropDown(headerBinding.llTypeFilter);
    }

    /**
     * A new drop-down is built on every open, with the current stage marked as selected; picking
     * an item goes through onFilterSelected.
     */
    public final void showFilterPopup() {
        new DownPopWindow
                .DownPopBuilder()
                .setItems(filterList)
                .setSelectedItem(viewModel.getCurrentFilter(), true)
                .setListener((window, item) -> onFilterSelected(window, (ItemFilter) item))
                .build(context)
                .showAsDropDown(headerBinding.llTypeFilter);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = new PositivePatientRequest();
        filterCache = new HashMap<>();
        filterList = new ArrayList<>();

        getTitleConfig().setTitle(getString(R.string.positive_track));

        // Registration here is paired with unregistration in onDestroy.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(PositivePatientListHeaderViewModel.class);
        initFilters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only a non-null message whose what is 31000 is acted on; every other message is ignored.
        if (message != null && message.what == 31000) {
            finishLoadMore();
        }
    }

    @Override
    public int getType() {
        return ItemPositivePatient.TYPE_POSITIVE_PATIENT;
    }
}
