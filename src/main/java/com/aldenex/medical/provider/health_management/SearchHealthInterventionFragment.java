/*
 * Shows a search list of health interventions limited to the plan status id passed in the
 * arguments. Each page change builds a fresh request from the status id, the current keyword from
 * getKeyword2, a page number one above the pager's and the page size. Nothing from earlier pages
 * carries over. Tapping a row opens the intervention pager for that patient and assessment, on a
 * tab chosen by the status id.
 */
package com.aldenex.medical.provider.health_management;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig.SearchComponentBuilder;
import com.module.data.databinding.ItemHealthInterventionsBinding;
import com.module.data.http.request.HealthInterventionsRequest;
import com.module.data.model.patient_management.ItemHealthInterventions;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_center.HealthInterventionPagerFragment;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

/**
 * 健康管理-搜索健康干预列表
 * */
public class SearchHealthInterventionFragment extends NavTitleSearchListFragment<ItemHealthInterventions> {

    /**
     * Null when the fragment has no arguments. The request then carries a null status, and
     * onItemClick opens tab 1.
     */
    public String statusId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) statusId = getArguments().getString("statusId");
        applyConfig(new SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_patient_hint_prefix))
                .withShowEmptyHint(true)
                .withHintColor("health_manager_intervene_recent_search")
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
        ItemHealthInterventionsBinding binding = (ItemHealthInterventionsBinding) holder.getBinding();
        final ItemHealthInterventions m = binding.getItem();
        holder.itemView.setOnClickListener(v -> onItemClick(m, v));
    }

    public static void navigateTo(NavController controller, String statusId) {
        navigateToWithArgs(
                controller,
                R.id.searchHealthInterventionFragment,
                new ArgumentsBuilder()
                        .putString("statusId", statusId)
                        .getArgs()
        );
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // Building a new request for each page keeps the keyword current without storing it in a
        // field.
        HealthInterventionsRequest request = new HealthInterventionsRequest();
        request.setHealthManagementPlanStatusId(statusId);
        request.setKeyword(getKeyword2());
        request.setPageNo(pageNo + 1);
        request.setPageSize(getPageSize());
        PatientApi.getInstance().fetchHealthInterventions(request, new PagerRequestCallback(pageNo));
    }

    public final void onItemClick(ItemHealthInterventions model, View v) {
        // Status "101" opens tab 0. Any other status, including null, opens tab 1.
        int currentPage = !TextUtils.equals(statusId, "101") ? 1 : 0;
        HealthInterventionPagerFragment.navigateWithIndex(getNavController(),
                model.getPatientId(),
                model.getHealthManagementAssessmentId(),
                currentPage);
    }

    @Override
    public int getType() {
        // Shares the intervention row type with the intervention list, so rows use the same item
        // layout binding that bindItem casts to.
        return ItemHealthInterventions.TYPE_INTERVENE_LIST;
    }
}
