/*
 * Shows a refreshable, paged list of every urine test record for one patient and lets the user
 * pick one. openAllRecords navigates here with the patient id, and onCreate reads it back and sets
 * the title. Each page change requests that page from the API. A row click publishes the chosen
 * exam id under "key_exam_id", which UrineTestRecordFragment listens for, then leaves this screen.
 */
package com.module.common.ui.health_management.urine_test;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemUrineTestRecordBinding;
import com.module.data.model.urine_test.ItemUrinary;

import colorbinding.HolderBinder;
import api.ApiClient;

public class UrineAllRecordFragment extends NavTitleListFragment<ItemUrinary> {

    public String patientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    /**
     * Without arguments patientId stays null and is still passed to every page request; the title
     * is set either way.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            patientId = bundle.getString("patient_id");
        }
        getTitleConfig().setTitle(getString(R.string.urine_test_all_record));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The list's page index is one lower than the requested page, so page 0 is fetched as 1;
        // PagerRequestCallback keeps the original index for the result.
        ApiClient.getService().fetchAllRecords(patientId, page + 1, getPageSize(),
                new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        // Every row holder is passed to bindItem, which only attaches the click handler.
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemUrineTestRecordBinding binding = (ItemUrineTestRecordBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onRecordClick(binding, view));
    }

    /**
     * Sends the bound record's exam id back as a fragment result and then pops back, so the
     * listener sees it on return.
     */
    public final void onRecordClick(ItemUrineTestRecordBinding binding, View view) {
        String examId = binding.getUrinary().getUrinaryExamId();
        Bundle bundle = new Bundle();
        bundle.putString("exam_id", examId);
        getParentFragmentManager().setFragmentResult("key_exam_id", bundle);
        popBackOrExit();
    }

    public static void openAllRecords(NavController controller, String patientId) {
        Bundle bundle = new Bundle();
        bundle.putString("patient_id", patientId);
        NavFragment.navigateToUri(
                controller,
                Uri.parse("nav://urine")
                        .buildUpon()
                        .appendPath("record")
                        .build(),
                bundle
        );
    }
}
