/*
 * Lists the provider's prescription orders page by page, filtered by an order status and a date
 * range chosen in a header. The two filters live in LiveData; changing either disables the header
 * buttons and ends load-more, and PostLoadCallback turns the buttons back on 500 ms after a page
 * request starts. Each page request reuses one PrescriptionOrderListRequest, filled from the
 * current filters in onPageChanged. Status filters load from the repository when the fragment is
 * created; a tap on the filter before they arrive defers the popup to a FilterListObserver.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemDoctorPrescriptionBinding;
import com.module.data.http.request.PrescriptionOrderListRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.prescription.ItemPrescriptionFilter;
import com.module.data.model.visit.Visit;
import com.module.entities.base.TimeSelectIds;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutMyPrescriptionListHeaderBinding;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.prescription.MedicationOrderRepository;
import session.UserSession;

public class MyPrescriptionListFragment extends NavTitleListFragment<ItemPrescription> {
    public LayoutMyPrescriptionListHeaderBinding headerBinding;
    /**
     * One request object is shared by all page loads; fields left unset in onPageChanged keep
     * their earlier values.
     */
    public final PrescriptionOrderListRequest request = new PrescriptionOrderListRequest();
    public final MutableLiveData<List<ItemPrescriptionFilter>> prescriptionFilters = new MutableLiveData<>();
    public final MutableLiveData<ItemPrescriptionFilter> selectedStatusFilter = new MutableLiveData<>();    public final MutableLiveData<Boolean> clickableState = new MutableLiveData<>();
    public final MutableLiveData<List<ItemFilter>> timeFilters = new MutableLiveData<>();
    public final MutableLiveData<ItemFilter> dateFilter = new MutableLiveData<>();
    /**
     * Wired into the header's date filter view through data binding in onInflateHeader, so
     * headerBinding is set before getAnchorView can be called.
     */
    public final StdDateFilterTextView.FilterListener dateFilterListener = new StdDateFilterTextView.FilterListener() {
        @Override
        public void onFilterChanged(boolean bCustom, ItemFilter item) {
            if (item == null) return;
            // Identity comparison: reselecting the same item object does not set the value again,
            // so date-filter observers are not re-notified.
            if (item != getDateFilter().getValue())
                getDateFilter().setValue(item);
        }

        @Override
        public List getFilterItems() {
            return getTimeFilters().getValue();
        }

        @Override
        public View getAnchorView() {
            return headerBinding.llFilterAndSort;
        }
    };

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public int getType() {
        return 2;
    }

    public static void navigateToPrescriptions(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_prescription);
    }

    private void onSearchClicked(View view) {
        SearchPrescriptionListFragment.navigate(getNavController(), 1, null);
    }

    public final void loadStatusFilters() {
        showLoading();
        MedicationOrderRepository.getInstance().getComplexStatusList(new SuccessOnlyCallback() {
            // Shared by onSuccess and onStart; the LiveData is given this same list object.
            private final List<ItemPrescriptionFilter> items = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getData() != null)
                    this.items.addAll((Collection) httpResult.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                // The "all" entry is prepended and preselected
                ItemPrescriptionFilter prescriptionFilter = new ItemPrescriptionFilter(null, getString(R.string.all));
                prescriptionFilter.setSelected(true);
                // Index 0 puts the "all" entry ahead of any server entries in the list.
                items.add(0, prescriptionFilter);
                getPrescriptionFilters().setValue(items);
            }
        });
    }

    public MutableLiveData<Boolean> getClickableState() {
        return clickableState;
    }

    /**
     * Driven by clickableState, so the status and date buttons stay disabled between a filter
     * change and PostLoadCallback re-enabling them.
     */
    public final void setButtonsClickable(boolean clickable) {
        headerBinding.flFilterStatus.setClickable(clickable);
        headerBinding.uvDateFilter.setClickable(clickable);
    }

    /**
     * Clearing clickableState disables the header buttons until the next page request's callback
     * starts.
     */
    public final void onStatusFilterChanged(ItemPrescriptionFilter filter) {
        getClickableState().setValue(false);
        finishLoadMore();
    }

    public final void onDateFilterChanged(ItemFilter itemFilter) {
        getClickableState().setValue(false);
        finishLoadMore();
    }

    public final void updateFilterHeader(ItemPrescriptionFilter prescriptionFilter) {
        headerBinding.setFilter(prescriptionFilter);
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindPrescriptionItem(holder);

    }

    /**
     * Routes by visit type: narrative or medication visits open the IM screen, audio or video
     * visits open visit detail, any other type opens the prescription's detail. A prescription
     * with no visit does nothing.
     */
    public final void openPrescriptionDetail(ItemPrescription prescription, View view) {
        Visit visit = prescription.getVisit();
        if (visit == null) return;
        if (visit.isRemoteNarrativeVisit() || visit.isMedicationVisit()) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), visit.getXID());
        } else if (visit.isRemoteAudioVisit() || visit.isRemoteVideoVisit()) {
            VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getXID());
        } else
            MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), prescription.getXID());
    }

    public final void onPrescriptionItemClicked(ItemPrescription prescription, View view) {
        MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), prescription.getXID());
    }

    /**
     * The prescription is read once at bind time and captured by both listeners. A tap on the
     * title routes by visit type; a tap anywhere else on the row always opens prescription detail.
     */
    private void bindPrescriptionItem(RecyclerHolder holder) {
        ItemDoctorPrescriptionBinding binding = (ItemDoctorPrescriptionBinding) holder.getBinding();
        ItemPrescription prescription = binding.getPrescription();

        binding.titleText.setOnClickListener(view -> openPrescriptionDetail(prescription, view));

        holder.itemView.setOnClickListener(view -> onPrescriptionItemClicked(prescription, view));

    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The list's pages are zero-based and the request's are one-based: page 0 is sent as page
        // index 1.
        request.setPageIndex(page + 1);
        request.setPageSize(getPageSize());

        // A null selection or null date filter leaves the earlier status or dates on the shared
        // request.
        if (getSelectedStatusFilter().getValue() != null)
            request.setStatusId(getSelectedStatusFilter().getValue().getStatusId());
        if (getDateFilter().getValue() != null) {
            ItemFilter dateFilter = getDateFilter().getValue();
            request.setStartDate(dateFilter.getStartDate());
            request.setEndDate(dateFilter.getEndDate());
        }
        // PostLoadCallback carries the page number for the base pager and re-enables the header
        // buttons.
        MedicationOrderRepository.getInstance().searchOrderGroupsByComplexStatus(request, new PostLoadCallback(this, page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        // Attached to the container at inflation; the lifecycle owner must be set so LiveData used
        // in the layout's bindings updates the header.
        this.headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_my_prescription_list_header, container, true);
        this.headerBinding.setDateFilterListener(dateFilterListener);

        this.headerBinding.setLifecycleOwner(getViewLifecycleOwner());

        headerBinding.flFilterStatus.setOnClickListener(this::onFilterClicked);
        headerBinding.searchLayout.getRoot().setOnClickListener(this::onSearchClicked);
    }

    private void onFilterClicked(View view) {
        showFilterPopup();
    }

    public final MutableLiveData<List<ItemPrescriptionFilter>> getPrescriptionFilters() {
        return prescriptionFilters;
    }

    public MutableLiveData<ItemPrescriptionFilter> getSelectedStatusFilter() {
        return selectedStatusFilter;
    }

    public final void onFilterSelected(PopupWindow popupWindow, ItemPrescriptionFilter prescriptionFilter) {
        popupWindow.dismiss();
        getSelectedStatusFilter().setValue(prescriptionFilter);
    }

    /**
     * The observer fires with the current value as soon as one is set, shows the popup, then
     * unregisters. If the list is already loaded, the popup opens immediately with the current
     * selection preselected.
     */
    private void showFilterPopup() {
        // Status filters may still be loading; show the popup once they arrive
        if (getPrescriptionFilters().getValue() == null)
            getPrescriptionFilters().observe(getViewLifecycleOwner(), new FilterListObserver(this));
        else {
            DownPopWindow.DownPopBuilder builder = new DownPopWindow.DownPopBuilder();
            builder.setItems(getPrescriptionFilters().getValue()).setSelectedItem(getSelectedStatusFilter().getValue(), true).setListener((popWindow, item) -> onFilterSelected(popWindow, (ItemPrescriptionFilter) item)).build(context).showAsDropDown(headerBinding.llFilterAndSort);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.provider_prescription_title));
        request.setProvider(UserSession.getInstance().getProviderXid());
        // Observed with the fragment's own lifecycle, so a filter change is handled even while no
        // view exists; the header observers are added per view in onViewCreated.
        getSelectedStatusFilter().observe(this, this::onStatusFilterChanged);
        getDateFilter().observe(this, this::onDateFilterChanged);
        // Time filters are built from local resources; status filters come from the repository
        // asynchronously.
        loadTimeFilters();
        loadStatusFilters();
    }

    public final MutableLiveData<List<ItemFilter>> getTimeFilters() {
        return timeFilters;
    }

    public final void loadTimeFilters() {
        // Built only once per fragment instance; a non-null list is kept as is.
        if (getTimeFilters().getValue() != null) return;
        List<ItemFilter> items = new ArrayList<>();
        String[] time_titles = getResources().getStringArray(R.array.time_select_title);
        // TIME_IDS is indexed in step with the title array, so it must hold at least as many
        // entries. For i = 0 the item is created selected; the entry whose id is "4" is flagged
        // custom.
        for (int i = 0; i < time_titles.length; i++) {
            ItemFilter itemFilter = new ItemFilter(time_titles[i], TimeSelectIds.TIME_IDS[i], i == 0, false);
            itemFilter.setCustom("4".equals(TimeSelectIds.TIME_IDS[i]));
            items.add(itemFilter);
        }
        getTimeFilters().setValue(items);
    }

    public MutableLiveData<ItemFilter> getDateFilter() {
        return dateFilter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle because both handlers touch headerBinding, which belongs to
        // the current view.
        getSelectedStatusFilter().observe(getViewLifecycleOwner(), this::updateFilterHeader);
        getClickableState().observe(getViewLifecycleOwner(), this::setButtonsClickable);
    }

    /**
     * Static accessors let FilterListObserver reach the fragment's header, filter list and
     * context.
     */
    public static LayoutMyPrescriptionListHeaderBinding getHeaderBindingOf(MyPrescriptionListFragment fragment) {
        return fragment.headerBinding;
    }

    public static MutableLiveData<List<ItemPrescriptionFilter>> getPrescriptionFiltersOf(MyPrescriptionListFragment fragment) {
        return fragment.getPrescriptionFilters();
    }

    public static Context getHostContext(MyPrescriptionListFragment fragment) {
        return fragment.context;
    }

    public static MutableLiveData<List<ItemFilter>> getTimeFiltersOf(MyPrescriptionListFragment fragment) {
        return fragment.getTimeFilters();
    }
}
