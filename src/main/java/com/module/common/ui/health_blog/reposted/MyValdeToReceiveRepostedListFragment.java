/*
 * Shows a paged list of reposts fetched through ValdeToManager.listReposts with the "1" list
 * argument, and wires each row's buttons to navigation. NavListFragment drives paging by calling
 * onPageChanged, and it binds rows through the HolderBinder from getPresenter, which is
 * bindHolder. Each bind attaches new listeners that hold the item the row binding has at that
 * moment, so clicks act on the row's current item.
 */
package com.module.common.ui.health_blog.reposted;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.data.databinding.ItemMyValdeToReceiveRepostedBinding;
import com.module.data.model.health_blog.ItemValdeToReposted;

import colorbinding.HolderBinder;

import app.valdeto.ValdeToManager;

import app.common.util.DebouncedClickListener;

public class MyValdeToReceiveRepostedListFragment extends NavListFragment<ItemValdeToReposted> {

    /**
     * Arguments are an empty Bundle; the list needs no parameters.
     */
    public static MyValdeToReceiveRepostedListFragment newInstance() {
        Bundle args = new Bundle();
        MyValdeToReceiveRepostedListFragment fragment = new MyValdeToReceiveRepostedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void openUserBlogs(ItemValdeToReposted item, View view) {
        // Does nothing when the reposting user id is null or empty, so rows without a user never
        // navigate.
        if (TextUtils.isEmpty(item.getRepostedUserId())) return;
        UserValdeToListFragment.openUserBlogList(getNavController(), item.getRepostedUserId());
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemMyValdeToReceiveRepostedBinding binding = (ItemMyValdeToReceiveRepostedBinding) holder.getBinding();
        ItemValdeToReposted reposted = binding.getItem();
        // The lambda holds reposted as read at bind time; rebinding the holder replaces this
        // listener with a new one.
        binding.userButton.setOnClickListener(v -> openUserBlogs(reposted, v));
        binding.repostButton.setOnClickListener(v -> {
            // Delegates to the user button, so both buttons end in openUserBlogs and share its
            // empty-id check.
            binding.userButton.performClick();
        });
        binding.topicButton.setOnClickListener(new ParentTopicClickListener(this, reposted));
        holder.itemView.setOnClickListener(new OrganizationTopicClickListener(this, reposted));
    }

    // ----------------------------------- Data request ------------------------------------------
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request uses a page number one higher than the list's page, so list page 0 asks for
        // page 1; PagerRequestCallback is given the zero-based page.
        ValdeToManager.getInstance().listReposts("1", page + 1, getPageSize(),
                new PagerRequestCallback(page));
    }

    // ---------------------------------- Holder binder ------------------------------------------
    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    private static class OrganizationTopicClickListener extends DebouncedClickListener {
        private final MyValdeToReceiveRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;

        public OrganizationTopicClickListener(MyValdeToReceiveRepostedListFragment fragment, ItemValdeToReposted reposted) {
            this.fragment = fragment;
            this.reposted = reposted;
        }

        @Override
        public void onSafeClick(View v) {
            ValdeToDetailFragment.navigateToDetail(fragment.getNavController(),
                    reposted.getOrganizationTopicId());
        }
    }

    private static class ParentTopicClickListener extends DebouncedClickListener {
        private final MyValdeToReceiveRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;

        public ParentTopicClickListener(MyValdeToReceiveRepostedListFragment fragment, ItemValdeToReposted reposted) {
            this.fragment = fragment;
            this.reposted = reposted;
        }

        @Override
        public void onSafeClick(View v) {
            // When parentTopicRemove() reports true the click is ignored, so no detail screen
            // opens for the parent topic.
            if (reposted.parentTopicRemove()) return;
            ValdeToDetailFragment.navigateToDetail(fragment.getNavController(),
                    reposted.getParentOrganizationTopicId());
        }
    }
}
