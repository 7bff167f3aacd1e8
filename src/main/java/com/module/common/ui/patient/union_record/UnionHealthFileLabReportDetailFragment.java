/*
 * Shows one lab report's result items as a list in a page opened through start. start passes the
 * order, patient and source type ids as arguments, and onCreate reads them back. onViewCreated
 * sets up the list before loadLabReport fills it. The response can replace the page title with the
 * procedure name, and an empty list switches the page to its empty state.
 */
package com.module.common.ui.patient.union_record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentUnionHealthFileLabReportDetailBinding;
import com.module.data.databinding.ItemUnionHealthFileLabReportResultBinding;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;

import api.ApiCallback;
import api.ApiResponse;
import com.module.common.RecyclerHolder;

public class UnionHealthFileLabReportDetailFragment extends ContentFragment {

    private FragmentUnionHealthFileLabReportDetailBinding binding;
    private String orderId;
    private String patientId;
    private RecyclerAdapter adapter;
    private String sourceTypeId;

    /**
     * The title starts as the upload-lab-report string and may be replaced by the procedure name
     * once the report loads.
     */
    public static void start(Context context, String orderId, String patientId, String sourceTypeId, Bundle extras) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setFragment(UnionHealthFileLabReportDetailFragment.class)
                .setTitle(context.getString(R.string.union_health_record_upload_lab_report))
                .putString("orderId", orderId)
                .putString("patientId", patientId)
                .putString("sourceTypeId", sourceTypeId);
        builder.putExtras(extras);
        builder.start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            patientId = bundle.getString("patientId");
            sourceTypeId = bundle.getString("sourceTypeId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_union_health_file_lab_report_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        loadLabReport();
    }

    /**
     * bindResultItem runs for each bound row, and the adapter is filled later in one call from
     * loadLabReport.
     */
    private void setupRecycler() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        adapter.setHolderListener(UnionHealthFileLabReportDetailFragment::bindResultItem);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Flags rows by adapter position parity at bind time: positions 0, 2 and 4 get true, while 1
     * and 3 get false.
     */
    private static void bindResultItem(@NonNull RecyclerHolder holder) {
        ItemUnionHealthFileLabReportResultBinding itemBinding = (ItemUnionHealthFileLabReportResultBinding) holder.getBinding();
        itemBinding.getItem().setEvenNumber(holder.getBindingAdapterPosition() % 2 == 0);
    }

    private void loadLabReport() {
        showLoading();
        HealthApi.getInstance().getLabReportDetail(patientId, orderId, getPageTag(), sourceTypeId, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                // A null payload leaves the list unchanged, and onComplete then judges emptiness
                // from whatever the adapter already holds.
                if (response.getData() == null) return;
                ItemUnionHealthFileLabReportDetail data = (ItemUnionHealthFileLabReportDetail) response.getData();
                // The title stays unchanged when there is no title config or the procedure name is
                // empty.
                if (getTitleConfig() != null && !TextUtils.isEmpty(data.getProcedureName())) {
                    getTitleConfig().setTitle(data.getProcedureName());
                }
                adapter.setItemsAndRefresh(data.getLabResultItemList());
            }

            @Override
            public void onComplete() {
                hideLoading();
                // Checked after the response is handled, so a null payload or an empty result list
                // shows the empty state.
                setEmptyState(adapter.getItemCount() <= 0);
            }
        });
    }
}
