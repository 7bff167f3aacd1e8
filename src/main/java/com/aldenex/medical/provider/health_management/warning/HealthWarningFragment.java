/*
 * Paged list of patient health warnings with a search header, a filter popup and navigation to the
 * disposition and search screens. A single PatientWarningRequest lives for the fragment: the
 * filter popup writes team and status into it, and onPageChanged stamps the page number and size
 * before each query, so later pages keep the chosen filters. Each query reports through
 * ListLoadCallback, which sets a spacing value in HealthWarningViewModel that the header observes.
 * A disposition result from the detail screen and a confirmed filter both trigger finishLoadMore.
 */
package com.aldenex.medical.provider.health_management.warning;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.databinding.ItemHealthWarningBinding;
import com.module.data.http.request.health_manager.PatientWarningRequest;
import com.module.data.model.health_management.ItemHealthWarning;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

import app.api.HealthRecordService;

public class HealthWarningFragment extends NavTitleListFragment<ItemHealthWarning> {

    public StdLayoutCommonSearchBinding searchBinding;
    public FilterPopupWindow filterPopup;
    public PatientWarningRequest warningRequest;
    public HealthWarningViewModel viewModel;

    /**
     * These static accessors let ListLoadCallback, a separate class, reach the fragment's context
     * and view model.
     */
    public static Context getAppContext(HealthWarningFragment fragment) {
        return fragment.context;
    }

    public static HealthWarningViewModel getViewModel(HealthWarningFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(context.getString(R.string.health_warning));
        getTitleConfig().setLeftText(context.getString(R.string.screen));
        getTitleConfig().setShowLeftText(true);
        this.warningRequest = new PatientWarningRequest();
        this.viewModel = new ViewModelProvider(this).get(HealthWarningViewModel.class);
        // The key must match the one HealthWarningDispositionFragment sets, and the listener is
        // bound to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("request_key_warning_disposed", this, (key, result) -> finishLoadMore());
    }

    public boolean hasHeader() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);

        // attachToParent is true, so the search bar is added to the header parent as it is
        // inflated.
        searchBinding = DataBindingUtil.inflate(
                inflater,
                com.module.common.ui.R.layout.std_layout_common_search,
                parent,
                true
        );

        searchBinding.setBackground(AppCompatResources.getDrawable(context, com.module.common.ui.R.drawable.std_bg_white));

        searchBinding.setBackgroundColor(context.getColor(com.module.common.ui.R.color.std_bg_color_FA));

        searchBinding.setHint(getString(R.string.please_input_warning_patient_name));

        // The header bar does not search in place; a tap opens the search screen.
        searchBinding.searchLayout.setOnClickListener(this::onSearchClicked);
    }

    private void onSearchClicked(View v) {
        SearchHealthWarningFragment.navigateToSearch(getNavController());
    }

    @Override
    public void onViewDetached(@NonNull View view) {
        super.onViewDetached(view);
        showFilterPopup();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListComponent().setContentBackground(AppCompatResources.getDrawable(context, R.color.std_white));
        // Observed with the view lifecycle, so no value reaches searchBinding while the view is
        // not active.
        viewModel.getCountData().observe(getViewLifecycleOwner(), this::showResultCount);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder h) {
        ItemHealthWarningBinding binding = (ItemHealthWarningBinding) h.getBinding();
        h.itemView.setOnClickListener(v -> onItemClicked(binding, v));
    }

    /**
     * Opens the disposition screen for the warning's patientHealthAttributeId, using the
     * navigation action that belongs to this list screen.
     */
    private void onItemClicked(ItemHealthWarningBinding binding, View v) {
        NavController nav = getNavController();

        HealthWarningDispositionFragment.navigateToDisposition(
                nav, binding.getHealthWarning().getPatientHealthAttributeId(),
                R.id.action_healthWarningFragment_to_healthWarningDispositionFragment);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // The pager counts pages from 0 while the request counts from 1, so page 0 becomes pageNo
        // 1 and page 2 becomes pageNo 3.
        warningRequest.setPageNo(page + 1);
        warningRequest.setPageSize(getPageSize());

        // A new callback is created for each page and carries the page index back to the pager.
        HealthRecordService.getInstance()
                .queryPatientWarningList(warningRequest, new ListLoadCallback(this, page));
    }

    /**
     * The value is the spacing from ListLoadCallback, either 0 or 8dp in pixels, not a count of
     * results.
     */
    public final void showResultCount(Integer result) {
        searchBinding.setSpacing(result);
    }

    /**
     * Builds the popup on first use and then reuses it, so its selections survive between
     * openings.
     */
    private void showFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new FilterPopupWindow(context,
                    new FilterPopupWindow.OnFilterConfirmListener() {
                        @Override
                        public void onConfirm(String typeId, String teamId) {
                            // The listener reads filterPopup, which is already assigned by the
                            // time confirm can be pressed; a null argument clears that filter in
                            // the request.
                            filterPopup.dismiss();
                            warningRequest.setCustomerTeamId(teamId);
                            warningRequest.setWarningStatusId(typeId);
                            finishLoadMore();
                        }
                    }
            );
        }

        View anchor = getTitleComponent().getView();

        // A y offset of minus the anchor's height moves the popup up over the title: with a 168px
        // title, the popup's top lines up with the title's top instead of its bottom.
        filterPopup.showAsDropDown(
                anchor,
                0,
                -anchor.getMeasuredHeight()
        );
    }


    public static void navigateToWarnings(NavController nav) {
        // Passes no arguments, because this screen reads none.
        NavFragment.navigateToWithArgs(nav, R.id.healthWarningFragment, null);
    }
}
