/*
 * Shows a paged list of received likes, loaded through ValdeToManager.listLikes with the type code
 * "1". Each bound row gets three tap targets: the avatar opens the liking user's blog list, the
 * primary view passes its tap on to the avatar, and the rest of the row opens the topic detail
 * through ReceiveLikeItemClickListener.
 */
package com.module.common.ui.health_blog.like;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.valdeto.ValdeToManager;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.data.databinding.ItemMyValdeToReceiveLikeBinding;
import com.module.data.model.health_blog.ItemValdeToLike;
import com.module.entities.health_blog.HealthBlogLike;

public class MyValdeToReceiveLikeListFragment extends NavListFragment<ItemValdeToLike> {

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page conversion matches the given-likes list, so index 2 is sent as page 3.
        ValdeToManager.getInstance().listLikes("1", page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public int getType() {
        return ItemValdeToLike.TYPE_HEALTH_BLOG_RECEIVE_LIKE;
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemMyValdeToReceiveLikeBinding binding = (ItemMyValdeToReceiveLikeBinding) holder.getBinding();
        binding.userAvatar.setOnClickListener((v) -> openLikedUser(binding, v));
        binding.primaryView.setOnClickListener((v) -> triggerPrimaryClick(binding, v));
        holder.itemView.setOnClickListener(new ReceiveLikeItemClickListener(this, binding));
    }

    private void openLikedUser(ItemMyValdeToReceiveLikeBinding binding, View v) {
        HealthBlogLike binaryLike = binding.getLike();
        String likedUserId = binaryLike.getLikedUserId();
        // A null or empty liked-user id ends the tap without navigating, so a tap on the primary
        // view also does nothing for such a row.
        if (TextUtils.isEmpty(likedUserId)) {
            return;
        }

        UserValdeToListFragment.openUserBlogList(getNavController(), binaryLike.getLikedUserId());
    }

    /**
     * Calling performClick on the avatar runs openLikedUser, so both tap targets go through the
     * same empty-id check.
     */
    private static void triggerPrimaryClick(ItemMyValdeToReceiveLikeBinding binding, View v) {
        binding.userAvatar.performClick();
    }

    public static MyValdeToReceiveLikeListFragment newInstance() {
        Bundle args = new Bundle();
        MyValdeToReceiveLikeListFragment fragment = new MyValdeToReceiveLikeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
