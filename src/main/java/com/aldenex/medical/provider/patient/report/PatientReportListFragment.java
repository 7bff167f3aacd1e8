/*
 * Lists a patient's reports of one procedure type. The type is set through setProcedureType and
 * drives the list type, the category, the request and the row binding. reloadData takes the
 * current patient's resident id from UserSession and requests reports through ReportsCallback.
 * Without that id it only ends any refresh and updates the empty view. Tapping a row or its detail
 * control opens PatientReportDetailFragment with the type and the row's procedure order id.
 */
package com.aldenex.medical.provider.patient.report;

import android.text.TextUtils;

import com.module.data.api.ConvenientVisitApi;
import session.UserSession;
import app.provider.main.ui.patient.report.ReportListAdapterFactory;
import app.provider.main.ui.patient.report.ReportsCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemProviderProcedureReportBinding;
import com.module.data.model.ItemReport;
import com.module.entities.Patient;
import com.aldenex.medical.provider.R;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * 检验、检查、处置、手术报告列表
 */
public class PatientReportListFragment extends CommonDataListFragment<ItemReport> {

    /**
     * Only set through setProcedureType; it stays 0 until that is called.
     */
    public int procedureType;

    @Override
    public String getEmptyText() {
        return getString(R.string.empty_procedure);
    }

    @Override
    public HolderBinder getItemListener() {
        return new ReportListAdapterFactory(this);
    }

    @Override
    public int getListType() {
        // Maps type 3 to 6 and type 4 to 7; any other type passes through unchanged, so 1 stays 1.
        switch (procedureType) {
            case 3: return 6;
            case 4: return 7;
            default: return procedureType;
        }
    }

    @Override
    public void reloadData() {
        Patient patient = UserSession.getInstance().getPatient();
        if (patient != null
                && !TextUtils.isEmpty(patient.getPatientResidentIDNormal())) {
            requestReports(patient.getPatientResidentIDNormal());
        }else {
            // With no usable resident id no request is made, so an active pull-to-refresh has to
            // be ended here.
            if (refreshLayout.isRefreshing()){
                refreshLayout.finishRefresh();
            }
            // The empty view shows only when the adapter already holds no items, so rows from an
            // earlier load stay visible.
            page.setEmptyVisibility(adapter.getItemCount() <= 0);
        }
    }

    @Override
    public String getCategory() {
        // Types 3 and 4 have their own categories; every other type uses the superclass value.
        if (procedureType == 3) {
            return "check";
        }else if (procedureType == 4) {
            return "inspection";
        }
        return super.getCategory();
    }

    public void bindItem(RecyclerHolder holder) {
        ItemProviderProcedureReportBinding binding = (ItemProviderProcedureReportBinding) holder.getBinding();
        // Only type 3 sets the layout's examination flag to true.
        binding.setExamination(procedureType == 3);
        // Both click targets do the same thing; a row with no bound report does nothing.
        binding.reportDetail.setOnClickListener(v -> {
            if (binding.getReport() == null) {
                return;
            }
            PatientReportDetailFragment.start(context, procedureType, binding.getReport().getProcedureOrderId());

        });
        holder.itemView.setOnClickListener(v -> {
            if (binding.getReport() == null) {
                return;
            }
            PatientReportDetailFragment.start(context, procedureType, binding.getReport().getProcedureOrderId());
        });
    }

    public void setProcedureType(int procedureType) {
        this.procedureType = procedureType;
    }

    public final void requestReports(final String patientResidentId) {
        // Sends the procedure type, the fixed value 3 and the resident id; ReportsCallback gets
        // this fragment to handle the result.
        ConvenientVisitApi.getInstance().requestReports(procedureType, 3, patientResidentId, new ReportsCallback(this, context));
    }
}
