/*
 * Lists a patient's past medical records grouped into records, each with a nested list of notes
 * that open a detail screen when tapped. The resident id comes either from the arguments or from
 * the patient in a parent MedicalDataPagerFragment's view model. onPageChanged waits until that id
 * is present. It maps the one-letter visit type from the arguments to a numeric id. It then passes
 * that id, the visit id and the resident id to the presenter, and sorts and appends the results.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.patient.medical_data.HisMedicalRecordDetailFragment;
import com.module.data.databinding.ItemHisMedicalRecordBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import app.bundle.ArgumentsBuilder;
import app.medicalrecord.MedicalRecordPresenter;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.Collections;
import java.util.List;

/**
 * 历史病历列表
 */
public class HisMedicalRecordListFragment extends NavListFragment<ItemHisRecord<ItemHisMedicalRecord>> {
    public String patientResidentId;
    public String hisVisitId;
    /**
     * Stored under the "hisVisitTypeId" key; onPageChanged maps its letter to a numeric visit type
     * id.
     */
    public String hisVisitType;

    /**
     * Leaves the resident id unset, so loading waits for the parent's patient.
     */
    public static HisMedicalRecordListFragment newInstance(String hisVisitId, String hisVisitType) {
        HisMedicalRecordListFragment fragment = new HisMedicalRecordListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("hisVisitId", hisVisitId)
                .putString("hisVisitTypeId", hisVisitType)
                .getArgs());
        return fragment;
    }

    /**
     * Supplies the resident id directly, so onCreate calls finishLoadMore without waiting for a
     * parent.
     */
    public static HisMedicalRecordListFragment newResidentInstance(String residentId, String hisVisitId, String hisVisitType) {
        HisMedicalRecordListFragment fragment = new HisMedicalRecordListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("patientResidentId", residentId)
                .putString("hisVisitId", hisVisitId)
                .putString("hisVisitTypeId", hisVisitType)
                .getArgs());
        return fragment;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRecordGroup;
    }

    private void bindRecordGroup(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord groupItem = binding.getRecord();
        RecyclerView recyclerView = binding.recyclerView;

        // A new layout manager and adapter on each bind keep every group's nested list independent
        // of recycled rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setItemList(groupItem.getRecordList());
        recyclerView.setAdapter(adapter);

        // The holder listener captures this adapter so bindRecordItem can compare each row against
        // its own group's item count.
        adapter.setHolderListener(item -> bindRecordItem(adapter, item));
    }

    private void bindRecordItem(RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemHisMedicalRecordBinding binding = (ItemHisMedicalRecordBinding) holder.getBinding();

        // The last row of each group gets an INVISIBLE divider, which hides the line but keeps its
        // space; with 3 notes, position 2 equals 3 - 1 and hides it.
        int visibility = (holder.getBindingAdapterPosition() == (adapter.getItemCount() - 1)) ?
                View.INVISIBLE : View.VISIBLE;
        binding.divider.setVisibility(visibility);
        ItemHisMedicalRecord item = binding.getMedicalRecord();
        // The record is captured when the row is bound and passed on the click.
        holder.itemView.setOnClickListener(v -> onRecordClick(item, v));
    }

    public final void onRecordClick(ItemHisMedicalRecord item, View view) {
        openRecordDetail(item);
    }

    public final void openRecordDetail(ItemHisMedicalRecord record) {
        // A null record shows an empty-content toast instead of opening the detail screen.
        if (record == null) {
            ToastUtils.show(context, getString(R.string.his_medical_record_content_empty));
            return;
        }
        HisMedicalRecordDetailFragment.open(context, record);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Without a resident id, nothing is requested and the refresh ends at once.
        if (TextUtils.isEmpty(patientResidentId)) {
            onRefreshComplete();
            return;
        }
        String visitTypeId = null;
        // The mapping ignores case, giving "I" to "3", "E" to "2" and "O" to "1", so "i" also
        // gives "3"; null, empty or any other letter leaves visitTypeId null.
        if (!TextUtils.isEmpty(hisVisitType)) {
            if (hisVisitType.equalsIgnoreCase("I")) {
                visitTypeId = "3";
            } else if (hisVisitType.equalsIgnoreCase("E")) {
                visitTypeId = "2";
            } else if (hisVisitType.equalsIgnoreCase("O")) {
                visitTypeId = "1";
            }
        }
        // The first argument is true exactly when hisVisitId is empty; a non-empty result is
        // sorted by natural order before appending, and onStart ends the refresh.
        MedicalRecordPresenter.getInstance()
                .loadHeathNotes(TextUtils.isEmpty(hisVisitId), patientResidentId, hisVisitId, visitTypeId, getRequestTag(), new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        List list = (List) result.getData();
                        if (!CollectionUtils.isEmptyList(list)) {
                            Collections.sort(list);
                        }
                        appendItems(list);
                    }

                    @Override
                    public void onStart() {
                        onRefreshComplete();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientResidentId = getArguments().getString("patientResidentId");
            hisVisitId = getArguments().getString("hisVisitId");
            hisVisitType = getArguments().getString("hisVisitTypeId");
        }
        // Only a MedicalDataPagerFragment parent is observed, and the instanceof check alone
        // already rules out null.
        if (getParentFragment() != null && getParentFragment() instanceof MedicalDataPagerFragment) {
            ViewModelProvider provider = new ViewModelProvider(getParentFragment());
            MedicalDataViewModel viewModel = provider.get(MedicalDataViewModel.class);
            viewModel.getPatient().observe(this, this::onPatientLoaded);
        }

        // With a resident id from the arguments, finishLoadMore is called right away rather than
        // waiting for the patient.
        if (!TextUtils.isEmpty(patientResidentId)) {
            finishLoadMore();
        }
    }

    private void onPatientLoaded(Patient patient) {
        // An empty resident id only re-enables refresh; a valid one replaces the field and then
        // finishLoadMore is called.
        if (patient == null || TextUtils.isEmpty(patient.getPatientResidentIDNormal())) {
            setRefreshEnabled(true);
        } else {
            patientResidentId = patient.getPatientResidentIDNormal();
            finishLoadMore();
        }
    }
}
