/*
 * Lists a patient's physical examination reports page by page, narrowed by a filter chosen from a
 * header drop-down, with an upload button in the footer. The fragment keeps its own
 * MedicalDataViewModel for the selected filter, whose id goes into each page request. When nested,
 * it reads the patient name from the parent fragment's MedicalDataViewModel. Tapping a report
 * routes to one of three detail screens by report kind. Each filter change, and each EventBus
 * message with one of three specific codes, calls finishLoadMore.
 */
package com.aldenex.medical.provider.patient.medical_data;

import app.bundle.OrganizationInfo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.report.CreateUserUploadReportFragment;
import com.module.common.ui.report.PhysicalReportDetailRequestUtil;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemMedicalDataPhysicalReportBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutMedicalDataReportHeaderBinding;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportRepository;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhysicalReportListFragment extends NavTitleListFragment<ItemUnionHealthRecordPhysicalReport> {

    /**
     * Embedded use: the title is hidden, and the organization bundle is passed through for later
     * requests and detail screens.
     */
    public static PhysicalReportListFragment newInstance(String patientId, Bundle bundle) {
        PhysicalReportListFragment fragment = new PhysicalReportListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowTitleLayout(false).build())
                .putString("patientId", patientId)
                .setOrganizationBundle(bundle)
                .getArgs());
        return fragment;
    }

    /**
     * Standalone use through a navigation URI, titled with the health record name and carrying the
     * patient name used in the share title.
     */
    public static void launch(NavController navController, String healthRecordName, String patientId, String patientName, Bundle bundle) {
        NavFragment.navigateToUri(navController, Uri.parse("nav://medical/physical/report"),
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(healthRecordName).setShowTitleLayout(true).build())
                        .putString("patientId", patientId)
                        .putString("patientName", patientName)
                        .setOrganizationBundle(bundle)
                        .getArgs());
    }

    @Override
    public int getType() {
        return ItemUnionHealthRecordPhysicalReport.TYPE_MEDICAL_DATA_PHYSICAL_REPORT;
    }

    public String patientId;
    public String patientName;
    /**
     * Filled once by initFilters in onCreate; the drop-down lists these entries and marks the view
     * model's current filter.
     */
    public final List<ItemFilter> filters = new ArrayList<>();
    /**
     * Scoped to this fragment and separate from the parent's instance that supplies the patient;
     * only its filter is used here.
     */
    public MedicalDataViewModel viewModel;

    public LayoutMedicalDataReportHeaderBinding headerBinding;
    public StdLayoutBottomButtonBinding bottomBinding;

    /**
     * Pairs each name in the MedicalDataReportFilter array with the id at the same index, so the
     * second name gets id 2 and the third gets id 1. The array must have at most four entries, or
     * ids[i] runs past the end. The first entry is selected and set as the view model's filter, so
     * requests start with id 0.
     */
    public final void initFilters() {
        final String[] names = context.getResources().getStringArray(R.array.MedicalDataReportFilter);
        final String[] ids = "0,2,1,4".split(",");
        for (int i = 0; i < names.length; i++) {
            ItemFilter filter = new ItemFilter();
            filter.setFilterId(Integer.parseInt(ids[i]));
            filter.setText(names[i]);
            filter.setSelected(i == 0);

            if (filter.isSelected()) {
                viewModel.getFilter().setValue(filter);
            }
            filters.add(filter);
        }
    }

    /**
     * Called on each filter change, including the initial value, which is delivered once the
     * observer becomes active.
     */
    private void onFilterChanged(ItemFilter filter) {
        finishLoadMore();
    }

    public final void onReportClick(ItemUnionHealthRecordPhysicalReport item, View v) {
        if (item == null) {
            EmptyDataFragment.navigateEmptyDataSimple(getNavController(), getTitleConfig().getTitleText());
            return;
        }

        // Uploaded reports open the user upload detail with type code "14", structured reports
        // open the structured detail, and anything else falls through to the general detail
        // request.
        if (item.isUploadPhysicalReport()) {
            // The item's organization id is used when present, otherwise this fragment's own.
            UserUploadReportDetailFragment.navigateToReportDetail(getNavController(), patientId, item.getProcedureOrderResultId(), "14",
                    new OrganizationInfo().setOrganizationId(TextUtils.isEmpty(item.getOrganizationId()) ? getOrganizationId() : item.getOrganizationId()).toBundle());
            return;
        }
        else if (item.isStructureReport()) {
            StructuredPhysicalReportDetailFragment.navigateToDetailByUri(getNavController(), patientId, item.getProcedureOrderResultId(),
                    new OrganizationInfo().setOrganizationId(TextUtils.isEmpty(item.getOrganizationId()) ? getOrganizationId() : item.getOrganizationId()).toBundle());
            return;
        }

        // Consultation is offered only when the report is not a Chinese physical report and the
        // item enables consultation; the share title is the patient name followed by the
        // share-title string.
        PhysicalReportDetailRequestUtil.openReportDetail(this, 0, item.getProcedureOrderResultXID(),
                item.getReportDisplayedTypeId(), null,
                patientId, item.getOrganizationId(),
                !item.isPhysicalChineseReport() && item.isConsultationEnabled(),
                patientName + " " + getString(R.string.physical_report_share_title),
                new OrganizationInfo().setOrganizationId(TextUtils.isEmpty(item.getOrganizationId()) ? getOrganizationId() : item.getOrganizationId()).toBundle());
    }

    /**
     * Captures the bound item, so the click opens that row's report.
     */
    private void bindReportItem(RecyclerHolder holder) {
        ItemMedicalDataPhysicalReportBinding binding = (ItemMedicalDataPhysicalReportBinding) holder.getBinding();
        ItemUnionHealthRecordPhysicalReport item = binding.getPhysicalReport();
        holder.itemView.setOnClickListener(v -> onReportClick(item, v));
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Sends page + 1, so the base list's page 0 requests page 1, along with the page size and
        // the current filter id (0 when none is set); PagerRequestCallback hands the result back
        // for that page.
        ReportRepository.getInstance().fetchPagedReports(patientId, getOrganizationId(), page + 1, getPageSize(), viewModel.getFilterId2(), new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            patientName = getArguments().getString("patientName");
        }

        // Observed with the fragment's lifecycle, not the view's; a null patient leaves the name
        // from the arguments in place.
        if (getParentFragment() != null) {
            new ViewModelProvider(getParentFragment()).get(MedicalDataViewModel.class).getPatient()
                    .observe(this, this::setPatientName);
        }

        // Must be assigned before initFilters, which writes the first filter into it, and before
        // the filter is observed.
        viewModel = new ViewModelProvider(this).get(MedicalDataViewModel.class);
        initFilters();
        viewModel.getFilter().observe(this, this::onFilterChanged);
        // Paired with the unregistration in onDestroy, so events arrive only between these two
        // calls.
        EventBus.getDefault().register(this);
    }

    public final void setPatientName(Patient patient) {
        if (patient != null) {
            patientName = patient.getNameCN();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * Setting the filter notifies onFilterChanged through the observer.
     */
    public final void onFilterSelected(PopupWindow popupWindow, final ItemFilter newSelected) {
        popupWindow.dismiss();
        viewModel.getFilter().setValue(newSelected);
    }


    /**
     * Opens the drop-down under the tapped header, with the current filter marked.
     */
    public final void showFilterMenu(View v) {
        final DownPopWindow.DownPopBuilder builder = new DownPopWindow.DownPopBuilder();
        DownPopWindow popupWindow = builder.setItems(filters)
                .setSelectedItem(viewModel.getFilter().getValue(), true)
                .setListener((p, h) -> onFilterSelected(p, (ItemFilter) h))
                .build(context);
        popupWindow.showAsDropDown(v);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // Inflated and attached directly to the container; the header click opens the filter menu.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_medical_data_report_header, container, true);
        headerBinding.headerView.setOnClickListener(this::showFilterMenu);
    }

    private void onUploadClick(View v) {
        // Opens report creation with the patient, the same "14" code used for upload details, "3"
        // and this fragment's organization bundle.
        CreateUserUploadReportFragment.navigateToCreate(getNavController(), 1, patientId, "14", "3", null, getOrganizationBundle());
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        bottomBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        bottomBinding.setText(getString(R.string.health_physical_exam_upload));
        bottomBinding.button.setOnClickListener(this::onUploadClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onInflateHeader and onInflateFooter having set both bindings before this
        // point; the header binds to this fragment's own view model.
        headerBinding.setViewModel(viewModel);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        bottomBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindReportItem;
    }

    /**
     * Runs on the main thread; codes 25000, 25001 and 25002 end the load-more state, and any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event == null) {
            return;
        }
        switch (event.what) {
            case 25000:
            case 25001:
            case 25002:
                finishLoadMore();
                break;
        }
    }
}
