/*
 * Shows a paged patient-management list with a header that holds a search entry, a type filter
 * drop-down and an assessment popup. The chosen type filter lives in
 * PositivePatientListHeaderViewModel. Each page request copies that filter's value as the
 * assessment status id, along with a page number one above the pager's and the page size. The
 * assessment popup shares the same request and the activity-result launcher. A plan picked in the
 * launched screen comes back through onPlanResult as a plan name for the popup. Tapping a row
 * opens the patient's health center.
 */
package com.aldenex.medical.provider.health_management;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.view.DownPopWindow.DownPopBuilder;
import com.module.data.databinding.ItemProviderPatientManagementBinding;
import com.module.data.http.request.HealthManagementAssessmentRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient_management.ItemProviderPatientManagement;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPositivePatientListHeaderBinding;
import com.aldenex.medical.provider.health_center.PatientHealthCenterFragment;

import app.popup.SelectionListener;
import app.popup.AssessmentPopup;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import api.PatientApi;

/**
 * 健康管理-患者管理列表
 * */
public class PatientManagementListFragment extends NavTitleListFragment<ItemProviderPatientManagement> {

    /**
     * Created in onCreate and handed to AssessmentPopup, so the popup and onPageChanged fill the
     * same request.
     */
    public HealthManagementAssessmentRequest request;

    public AssessmentPopup filterWindow;

    public LayoutPositivePatientListHeaderBinding headerBinding;

    public PositivePatientListHeaderViewModel viewModel;

    /**
     * Filled once by initFilters with one ItemFilter per status code, and reused each time the
     * type popup is built.
     */
    public final List filters = new ArrayList<>();

    /**
     * Registered in onCreate with resultCallback and passed to AssessmentPopup. Results from
     * whatever it launches reach onPlanResult.
     */
    public ActivityResultLauncher planLauncher;

    public final ActivityResultCallback<ActivityResult> resultCallback = this::onPlanResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = new HealthManagementAssessmentRequest();
        getTitleConfig().setTitleText(getString(R.string.main_patient_management));
        // resultCallback is a field initializer, so it already exists when this registration runs.
        planLauncher = registerForResult(resultCallback);
        // The view model must exist before initFilters, which writes the initially selected filter
        // into it.
        viewModel = new ViewModelProvider(this).get(PositivePatientListHeaderViewModel.class);
        initFilters();
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProviderPatientManagementBinding binding = (ItemProviderPatientManagementBinding) holder.getBinding();
        ItemProviderPatientManagement management = binding.getItem();
        holder.itemView.setOnClickListener(v -> openHealthCenter(management, v));
    }

    /**
     * Pairs each status code with the display string at the same index, so the string array needs
     * at least two entries. The first pair, "5", starts selected and is also written into the view
     * model.
     */
    private void initFilters() {
        String[] filterValue = new String[]{
                "5",
                "6"
        };
        String[] displayValue = context.getResources().getStringArray(R.array.health_patient_manager_status);

        for (int i = 0; i < filterValue.length; i++) {
            ItemFilter filter = new ItemFilter();
            filter.setFilter(filterValue[i]);
            filter.setText(displayValue[i]);
            filter.setSelected(i == 0);
            if (i == 0) viewModel.getSelectedFilter().setValue(filter);
            filters.add(filter);
        }
    }

    public static void navigateTo(NavController navController) {
        navigateToWithArgs(
                navController,
                R.id.patientManagementListFragment,
                null
        );
    }

    @Override
    public void onPageChanged(final int page) {
        super.onPageChanged(page);

        // Without a current filter, the request is sent with a null assessment status id.
        if (viewModel.getCurrentFilter() != null)
            request.setAssessmentStatusId(viewModel.getCurrentFilter().getFilter());
        else request.setAssessmentStatusId(null);

        request.setPageNo(page + 1);
        request.setPageSize(getPageSize());
        PatientApi.getInstance().listHealthManagementAssessments(request, new PagerRequestCallback(page));
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_positive_patient_list_header, container, true);
        headerBinding.setViewModel(viewModel);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.searchLayout.getRoot().setOnClickListener(this::openSearch);
        headerBinding.flType.setOnClickListener(this::onFilterButtonClick);
        // The type and status buttons open separate popups, but both anchor to llTypeFilter.
        headerBinding.flFilter.setOnClickListener(this::onStatusButtonClick);
    }

    private void openSearch(View v) {
        SearchPatientManagementFragment.navigateTo(getNavController());
    }

    public final void openHealthCenter(ItemProviderPatientManagement m, View v) {
        // A row with no bound item is ignored.
        if (m == null) return;
        PatientHealthCenterFragment.navigateToHealthCenter(getNavController(),
                m.getPatientName(),
                m.getPatientId(),
                m.getHealthManagementAssessmentId());
    }

    public final void onPlanResult(ActivityResult result) {
        // Cancelled results and results without an Intent are dropped. The plan name reaches the
        // popup only if it has already been created, and the extra may be null.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) return;

        Intent data = result.getData();
        if (filterWindow != null)
            filterWindow.setPlanName(data.getStringExtra("extra_health_management_plan_name"));
    }

    private void onFilterButtonClick(View v) {
        showFilterPopup();
    }

    private void onStatusButtonClick(View view) {
        showStatusDropDown();
    }

    /**
     * A new drop-down is built on every tap, with the current view-model filter preselected.
     */
    private void showFilterPopup() {
        DownPopBuilder builder = new DownPopBuilder()
                .setItems(filters)
                .setSelectedItem(viewModel.getCurrentFilter(), true)
                .setListener((window, filter) -> applyFilter(window, (ItemFilter) filter));
        builder.build(context).showAsDropDown(headerBinding.llTypeFilter);
    }

    private void applyFilter(PopupWindow window, ItemFilter filter) {
        window.dismiss();
        // The view model is updated before finishLoadMore, so a page request made after the change
        // picks up the new filter's code.
        viewModel.getSelectedFilter().setValue(filter);
        finishLoadMore();
    }

    private void showStatusDropDown() {
        // The popup is built once and reused. The enabled flag is true while it is open, and its
        // onDismiss sets the flag to false.
        if (filterWindow == null) {
            filterWindow = new AssessmentPopup(context, new SelectionListener() {
                @Override
                public void onDismiss() {
                    viewModel.setEnabled(false);
                }

                @Override
                public void onConfirm() {
                    filterWindow.dismiss();
                    finishLoadMore();
                }
            }, request, planLauncher);
        }
        viewModel.setEnabled(true);
        filterWindow.showAsDropDown(headerBinding.llTypeFilter);
    }

    @Override
    public int getType() {
        return ItemProviderPatientManagement.TYPE_PROVIDER_PATIENT_MANAGEMENT;
    }
}
