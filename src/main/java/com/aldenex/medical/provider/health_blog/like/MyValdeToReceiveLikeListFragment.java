/*
 * Shows a paged list of like records requested from ApiClient with type "1", and feeds each page
 * to the base list fragment through deliverPage. Tapping a row opens the detail screen of the
 * topic that row refers to. MyValdeToLikeFactory places this fragment first in its list.
 */
package com.aldenex.medical.provider.health_blog.like;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMyValdeToReceiveLikeBinding;
import com.module.data.model.health_blog.ItemValdeToLike;
import com.module.entities.base.BasePager;
import com.module.entities.health_blog.HealthBlogLike;
import com.aldenex.medical.provider.health_blog.ValdeToDetailFragment;

import app.common.util.DebouncedClickListener;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 收到别人的点赞
 */
public class MyValdeToReceiveLikeListFragment extends CommonDataListFragment<ItemValdeToLike> {

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    /**
     * The binding is captured once per holder. Its item is only read when a click happens, so the
     * click follows the row's current content.
     */
    private void bindItem(RecyclerHolder holder) {
        final ItemMyValdeToReceiveLikeBinding binding = (ItemMyValdeToReceiveLikeBinding)holder.getBinding();
        holder.itemView.setOnClickListener(new ItemClickListener(this, binding));
    }

    public static class ItemClickListener extends DebouncedClickListener {

        private final MyValdeToReceiveLikeListFragment fragment;
        private final ItemMyValdeToReceiveLikeBinding binding;

        public ItemClickListener(MyValdeToReceiveLikeListFragment fragment, ItemMyValdeToReceiveLikeBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public void onSafeClick(View v) {
            // Unlike the sibling list, this reads a HealthBlogLike through getItem and has no
            // removed-topic check, so every click navigates.
            HealthBlogLike receiveLike = binding.getItem();
            ValdeToDetailFragment.launch(this.fragment.context, receiveLike.getOrganizationTopicId());
        }
    }

    @Override
    public int getListType() {
        // Matches the type string "1" sent in onLoadPage.
        return 1;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        final MyValdeToReceiveLikeListFragment fragment = this;
        // The API pages start at one while pageIndex starts at zero, so index 2 asks for page 3.
        ApiClient.getInstance().getValdeToLikeList("1", pageIndex + 1, page.getPageSize(), new ApiCallback2<BasePager<ItemValdeToLike>>() {
            @Override
            public void onSuccess(ApiResponse<BasePager<ItemValdeToLike>> response) {
                BasePager<ItemValdeToLike> data = response.getData();
                List<ItemValdeToLike> result = null;
                if (data != null) {
                    result = data.getEntityList();
                }
                // The lambda needs an effectively final copy, because result is assigned twice
                // above.
                List<ItemValdeToLike> finalResult = result;
                // A null response body reaches deliverPage as a null list, and the supplier then
                // reports false.
                fragment.deliverPage(result, pageIndex, () -> {
                    return hasEnoughItems(finalResult);
                });
            }

            @Override
            public void onError() {
                // A failed load delivers nothing and passes the original request to refreshPage.
                fragment.refreshPage(request);
            }

            private boolean hasEnoughItems(List<ItemValdeToLike> list) {
                // A full page counts as enough: with a page size of 10, ten items give true, and
                // nine items or a null list give false.
                return list != null && list.size() >= page.getPageSize();
            }
        });
    }

    /**
     * Creates the fragment with an empty arguments Bundle, since no extras are needed.
     */
    public static MyValdeToReceiveLikeListFragment newInstance() {
        Bundle args = new Bundle();
        MyValdeToReceiveLikeListFragment fragment = new MyValdeToReceiveLikeListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
