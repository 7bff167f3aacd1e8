/*
 * Opens the topic detail for a received like when its row is tapped, and it navigates for every
 * item without checking whether the topic was removed.
 */
package com.module.common.ui.health_blog.like;

import android.view.View;

import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.databinding.ItemMyValdeToReceiveLikeBinding;
import com.module.entities.health_blog.HealthBlogLike;

import app.common.util.DebouncedClickListener;

public class ReceiveLikeItemClickListener extends DebouncedClickListener {

    public final MyValdeToReceiveLikeListFragment fragment;
    public final ItemMyValdeToReceiveLikeBinding binding;

    public ReceiveLikeItemClickListener(MyValdeToReceiveLikeListFragment fragment, ItemMyValdeToReceiveLikeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSafeClick(View v) {
        // The like is read from the binding on each click rather than at bind time, so a recycled
        // row uses the item currently bound to it.
        HealthBlogLike binaryLike = binding.getLike();
        ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), binaryLike.getOrganizationTopicId());
    }
}
