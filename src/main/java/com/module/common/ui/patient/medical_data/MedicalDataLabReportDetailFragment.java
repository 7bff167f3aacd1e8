/*
 * Shows one lab report as a title plus a list of result rows. open packs the ids into navigation
 * arguments, and onCreate reads them back, builds the adapter and view model, starts the load and
 * observes the lab-report LiveData. showDetail then retitles the screen and fills the adapter.
 * createContentView inflates the layout and attaches that same adapter to the RecyclerView, so the
 * adapter has to exist before anything is observed.
 */
package com.module.common.ui.patient.medical_data;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentUnionHealthFileLabReportDetailBinding;
import com.module.data.databinding.ItemUnionHealthFileLabReportResultBinding;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;

public class MedicalDataLabReportDetailFragment extends NavTitleFragment {
    public FragmentUnionHealthFileLabReportDetailBinding binding;
    public RecyclerAdapter adapter;
    public MedicalDataReportDetailViewModel viewModel;
    public String orderId;
    public String patientId;
    public String sourceTypeId;

    /**
     * Caller extras are merged after the three ids, so a key such as "orderId" in bundle overrides
     * the value passed as a parameter; a null bundle adds nothing. The keys must match the ones
     * read in onCreate.
     */
    public static void open(Context context, String orderId, String patientId, String sourceTypeId, Bundle bundle) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("patientId", patientId);
        args.putString("sourceTypeId", sourceTypeId);
        if (bundle != null) {
            args.putAll(bundle);
        }
        NavActivity.start(context, R.navigation.nav_common_patient_medical_data, R.id.medicalDataLabReportDetailFragment, args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.union_health_record_upload_lab_report));
        // Without arguments the three ids stay null and are still passed to loadLabReport.
        if (getArguments() != null) {
            this.orderId = getArguments().getString("orderId");
            this.patientId = getArguments().getString("patientId");
            this.sourceTypeId = getArguments().getString("sourceTypeId");
        }
        // The adapter is built before the observer below is registered, because showDetail writes
        // into it.
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        // Each bound row is told its parity through setEvenNumber: positions 0, 2 and 4 are marked
        // even, and 1, 3 and 5 are marked odd.
        adapter.setHolderListener(MedicalDataLabReportDetailFragment::bindRowParity);
        viewModel = new ViewModelProvider(this).get(MedicalDataReportDetailViewModel.class);
        // Arguments map by position onto the view model's parameters: orderId becomes
        // procedureCode, the organization id becomes insureCode and sourceTypeId becomes
        // organizationCode.
        viewModel.loadLabReport(patientId, orderId, getOrganizationId(), sourceTypeId);
        viewModel.getLabReport().observe(this, this::showDetail);
    }

    private static void bindRowParity(@NonNull RecyclerHolder holder) {
        ItemUnionHealthFileLabReportResultBinding binding = (ItemUnionHealthFileLabReportResultBinding) holder.getBinding();
        binding.getDetail().setEvenNumber(holder.getBindingAdapterPosition() % 2 == 0);
    }

    public final void showDetail(ItemUnionHealthFileLabReportDetail detail) {
        // A null report, which is what the view model publishes after a failure, leaves the title
        // and the list unchanged.
        if (detail == null) {
            return;
        }
        // Retitles only when the report has a non-empty procedure name; otherwise the default
        // title set in onCreate stays.
        if (!TextUtils.isEmpty(detail.getProcedureName())) {
            getTitleConfig().setTitle(detail.getProcedureName());
        }
        adapter.setItemsAndRefresh(detail.getLabResultItemList());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentUnionHealthFileLabReportDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_union_health_file_lab_report_detail, container, false);
        // initRecyclerView reads binding.recyclerView, so it must run after the inflate above.
        initRecyclerView();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
