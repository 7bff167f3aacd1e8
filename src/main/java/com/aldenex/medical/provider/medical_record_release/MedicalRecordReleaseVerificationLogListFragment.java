/*
 * Paged list of completed write-off records backed by the release repository. Each page change
 * requests the next page size of records, offset by one because the repository's page number is
 * one higher than the list's. Every bound row gets its own ItemClickListener, which opens that
 * record's review detail.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.content.Context;
import android.os.Bundle;

import colorbinding.HolderBinder;

import app.medical.release.MedicalRecordReleaseRepository;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemMedicalRecordReleaseVerificationLogBinding;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.aldenex.medical.provider.R;

public class MedicalRecordReleaseVerificationLogListFragment extends NavListFragment<ItemMedicalRecordRelease2> {

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static MedicalRecordReleaseVerificationLogListFragment newInstance() {
        Bundle args = new Bundle();

        MedicalRecordReleaseVerificationLogListFragment fragment = new MedicalRecordReleaseVerificationLogListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Example: list page 0 requests repository page 1; PagerRequestCallback receives the
        // list's own page number.
        MedicalRecordReleaseRepository.getInstance().loadWriteOffCompletedList(page + 1,
                getPageSize(), new PagerRequestCallback(page));
    }

    @Override
    public HolderBinder getPresenter() {
        // Binds each row by way of bindHolder.
        return (RecyclerHolder holder) -> bindHolder(holder);
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.empty_service_package_verification_log);
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemMedicalRecordReleaseVerificationLogBinding binding = (ItemMedicalRecordReleaseVerificationLogBinding) holder.getBinding();
        // A new listener per bind holds this holder's binding and reads the release from it when
        // clicked.
        holder.itemView.setOnClickListener(new ItemClickListener(this, binding));
    }
}
