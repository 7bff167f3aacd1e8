/*
 * Lets the user pick a structured physical exam report for a patient from a paged list of
 * expandable groups, each holding its own nested list of reports. onCreate reads the patient,
 * provider and counsel visit IDs from the arguments, and onPageChanged fetches the groups from
 * ReportRepository. bindGroup lays out each header and builds its nested list, and bindReport
 * wires each report to onReportClick, which either shows a warning or opens the structured report
 * detail. Between onCreate and onDestroy the fragment listens on the default EventBus and closes
 * itself on one message code.
 */
package com.aldenex.medical.provider.patient.report;

import app.bundle.OrganizationInfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportBinding;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportHeaderBinding;
import com.module.data.model.physical_exam.ItemUnionHealthFilePhysicalReportGroup;
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.report.ReportRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectStructurePhysicalReportListFragment
        extends NavTitleListFragment<ItemUnionHealthFilePhysicalReportGroup> {

    public String patientId;
    public String providerId;
    public String healthCounselVisitId;

    /**
     * The three keys written here are the ones onCreate reads; renaming a key on only one side
     * leaves that field null.
     */
    public static void openSelector(NavController controller, String patientId, String providerId,
                                    String healthCounselVisitId) {
        Bundle bundle = new Bundle();
        bundle.putString("patientIdForSelectPhysicalReport", patientId);
        bundle.putString("providerId", providerId);
        bundle.putString("healthCounselVisitId", healthCounselVisitId);
        NavFragment.navigateToWithArgs(controller,
                R.id.selectStructurePhysicalReportListFragment,
                bundle);
    }

    @Override
    public int getType() {
        return ItemUnionHealthFilePhysicalReportGroup.TYPE_GROUP_HEADER;
    }

    /**
     * The flex grow weights come from the group, so the organization and department names split
     * the header width in the proportions the model gives. Each bind creates a new layout manager
     * and adapter filled from the group's current report list. Every nested row binds through
     * bindReport with this group captured.
     */
    private void bindGroup(RecyclerHolder holder) {
        ItemUnionHealthRecordPhysicalReportHeaderBinding binding = (ItemUnionHealthRecordPhysicalReportHeaderBinding) holder.getBinding();
        final ItemUnionHealthFilePhysicalReportGroup group = binding.getGroup();
        FlexboxLayout.LayoutParams organizationParams = (FlexboxLayout.LayoutParams) binding
                .tvOrganizationName.getLayoutParams();
        organizationParams.setFlexGrow(group.getDisplayOrganizationWeight());
        FlexboxLayout.LayoutParams departmentParams = (FlexboxLayout.LayoutParams) binding
                .tvDepartmentName.getLayoutParams();
        departmentParams.setFlexGrow(group.getDisplaySubDepartmentWeight());
        binding.llGroupTop.setOnClickListener((v) -> toggleExpand(group, v));
        RecyclerView view = binding.rvReportList;
        view.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemUnionHealthRecordPhysicalReport> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(ItemUnionHealthRecordPhysicalReport.TYPE_CHILD_CONTENT);
        adapter.setItemList(group.getPhysicalExamList());
        adapter.setHolderListener((h) -> bindReport(group, h));
        view.setAdapter(adapter);
    }

    /**
     * Only flips the expand flag on the model; no list or adapter is notified here.
     */
    public static void toggleExpand(ItemUnionHealthFilePhysicalReportGroup group, View v) {
        group.setExpand(!group.isExpand());
    }

    public final void bindReport(ItemUnionHealthFilePhysicalReportGroup group, RecyclerHolder h) {
        ItemUnionHealthRecordPhysicalReportBinding binding =
                (ItemUnionHealthRecordPhysicalReportBinding) h.getBinding();
        final ItemUnionHealthRecordPhysicalReport report = binding.getReport();
        h.itemView.setOnClickListener((v) -> onReportClick(report, group, v));
    }

    public final void onReportClick(ItemUnionHealthRecordPhysicalReport report,
                               ItemUnionHealthFilePhysicalReportGroup group, View v) {
        // A report passes only if it was not uploaded and is both structured and physical. An
        // uploaded report, or a structured report that is not a physical one, gets the toast, and
        // nothing opens.
        if (report.isUploadPhysicalReport() || !(report.isStructureReport() && report.isPhysicalReport())) {
            showToast(getString(R.string.report_interpretation_un_structure_tip));
            return;
        }

        // The organization ID comes from the group when it has group info, otherwise from this
        // fragment's own organization ID; the organization group ID is read from this fragment's
        // arguments.
        StructuredPhysicalReportDetailFragment.navigateToHealthCounselDetail(getNavController(),
                patientId, providerId, healthCounselVisitId, report.getProcedureOrderResultXID(),
                new OrganizationInfo()
                        .setOrganizationId(group.getGroupInfo() != null
                                ? group.getGroupInfo().getOrganizationId() : getOrganizationId())
                        .setOrganizationGroupId(OrganizationInfo.getOrganizationGroupId(getArguments()))
                        .toBundle());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindGroup;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The fixed argument and this type are both sent as "2", and the request page is page + 1,
        // so the first pager page (0) goes out as 1.
        String type = String.valueOf(2);
        ReportRepository.getInstance().fetchPatientReports(patientId, page + 1, getPageSize(), "2",
                type, new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTitleConfig().setTitle(getString(R.string.select_report));
        if (getArguments() != null) {
            patientId = getArguments().getString("patientIdForSelectPhysicalReport");
            providerId = getArguments().getString("providerId");
            healthCounselVisitId = getArguments().getString("healthCounselVisitId");
        }
        // Paired with the unregister in onDestroy; EventBus refuses to register the same
        // subscriber a second time while it is still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the navigation call is made there. Message code 1109 closes this
     * selector; a null message or any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }

        switch (message.what) {
            case 1109:
                popBackOrExit();
                break;
            default:
                break;
        }
    }
}
