/*
 * Debounced click handler that opens the note-creation screen for the topic shown in one list row.
 */
package com.module.common.ui.health_blog;

import android.view.View;

import com.module.data.model.health_blog.ItemValdeTo;

import app.common.util.DebouncedClickListener;

public class OpenCreateNote extends DebouncedClickListener {
    private final ValdeToListFragment fragment;
    private final ItemValdeTo blog;

    public OpenCreateNote(ValdeToListFragment fragment, ItemValdeTo blog) {
        this.fragment = fragment;
        this.blog = blog;
    }

    @Override
    public void onSafeClick(View v) {
        // Only the row item's topic id is passed on, through the owning fragment's nav controller.
        CreateValdeToNoteFragment.navigateToCreate(fragment.getNavController() , blog.getOrganizationTopicId());
    }
}
