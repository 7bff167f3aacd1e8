/*
 * Confirms and then deletes one note on the blog detail screen. A debounced click opens a dialog
 * built with the fragment's context, and only on confirm does it hand the note and the row's
 * position to the fragment's static deleteNoteAction.
 */
package com.aldenex.medical.provider.health_blog;

import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.aldenex.medical.provider.R;

import app.common.util.DebouncedClickListener;
import com.module.common.RecyclerHolder;

public class DeleteNoteClickListener extends DebouncedClickListener {
    public final ValdeToDetailFragment fragment;
    public final ItemValdeToNote note;

    public final RecyclerHolder holder;

    public DeleteNoteClickListener(ValdeToDetailFragment fragment, ItemValdeToNote note, RecyclerHolder holder
    ) {
        this.fragment = fragment;
        this.note = note;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        new DialogBuilder(ValdeToDetailFragment.getDeleteDialogContext(fragment))
                .setMessage(fragment.getString(R.string.tip_confirm_remove_blog_note))
                .setOnConfirmListener((view) -> confirmRemoveNote(note, holder, view))
                .show();
    }

    public final void confirmRemoveNote(ItemValdeToNote note, RecyclerHolder holder, View v) {
        // The position is read when the user confirms, not when the listener was built, so it
        // reflects where the row sits at that moment. A holder that is no longer bound gives
        // RecyclerView's NO_POSITION (-1).
        ValdeToDetailFragment.deleteNoteAction(fragment, note, holder.getBindingAdapterPosition());
    }
}
