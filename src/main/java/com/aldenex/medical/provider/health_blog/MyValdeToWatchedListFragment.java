/*
 * Shows a paged list of watched users, where each row has a button to stop watching that user.
 * onLoadPage requests one page at a time from ApiClient.loadWatchedFans. bindFansHolder wires the
 * unfollow button, which calls unwatchUser and removes the row only after a TRUE response.
 */
package com.aldenex.medical.provider.health_blog;

import api.ApiClient;

import android.view.View;

import com.module.common.RecyclerAdapter;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMyValdeToWatchBinding;
import com.module.data.model.health_blog.ItemValdeToWatchFans;
import com.module.entities.base.BasePager;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

/**
 * Paged list of ItemValdeToWatchFans rows, each with an unfollow button.
 */
public class MyValdeToWatchedListFragment extends CommonDataListFragment<ItemValdeToWatchFans> {

    @Override public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Overrides the base list type with 1; the base class decides what the value selects.
     */
    @Override public int getListType() {
        return 1;
    }

    @Override public HolderBinder getItemListener() {
        return this::bindFansHolder;
    }

    @Override
    public void onLoadPage(int position, Page.PageRequest pageRequest) {
        super.onLoadPage(position, pageRequest);
        // The zero-based position becomes a one-based page number, so position 0 asks for page 1.
        ApiClient.getInstance().loadWatchedFans(position + 1, page.getPageSize(), new ApiCallback2() {
            // A page of at least the page size means more pages may exist. A short or null list
            // ends paging.
            private boolean isFullPage(List list) {
                return list != null && list.size() >= page.getPageSize();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                List<ItemValdeToWatchFans> list = null;
                BasePager pager = (BasePager) response.getData();
                if (pager != null) {
                    list = pager.getEntityList();
                }
                List<ItemValdeToWatchFans> loaded = list;
                updateItems(list, position, () -> isFullPage(loaded));
            }

            @Override
            public void onComplete() {
                // Called whether the request succeeds or fails, so the page request always
                // finishes.
                refreshPage(pageRequest);
            }
        });
    }

    /**
     * The listener reads the fans item from the binding when clicked, so a recycled holder acts on
     * its current row.
     */
    private void bindFansHolder(RecyclerHolder holder) {
        ItemMyValdeToWatchBinding binding = (ItemMyValdeToWatchBinding) holder.getBinding();
        // 取消关注
        binding.unfollowButton.setOnClickListener((v) -> handleUnfollowClick(binding, holder, v));
    }

    public final void handleUnfollowClick(ItemMyValdeToWatchBinding binding, RecyclerHolder holder, View v) {
        ItemValdeToWatchFans fans = binding.getFans();
        // The adapter position is read at click time and passed on to the request callback.
        unfollowFan(fans, holder.getBindingAdapterPosition());
    }

    public final void unfollowFan(ItemValdeToWatchFans fans, int position) {
        showLoading();
        // On a TRUE response the row at the saved position is removed, and the empty state is
        // shown once no rows remain. The loading indicator is hidden in onComplete in every case.
        ApiClient.getInstance().unwatchUser(fans.getUserId(), false, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (Boolean.TRUE.equals(response.getData())) {
                    listAdapterOf(MyValdeToWatchedListFragment.this).removeItem(position);
                    setEmptyState(listAdapterOf(MyValdeToWatchedListFragment.this).getItemCount() == 0);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Static accessors that return the inherited adapter or page, or forward to the base class's
     * list methods.
     */
    public static RecyclerAdapter listAdapterOf(MyValdeToWatchedListFragment myValdeToWatchedListFragment) {
        return myValdeToWatchedListFragment.adapter;
    }

    public static void updateEmptyState(MyValdeToWatchedListFragment myValdeToWatchedListFragment, boolean z) {
        myValdeToWatchedListFragment.setEmptyState(z);
    }

    public static void hideLoadingAfterUnfollow(MyValdeToWatchedListFragment myValdeToWatchedListFragment) {
        myValdeToWatchedListFragment.hideLoading();
    }

    public static void applyPageResult(MyValdeToWatchedListFragment myValdeToWatchedListFragment, List<ItemValdeToWatchFans> list, int i, Page.DataLoadedCallback dataLoadedCallback) {
        myValdeToWatchedListFragment.updateItems(list, i, dataLoadedCallback);
    }

    public static void applyPageFailure(MyValdeToWatchedListFragment myValdeToWatchedListFragment, Page.PageRequest pageRequest) {
        myValdeToWatchedListFragment.refreshPage(pageRequest);
    }

    public static Page pageOf(MyValdeToWatchedListFragment myValdeToWatchedListFragment) {
        return myValdeToWatchedListFragment.page;
    }

    public static RecyclerAdapter adapterOf(MyValdeToWatchedListFragment myValdeToWatchedListFragment) {
        return myValdeToWatchedListFragment.adapter;
    }
}
