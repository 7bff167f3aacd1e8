/*
 * Provides keyword search over the same health-monitoring data as HealthMonitoringFragment. It
 * receives that fragment's source type id and builds a request with the same page size and source
 * type. Each query change writes the new text into the request's keyword, and each page change
 * fetches with a page number one higher than the pager's. Row binding, the read marking and the
 * navigation targets follow the list screen, except that the mark-read response is handled by
 * MarkReadCallback.
 */
package com.aldenex.medical.provider.health_management;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemHealthMonitoringBinding;
import com.module.data.http.request.HealthMonitoringRequest;
import com.module.data.model.patient_management.ItemHealthMonitoring;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_center.PatientHealthCenterFragment;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

/**
 * 健康管理-健康监护搜索列表
 * */
public class HealthMonitoringSearchFragment extends NavTitleSearchListFragment<ItemHealthMonitoring> {

    /**
     * Holds the keyword, source type and page size for the whole search session. Only the keyword
     * and page number change after onCreate.
     */
    public final HealthMonitoringRequest request = new HealthMonitoringRequest();

    public String sourceTypeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sourceTypeId = getArguments().getString("extra_source_type_id");
        }
        request.setPageSize(getPageSize());
        request.setSourceTypeId(sourceTypeId);
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_patient_hint_prefix))
                .build()
        );
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthMonitoringBinding binding = (ItemHealthMonitoringBinding) holder.getBinding();
        // Uses the same rule as the list screen: expanded for "1" and selected when no source type
        // is set.
        binding.setExpanded(TextUtils.equals("1", sourceTypeId));
        binding.setSelected(TextUtils.isEmpty(sourceTypeId));

        ItemHealthMonitoring monitoring = binding.getItem();
        holder.itemView.setOnClickListener(v -> onItemClick(monitoring, v));
        binding.primaryButton.setOnClickListener(v -> openVisitIM(monitoring, v));
        binding.secondaryButton.setOnClickListener(v -> openHealthCenter(monitoring, v));
    }

    /**
     * Navigates by an action id, so the controller's current destination must be
     * HealthMonitoringFragment, which defines that action.
     */
    public static void navigateToSearch(NavController controller, String typeId) {
        Bundle bundle = new ArgumentsBuilder()
                .putString("extra_source_type_id", typeId)
                .getArgs();

        navigateToWithArgs(controller, R.id.action_healthMonitoringFragment_to_healthMonitoringSearchFragment, bundle);
    }

    @Override
    public void onPageChanged(final int page) {
        super.onPageChanged(page);
        // A pager page of 0 is requested as pageNo 1.
        request.setPageNo(page + 1);
        PatientApi.getInstance().fetchHealthMonitoring(request, new PagerRequestCallback(page));
    }

    public final void onItemClick(ItemHealthMonitoring monitoring, View v) {
        // Only unread rows in abnormal mode send a mark-read request. Navigation to the health
        // record proceeds at once.
        if (TextUtils.equals("1", sourceTypeId) && !monitoring.isRead())
            PatientApi.getInstance().setAbnormalIndicatorRead(monitoring.getPatientId(), new MarkReadCallback(this, monitoring));

        HealthRecordPagerFragment.navigateHealthRecord(
                getNavController(),
                monitoring.getPatientName(),
                monitoring.getPatientId()
        );
    }

    public final void openVisitIM(ItemHealthMonitoring monitoring, View v) {
        // Only visit types "33" and "39" lead anywhere. Other values leave the button inactive.
        if (TextUtils.equals("33", monitoring.getVisitTypeId())) {
            SessionVisitIMFragment.navigateVisitSession(getNavController(), monitoring.getVisitId());
        } else if (TextUtils.equals("39", monitoring.getVisitTypeId())) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), monitoring.getVisitId());
        }
    }

    public final void openHealthCenter(ItemHealthMonitoring monitoring, View v) {
        PatientHealthCenterFragment.navigateToHealthCenter(getNavController(),
                monitoring.getPatientName(),
                monitoring.getPatientId(),
                monitoring.getHealthManagementAssessmentId());
    }

    @Override
    public void onQueryChanged(Fragment fragment, String newText) {
        // The keyword is stored before super is called, so any reload the base class starts for
        // the new text already sees it.
        request.setKeyword(newText);
        super.onQueryChanged(fragment, newText);
    }

    @Override
    public int getType() {
        // Returns 0 as the list item type, unlike the other search screens, which return a model
        // constant.
        return 0;
    }
}
