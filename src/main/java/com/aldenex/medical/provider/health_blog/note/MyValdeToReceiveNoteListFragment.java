/*
 * Shows a paged, load-more list of ItemValdeToNote rows fetched with type "1". A row opens its
 * topic's detail screen unless that topic is removed, and rows have no delete action. onLoadPage
 * fetches one page from ApiClient and passes it to handlePageData together with a check of whether
 * the page came back full. Errors call refreshPage with the same request.
 */
package com.aldenex.medical.provider.health_blog.note;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMyValdeToReceiveNoteBinding;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.health_blog.ValdeToDetailFragment;

import java.util.List;

import app.common.util.DebouncedClickListener;
import api.ApiCallback2;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class MyValdeToReceiveNoteListFragment extends CommonDataListFragment<ItemValdeToNote> {

    public static MyValdeToReceiveNoteListFragment newInstance() {
        // The argument bundle is empty because the list type is fixed in the class.
        Bundle args = new Bundle();

        MyValdeToReceiveNoteListFragment fragment = new MyValdeToReceiveNoteListFragment();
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
        ItemMyValdeToReceiveNoteBinding binding = (ItemMyValdeToReceiveNoteBinding) holder.getBinding();
        // This binding exposes the row as its item variable, and the value is read at bind time.
        ItemValdeToNote note = binding.getItem();

        holder.itemView.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                // A removed topic turns the row tap into a no-op, so no detail screen opens for
                // it.
                if (note.topicRemove()) return;
                ValdeToDetailFragment.launch(context, note.getOrganizationTopicId());
            }

        });
    }

    @Override
    public int getListType() {
        // Same value as the type "1" passed to loadValdeToNotes; change both together.
        return 1;
    }

    @Override
    public void onLoadPage(int pageNumber, Page.PageRequest request) {
        super.onLoadPage(pageNumber, request);

        // Local page n is requested as page n + 1; the first load, page 0, is sent as 1.
        ApiClient.getInstance().loadValdeToNotes("1", pageNumber + 1, page.getPageSize(), new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                final BasePager pager = (BasePager) response.getData();
                // A null pager gives a null list, which isFull reports as not full.
                final List list = pager != null ? pager.getEntityList() : null;
                handlePageData(list, pageNumber, () -> isFull(list));
            }

            private boolean isFull(List list) {
                // With a page size of 10, a page of 10 items counts as full and a page of 7 does
                // not.
                return list != null && list.size() >= page.getPageSize();
            }

            @Override
            public void onError() {
                refreshPage(request);
            }

        });
    }

}
