/*
 * onLoadPage pulls one page of ItemValdeToReposted from ApiClient and hands it to handlePageData
 * with a fullness check. Failures call refreshPage with the same request. bindItem gives each row
 * two click targets. The first is the parent topic button, guarded by parentTopicRemove. The
 * second is the row itself, which always opens the detail screen for the repost's own topic id.
 */
package com.aldenex.medical.provider.health_blog.reposted;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMyValdeToReceiveRepostedBinding;
import com.module.data.model.health_blog.ItemValdeToReposted;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.health_blog.ValdeToDetailFragment;

import java.util.List;

import app.common.util.DebouncedClickListener;
import api.ApiCallback2;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * Paged list of reposts loaded from loadValdeToReposts with type "1"; each row links to both
 * the repost and its parent topic.
 */
public class MyValdeToReceiveRepostedListFragment extends CommonDataListFragment<ItemValdeToReposted> {

    public static MyValdeToReceiveRepostedListFragment newInstance() {
        // The argument bundle is empty because the list type is fixed in the class.
        Bundle args = new Bundle();

        MyValdeToReceiveRepostedListFragment fragment = new MyValdeToReceiveRepostedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemMyValdeToReceiveRepostedBinding binding = (ItemMyValdeToReceiveRepostedBinding) holder.getBinding();
        ItemValdeToReposted reposted = binding.getItem();

        binding.parentTopicButton.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                // Only the parent button checks for removal, so a removed parent topic leaves the
                // button inert while the row still opens.
                if (reposted.parentTopicRemove()) return;
                ValdeToDetailFragment.launch(context, reposted.getParentOrganizationTopicId());
            }

        });

        holder.itemView.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                // There is no removal check here; the repost's own topic id is always launched.
                ValdeToDetailFragment.launch(context, reposted.getOrganizationTopicId());
            }

        });
    }

    @Override
    public int getListType() {
        // Same value as the type "1" passed to loadValdeToReposts; change both together.
        return 1;
    }

    @Override
    public void onLoadPage(int pageNumber, Page.PageRequest request) {
        super.onLoadPage(pageNumber, request);

        // Local page numbers are shifted by one for the request: page 0 is sent as 1 and page 1 as
        // 2.
        ApiClient.getInstance().loadValdeToReposts("1", pageNumber + 1, page.getPageSize(), new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                final BasePager pager = (BasePager) response.getData();
                // A null pager gives a null list, which handlePageData receives and isFull treats
                // as not full.
                final List list = pager != null ? pager.getEntityList() : null;
                handlePageData(list, pageNumber, () -> isFull(list));
            }

            private boolean isFull(List list) {
                // With a page size of 20, 20 entries counts as full, while 19 entries or a null
                // list does not.
                return list != null && list.size() >= page.getPageSize();
            }

            @Override
            public void onError() {
                // The failed request is passed unchanged to refreshPage.
                refreshPage(request);
            }

        });
    }

}
