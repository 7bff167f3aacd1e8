package com.aldenex.medical.provider.health_blog_review;

import android.view.View;

import com.module.data.model.health_blog.ItemValdeTo;

import app.common.util.DebouncedClickListener;

/**
 * Opens the review detail for the row's blog.
 */
public class ValdeToReviewListFragment$OpenBlogDetailListener extends DebouncedClickListener {
    private final ValdeToReviewListFragment fragment;
    private final ItemValdeTo blog;

    public ValdeToReviewListFragment$OpenBlogDetailListener(ValdeToReviewListFragment fragment, ItemValdeTo blog) {
        this.fragment = fragment;
        this.blog = blog;
    }

    @Override
    public void onSafeClick(View v) {
        // The history flag is read when the click happens, so the detail screen opens in the same
        // mode as the list.
        ValdeToReviewDetailFragment.navigate(fragment.getNavController(), blog.getOrganizationTopicId(), fragment.history);
    }
}
