package com.aldenex.medical.provider.health_blog;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemValdeToBinding;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.entities.base.BasePager;

import app.common.util.DebouncedClickListener;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * Paged list of health blog items for one typeId. It also listens for bus Message events that edit
 * loaded items in place, so changes made elsewhere show up without a reload.
 */
public class ValdeToListFragment extends CommonDataListFragment<ItemValdeTo> {


    /**
     * Comes from the fragment arguments and is null if there were none. The values "1" and "2"
     * change how watch events (36003) are handled; any other value ignores them.
     */
    public String typeId;

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // lifetime. Dropping the unregister would leave the bus holding this fragment.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            this.typeId = getArguments().getString(EXTRA_TYPE_ID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        // The server page number is pageIndex + 1, so pageIndex 0 asks for page 1.
        ApiClient.getInstance().getValdeToList(typeId, pageIndex + 1, page.getPageSize(), new ApiCallback2() {

            // A page holding at least pageSize items means more may follow. With a size of 10, 10
            // items keep loading on and 7 items or a null list end it.
            private boolean isFullPage(List list) {
                return list != null && list.size() >= getPage(ValdeToListFragment.this).getPageSize();
            }

            @Override
            public void onSuccess(ApiResponse t) {
                BasePager<ItemValdeTo> data = (BasePager<ItemValdeTo>) t.getData();
                List<ItemValdeTo> itemHealthBlogs = data != null ? data.getEntityList() : null;
                updateItems(itemHealthBlogs, pageIndex, () -> isFullPage(itemHealthBlogs));
            }


            @Override
            public void onComplete() {
                refreshPage(request);
                // Only the first page scrolls to the top, so appending later pages keeps the
                // user's scroll position.
                if (Page.isFirstPage(pageIndex)) {
                    scrollToTop();
                }
            }

        });



    }



    /**
     * MAIN delivery is needed because every case reads or changes adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        switch (event.what) {
            // reload the whole list
            case 36000:
                setRefreshing(false);
                reloadData();
                break;

            // a note was added to a topic
            case 36001:
                String topicId = (String) event.obj;
                // Only the first item with this topic id is changed. Its note count rises by one
                // locally with no refetch.
                ((List<ItemValdeTo>) adapter.getItems()).stream().filter(item -> matchesTopicId(topicId, item)).findFirst().ifPresent(item -> incrementNotedCount(item));
                break;
            // the watch state of a user changed
            case 36003:
                String entityUserId = (String) event.obj;
                // arg1 carries the new state: 1 means now watched, anything else means not
                // watched.
                boolean isWatch = 1 == event.arg1;
                // For "1", every loaded item by that user is updated, not just the first. For "2",
                // a new watch reloads the list instead of editing it, and an unwatch only clears
                // the flag while the items stay.
                if("1".equals(this.typeId)){
                    ((List<ItemValdeTo>) adapter.getItems()).forEach(item -> updateWatchedState(entityUserId, isWatch, item));
                }else if("2".equals(this.typeId)){
                    if(isWatch){
                        setRefreshing(false);
                        loadNextPage();
                    }else{
                        ((List<ItemValdeTo>) adapter.getItems()).forEach(item -> clearWatchedState(entityUserId, item));
                    }
                }
                break;
            // the like state of a topic changed
            case 36004:
                String topicIdToLike = (String) event.obj;
                // arg1 1 means now liked.
                boolean isLiked = 1 == event.arg1;
                ((List<ItemValdeTo>) adapter.getItems()).stream().filter(item -> matchesTopicIdForLike(topicIdToLike, item)).findFirst().ifPresent(item -> updateLikedState(isLiked, item));
                break;
            // the counters of a topic changed
            case 36007:
                ItemValdeTo itemValdeTo = (ItemValdeTo) event.obj;
                // hasSameTopic calls equals on this item's topic id, so a null item or an empty id
                // is skipped here.
                if (itemValdeTo != null && !TextUtils.isEmpty(itemValdeTo.getOrganizationTopicId())) {
                    ((List<ItemValdeTo>) adapter.getItems()).stream().filter(item -> hasSameTopic(itemValdeTo, item)).findFirst().ifPresent(item -> copyCounts(itemValdeTo, item));
                }
                break;

        }
    }

    private void bindItem(RecyclerHolder holder) {
        ItemValdeToBinding itemBinding = (ItemValdeToBinding) holder.getBinding();
        ItemValdeTo itemData = itemBinding.getBlog();
        // Marked as the user's own only when the item has a non-empty user id equal to the session
        // user.
        itemBinding.setSelf(!TextUtils.isEmpty(itemData.getUserId()) && itemData.getUserId().equals(UserSession.getInstance().getUserXid()));

        if (!CollectionUtils.isEmpty(itemData.getOrganizationTopicMediaList())) {
            itemBinding.setShowImages(true);
            int count = itemData.getOrganizationTopicMediaList().size();
            // A single image gets a 2-column grid, otherwise 3. At most 3 images are shown, so 5
            // images show the first 3 in 3 columns.
            GridLayoutManager layoutManager = new GridLayoutManager(context, count == 1 ? 2 : 3);
            itemBinding.firstImageList.setLayoutManager(layoutManager);
            itemBinding.firstImageList.setNetworkImages(itemData.getOrganizationTopicMediaList().subList(0, Math.min(count, 3)));
            // Touches on the image grid are passed on to the item view, so tapping images still
            // opens the item. Returning false lets the grid handle the touch too.
            itemBinding.firstImageList.setOnTouchListener((v, event) -> onRecyclerTouch(holder, v, event));
        } else {
            itemBinding.setShowImages(false);
        }

        if (!CollectionUtils.isEmpty(itemData.getParentOrganizationTopicMediaList())) {
            itemBinding.setShowParentImages(true);
            int count = itemData.getParentOrganizationTopicMediaList().size();
            GridLayoutManager layoutManager = new GridLayoutManager(context, count == 1 ? 2 : 3);
            itemBinding.secondImageList.setLayoutManager(layoutManager);
            itemBinding.secondImageList.setNetworkImages(itemData.getParentOrganizationTopicMediaList().subList(0, Math.min(count, 3)));
            // Parent images pass their touches to the parent topic view, so a tap there opens the
            // parent topic.
            itemBinding.secondImageList.setOnTouchListener((v, event) -> onParentImageTouch(itemBinding, v, event));
        } else {
            itemBinding.setShowParentImages(false);
        }

        // Listeners are rebuilt on every bind around the item bound now, so a recycled row never
        // acts on its previous item.
        itemBinding.watch.setOnClickListener(new WatchClickListener(this, itemData));
        itemBinding.thirdFrame.setOnClickListener(new RepostClickListener(this, itemData));
        itemBinding.secondFrame.setOnClickListener(new NoteClickListener(this, itemData));
        itemBinding.firstFrame.setOnClickListener(new LikeClickListener(this, itemData));
        itemBinding.secondActionLayout.setOnClickListener(new ParentTopicClickListener(this, itemData));
        holder.itemView.setOnClickListener(new ItemClickListener(this, itemData));
    }

    /**
     * Returns false so the touched view still gets the event after forwarding.
     */
    public static boolean onRecyclerTouch(RecyclerHolder holder, View v, MotionEvent event) {
        holder.itemView.onTouchEvent(event);
        return false;
    }

    public static boolean onParentImageTouch(ItemValdeToBinding itemBinding, View v, MotionEvent event) {
        itemBinding.secondActionLayout.onTouchEvent(event);
        return false;
    }

    private void requestWatchToggle(ItemValdeTo itemValdeTo) {
        showLoading();
        // Requests the opposite of the current watch state. The item itself is changed only when
        // the 36003 event comes back through onEventMainThread.
        ApiClient.getInstance().watchUser(itemValdeTo.getUserId(), !itemValdeTo.isWatched(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse t) {
                if (java.lang.Boolean.TRUE.equals(t.getData())) {
                    Message message = Message.obtain();
                    message.what = 36003;
                    message.obj = itemValdeTo.getUserId();
                    // Computed from the still unchanged item, so this is the new state: 1 if it
                    // was not watched before.
                    message.arg1 = itemValdeTo.isWatched() ? 0 : 1;
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onComplete() {
                // Pairs with showLoading above.
                refreshAfterWatchChange(ValdeToListFragment.this);
            }
        });
    }

    public static Context getRepostContext(ValdeToListFragment fragment) {
        return fragment.context;
    }

    public static Context getNoteContext(ValdeToListFragment fragment) {
        return fragment.context;
    }

    public static void toggleLike(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
        fragment.requestLikeToggle(itemValdeTo);
    }

    public static Context getParentTopicContext(ValdeToListFragment fragment) {
        return fragment.context;
    }

    public static void toggleWatch(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
        fragment.requestWatchToggle(itemValdeTo);
    }

    public static Context getItemContext(ValdeToListFragment fragment) {
        return fragment.context;
    }

    public static Page getPage(ValdeToListFragment fragment) {
        return fragment.page;
    }

    public static void scrollListToTop(ValdeToListFragment fragment) {
        fragment.scrollToTop();
    }

    /**
     * Copies only the four counters. The watched and liked flags are left as they are.
     */
    public static void copyCounts(ItemValdeTo itemValdeTo, ItemValdeTo item) {
        item.setViewedCount(itemValdeTo.getViewedCount());
        item.setRepostedCount(itemValdeTo.getRepostedCount());
        item.setNotedCount(itemValdeTo.getNotedCount());
        item.setLikedCount(itemValdeTo.getLikedCount());
    }

    /**
     * A null topic id never matches.
     */
    public static boolean matchesTopicId(String topicId, ItemValdeTo item) {
        return topicId != null && topicId.equals(item.getOrganizationTopicId());
    }

    public static void incrementNotedCount(ItemValdeTo item) {
        item.setNotedCount(item.getNotedCount() + 1);
    }

    /**
     * An empty or null user id never matches, so no item changes.
     */
    public static void updateWatchedState(String entityUserId, boolean isWatch, ItemValdeTo item) {
        if (!TextUtils.isEmpty(entityUserId) && entityUserId.equals(item.getUserId())) {
            item.setWatched(isWatch);
        }
    }

    public static void clearWatchedState(String entityUserId, ItemValdeTo item) {
        if (!TextUtils.isEmpty(entityUserId) && entityUserId.equals(item.getUserId())) {
            item.setWatched(false);
        }
    }

    public static boolean matchesTopicIdForLike(String topicId, ItemValdeTo item) {
        return topicId != null && topicId.equals(item.getOrganizationTopicId());
    }

    /**
     * The count moves by one toward the new state: 5 becomes 6 on a like and 4 on an unlike.
     */
    public static void updateLikedState(boolean isLiked, ItemValdeTo item) {
        item.setLiked(isLiked);
        item.setLikedCount(isLiked ? item.getLikedCount() + 1 : item.getLikedCount() - 1);
    }

    /**
     * Callers must make sure itemValdeTo has a non-null topic id, because equals is called on
     * it.
     */
    public static boolean hasSameTopic(ItemValdeTo itemValdeTo, ItemValdeTo item) {
        return itemValdeTo.getOrganizationTopicId().equals(item.getOrganizationTopicId());
    }

    private void requestLikeToggle(ItemValdeTo itemValdeTo) {
        showLoading();
        // Same flow as requestWatchToggle: ask for the opposite like state and change the item
        // only through the 36004 event.
        ApiClient.getInstance().likeValdeTo(itemValdeTo.getOrganizationTopicId(), !itemValdeTo.isLiked(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse t) {
                if (java.lang.Boolean.TRUE.equals(t.getData())) {
                    Message message = Message.obtain();
                    message.what = 36004;
                    message.obj = itemValdeTo.getOrganizationTopicId();
                    // Read before any item changes, so it is the new state: 1 if it was not liked.
                    message.arg1 = itemValdeTo.isLiked() ? 0 : 1;
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onComplete() {
                refreshAfterLikeChange(ValdeToListFragment.this);
            }
        });
    }

    public static void refreshAfterLikeChange(ValdeToListFragment fragment) {
        fragment.hideLoading();
    }

    public static void refreshAfterWatchChange(ValdeToListFragment fragment) {
        fragment.hideLoading();
    }

    public static void finishPageLoad(ValdeToListFragment fragment, Page.PageRequest request) {
        fragment.refreshPage(request);
    }

    public static void addPageData(ValdeToListFragment fragment, List items, int pageIndex, Page.DataLoadedCallback callback) {
        fragment.updateItems(items, pageIndex, callback);
    }

    private static class WatchClickListener extends DebouncedClickListener {
        private final ValdeToListFragment fragment;
        private final ItemValdeTo itemValdeTo;

        WatchClickListener(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
            this.fragment = fragment;
            this.itemValdeTo = itemValdeTo;
        }

        @Override
        public void onSafeClick(View v) {
            toggleWatch(fragment, itemValdeTo);
        }
    }

    private static class ParentTopicClickListener extends DebouncedClickListener {
        private final ValdeToListFragment fragment;
        private final ItemValdeTo itemValdeTo;

        ParentTopicClickListener(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
            this.fragment = fragment;
            this.itemValdeTo = itemValdeTo;
        }

        @Override
        public void onSafeClick(View v) {
            // Opens the parent only when it has an id and parentTopicRemove() is false. Otherwise
            // the tap does nothing.
            if (!TextUtils.isEmpty(itemValdeTo.getParentOrganizationTopicId()) && !itemValdeTo.parentTopicRemove()) {
                ValdeToDetailFragment.launch(getParentTopicContext(fragment), itemValdeTo.getParentOrganizationTopicId());
            }
        }
    }

    private static class LikeClickListener extends DebouncedClickListener {
        private final ValdeToListFragment fragment;
        private final ItemValdeTo itemValdeTo;

        LikeClickListener(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
            this.fragment = fragment;
            this.itemValdeTo = itemValdeTo;
        }

        @Override
        public void onSafeClick(View v) {
            toggleLike(fragment, itemValdeTo);
        }
    }

    private static class NoteClickListener extends DebouncedClickListener {
        private final ValdeToListFragment fragment;
        private final ItemValdeTo itemValdeTo;

        NoteClickListener(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
            this.fragment = fragment;
            this.itemValdeTo = itemValdeTo;
        }

        @Override
        public void onSafeClick(View v) {
            CreateValdeToNoteFragment.start(getNoteContext(fragment), itemValdeTo.getOrganizationTopicId());
        }
    }

    private static class RepostClickListener extends DebouncedClickListener {
        private final ValdeToListFragment fragment;
        private final ItemValdeTo itemValdeTo;

        RepostClickListener(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
            this.fragment = fragment;
            this.itemValdeTo = itemValdeTo;
        }

        @Override
        public void onSafeClick(View v) {
            RepostedValdeToFragment.launch(getRepostContext(fragment), itemValdeTo.getOrganizationTopicId(), itemValdeTo.getOrganizationTopicTitle(), itemValdeTo.getOrganizationTopicText());
        }
    }

    private static class ItemClickListener extends DebouncedClickListener {
        private final ValdeToListFragment fragment;
        private final ItemValdeTo itemValdeTo;

        ItemClickListener(ValdeToListFragment fragment, ItemValdeTo itemValdeTo) {
            this.fragment = fragment;
            this.itemValdeTo = itemValdeTo;
        }

        @Override
        public void onSafeClick(View v) {
            ValdeToDetailFragment.launch(getItemContext(fragment), itemValdeTo.getOrganizationTopicId());
        }
    }

    private static final String EXTRA_TYPE_ID = "extra_type_id";

    /**
     * typeId is stored in the arguments, so onCreate reads it again when the fragment is
     * recreated.
     */
    public static ValdeToListFragment newInstance(String typeId) {
        Bundle bundle = new Bundle();
        ValdeToListFragment fragment = new ValdeToListFragment();
        bundle.putString(EXTRA_TYPE_ID, typeId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
