/*
 * Handles a debounced click that opens the plain detail screen for a note's topic through
 * ValdeToNoteReviewListFragment's NavController. Unlike ItemClickListener it never passes the note
 * id, whatever the fragment's history mode.
 */
package com.aldenex.medical.provider.health_blog_review;

import android.view.View;

import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.model.health_blog.ItemValdeToNote;

import app.common.util.DebouncedClickListener;

public class OpenDetailClickListener extends DebouncedClickListener {
    private final ValdeToNoteReviewListFragment fragment;
    private final ItemValdeToNote note;

    public OpenDetailClickListener(ValdeToNoteReviewListFragment fragment, ItemValdeToNote note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void onSafeClick(View v) {
        // A note whose topic is removed ignores the click.
        if (note.topicRemove()) {
            return;
        }
        ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), note.getOrganizationTopicId());
    }
}
