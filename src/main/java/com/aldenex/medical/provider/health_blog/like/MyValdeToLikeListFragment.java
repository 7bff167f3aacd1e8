/*
 * Shows a paged list of like records requested from ApiClient with type "2", and hands each page
 * to the base list fragment through deliverPage. Each row gets a debounced click listener that
 * opens the liked topic's detail screen unless that topic has been removed. MyValdeToLikeFactory
 * places this fragment second in its list.
 */
package com.aldenex.medical.provider.health_blog.like;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMyValdeToLikeBinding;
import com.module.data.model.health_blog.ItemValdeToLike;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.health_blog.ValdeToDetailFragment;

import app.common.util.DebouncedClickListener;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 我给别人点赞的健康分享
 */
public class MyValdeToLikeListFragment extends CommonDataListFragment<ItemValdeToLike> {

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    /**
     * The listener keeps the row's binding and reads the item only when clicked, so it acts on
     * whatever like the row shows at that moment.
     */
    private void bindItem(RecyclerHolder holder) {
        final ItemMyValdeToLikeBinding binding = (ItemMyValdeToLikeBinding)holder.getBinding();
        holder.itemView.setOnClickListener(new ItemClickListener(this, binding));
    }

    public static class ItemClickListener extends DebouncedClickListener {

        private final MyValdeToLikeListFragment fragment;
        private final ItemMyValdeToLikeBinding binding;

        public ItemClickListener(MyValdeToLikeListFragment fragment, ItemMyValdeToLikeBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public void onSafeClick(View v) {
            ItemValdeToLike receiveLike = binding.getLike();
            // A removed topic ends the click here without opening any screen.
            if (receiveLike.topicRemove()) {
                return;
            }

            ValdeToDetailFragment.launch(this.fragment.context, receiveLike.getOrganizationTopicId());
        }
    }

    @Override
    public int getListType() {
        // Matches the type string "2" sent with every request in onLoadPage.
        return 2;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        final MyValdeToLikeListFragment fragment = this;
        // pageIndex counts from zero here, but the API counts pages from one, so index 0 requests
        // page 1.
        ApiClient.getInstance().getValdeToLikeList("2", pageIndex + 1, page.getPageSize(), new ApiCallback2<BasePager<ItemValdeToLike>>() {
            @Override
            public void onSuccess(ApiResponse<BasePager<ItemValdeToLike>> response) {
                BasePager<ItemValdeToLike> data = response.getData();
                List<ItemValdeToLike> result = null;
                if (data != null) {
                    result = data.getEntityList();
                }
                // Copied into a local that is never reassigned, because the lambda below can only
                // capture an effectively final variable.
                List<ItemValdeToLike> finalResult = result;
                // When the response body is null, deliverPage receives a null list and the
                // supplier reports false.
                fragment.deliverPage(result, pageIndex, () -> {
                    return hasEnoughItems(finalResult);
                });
            }

            @Override
            public void onError() {
                // On failure no page is delivered; the same request is handed back to refreshPage.
                fragment.refreshPage(request);
            }

            private boolean hasEnoughItems(List<ItemValdeToLike> list) {
                // True only for a full page: with a page size of 20, a reply of 20 items gives
                // true and 19 gives false.
                return list != null && list.size() >= page.getPageSize();
            }
        });
    }

    /**
     * The arguments Bundle is empty, and the fragment reads no extras from it.
     */
    public static MyValdeToLikeListFragment newInstance() {
        Bundle args = new Bundle();
        MyValdeToLikeListFragment fragment = new MyValdeToLikeListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
