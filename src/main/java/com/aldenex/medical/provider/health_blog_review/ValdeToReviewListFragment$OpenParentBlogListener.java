package com.aldenex.medical.provider.health_blog_review;

import android.text.TextUtils;
import android.view.View;

import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.model.health_blog.ItemValdeTo;

import app.common.util.DebouncedClickListener;

/**
 * Opens the parent blog's detail, debounced through onSafeClick.
 */
public class ValdeToReviewListFragment$OpenParentBlogListener extends DebouncedClickListener {
    private final ValdeToReviewListFragment fragment;
    private final ItemValdeTo blog;

    public ValdeToReviewListFragment$OpenParentBlogListener(ValdeToReviewListFragment fragment, ItemValdeTo blog) {
        this.fragment = fragment;
        this.blog = blog;
    }

    @Override
    public void onSafeClick(View v) {
        // Nothing happens when the parent id is empty or parentTopicRemove() is true.
        if (!TextUtils.isEmpty(blog.getParentOrganizationTopicId()) && !blog.parentTopicRemove()) {
            ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), blog.getParentOrganizationTopicId());
        }
    }
}
