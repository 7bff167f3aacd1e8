package com.module.common.ui.health_blog.note;

import com.module.common.ui.R;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.health_blog.ItemValdeToNote;

import app.common.util.DebouncedClickListener;

/**
 * Asks for confirmation before deleting a posted note, and sends it to the fragment only when the
 * dialog's neutral button is tapped.
 */
public class NoteDeleteListener extends DebouncedClickListener {

    public final MyValdeToNoteListFragment fragment;
    public final ItemValdeToNote note;
    public final RecyclerHolder holder;

    public NoteDeleteListener(MyValdeToNoteListFragment fragment, ItemValdeToNote note, RecyclerHolder holder) {
        this.fragment = fragment;
        this.note = note;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View view) {
        new StdDialogBuilder(MyValdeToNoteListFragment.contextOf(fragment))
                .setContentText(fragment.getString(R.string.tip_confirm_remove_blog_note))
                .setNeutralClickListener(v -> confirmDelete(note, holder, v))
                .show();
    }

    public final void confirmDelete(ItemValdeToNote note, RecyclerHolder holder, View view) {
        // The position is read when the delete is confirmed, not when the row was bound, so it
        // reflects any rows removed since then.
        fragment.deleteNote(note, holder.getBindingAdapterPosition());
    }
}
