/*
 * Shows a paged list of the likes the user has given, loading each page through
 * ValdeToManager.listLikes with the type code "2" and giving every bound row a
 * LikeItemClickListener. It differs from the received-likes list in that code, in its item type
 * and in how rows respond to taps.
 */
package com.module.common.ui.health_blog.like;

import android.os.Bundle;

import app.valdeto.ValdeToManager;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemMyValdeToLikeBinding;
import com.module.data.model.health_blog.ItemValdeToLike;

public class MyValdeToLikeListFragment extends NavListFragment<ItemValdeToLike> {

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request uses a page number one above the list's page index, so index 0 is sent as
        // page 1, while the callback receives the unconverted index.
        ValdeToManager.getInstance().listLikes("2", page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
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
        return ItemValdeToLike.TYPE_HEALTH_BLOG_MY_LIKE;
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemMyValdeToLikeBinding binding = (ItemMyValdeToLikeBinding) holder.getBinding();
        holder.itemView.setOnClickListener(new LikeItemClickListener(this, binding));
    }

    public static MyValdeToLikeListFragment newInstance() {
        Bundle args = new Bundle();
        MyValdeToLikeListFragment fragment = new MyValdeToLikeListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
