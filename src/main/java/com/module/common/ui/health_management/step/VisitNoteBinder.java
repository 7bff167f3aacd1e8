/*
 * Binds each row of a record's visit note list, hiding the divider under the last note and giving
 * every row a delete icon. The icon opens a confirmation dialog, and confirming sends the note's
 * id through the fragment's static deleteVisitNote. On success the fragment posts the same 26004
 * message that is used for sport event deletes.
 */
package com.module.common.ui.health_management.step;

import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemProposalListBinding;

import colorbinding.HolderBinder;

public class VisitNoteBinder implements HolderBinder {
    private final ManualRecordListFragment fragment;
    private final RecyclerAdapter adapter;
    
    VisitNoteBinder(ManualRecordListFragment fragment,
                    RecyclerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
    
    @Override
    public void onBindHolder(RecyclerHolder holder) {
        ItemProposalListBinding binding = (ItemProposalListBinding) holder.getBinding();
        binding.deleteIcon.setOnClickListener(view ->
                showDeleteDialog(binding, view));
        // This adapter is the only one on noteRecycler, so the absolute position matches the item
        // index: with 3 notes, the divider is hidden only at position 2.
        if (holder.getAbsoluteAdapterPosition() == adapter.getItems().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        }
        else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
    
    private void showDeleteDialog(ItemProposalListBinding binding, View view) {
        new StdDialogBuilder(
                ManualRecordListFragment.getDialogContext(fragment))
                .setTitle(fragment.getString(
                        R.string.hint))
                .setContentText(fragment.getString(
                        R.string.delete_sport_record))
                .setNeutralClickListener(clickView ->
                        deleteVisitNote(binding, clickView))
                .show();
    }
    
    private void deleteVisitNote(ItemProposalListBinding binding, View view) {
        ManualRecordListFragment.deleteVisitNote(fragment,
                binding.getProposal().getVisitNoteXID());
    }
}
