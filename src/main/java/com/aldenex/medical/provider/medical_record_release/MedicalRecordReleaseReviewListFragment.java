/*
 * Shows a paged, refreshable list of releases for one status taken from the "extra_status"
 * argument. onPageChanged chooses the repository query by status, and each row opens the detail
 * screen. Rows in status "2" are bound as review-available. EventBus is registered in onCreate and
 * unregistered in onDestroy; codes 5103–5105 call finishLoadMore in every list, while 5106 does so
 * only for status "2".
 */
package com.aldenex.medical.provider.medical_record_release;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemMedicalRecordReleaseReviewBinding;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordRelease2;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.medical.release.MedicalRecordReleaseRepository;

public class MedicalRecordReleaseReviewListFragment extends NavListFragment<ItemMedicalRecordRelease2> {
    /**
     * Stays null when no arguments were given; onPageChanged then requests nothing.
     */
    public String status;

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemMedicalRecordReleaseReviewBinding binding = (ItemMedicalRecordReleaseReviewBinding) holder.getBinding();
        // The review-available flag is true only in the status "2" list.
        binding.setReviewAvailable("2".equals(status));
        // The listener is set on every bind and reads the release from the binding when clicked,
        // so a recycled holder opens the item it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public final void onItemClick(ItemMedicalRecordReleaseReviewBinding binding, View view) {
        // Goes through navigateToDetail, so the detail opens with verification false.
        MedicalRecordRelease2 release = binding.getRelease();
        MedicalRecordReleaseReviewDetailFragment.navigateToDetail(getNavController(),
                release.getMedicalRecordReleaseId());
    }

    @Override
    public void onPageChanged(int pageNum) {
        super.onPageChanged(pageNum);
        // Status "1" lists releases waiting for review, "2" the reviewed ones
        if ("1".equals(status)) {
            // The repository receives pageNum + 1; for example, pageNum 0 requests page 1. The
            // callback keeps the fragment's own pageNum.
            MedicalRecordReleaseRepository.getInstance().loadUnReviewedList(pageNum + 1,
                    getPageSize(), new NavListFragment.PagerRequestCallback(pageNum));
        } else if ("2".equals(status)) {
            MedicalRecordReleaseRepository.getInstance().loadHistoricalReviewedList(pageNum + 1,
                    getPageSize(), new NavListFragment.PagerRequestCallback(pageNum));
        }
    }

    public static MedicalRecordReleaseReviewListFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        MedicalRecordReleaseReviewListFragment fragment = new MedicalRecordReleaseReviewListFragment();
        // onCreate reads the status back from this key.
        bundle.putString("extra_status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            status = getArguments().getString("extra_status");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 5103:
            case 5104:
            case 5105:
                finishLoadMore();
                break;
            case 5106:
                // A pickup only affects the status "2" list.
                if ("2".equals(status)) {
                    finishLoadMore();
                }
                break;
        }
    }
}
