/*
 * Handles a debounced click on one note row of ValdeToNoteReviewListFragment by opening the detail
 * screen of the note's topic through that fragment's NavController. A note whose topic is removed
 * ignores the click.
 */
package com.aldenex.medical.provider.health_blog_review;

import android.view.View;

import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.model.health_blog.ItemValdeToNote;

import app.common.util.DebouncedClickListener;

public class ItemClickListener extends DebouncedClickListener {
    private final ValdeToNoteReviewListFragment fragment;
    private final ItemValdeToNote note;

    public ItemClickListener(ValdeToNoteReviewListFragment fragment, ItemValdeToNote note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void onSafeClick(View v) {
        if (note.topicRemove()) {
            return;
        }
        // isHistory is read at click time, so the choice follows the fragment's current mode;
        // outside history mode the note id is also passed so the detail opens with review.
        if (fragment.isHistory) {
            ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), note.getOrganizationTopicId());
        } else {
            ValdeToDetailFragment.navigateToDetailWithReview(fragment.getNavController(),
                                                                note.getOrganizationTopicId(),
                                                                note.getOrganizationTopicNoteId());
        }
    }
}
