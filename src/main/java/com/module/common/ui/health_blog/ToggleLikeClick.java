/*
 * Debounced click handler that asks the list fragment to flip the like state of one row's topic.
 */
package com.module.common.ui.health_blog;

import android.view.View;

import com.module.data.model.health_blog.ItemValdeTo;

import app.common.util.DebouncedClickListener;

public class ToggleLikeClick extends DebouncedClickListener {
    private final ValdeToListFragment fragment;
    private final ItemValdeTo blog;

    public ToggleLikeClick(ValdeToListFragment fragment, ItemValdeTo blog) {
        this.fragment = fragment;
        this.blog = blog;
    }

    @Override
    public void onSafeClick(View v) {
        // The request, loading indicator and event posting all live in the fragment's toggleLike;
        // this only passes the row's item.
        fragment.toggleLike(blog);
    }
}
