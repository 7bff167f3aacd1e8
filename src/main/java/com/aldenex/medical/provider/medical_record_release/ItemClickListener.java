/*
 * Opens the review detail screen for one verification-log row when it is tapped. It reads the
 * release from that row's binding at click time and navigates through the list fragment's
 * NavController.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.view.View;

import com.module.data.databinding.ItemMedicalRecordReleaseVerificationLogBinding;
import com.module.entities.medical_record_release.MedicalRecordRelease2;

import app.common.util.DebouncedClickListener;

public class ItemClickListener extends DebouncedClickListener {

    /**
     * The list fragment whose NavController is used for navigation.
     */
    public final MedicalRecordReleaseVerificationLogListFragment fragment;
    /**
     * The row binding whose current release supplies the id to open.
     */
    public final ItemMedicalRecordReleaseVerificationLogBinding binding;

    public ItemClickListener(MedicalRecordReleaseVerificationLogListFragment fragment,
                             ItemMedicalRecordReleaseVerificationLogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSafeClick(View v) {
        // The release is read at click time, not when the listener is built, so the id passed on
        // is whatever this binding holds at that moment.
        MedicalRecordRelease2 release = binding.getRelease();
        MedicalRecordReleaseReviewDetailFragment.navigateToDetail(fragment.getNavController(), release.getMedicalRecordReleaseId());
    }
}
