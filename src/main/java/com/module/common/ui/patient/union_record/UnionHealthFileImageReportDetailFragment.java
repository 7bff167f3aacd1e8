/*
 * Shows the detail of one imaging report on a screen hosted by SecondActivity. launch puts the
 * order, patient and source type ids into the arguments, and onCreate reads them back under the
 * same keys. onViewCreated then requests the detail, and the request's completion sets the title
 * and switches between the content and the empty view.
 */
package com.module.common.ui.patient.union_record;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import api.HealthApi;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentUnionHealthFileImageReportDetailBinding;
import com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail;

import api.ApiResponse;
import api.ApiCallback;

public class UnionHealthFileImageReportDetailFragment extends ContentFragment {
    public FragmentUnionHealthFileImageReportDetailBinding binding;
    public String orderId;
    public String patientId;
    public String sourceTypeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_union_health_file_image_report_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the binding exists, since the callbacks write to it.
        loadReportDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those put by launch; without arguments the three ids stay null.
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            patientId = getArguments().getString("patientId");
            sourceTypeId = getArguments().getString("sourceTypeId");
        }
    }

    /**
     * The extras in data, such as the organization id from the hospital list, are added after the
     * three ids.
     */
    public static void launch(Context context, String orderId, String patientId, String sourceTypeId, Bundle data) {
        new SecondActivity.Builder().setFragment(UnionHealthFileImageReportDetailFragment.class)
                .setTitle(context.getString(R.string.union_health_record_upload_image_report))
                .putString("orderId", orderId)
                .putString("patientId", patientId)
                .putString("sourceTypeId", sourceTypeId)
                .putExtras(data).start(context);
    }

    public final void loadReportDetail() {
        showLoading();
        // Passes the current account id along with the patient, order and source type ids.
        HealthApi.getInstance().getImageReportDetail(patientId, orderId, getAccountId(), sourceTypeId, new ApiCallback<UnionHealthFileImageReportDetail>() {
            @Override
            public void onSuccess(ApiResponse<UnionHealthFileImageReportDetail> response) {
                binding.setDetail(response.getData());
            }

            @Override
            public void onComplete() {
                hideLoading();
                // The title changes to the procedure name only when a detail arrived and the host
                // has a title config.
                if (binding.getDetail() != null && getTitleConfig() != null) {
                    getTitleConfig().setTitle(binding.getDetail().getProcedureName());
                }
                // A missing detail shows the empty view and hides the content; a present one does
                // the reverse.
                showEmptyView(binding.getDetail() == null);
                binding.layoutContent.setVisibility(binding.getDetail() == null ? View.GONE : View.VISIBLE);
            }
        });
    }
}
