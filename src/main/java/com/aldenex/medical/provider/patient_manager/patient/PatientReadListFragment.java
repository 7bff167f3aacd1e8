/*
 * Lists one page at a time of patients tied to an entity id, fetched through PatientApi.
 * newInstance stores kind, entity id and category as arguments, and onCreate reads them back.
 * onPageChanged sends the request that category picks, using a callback from createPageCallback.
 * That callback passes the rows to loadPagedItems along with a check for further pages. Tapping a
 * row opens that patient's main screen.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemPatientReadBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient.ItemPatientRead;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class PatientReadListFragment extends NavListFragment<ItemPatientRead> {

    /**
     * 1 selects the shared-topic request and 2 the batch-send request; any other value makes
     * onPageChanged send nothing.
     */
    public int category;
    public String entityId;
    public boolean kind;

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemPatientRead item = ((ItemPatientReadBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(v -> openPatient(item, v));
    }

    public final SuccessOnlyCallback createPageCallback(int page) {
        return new SuccessOnlyCallback() {

            private boolean hasMoreData(List patientList) {
                // A full page means more may follow: with a page size of 20, a 20-row reply allows
                // another load, while 19 rows or a null list end paging.
                return patientList != null && patientList.size() == getPageSize();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // Tells the list which page failed before the default failure handling runs, and
                // passes that handling's return value through.
                onRequestFailed(page);
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }

            @Override
            public void onSuccess(HttpResult result) {
                List patientList = (List) result.getData();
                loadPagedItems(patientList, page, () -> hasMoreData(patientList));
            }

        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep false, null and 0, and category 0 matches neither
        // request.
        if (getArguments() != null) {
            kind = getArguments().getBoolean("extra_kind");
            entityId = getArguments().getString("extra_entity_id");
            category = getArguments().getInt("key_category");
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        if (category == 1) {
            // The request counts pages from 1 while the list counts from 0, so page 0 goes out as
            // "1".
            PatientApi.getInstance().listPatientsForSharedTopic(entityId, kind, String.valueOf(
                    page + 1), String.valueOf(getPageSize()), createPageCallback(page));
        } else if (category == 2) {
            PatientApi.getInstance().listPatientsForBatchSend(entityId, kind, String.valueOf(
                    page + 1), String.valueOf(getPageSize()), createPageCallback(page));
        }
    }

    @Override
    public int getType() {
        return ItemPatientRead.TYPE_PATIENT_READ;
    }

    public static PatientReadListFragment newInstance(boolean kind, String entityId, int category) {
        PatientReadListFragment fragment = new PatientReadListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putBoolean("extra_kind", kind)
                .putString("extra_entity_id", entityId)
                .putInt("key_category", category)
                .getArgs());
        return fragment;
    }

    public final void openPatient(ItemPatientRead item, View v) {
        ItemPatient patient = item.getPatient();
        // Rows with no patient ignore the tap.
        if (patient == null) return;
        PatientMainFragment.startPatientMain(activity, patient.getXID());
    }

}
