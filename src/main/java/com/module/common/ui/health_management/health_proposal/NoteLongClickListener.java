/*
 * Handles long presses on a note row in the proposal list. Only notes whose bound proposal reports
 * isOneSelf can be deleted. For those, a confirmation dialog is shown, and its button calls
 * onConfirmDelete, which passes the note's visit id to the owning fragment through
 * ProposalListFragment.requestDeleteNote.
 */
package com.module.common.ui.health_management.health_proposal;

import android.view.View;

import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemProposalListBinding;

public class NoteLongClickListener implements View.OnLongClickListener {

    private final ProposalListFragment fragment;
    private final ItemProposalListBinding binding;

    public NoteLongClickListener(ProposalListFragment fragment,ItemProposalListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean isSender = binding.getProposal()
                .isOneSelf();

        // Returning false leaves the long press unconsumed, so no dialog appears for notes from
        // other senders.
        if (!isSender)
            return false;

        // confirm delete this note
        new StdDialogBuilder(ProposalListFragment.getHostContext(fragment))
                .setTitle(fragment.getString(R.string.hint))
                .setContentText(fragment.getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener(button -> onConfirmDelete(binding, button))
                .show();

        // Returning true consumes the long press so it is not also handled as a normal click.
        return true;
    }

    public final void onConfirmDelete(ItemProposalListBinding binding, View view) {
        // The proposal is read from the binding when the button is pressed, not when the dialog
        // opens.
        String noteId = binding.getProposal()
                .getVisitNoteXID();

        ProposalListFragment.requestDeleteNote(fragment,noteId);
    }
}
