/*
 * Shows a short, single-page list of recommended blog items and keeps each item's counters in step
 * with events posted on the default EventBus. onPageChanged fetches the list through
 * ValdeToManager, and each row is bound by ValdeToItemHelper through the binder that getPresenter
 * returns. The fragment registers for events in onCreate and unregisters in onDestroy, so Message
 * events reach onEventMainThread only between those two calls. Each handled event finds the first
 * list item with a matching topic id and edits that item's fields in place.
 */
package com.module.common.ui.health_blog;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.valdeto.ValdeToManager;
import blogitem.ValdeToItemHelper;
import colorbinding.HolderBinder;
import layout.ComponentLayout;
import layout.ContentOnlyLayout;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.model.health_blog.ItemValdeTo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainValdeToListFragment extends NavListFragment<ItemValdeTo> {

    /**
     * Target of the HolderBinder returned by getPresenter; all row binding is left to
     * ValdeToItemHelper.
     */
    private void bindHolder(RecyclerHolder holder) {
        ValdeToItemHelper.bindItem(this, holder);
    }

    @Override
    public ComponentLayout getPageHelper() {
        return new ContentOnlyLayout();
    }

    /**
     * Paging is off: the list holds only the one fixed page requested in onPageChanged.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onPageChanged(int pageNo) {
        // The request always asks for page 1 with 5 entries, whatever pageNo is; pageNo only
        // reaches PagerRequestCallback.
        ValdeToListRequest request = new ValdeToListRequest();
        request.setTypeId("5");
        request.setPageNo(1);
        request.setPageSize(5);
        ValdeToManager.getInstance().listRecommended(request, new PagerRequestCallback(pageNo) {
            @Override
            public void onStart() {
                // Clears the load-more flag as the request starts, in line with isLoadMoreEnabled
                // returning false.
                getListComponent().setLoadMoreFlag(false);
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Arrow cases do not fall through, and any other what value is ignored.
        switch (msg.what) {
            // a blog got one more note
            case 36001 -> {
                // A null topic id matches no item, so the event then changes nothing.
                String topicId = (String) msg.obj;
                getListComponent().getAdapter().getItems().stream()
                        .filter(blog -> matchesTopicId(topicId, blog))
                        .findFirst()
                        .ifPresent(MainValdeToListFragment::incrementNotedCount);
            }
            // a blog was liked (arg1 == 1) or unliked
            case 36004 -> {
                String likeTopicId = (String) msg.obj;
                // Any arg1 other than 1 counts as an unlike.
                boolean liked = 1 == msg.arg1;
                getListComponent().getAdapter().getItems().stream()
                        .filter(blog -> matchesTopicIdForLike(likeTopicId, blog))
                        .findFirst()
                        .ifPresent(blog -> applyLikeState(liked, blog));
            }
            // a blog's counters changed elsewhere
            case 36007 -> {
                ItemValdeTo source = (ItemValdeTo) msg.obj;
                // This guard ensures hasSameTopic never calls equals on a null topic id.
                if (source != null && !TextUtils.isEmpty(source.getOrganizationTopicId()))
                    getListComponent().getAdapter().getItems().stream()
                            .filter(blog -> hasSameTopic(source, blog))
                            .findFirst()
                            .ifPresent(blog -> copyCounts(source, blog));
            }
        }
    }

    public static boolean matchesTopicId(String topicId, ItemValdeTo blog) {
        return null != topicId && topicId.equals(blog.getOrganizationTopicId());
    }

    public static void incrementNotedCount(ItemValdeTo blog) {
        blog.setNotedCount(blog.getNotedCount() + 1);
    }

    public static boolean matchesTopicIdForLike(String topicId, ItemValdeTo blog) {
        return null != topicId && topicId.equals(blog.getOrganizationTopicId());
    }

    public static void applyLikeState(boolean liked, ItemValdeTo blog) {
        blog.setLiked(liked);
        // Moves the count one step with the new state, e.g. 4 becomes 5 on a like and 3 on an
        // unlike; the result is not clamped at zero.
        blog.setLikedCount(liked ? blog.getLikedCount() + 1 : blog.getLikedCount() - 1);
    }

    public static boolean hasSameTopic(ItemValdeTo source, ItemValdeTo blog) {
        return source.getOrganizationTopicId().equals(blog.getOrganizationTopicId());
    }

    /**
     * Copies only the viewed, reposted, noted and liked counters; the liked flag and all other
     * fields of target keep their values.
     */
    public static void copyCounts(ItemValdeTo source, ItemValdeTo target) {
        target.setViewedCount(source.getViewedCount());
        target.setRepostedCount(source.getRepostedCount());
        target.setNotedCount(source.getNotedCount());
        target.setLikedCount(source.getLikedCount());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Full width with a height that wraps its content, so the list is only as tall as its
        // items.
        ViewGroup.LayoutParams layoutParams = getListComponent().getRecyclerView().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getListComponent().getRecyclerView().setLayoutParams(layoutParams);
    }
}
