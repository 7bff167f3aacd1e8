/*
 * Debounced click handler that opens the detail screen of the topic shown in a list row.
 */
package com.module.common.ui.health_blog;

import android.view.View;

import com.module.data.model.health_blog.ItemValdeTo;

import app.common.util.DebouncedClickListener;

public class OpenDetail extends DebouncedClickListener {
    private final ValdeToListFragment fragment;
    private final ItemValdeTo blog;

    public OpenDetail(ValdeToListFragment fragment, ItemValdeTo blog) {
        this.fragment = fragment;
        this.blog = blog;
    }

    @Override
    public void onSafeClick(View v) {
        // The item is captured when the row is bound, and each bind creates a new handler, so a
        // recycled row opens its current topic.
        ValdeToDetailFragment.navigateToDetail(fragment.getNavController() , blog.getOrganizationTopicId());
    }
}
