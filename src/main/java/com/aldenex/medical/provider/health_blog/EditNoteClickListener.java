/*
 * Opens the note editor for one note, quoting its text, when the row's edit icon is clicked.
 */
package com.aldenex.medical.provider.health_blog;

import android.view.View;

import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.health_blog.HealthBlog;

import app.common.util.DebouncedClickListener;

public class EditNoteClickListener extends DebouncedClickListener {
    public final ValdeToDetailFragment fragment;
    public final ItemValdeToNote note;

    public EditNoteClickListener(ValdeToDetailFragment fragment, ItemValdeToNote note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void onSafeClick(View v) {
        // The blog is read from the fragment's binding at click time, so the click does nothing
        // until the detail has loaded.
        HealthBlog blog = ValdeToDetailFragment.getBinding(fragment).getBlog();
        if (blog == null) return;
        // Passes the blog's topic id together with this note's id and its noted text.
        CreateValdeToNoteFragment.startWithQuote(
                ValdeToDetailFragment.getEditContext(fragment),
                blog.getOrganizationTopicId(),
                note.getOrganizationTopicNoteId(),
                note.getNotedText()
        );
    }
}
