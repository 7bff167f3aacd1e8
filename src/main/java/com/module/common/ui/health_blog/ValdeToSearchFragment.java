package com.module.common.ui.health_blog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.model.health_blog.ItemValdeTo;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import blogitem.ValdeToItemHelper;

import app.valdeto.ValdeToManager;

public class ValdeToSearchFragment extends NavTitleSearchListFragment<ItemValdeTo> {
    /**
     * Type id and page size are set once in onCreate; keyword and page number are rewritten before
     * every load.
     */
    public final ValdeToListRequest searchRequest = new ValdeToListRequest();

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindSearchHolder;
    }

    private void bindSearchHolder(RecyclerHolder holder) {
        // Rows here are not bound by ValdeToListFragment's bindHolder; the helper receives this
        // fragment along with the holder.
        ValdeToItemHelper.bindItem(this , holder);
    }

    public static void startSearchActivity(Context context) {
        // Starts a NavActivity for result with no extras, opening the nav_root graph at the health
        // blog destination and then the search fragment.
        NavActivity.startForResultWithDestinations(context, null, null, R.navigation.nav_root, R.id.nav_common_health_blog, R.id.valdeToSearchFragment);
    }

    @Override
    public int getType() {
        return super.getType();
    }

    public static void navigateToSearch(NavController controller) {
        NavFragment.navigateToUri(controller , Uri.parse("nav://blog/search") , null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so updates only reach the fragment
        // between the two.
        EventBus.getDefault().register(this);
        // Search always queries type id "1"; no argument changes it.
        searchRequest.setTypeId("1");
        searchRequest.setPageSize(getPageSize());
        applyConfig(new SearchComponentConfig.SearchComponentBuilder().withPlaceholder(getString(R.string.input_blog_title_or_provider_name_search)).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each case stops at the first item whose topic id matches; a null id or no match leaves the
     * list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message){
        switch (message.what){
            case 36001: // note count of the given topic goes up by one
                String notedBody = (String) message.obj;
                for(ItemValdeTo valdeTo : getListComponent().getAdapter().getItems()) {
                    if(notedBody != null && notedBody.equals(valdeTo.getOrganizationTopicId())) {
                        valdeTo.setNotedCount(valdeTo.getNotedCount() + 1);
                        break;
                    }
                }
                break;

            case 36004: // like state of the given topic changed
                String id = (String) message.obj;
                boolean like = 1 == message.arg1;
                for(ItemValdeTo valdeTo : getListComponent().getAdapter().getItems()) {
                    if(id != null && id.equals(valdeTo.getOrganizationTopicId())) {
                        valdeTo.setLiked(like);
                        // arg1 of 1 means the topic is now liked, e.g. likedCount 7 becomes 8 on a
                        // like and 6 on an unlike.
                        valdeTo.setLikedCount(like ? valdeTo.getLikedCount()+1 : valdeTo.getLikedCount() - 1);
                        break;
                    }
                }
                break;
            // In this fragment 36000 raises the repost count, while ValdeToListFragment uses the
            // same code only to end load-more.
            case 36000: // repost count of the given topic goes up by one
                String repostId = (String) message.obj;
                for(ItemValdeTo valdeTo : getListComponent().getAdapter().getItems()) {
                    if(repostId != null && repostId.equals(valdeTo.getOrganizationTopicId())) {
                        valdeTo.setRepostedCount(valdeTo.getRepostedCount() + 1);
                        break;
                    }
                }
                break;
            case 36007: // copy the counters of an updated topic into the list
                ItemValdeTo pushItem = (ItemValdeTo) message.obj;
                // Null items or empty ids are skipped; only the viewed, reposted, noted and liked
                // counts are copied, not the liked flag.
                if(pushItem != null && !TextUtils.isEmpty(pushItem.getOrganizationTopicId())) {
                    for(ItemValdeTo valdeTo : getListComponent().getAdapter().getItems()) {
                        if(pushItem.getOrganizationTopicId().equals(valdeTo.getOrganizationTopicId())) {
                            valdeTo.setViewedCount(pushItem.getViewedCount());
                            valdeTo.setRepostedCount(pushItem.getRepostedCount());
                            valdeTo.setNotedCount(pushItem.getNotedCount());
                            valdeTo.setLikedCount(pushItem.getLikedCount());
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The keyword is read at load time, so a new search takes effect from the next page
        // request; page 2 is sent as pageNo 3.
        searchRequest.setKeyword(getKeyword());
        searchRequest.setPageNo(page+1);
        // Uses the base callback, so unlike PageLoadCallback it does no extra refresh-state reset
        // on the first page.
        ValdeToManager.getInstance().listRecommended(searchRequest , new PagerRequestCallback(page));
    }

}
