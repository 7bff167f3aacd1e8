/*
 * Lists the user's own reposts, fetched through ValdeToManager.listReposts with the "2" list
 * argument, and lets a row be deleted after a confirmation dialog. bindHolder attaches three
 * listeners per row: delete, parent topic and whole row. The delete button runs
 * RemoveConfirmListener, which shows the dialog, reads the row's current adapter position on
 * confirm and calls removeRepost. That method removes the item from the adapter only after the
 * server confirms. The static getHostContext and removeRepostAt let the static nested listener
 * reach the fragment's hostContext and removeRepost.
 */
package com.module.common.ui.health_blog.reposted;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.databinding.ItemMyValdeToRepostedBinding;
import com.module.data.model.health_blog.ItemValdeToReposted;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.valdeto.ValdeToManager;

import app.common.util.DebouncedClickListener;

public class MyValdeToRepostedListFragment extends NavListFragment<ItemValdeToReposted> {

    public static Context getHostContext(MyValdeToRepostedListFragment fragment) {
        return fragment.hostContext;
    }

    public static void removeRepostAt(MyValdeToRepostedListFragment fragment, ItemValdeToReposted reposted, int position) {
        fragment.removeRepost(reposted, position);
    }

    public static MyValdeToRepostedListFragment newInstance() {
        Bundle args = new Bundle();
        MyValdeToRepostedListFragment fragment = new MyValdeToRepostedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void removeRepost(ItemValdeToReposted reposted, int position) {
        // Shows loading before the request; the callback's onStart hides it.
        showLoading();
        ValdeToManager.getInstance().removeValdeTo(reposted.getOrganizationTopicId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Only a data value exactly equal to Boolean.TRUE removes the row; null, false or
                // any other value leaves the list untouched.
                if (Boolean.TRUE.equals(result.getData())) {
                    // position is the one captured when the dialog was confirmed, and it is used
                    // after the response arrives.
                    getListComponent().getAdapter().removeItem(position);
                    // Shows the empty view once the last row is gone; for example, removing the
                    // only remaining item brings the count to 0.
                    showEmptyView(getListComponent().getAdapter().getItemCount() == 0);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    // ----------------------------------- Items click -------------------------------------------
    private static class OrganizationTopicClickListener extends DebouncedClickListener {
        private final MyValdeToRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;

        public OrganizationTopicClickListener(MyValdeToRepostedListFragment fragment, ItemValdeToReposted reposted) {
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
        private final MyValdeToRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;

        public ParentTopicClickListener(MyValdeToRepostedListFragment fragment, ItemValdeToReposted reposted) {
            this.fragment = fragment;
            this.reposted = reposted;
        }

        @Override
        public void onSafeClick(View v) {
            // Ignored when parentTopicRemove() is true, so no navigation happens for the parent
            // topic.
            if (reposted.parentTopicRemove()) return;
            ValdeToDetailFragment.navigateToDetail(fragment.getNavController(),
                    reposted.getParentOrganizationTopicId());
        }
    }

    private static class RemoveConfirmListener extends DebouncedClickListener {
        private final MyValdeToRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;
        private final RecyclerHolder holder;

        public RemoveConfirmListener(MyValdeToRepostedListFragment fragment,
                                     ItemValdeToReposted reposted,
                                     RecyclerHolder holder) {
            this.fragment = fragment;
            this.reposted = reposted;
            this.holder = holder;
        }

        @Override
        public void onSafeClick(View v) {
            // The dialog is built on the fragment's host context, and only the neutral button gets
            // a listener, which leads to onRemoveConfirmed.
            new StdDialogBuilder(getHostContext(fragment))
                    .setContentText(fragment.getString(R.string.tip_confirm_remove_blog))
                    .setNeutralClickListener(v1 -> onRemoveConfirmed(reposted, holder, v1)).show();
        }

        public final void onRemoveConfirmed(ItemValdeToReposted reposted,
                                            RecyclerHolder holder,
                                            View v) {
            // The position is read at confirm time, not at bind time, so it reflects rows removed
            // since this holder was bound.
            removeRepostAt(fragment, reposted, holder.getBindingAdapterPosition());
        }
    }

    // ---------------------------------- Holder binder ------------------------------------------
    private void bindHolder(RecyclerHolder holder) {
        ItemMyValdeToRepostedBinding binding = (ItemMyValdeToRepostedBinding) holder.getBinding();
        ItemValdeToReposted reposted = binding.getReposted();
        // Each bind creates new listeners holding the row's current item and holder, and they
        // replace the ones set at an earlier bind.
        binding.ivDelete.setOnClickListener(new RemoveConfirmListener(this, reposted, holder));
        binding.flReposted.setOnClickListener(new ParentTopicClickListener(this, reposted));
        holder.itemView.setOnClickListener(new OrganizationTopicClickListener(this, reposted));
    }

    // ----------------------------------- Data request ------------------------------------------
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Same paging as the received list: the request page is page + 1, so list page 0 requests
        // page 1; only the "2" argument differs.
        ValdeToManager.getInstance().listReposts("2", page + 1, getPageSize(),
                new PagerRequestCallback(page));
    }

    // ---------------------------------- Holder binder ------------------------------------------
    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public int getType() {
        // Returns 2 where the received list returns 1.
        return 2;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }
}
