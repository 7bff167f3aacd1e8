/*
 * Shows the signed-in provider's prescription orders as a paged list that can be narrowed by a
 * date range and by a status filter. onCreate puts the session provider into one shared request
 * object and builds a Page whose loadPage override hands each fetch to this fragment's loadPage,
 * which writes the page number, page size and status into that same request before calling the
 * API. A change to either filter goes through resetList, which clears the adapter, disables the
 * filter controls and asks the page to refresh; the controls come back 500 ms after each load
 * completes. A row tap opens prescription detail, and the visit button opens the screen that
 * matches the visit type.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;
import api.ApiCallback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.view.FilterPopupWindow;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.databinding.ItemDoctorPrescriptionBinding;
import com.module.data.http.request.PrescriptionOrderListRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.prescription.ItemPrescriptionFilter;
import com.module.entities.base.BasePager;
import com.module.entities.base.TimeSelectIds;
import com.module.data.model.visit.Visit;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMyPrescriptionListBinding;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import pj.ExpertisePicker;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class MyPrescriptionListFragment extends ContentFragment {

    public FragmentMyPrescriptionListBinding binding;
    /**
     * The adapter is shared between the Page and the RecyclerView, so clearing it in resetList
     * empties what the page shows.
     */
    public final RecyclerAdapter<ItemPrescription> adapter = new RecyclerAdapter<>();
    /**
     * One request is reused for every fetch, so the dates, status and paging written into it stay
     * in effect until they are overwritten.
     */
    public final PrescriptionOrderListRequest request = new PrescriptionOrderListRequest();
    /**
     * Built in onCreate, so setupViews, which attaches views to it, depends on onCreate having run
     * first.
     */
    public Page<ItemPrescription> page;
    /**
     * Status options are cached after the first fetch; once the list is non-empty, the filter
     * button opens the dropdown with no network call.
     */
    public final List<ItemPrescriptionFilter> filters = new ArrayList<>();

    public static void start(Context context) {
        // Opens a SecondActivity that hosts this fragment under the prescription title.
        new SecondActivity.Builder().setFragment(MyPrescriptionListFragment.class)
                .setTitle(context.getString(R.string.provider_prescription_title))
                .start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is set once here, and later loads never change it.
        request.setProvider(UserSession.getInstance().getProvider());
        page = new Page<ItemPrescription>(mActivity, this, this, adapter) {

            @Override
            public boolean shouldAnimateRefresh() {
                return true;
            }

            @Override
            public void loadPage(int pageIndex, Page.PageRequest req) {
                // The base Page does its own bookkeeping first, then this fragment issues the
                // network request.
                super.loadPage(pageIndex, req);
                MyPrescriptionListFragment.this.loadPage(pageIndex, req);
            }

            // The body is empty, so the Page starts no load of its own here; the list fills
            // through page.refresh in resetList and through later page loads.
            @Override
            public void loadOnStart() {
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_prescription_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
    private void setupViews() {
        binding.setDateFilterListener(new StdDateFilterTextView.FilterListener() {
            @Override
            public void onFilterChanged(boolean empty, ItemFilter filter) {
                // A null filter leaves the request dates unchanged and does not reset the list.
                if (filter == null) return;
                request.setStartDate(filter.getStartDate());
                request.setEndDate(filter.getEndDate());
                resetList();
            }

            @Override
            public List<ItemFilter> getFilters() {
                List<ItemFilter> result = new ArrayList<>();
                // Titles are paired by index with TimeSelectIds.TIME_IDS, so TIME_IDS needs at
                // least as many entries as the title array.
                String[] titles = getResources().getStringArray(R.array.time_select_title);
                for (int i = 0; i < titles.length; i++) {
                    // The first option (i == 0) starts selected.
                    ItemFilter item = new ItemFilter(titles[i], TimeSelectIds.TIME_IDS[i], i == 0, false);
                    // Only the option whose id is "4" is flagged as custom.
                    item.setCustom("4".equals(TimeSelectIds.TIME_IDS[i]));
                    result.add(item);
                }
                return result;
            }

            @Override
            public View getAnchorView() {
                return binding.filterAnchor;
            }
        });

        binding.filterButton.setOnClickListener(this::onFilterClick);
        binding.tipLayout.getRoot().setOnClickListener(this::onTipClick);

        // list
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setVariableId(2);
        // bindPrescription runs for each bound holder and wires the click handlers for that row.
        adapter.setHolderListener(this::bindPrescription);
        list.setAdapter(adapter);

        // The Page drives the refresh layout, the list and the empty view together from here on.
        page.attachViews(binding.refreshLayout, binding.recyclerView, binding.emptyLayout.getRoot());
    }

    private void onFilterClick(View v) {
        loadFilters();
    }

    private void onTipClick(View v) {
        ExpertisePicker.showTip(mContext);
    }

    private void loadFilters() {
        // The fetch happens at most once per successful load; later clicks reuse the cached
        // options.
        if (!filters.isEmpty()) {
            showFilterDropdown();
            return;
        }
        showLoading();
        ApiClient.getInstance().getPrescriptionFilters(new ApiCallback2<List<ItemPrescriptionFilter>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemPrescriptionFilter>> res) {
                // With null data the filters stay empty, but onComplete still adds the "all" entry
                // and shows the dropdown.
                if (res.getData() == null) return;
                filters.addAll(res.getData());
            }

            @Override
            public void onComplete() {
                dismissLoading();
                // Builds an "all" entry with a null first argument, places it first, marks it
                // selected and binds it as the current filter before the dropdown opens.
                ItemPrescriptionFilter all = new ItemPrescriptionFilter(null, getString(R.string.all));
                all.setSelected(true);
                filters.add(0, all);
                binding.setFilter(all);
                showFilterDropdown();
            }
        });
    }


    public final void showFilterDropdown() {
        // A new popup is built on each call from the cached filters, with the currently bound
        // filter preselected.
        new FilterPopupWindow.Builder()
                .setItems(filters)
                .setSelected(binding.getFilter(), true)
                .setOnItemSelectedListener((window, item) -> onFilterSelected(window, (ItemPrescriptionFilter) item))
                .build(mContext)
                .showAsDropDown(binding.filterAnchor);
    }

    public final void onFilterSelected(PopupWindow window, @NonNull ItemPrescriptionFilter item) {
        window.dismiss();
        // loadPage reads the status from the bound filter, so the filter is bound before the
        // refresh starts.
        binding.setFilter(item);
        resetList();
    }


    private void resetList() {
        // Both filter controls are disabled until the load ends, so a second filter change cannot
        // start an overlapping load.
        setActionsClickable(false);
        adapter.setItemsAndRefresh(null);
        setEmptyState(false);
        // Load-more stays off while the first page reloads; the page's own data callback decides
        // later whether more pages exist.
        page.refreshLayout.setEnableLoadMore(false);
        page.refresh();
    }

    public final void setActionsClickable(boolean enabled) {
        binding.filterButton.setClickable(enabled);
        binding.dateFilterView.setClickable(enabled);
    }

    private void bindPrescription(RecyclerHolder holder) {
        // This local binding shadows the fragment's binding field; it is the row's item binding.
        ItemDoctorPrescriptionBinding binding = (ItemDoctorPrescriptionBinding) holder.getBinding();
        final ItemPrescription prescription = binding.getPrescription();
        binding.visitButton.setOnClickListener(v -> openPrescription(prescription, v));
        holder.itemView.setOnClickListener(v -> openPrescriptionDetail(prescription, v));
    }

    public final void openPrescription(ItemPrescription prescription, View view) {
        // A narrative or medication visit opens the IM activity by visit XID, and an audio or
        // video visit opens VisitDetailFragment. Any other type logs an error and falls back to
        // prescription detail by the prescription's XID. A null visit does nothing.
        Visit visit = prescription.getVisit();
        if (visit == null) return;
        if (visit.isRemoteNarrativeVisit() || visit.isMedicationVisit()) {
            NarrativeVisitIMActivity.startWithVisitId(mContext, visit.getXID());
        } else if (visit.isRemoteAudioVisit() || visit.isRemoteVideoVisit()) {
            VisitDetailFragment.start(mContext, visit.getXID());
        } else {
            Log.e(TAG, "onItemBind: prescription.visit is not common visit");
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(mContext, prescription.getXID());
        }
    }

    public final void openPrescriptionDetail(ItemPrescription prescription, View view) {
        MedicationOrderGroupDetailFragment.startPrescriptionDetail(mContext, prescription.getXID());
    }

    public final void loadPage(int pageIndex, Page.PageRequest req) {
        // Page indices are zero-based here and one-based in the request, so pageIndex 0 asks for
        // page 1.
        request.setPageIndex(pageIndex + 1);
        // The page size of 10 must match the 10 in the has-more check in onSuccess.
        request.setPageSize(10);
        // With no bound filter (before the filter list is first loaded), the request keeps
        // whatever status it already held.
        if (binding.getFilter() != null) {
            request.setStatusId(binding.getFilter().getStatusId());
        }
        ApiClient.getInstance().getPrescriptionOrders(request, new ApiCallback<BasePager<ItemPrescription>>(mContext) {

            @Override
            public void onSuccess(ApiResponse<BasePager<ItemPrescription>> res) {
                if (res.getData() == null) {
                    // Missing data is reported as an empty page with no more pages to load.
                    page.onDataLoaded(null, pageIndex, ()->false);
                    return;
                }
                List<ItemPrescription> data = res.getData().getEntityList();
                // Only a full page can have a next page: 10 items allows load-more, while 7 items
                // (or null) ends paging.
                page.onDataLoaded(data, pageIndex, () -> data != null && data.size() >= 10);
            }

            @Override
            public void onComplete() {
                // The page finishes its load state first; the filter controls come back half a
                // second later on a Handler bound to the current thread's looper.
                page.finishLoad(req);
                new Handler().postDelayed(this::enableActions, 500);
            }

            public final void enableActions() {
                setActionsClickable(true);
            }
        });
    }
}
