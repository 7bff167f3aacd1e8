package com.aldenex.medical.provider.health_blog;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.customview.SwipeItemLayout;
import com.module.data.databinding.ItemMyValdeToFansBinding;
import com.module.data.model.health_blog.ItemValdeToWatchFans;
import com.module.entities.base.BasePager;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * Paged list of fans. Rows swipe open to show delete, and a watch button follows a fan back.
 */
public class MyValdeToFansListFragment extends CommonDataListFragment<ItemValdeToWatchFans> {
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindFansItem;
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this touch listener the swipe rows cannot slide open.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        // The server page number is pageIndex + 1. A page of at least pageSize items means more
        // may follow.
        ApiClient.getInstance().getMyFansList(pageIndex + 1, page.getPageSize(), new ApiCallback2() {

            private boolean isFullPage(List list) {
                return list != null && list.size() >= getFansPage(MyValdeToFansListFragment.this).getPageSize();
            }

            @Override
            public void onSuccess(ApiResponse t) {
                BasePager<ItemValdeToWatchFans> data = (BasePager<ItemValdeToWatchFans>) t.getData();
                List<ItemValdeToWatchFans> fansList = data != null ? data.getEntityList() : null;
                updateItems(fansList, pageIndex, () -> isFullPage(fansList));
            }


            @Override
            public void onComplete() {
                refreshPage(request);
            }

        });

    }

    private void bindFansItem(RecyclerHolder holder) {
        ItemMyValdeToFansBinding binding = (ItemMyValdeToFansBinding) holder.getBinding();
        binding.swipeLayout.setSlide(true);
        binding.watch.setOnClickListener(v -> onFansItemClick(binding, v));
        binding.delete.setOnClickListener(v -> onFansActionClick(binding, holder, v));
    }

    public static Page getFansPage(MyValdeToFansListFragment fragment) {
        return fragment.page;
    }

    public static void finishFansPageLoad(MyValdeToFansListFragment fragment, Page.PageRequest request) {
        fragment.refreshPage(request);
    }

    public static void addFansPageData(MyValdeToFansListFragment fragment, List items, int pageIndex, Page.DataLoadedCallback callback) {
        fragment.updateItems(items, pageIndex, callback);
    }

    public static void refreshAfterRemove(MyValdeToFansListFragment fragment) {
        fragment.hideLoading();
    }

    public static void updateEmptyState(MyValdeToFansListFragment fragment, boolean isEmpty) {
        fragment.page.setEmptyVisibility(isEmpty);
    }

    public static RecyclerAdapter getAdapterForCount(MyValdeToFansListFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerAdapter getAdapter(MyValdeToFansListFragment fragment) {
        return fragment.adapter;
    }

    public static void refreshAfterWatch(MyValdeToFansListFragment fragment) {
        fragment.hideLoading();
    }

    public final void onFansItemClick(ItemMyValdeToFansBinding binding, View v) {
        ItemValdeToWatchFans itemData = binding.getWatchFans();
        // A fan already watched by the user sends no request.
        if (itemData.isMyWatch()) {
            return;
        }
        watchFan(itemData);
    }

    public final void onFansActionClick(ItemMyValdeToFansBinding binding, RecyclerHolder holder,View v) {

        ItemValdeToWatchFans itemData = binding.getWatchFans();
        // The position is read at click time. The row is removed only once the server confirms.
        removeFan(itemData,holder.getBindingAdapterPosition());

    }
    public final void removeFan(ItemValdeToWatchFans fans, int position) {
        showLoading();
        ApiClient.getInstance().deletePreference(fans.getEntityPreferenceId(),"9",new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse t) {
                if(Boolean.TRUE.equals(t.getData())){
                    getAdapter(MyValdeToFansListFragment.this).removeItem(position);
                    // When the last fan is removed, the empty view is shown.
                    updateEmptyState(MyValdeToFansListFragment.this, getAdapterForCount(MyValdeToFansListFragment.this).getItemCount() == 0);

                }
            }
            @Override
            public void onComplete() {
                refreshAfterRemove(MyValdeToFansListFragment.this);
            }
        });

    }

    public final void watchFan(ItemValdeToWatchFans fans) {

        showLoading();
        ApiClient.getInstance().watchUser(fans.getUserId(),true, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse t) {
                if(Boolean.TRUE.equals(t.getData())){
                    // Set only when the server returns TRUE. No bus event is posted, so other
                    // lists keep their state.
                    fans.setMyWatch(true);
                }
            }
            @Override
            public void onComplete() {
                refreshAfterWatch(MyValdeToFansListFragment.this);
            }

        });


    }
}
