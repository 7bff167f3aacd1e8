/*
 * Shows the detail of one uploaded image report. open packs the order, patient and source type ids
 * into a bundle, merges any extra arguments over them and starts NavActivity at this fragment's
 * destination. onCreate reads the ids back and starts the load through
 * MedicalDataReportDetailViewModel together with the organization id. When the report arrives, the
 * title switches to its procedure name, and the layout binds to the same view model.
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

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentUnionHealthFileImageReportDetailBinding;
import com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail;

public class MedicalDataImageReportDetailFragment extends NavTitleFragment {
    public static void open(Context context, String orderId, String patientId, String sourceTypeId, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("patientId", patientId);
        bundle.putString("sourceTypeId", sourceTypeId);

        if (args != null) {
            // putAll runs after the three ids, so an extra argument keyed orderId, patientId or
            // sourceTypeId replaces the value put above.
            bundle.putAll(args);
        }

        NavActivity.start(
                context,
                R.navigation.nav_common_patient_medical_data,
                R.id.medicalDataImageReportDetailFragment,
                bundle
        );

    }

    public String orderId;
    public FragmentUnionHealthFileImageReportDetailBinding binding;
    public MedicalDataReportDetailViewModel viewModel;
    public String patientId;
    public String sourceTypeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.union_health_record_upload_image_report));

        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            patientId = getArguments().getString("patientId");
            sourceTypeId = getArguments().getString("sourceTypeId");
        }

        viewModel = new ViewModelProvider(this).get(MedicalDataReportDetailViewModel.class);
        // The load starts before the observer is attached. LiveData still delivers its latest
        // value to a new observer once the fragment is started, so a fast result is not missed.
        // The ids are null here when no arguments were given.
        viewModel.loadImageReport(patientId, orderId, getOrganizationId(), sourceTypeId);
        viewModel.getImageReport().observe(this, this::setProcedureTitle);
    }

    /**
     * Keeps the default title when the report is null or its procedure name is empty.
     */
    public final void setProcedureTitle(UnionHealthFileImageReportDetail imageReportDetail) {
        if (imageReportDetail != null) {
            if (!TextUtils.isEmpty(imageReportDetail.getProcedureName())) {
                getTitleConfig().setTitleText(imageReportDetail.getProcedureName());
            }
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_union_health_file_image_report_detail, container, false);
        binding.setViewModel(viewModel);
        // Setting the lifecycle owner lets the layout's LiveData expressions update when the
        // report loads.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
