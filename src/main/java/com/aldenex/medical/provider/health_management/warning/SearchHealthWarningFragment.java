/*
 * Search screen over health warnings by patient name. Each page request builds a fresh
 * PatientWarningRequest from the current keyword, so none of the list screen's team or status
 * filters apply, and hands the results to the base pager callback. Rows reuse the list item layout
 * with its warning view hidden, and a tap opens the disposition screen through this screen's own
 * navigation action.
 */
package com.aldenex.medical.provider.health_management.warning;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerHolder;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemHealthWarningBinding;
import com.module.data.http.request.health_manager.PatientWarningRequest;
import com.module.data.model.health_management.ItemHealthWarning;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.api.HealthRecordService;

public class SearchHealthWarningFragment extends NavTitleSearchListFragment<ItemHealthWarning> {

    public static void navigateToSearch(NavController nav) {
        // The action id starts from the warning list, so this must be called while that screen is
        // the current destination.
        NavFragment.navigateTo(nav, R.id.action_healthWarningFragment_to_searchHealthWarningFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.please_input_warning_patient_name))
                .build());
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Adds 8dp gaps between rows, converted to pixels for the current screen density.
        return new SpacingDecoration(0, DensityUtil.dp2px(context, 8.0F), false);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder h) {
        ItemHealthWarningBinding binding = (ItemHealthWarningBinding) h.getBinding();
        // Hidden on every bind, because holders are recycled and the same row binding is also used
        // by the list screen, where this view stays visible.
        binding.warningView.setVisibility(View.GONE);
        h.itemView.setOnClickListener(v -> onItemClicked(binding, v));
    }

    public final void onItemClicked(ItemHealthWarningBinding binding, View v) {
        NavController nav = getNavController();

        HealthWarningDispositionFragment.navigateToDisposition(
                nav, binding.getHealthWarning().getPatientHealthAttributeId(),
                R.id.action_searchHealthWarningFragment_to_healthWarningDispositionFragment);
    }


    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        PatientWarningRequest warningRequest = new PatientWarningRequest();
        warningRequest.setPatientName(getKeyword2());
        // page is 0-based and the request is 1-based, so the first page is sent as pageNo 1.
        warningRequest.setPageNo(page + 1);
        warningRequest.setPageSize(getPageSize());

        HealthRecordService.getInstance()
                .queryPatientWarningList(warningRequest, new NavListFragment.PagerRequestCallback(page));
    }
}
