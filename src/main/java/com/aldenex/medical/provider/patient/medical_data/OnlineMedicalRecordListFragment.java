/*
 * Lists a patient's online medical records page by page, as groups that each hold their own nested
 * list of records. Each requested page is loaded through MedicalRecordPresenter and handed to the
 * base list's paging. Binding a group builds an inner adapter over its record list, and tapping a
 * record opens its detail activity. It runs embedded without a title bar through newInstance, or
 * as its own screen with a title through launch.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.databinding.ItemOnlineMedicalRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.medicalrecord.MedicalRecordPresenter;

/**
 * 病历记录-线上
 */
public class OnlineMedicalRecordListFragment extends NavTitleListFragment<ItemHisRecord<ItemOnlineMedicalRecord>> {

    /**
     * Embedded use: the title layout is hidden, and onCreate reads the flag back from the
     * arguments.
     */
    public static OnlineMedicalRecordListFragment newInstance(String patientId) {
        OnlineMedicalRecordListFragment fragment = new OnlineMedicalRecordListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("patientId", patientId)
                .putBoolean("showTitleLayout", false)
                .getArgs());
        return fragment;
    }

    /**
     * Opens the list in a new NavActivity at the online-record destination, with the title shown.
     */
    public static void launch(Context context, String patientId) {
        NavActivity.start(context, R.navigation.nav_patient_record, R.id.onlineMedicalRecordFragment,
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .putBoolean("showTitleLayout", true)
                        .getArgs()
        );
    }

    public String patientId;

    /**
     * Runs for each bound group and creates a new layout manager and adapter every time, so a
     * recycled row does not keep the previous group's records.
     */
    private void bindRecordGroup(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord item = binding.getItem();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter<ItemOnlineMedicalRecord> adapter = new RecyclerAdapter<>();
        adapter.setItemList(item.getRecordList());

        recyclerView.setAdapter(adapter);
        // Each record row is bound through bindRecordItem with this group's adapter, which that
        // method needs to find the last position.
        adapter.setHolderListener(recordHolder -> bindRecordItem(adapter, recordHolder));
    }

    private void bindRecordItem(RecyclerAdapter<ItemOnlineMedicalRecord> adapter, RecyclerHolder holder) {
        ItemOnlineMedicalRecordBinding binding = (ItemOnlineMedicalRecordBinding) holder.getBinding();
        // Hides the divider under the last row only: with three records, position 2 equals count 3
        // minus 1 and gets INVISIBLE, which keeps the row's space.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ItemOnlineMedicalRecord item = binding.getItem();

        holder.itemView.setOnClickListener(view -> onRecordClick(item, view));
    }

    public final void onRecordClick(ItemOnlineMedicalRecord item, View view) {
        showRecordDetail(item);
    }

    public final void showRecordDetail(ItemOnlineMedicalRecord item) {
        // A null record shows a toast instead of opening a detail.
        if (item == null) {
            ToastUtils.show(context, getString(R.string.his_medical_record_content_empty));
            return;
        }

        // Opens the detail by the record's visit id and note type, with this fragment's patient id
        // and organization bundle.
        NavMedicalRecordFragment.startRecordActivity(context, item.getVisitXID(), patientId,
                item.getHealthNoteTypeId(), true,
                false, false,
                getOrganizationBundle());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page number goes to the presenter unchanged.
        MedicalRecordPresenter.getInstance().loadVisitNotes(patientId, page, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult response) {
                List<ItemHisRecord<ItemOnlineMedicalRecord>> list = (List<ItemHisRecord<ItemOnlineMedicalRecord>>) response.getData();
                // The third argument reports whether data arrived; a null list reports false.
                loadPagedItems(list, page, () -> list != null);
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRecordGroup;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to no title when there are no arguments.
        boolean showTitle = false;
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            showTitle = getArguments().getBoolean("showTitleLayout");
        }

        getTitleConfig().setTitleText(getString(R.string.medical_records));
        getTitleConfig().setShowTitleLayout(showTitle);
    }
}
