package com.module.common.ui.health_blog.note;

import android.view.View;

import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.model.health_blog.ItemValdeToNote;

import app.common.util.DebouncedClickListener;

/**
 * Does the same as NoteOpenListener, but is bound to the received-notes list.
 */
public class ReceiveNoteOpenListener extends DebouncedClickListener {

    public final MyValdeToReceiveNoteListFragment fragment;
    public final ItemValdeToNote note;

    public ReceiveNoteOpenListener(MyValdeToReceiveNoteListFragment fragment, ItemValdeToNote note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void onSafeClick(View view) {
        // If the blog has been removed, the tap does nothing and no navigation happens.
        if (note.topicRemove()) return;
        ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), note.getOrganizationTopicId());
    }
}
