/*
 * Opens the detail screen of the liked topic when a row of the given-likes list is tapped, unless
 * the item reports its topic as removed through topicRemove(). The list fragment creates one
 * listener for each bound row and supplies the NavController.
 */
package com.module.common.ui.health_blog.like;

import android.view.View;

import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.databinding.ItemMyValdeToLikeBinding;
import com.module.data.model.health_blog.ItemValdeToLike;

import app.common.util.DebouncedClickListener;

public class LikeItemClickListener extends DebouncedClickListener {

    public final MyValdeToLikeListFragment fragment;
    public final ItemMyValdeToLikeBinding binding;

    public LikeItemClickListener(MyValdeToLikeListFragment fragment, ItemMyValdeToLikeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSafeClick(View v) {
        // The like is read from the binding on every click, not captured when the row is bound, so
        // a recycled row acts on whatever item is bound to it at that moment.
        ItemValdeToLike binaryLike = binding.getLike();
        if (binaryLike.topicRemove()) {
            return;
        }

        ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), binaryLike.getOrganizationTopicId());
    }
}
