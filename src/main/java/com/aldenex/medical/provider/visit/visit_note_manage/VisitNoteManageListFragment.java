/*
 * One tab of the visit-note manager: a paged patient list for the record status stored under
 * "key_type", with row buttons to the patient's details and message board. onPageChanged asks the
 * repository for the 1-based page and hands results to PagerRequestCallback. bindItem marks rows
 * as to-be-sorted when the tab's status is "0".
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.visit.visit_note_manage.VisitNoteManageMessageBoardFragment;
import com.module.data.databinding.ItemVisitNoteManageListBinding;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageList;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import visitnote.VisitNoteRepository;

public class VisitNoteManageListFragment extends NavListFragment<ItemVisitNoteManageList> {
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemVisitNoteManageListBinding binding = (ItemVisitNoteManageListBinding) holder.getBinding();
        ItemVisitNoteManageList item = binding.getItem();
        binding.detailsButton.setOnClickListener(v -> onDetailsClick(item, v));
        binding.messageBoardButton.setOnClickListener(v -> onMessageBoardClick(item, v));
        // True only for the tab with status "0"; every row in a tab gets the same flag.
        binding.setToBeSorted("0".equals(getMedicalRecordStatusId()));
    }

    public static VisitNoteManageListFragment newInstance(String type, Bundle arguments) {
        Bundle bundle = new Bundle();
        VisitNoteManageListFragment fragment = new VisitNoteManageListFragment();
        bundle.putString("key_type", type);
        // Merged after "key_type" is put, so a "key_type" in the shared arguments would override
        // the tab's status.
        bundle.putAll(arguments);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final String getMedicalRecordStatusId() {
        // Null when there are no arguments, which is then sent as the status and makes the
        // to-be-sorted flag false.
        return getArguments() != null ? getArguments().getString("key_type") : null;
    }

    public final void onDetailsClick(ItemVisitNoteManageList item, View view) {
        // 1002 makes the details screen keep its empty view, notice and search, and turn off the
        // flag passed to the diagnosis screen.
        VisitNoteManageDetailsFragment.navigateToDetails(getNavController(), item.getPatientId(), getOrganizationBundle(), 1002);
    }

    public final void onMessageBoardClick(ItemVisitNoteManageList item, View view) {
        VisitNoteManageMessageBoardFragment.openMessageBoard(getNavController(), item.getPatientId(), getOrganizationBundle(), R.id.action_visitNoteManageFragment_to_visitNoteManageMessageBoardFragment);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // pageIndex is 0-based and the request page 1-based: index 0 asks for page 1, index 2 for
        // page 3.
        VisitNoteRepository.getInstance().getPatientList(getMedicalRecordStatusId(), pageIndex + 1, getPageSize(), new PagerRequestCallback(pageIndex));
    }
}
