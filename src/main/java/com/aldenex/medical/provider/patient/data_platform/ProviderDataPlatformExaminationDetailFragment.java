/*
 * Shows the detail of one examination procedure. launch stores the procedure in the
 * DataPlatformManager singleton before starting the SecondActivity, and onCreate reads it back
 * from there. So launch has to run first, and the procedure is not carried in the arguments.
 * onViewCreated then shows the empty state, fetches the full report from the server, or binds the
 * stored procedure directly, depending on its data source.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformExaminationDetailBinding;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

import api.ApiResponse;
import api.ApiCallback2;

public class ProviderDataPlatformExaminationDetailFragment extends ContentFragment {

    public FragmentDataPlatformExaminationDetailBinding binding;
    public ItemHisProcedure procedure;

    public static void launch(Context context, ItemHisProcedure procedure, Bundle arguments) {
        DataPlatformManager.getInstance().setProcedure(procedure);

        String title = context.getString(R.string.patient_menu_hist_examination_record);
        // The title falls back to the examination-record string when the procedure, its order item
        // or that item's description is missing.
        if (procedure != null
                && procedure.getOrderItem() != null
                && procedure.getOrderItem().getDescription() != null) {
            title = procedure.getOrderItem().getDescription();
        }

        new SecondActivity.Builder()
                .setFragment(ProviderDataPlatformExaminationDetailFragment.class)
                .setTitle(title)
                .putExtras(arguments)
                .start(context);
    }

    public final void loadExamination(String procedureId) {
        showLoading();

        ApiClient.getInstance().getExaminationDetail("3", procedureId, getRequestTag(), new ApiCallback2<ItemHisProcedure>() {
            @Override
            public void onSuccess(ApiResponse<ItemHisProcedure> res) {
                hideLoading();
                ItemHisProcedure entity = res.getData();
                // The fetched entity replaces whatever is bound, even when the response carries no
                // data.
                binding.setProcedure(entity);
            }

            @Override
            public void onError() {
                hideLoading();
                // An error shows the empty state only if no procedure has been bound; otherwise
                // the earlier data stays on screen.
                setEmptyState(binding.getProcedure() == null);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.procedure = DataPlatformManager.getInstance().getProcedure();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_examination_detail, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing procedure, or one flagged with a report source exception, goes straight to the
        // empty state without any request.
        if (procedure == null || procedure.isReportSourceException()) {
            setEmptyState(true);
        } else if (procedure.getDataSourceTypeId() == ItemHisProcedure.REPORT_SOURCE_TYPE_HIS) {
            // Procedures from the HIS source are fetched by placer ID; those from every other
            // source are bound as stored.
            loadExamination(procedure.getPlacerId());
        } else {
            binding.setProcedure(procedure);
        }

    }


}
