/*
 * Shows a patient's uploaded reports as a two-level list: each outer row is one fulfillment date,
 * and it holds a nested list of that date's reports. Setup in onCreate reads the current visit and
 * the arguments that later drive the request and the click target. onLoadPage fetches the reports,
 * folds them into per-date wrapper items with groupByFulfillmentDate, and hands those to the base
 * list. Binding each outer row builds a fresh inner adapter whose rows open the detail screen for
 * one report.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.HealthPhysicalExaminationDetailFragment;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemHealthDataPlatformReportBinding;
import com.module.data.databinding.ItemHealthReportChildBinding;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.data.model.data_platform.ItemHisVisit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;
import api.ApiResponse;

import com.module.util.CollectionUtils;

import app.config.RoleUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ProviderUploadReportListFragment extends CommonDataListFragment<ItemHealthPhysicalExamination> {

    /**
     * Default type, but when arguments exist without a "reportType" key, Bundle.getString yields
     * null and replaces it.
     */
    public String reportType = "14";
    public boolean marginTop;
    public String patientId;
    public ItemHisVisit currentVisit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentVisit = DataPlatformManager.getInstance().getCurrentVisit();
        if (getArguments() != null) {
            reportType = getArguments().getString("reportType");
            marginTop = getArguments().getBoolean("marginTop");
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts hidden; the request callback shows it again only once the list holds at least one
        // row.
        binding.headerView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadPage(int pageRegion, Page.PageRequest request) {
        super.onLoadPage(pageRegion, request);
        String id = null;
        // A visit id is sent only for a provider and when a visit exists; otherwise the
        // request passes null.
        if (RoleUtils.isProvider()&&currentVisit!=null)
            id = currentVisit.getVisitId();
        ApiClient.getInstance().getUploadReportList(reportType, patientId, id, new ApiCallback<List<ItemHealthPhysicalExamination>>() {
            @Override
            public void onComplete() {
                refreshPage(request);
                // Runs after refreshPage so the item count reflects the page just loaded, keeping
                // the header hidden for an empty result.
                binding.headerView.setVisibility(adapter.getItemCount() <= 0 ? View.GONE :View.VISIBLE );
            }

            @Override
            public void onSuccess(ApiResponse<List<ItemHealthPhysicalExamination>> result) {
                setItems(groupByFulfillmentDate(result.getData()));
            }
        });
    }

    // Groups the reports by fulfillment date, newest date first; each group becomes one list item.
    public final List<ItemHealthPhysicalExamination> groupByFulfillmentDate(List<ItemHealthPhysicalExamination> originalList) {
        // Null rather than an empty list comes back for null or empty input, and again below when
        // no item had a usable date.
        if (CollectionUtils.isEmpty(originalList)) return null;
        Map<String, List<ItemHealthPhysicalExamination>> groupedMap = new HashMap<>();
        List<String> dateKeys = new ArrayList<>();
        for (ItemHealthPhysicalExamination item : originalList) {
            // Null items and items without a fulfillment date are dropped, so no key is ever null
            // or empty and compareDescending can dereference safely.
            if (item == null || TextUtils.isEmpty(item.getFulfillmentDate())) continue;

            // Mutates the incoming items so each one carries the type it was requested with.
            item.setDefReportType(reportType);
            String dateKey = item.getFulfillmentDate();
            List<ItemHealthPhysicalExamination> group;
            if (groupedMap.containsKey(dateKey)) {
                group = groupedMap.get(dateKey);
                group.add(item);
            } else {
                // dateKeys records each distinct date once, on first sight; items inside a group
                // keep their input order.
                dateKeys.add(dateKey);
                group = new ArrayList<>();
                group.add(item);
                groupedMap.put(dateKey, group);
            }
        }
        if (groupedMap.isEmpty()) {
            return null;
        }

        // Plain string order reversed, so "newest first" holds only if the date strings sort
        // lexicographically; for keys "10" and "9", "9" comes first.
        Collections.sort(dateKeys, ProviderUploadReportListFragment::compareDescending);
        List<ItemHealthPhysicalExamination> list = new ArrayList<>();
        for (String key : dateKeys) {
            // The wrapper carries only the date and its group, for example inputs dated d1, d2, d1
            // give two wrappers, d1 with two items.
            ItemHealthPhysicalExamination item = new ItemHealthPhysicalExamination();
            item.setFulfillmentDate(key);
            item.setDateGroupList(groupedMap.get(key));
            list.add(item);
        }
        return list;
    }

    public static int compareDescending(final String a, final String b) {
        // Swapping the operands reverses natural String order.
        return b.compareTo(a);
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void updateEmptyBackground() {
        // A white background when there are no rows, the normal content background otherwise.
        binding.contentLayout.setBackgroundColor(adapter.getItemCount() > 0 ?
                context.getColor(R.color.common_content_fragment_bg) : context.getColor(R.color.std_white));
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindReportGroup;
    }

    private void bindReportGroup(RecyclerHolder holder) {
        ItemHealthDataPlatformReportBinding binding = (ItemHealthDataPlatformReportBinding) holder.getBinding();
        ItemHealthPhysicalExamination item = binding.getItem();
        // Top margin applies to the first outer row only, and only when the marginTop argument was
        // set.
        binding.setMarginTop(marginTop && holder.getBindingAdapterPosition() == 0);

        RecyclerView recyclerView = binding.recyclerView;
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // keeps the previous date's reports.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter<ItemHealthPhysicalExamination> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        adapter.setItemsAndRefresh(item.getDateGroupList());
        adapter.setHolderListener(childHolder -> bindReportItem(adapter, childHolder));
        recyclerView.setAdapter(adapter);
    }

    private void bindReportItem(RecyclerAdapter<ItemHealthPhysicalExamination> itemAdapter, RecyclerHolder holder) {
        ItemHealthReportChildBinding binding = (ItemHealthReportChildBinding) holder.getBinding();
        // The last child row hides its divider but keeps its space; the position is compared
        // against the inner adapter's count.
        binding.divider.setVisibility(holder.getAbsoluteAdapterPosition() == itemAdapter.getItemCount() - 1 ?
                View.INVISIBLE : View.VISIBLE);

        ItemHealthPhysicalExamination item = binding.getItem();
        // Rows whose bound item is null get no click listener set here.
        if (item != null) holder.itemView.setOnClickListener(v -> openDetail(item, v));
    }

    public final void openDetail(ItemHealthPhysicalExamination item, View view) {
        // The clicked view is unused; the detail screen gets the patient id, the report's visit
        // XID and this fragment's report type.
        HealthPhysicalExaminationDetailFragment.launch(context, patientId, item.getVisitXID(), reportType);
    }
}
