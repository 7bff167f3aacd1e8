/*
 * Debounced click handler that opens the repost screen for a row's topic.
 */
package com.module.common.ui.health_blog;

import android.view.View;

import com.module.data.model.health_blog.ItemValdeTo;

import app.common.util.DebouncedClickListener;

public class OpenRepostedBlog extends DebouncedClickListener {
    private final ValdeToListFragment fragment;
    private final ItemValdeTo blog;

    public OpenRepostedBlog(ValdeToListFragment fragment, ItemValdeTo blog) {
        this.fragment = fragment;
        this.blog = blog;
    }

    @Override
    public void onSafeClick(View v) {
        // Id, title and text are read from the bound item when the click happens, so any change
        // made to that item object since binding is passed on.
        RepostedValdeToFragment.navigateToRepost(fragment.getNavController() , blog.getOrganizationTopicId() , blog.getOrganizationTopicTitle() , blog.getOrganizationTopicText());
    }
}
