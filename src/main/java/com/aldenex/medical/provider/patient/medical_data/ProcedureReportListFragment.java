/*
 * Shows one patient's procedure reports as a paged, refreshable list, with a filter drop-down in
 * the header and an upload button in the footer. onCreate reads the report type and patient id
 * from the arguments, builds the filter and upload-type lists, and observes the view model's
 * filter. onPageChanged sends a mapped type id, the patient, the organization, the view model's
 * getFilterId2 value and a 1-based page number to ReportRepository. A filter picked in the popup
 * is written to the view model, whose observer calls finishLoadMore; three EventBus message codes
 * do the same. Row clicks open a detail screen chosen by the upload flag and the report type, and
 * the upload dialog leads to the create-upload screen.
 */
package com.aldenex.medical.provider.patient.medical_data;

import app.bundle.OrganizationInfo;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.bundle.ArgumentsBuilder;
import app.report.ReportRepository;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.patient.medical_data.MedicalDataImageReportDetailFragment;
import com.module.common.ui.patient.medical_data.MedicalDataLabReportDetailFragment;
import com.module.common.ui.report.CreateUserUploadReportFragment;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemMedicalDataProcedureReportBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileReport;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutMedicalDataReportHeaderBinding;

import colorbinding.HolderBinder;

import app.ui.DialogPosition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.ListPageConfig;

public class ProcedureReportListFragment extends NavTitleListFragment<ItemUnionHealthFileReport> {

    /**
     * Raw "reportTypeId" argument. It is compared with "20" and "21" to pick both the request type
     * id and the detail screen, and it is passed unchanged to the upload screens.
     */
    public String reportType;

    public String patientId;

    /**
     * Scoped to this fragment through ViewModelProvider(this). It holds the selected filter that
     * the header binding, the popup and the request all read.
     */
    public MedicalDataViewModel viewModel;

    /**
     * Filled once in onCreate by initFilters and handed as the same list to every filter popup.
     */
    public final List<ItemFilter> filterItems = new ArrayList<>();

    /**
     * The two wheel-picker choices shown by the upload dialog, filled once in onCreate.
     */
    public final List<ItemRecyclerSelector> uploadTypeSelectors = new ArrayList<>();

    /**
     * Pairs each label of the MedicalDataReportFilter string array with the id at the same index.
     * Only the first entry is marked selected, and that entry is also pushed into the view model
     * as the starting filter.
     */
    private void initFilters() {
        String[] filters = context.getResources().getStringArray(R.array.MedicalDataReportFilter);
        // Ids are matched to labels by index, and the first label gets id 0.
        int[] filterIds = new int[]{
                0,
                Integer.parseInt("2"),
                Integer.parseInt("1"),
                Integer.parseInt("4")};
        for (int i = 0; i < filters.length; i++) {
            ItemFilter filter = new ItemFilter();
            filter.setFilterId(filterIds[i]);
            filter.setText(filters[i]);
            filter.setSelected(i == 0);
            // This value is set before onCreate registers the observer. LiveData still delivers
            // its current value to an observer once it becomes active, so onFilterChanged also
            // runs for this first filter when the fragment starts.
            if (filter.isSelected()) viewModel.getFilter().setValue(filter);
            filterItems.add(filter);
        }
    }

    /**
     * Adds two selectors with def ids "3" and "4" and the outpatient and inpatient labels. The
     * list is not cleared first, so a second call would add both entries again.
     */
    public final void initUploadTypes() {
        {
            ItemRecyclerSelector selector = new ItemRecyclerSelector("3",
                    getString(R.string.procedure_report_outpatient));
            uploadTypeSelectors.add(selector);
            selector = new ItemRecyclerSelector("4",
                    getString(R.string.procedure_report_inpatient));
            uploadTypeSelectors.add(selector);
        }
    }


    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * reportType "20" maps to request type "3" and "21" maps to "4"; any other value sends null.
     * The page index here is 0-based and the repository gets page + 1, so page 0 requests page 1.
     * The callback keeps the original index.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        String reportTypeId = null;
        if (TextUtils.equals(reportType, "20")) {
            reportTypeId = "3";
        } else if (TextUtils.equals(reportType, "21")) {
            reportTypeId = "4";
        }
        ReportRepository.getInstance().fetchReportAttachments(reportTypeId, patientId,
                getOrganizationId(), viewModel.getFilterId2(), page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
    }

    /**
     * The filter argument is not used. onPageChanged reads the view model's getFilterId2 when it
     * builds the next request.
     */
    public final void onFilterChanged(ItemFilter filter) {
        finishLoadMore();
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    /**
     * The header is attached to the parent. It is bound to the shared view model with the view
     * lifecycle as owner, so LiveData used in the layout follows the selected filter. Tapping the
     * header opens the filter popup.
     */
    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        LayoutMedicalDataReportHeaderBinding headerBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_medical_data_report_header, parent, true);
        headerBinding.setViewModel(viewModel);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.headerView.setOnClickListener(this::showFilterPopup);
    }

    /**
     * The footer button shows the upload label and opens the upload-type dialog.
     */
    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        StdLayoutBottomButtonBinding bottomButtonBinding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_bottom_button, parent, true);
        bottomButtonBinding.setText(getString(R.string.health_physical_exam_upload));
        bottomButtonBinding.button.setOnClickListener(this::showUploadDialog);
    }

    /**
     * Every bound row passes through bindReportItem, which attaches its click handler.
     */
    @Override
    public HolderBinder getPresenter() {
        return this::bindReportItem;
    }

    @Override
    public int getType() {
        return ItemUnionHealthFileReport.TYPE_MEDICAL_DATA_PROCEDURE_REPORT;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, reportType and patientId stay null, and onPageChanged then sends a
        // null type id.
        if (getArguments() != null) {
            reportType = getArguments().getString("reportTypeId");
            patientId = getArguments().getString("patientId");
        }
        viewModel = new ViewModelProvider(this).get(MedicalDataViewModel.class);
        initFilters();
        initUploadTypes();
        // The fragment, not its view, is the lifecycle owner here, so this observer survives view
        // recreation and lasts until the fragment is destroyed.
        viewModel.getFilter().observe(this, this::onFilterChanged);
        // Pairs with unregister in onDestroy. EventBus needs the @Subscribe method below to accept
        // this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. Codes 25000, 25001 and 25002 each call
     * finishLoadMore; null messages and any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 25000:
            case 25001:
            case 25002: {
                finishLoadMore();
                break;
            }
        }
    }

    /**
     * The report is read from the row's binding at bind time, so each listener captures its own
     * row's item.
     */
    private void bindReportItem(RecyclerHolder holder) {
        ItemMedicalDataProcedureReportBinding binding = (ItemMedicalDataProcedureReportBinding) holder.getBinding();
        ItemUnionHealthFileReport report = binding.getFileReport();
        holder.itemView.setOnClickListener(v -> onReportClick(report, v));
    }


    /**
     * Upload reports always open the upload detail screen, whatever the type. Otherwise "20" opens
     * the image detail, "21" opens the lab detail, and any other type or a null report opens the
     * empty-data screen. Every detail screen gets an organization bundle built from the report's
     * own organization id.
     */
    public final void onReportClick(ItemUnionHealthFileReport report, View view) {
        if (report == null) {
            EmptyDataFragment.navigateEmptyDataSimple(getNavController(), getTitleConfig().getTitleText());
            return;
        }
        if (report.isUploadReport()) {
            UserUploadReportDetailFragment.navigateToReportDetail(getNavController(), patientId,
                    report.getProcedureOrderId(), reportType, new OrganizationInfo().setOrganizationId(report.getOrganizationId()).toBundle());
        } else if (TextUtils.equals(reportType, "20")) {
            MedicalDataImageReportDetailFragment.open(context, report.getProcedureOrderId(),
                    patientId, report.getReportSourceTypeId(), new OrganizationInfo().setOrganizationId(report.getOrganizationId()).toBundle());
        } else if (TextUtils.equals(reportType, "21")) {
            MedicalDataLabReportDetailFragment.open(context, report.getProcedureOrderId(),
                    patientId, report.getReportSourceTypeId(), new OrganizationInfo().setOrganizationId(report.getOrganizationId()).toBundle());
        } else {
            EmptyDataFragment.navigateEmptyDataSimple(getNavController(), getTitleConfig().getTitleText());
        }
    }

    /**
     * The popup is dismissed before the new value is set; setting it then fires onFilterChanged
     * through the observer.
     */
    private void applyFilter(PopupWindow popupWindow, ItemFilter filter) {
        popupWindow.dismiss();
        viewModel.getFilter().setValue(filter);
    }

    /**
     * The current view model filter is passed as the preselected item.
     */
    private void showFilterPopup(View anchor) {
        new DownPopWindow.DownPopBuilder()
                .setItems(filterItems)
                .setSelectedItem(viewModel.getFilter().getValue(), true)
                .setListener((popupWindow, object) -> applyFilter(popupWindow, (ItemFilter) object))
                .build(context)
                .showAsDropDown(anchor);
    }

    /**
     * Bottom dialog with a wheel picker over uploadTypeSelectors. The interceptor decides whether
     * a positive click may proceed.
     */
    private void showUploadDialog(View anchor) {
        new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(getString(R.string.health_physical_exam_upload))
                .setShowSubtitle(true)
                .setItemType(ItemRecyclerSelector.TYPE_WHEEL_PICKER)
                .setItems(uploadTypeSelectors)
                .setPositiveClickInterceptor((dialog, config, item) -> onUploadTypeSelected(dialog, config, (ItemRecyclerSelector) item))
                .show();
    }

    /**
     * Returns true on every path. With no selection, or an unselected item, it shows a toast and
     * leaves the dialog open. Otherwise it closes the dialog and passes the selector's def id ("3"
     * or "4") and this fragment's organization bundle to the create screen.
     */
    public final boolean onUploadTypeSelected(AppCompatDialog dialog, StdDialogConfig config, ItemRecyclerSelector selector) {
        if (selector == null || !selector.isSelected()) {
            ToastUtils.show(context,getString(R.string.item_health_physical_examination_type_prefix));
            return true;
        }
        dialog.dismiss();
        CreateUserUploadReportFragment.navigateToCreate(getNavController(), 1, patientId, reportType, selector.getDefId(),
                null, getOrganizationBundle());
        return true;
    }

    /**
     * Hides the title and stores the report type and patient id under the keys onCreate reads.
     */
    public static ProcedureReportListFragment newInstance(String reportType, String patientId, Bundle data) {
        Bundle arguments = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleVisible(false).build())
                .putString("reportTypeId", reportType)
                .putString("patientId", patientId)
                .setOrganizationBundle(data)
                .getArgs();
        ProcedureReportListFragment instance = new ProcedureReportListFragment();
        instance.setArguments(arguments);
        return instance;
    }
}
