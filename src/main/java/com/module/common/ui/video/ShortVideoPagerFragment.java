/*
 * Shows short videos in a vertical ViewPager2, one ShortVideoGSYPlayerFragment per item, with
 * pull-to-refresh and load-more paging. navigateToShortVideoOptions puts the list in the static
 * VideoListHolder and the index, paging and filter values in the arguments. onCreate reads both in
 * initData and builds the adapter, which createContentView then attaches. Refresh and load-more go
 * through loadPage, whose callback passes results to onDataLoaded and applyData and posts the page
 * on EventBus. Leaving a page releases its player, and the system bars stay hidden from onStart to
 * onStop.
 */
package com.module.common.ui.video;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentShortVideoViewpagerBinding;
import com.module.common.ui.fragment.Page;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.util.WindowUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;

import event.VideoPageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.obmero.ObmeRoRepository;

public class ShortVideoPagerFragment extends NavContentFragment {

    private static final String TAG = "ShortVideoViewPagerActivity";
    private static final String EXTRA_INDEX = "extra_index";
    private static final String EXTRA_PAGE_NUM = "extra_page_num";
    private static final String EXTRA_OPTION = "extra_option";
    private static final String EXTRA_RANGE = "extra_range";
    private static final String EXTRA_PROVIDER_ID = "extra_provider_id";
    public FragmentShortVideoViewpagerBinding binding;
    public ViewPager2 viewPager;
    public VideoPagerAdapter adapter;

    public List sampleUrls = new ArrayList() {
        {
            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218114723HDu3hhxqIT.mp4");
            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218093206z8V1JuPlpe.mp4");
            add("https://stream7.iqilu.com/10339/article/202002/18/2fca1c77730e54c7b500573c2437003f.mp4");
            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218025702PSiVKDB5ap.mp4");
            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/202002181038474liyNnnSzz.mp4");
        }
    };


    /**
     * These are read from the arguments in initData; pageNum is the zero-based index of the next
     * page to load, and providerId is only read when range is 2.
     */
    public int initialIndex;
    public int option;
    public int range;
    public int pageNum;
    public String providerId;

    public SmartRefreshLayout refreshLayout;
    public WindowInsetsControllerCompat windowInsetsController;
    public int savedSystemBarsBehavior;//用来恢复全局的SystemBarsBehavior
    /**
     * The list handed over through VideoListHolder; it may be null, in which case the pager starts
     * empty.
     */
    public List videoList;

    /**
     * Tracks scroll state and the last selected page, so that when the selection moves the player
     * on the page being left is released.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        /**
         * 滚动状态为 SCROLL_STATE_IDLE 时为 true
         **/
        boolean scrollIdle;
        /**
         * onPageSelected 之后为 true，开始拖动时重置
         */
        boolean pageSettled;
        // -1 means no page has been selected yet, so the first selection releases nothing.
        int lastPosition = -1;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            Log.d(TAG, "onPageScrollStateChanged: s " + state);
            // Dragging also clears pageSettled.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                scrollIdle = true;
            } else if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                scrollIdle = false;
                pageSettled = false;
            } else {
                scrollIdle = false;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            Log.d(TAG, "onPageScrolled: p " + position + " po " + positionOffset + " pop " + positionOffsetPixels);
            if (scrollIdle && pageSettled && positionOffset != 0f) {
                Log.e(TAG, "onPageScrolled: yaoyaoayo");

            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.d(TAG, "onPageSelected: p " + position);

            // Example: the first selection of 0 only records it; swiping to 1 then releases page 0
            // and records 1; selecting the same page again does nothing.
            if (lastPosition != position) {
                if (lastPosition != -1) {
                    playFragmentAt(lastPosition);
                }
                lastPosition = position;
            }

            pageSettled = true;
        }
    };

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated without a parent because the caller attaches the returned root. The adapter
        // built in initData during onCreate must already exist when initViews hands it to the
        // pager.
        binding = FragmentShortVideoViewpagerBinding.inflate(inflater, null, false);
        bindViews();
        initViews();
        return binding.getRoot();

    }


    private void initData() {


        BaseBundle newArguments = getArguments();

        if (newArguments == null) {
            return;
        }
        //视频列表通过静态 Holder 传入
        videoList = VideoListHolder.getInstance().getVideos();
        if (videoList == null) {
            Log.e(TAG, "initData: no video list");
        }
        initialIndex = newArguments.getInt(EXTRA_INDEX, 0);
        pageNum = newArguments.getInt(EXTRA_PAGE_NUM, 0);
        option = newArguments.getInt(EXTRA_OPTION, 1);
        range = newArguments.getInt(EXTRA_RANGE, 1);
        // providerId is only stored for range 2, matching how navigateToShortVideoOptions writes
        // it.
        if (range == 2) providerId = newArguments.getString(EXTRA_PROVIDER_ID);
        // The first fragments are numbered from 0; buildItems yields an empty list for a null
        // video list.
        List fragments = buildItems(0, videoList);
        adapter = new VideoPagerAdapter(this);
        adapter.setFragments(fragments);
        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(5);
    }

    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        viewPager = binding.viewPager;
    }

    private void initViews() {

        viewPager.setAdapter(adapter);
        // Must come after setAdapter so there are items to move to; without animation the tapped
        // video opens directly.
        viewPager.setCurrentItem(initialIndex, false);//false 不需要动画
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Registered here and unregistered in onDestroyView, so each view holds exactly one
        // registration.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        refreshLayout.setEnableScrollContentWhenLoaded(false);
    }

    /**
     * The list travels through the static holder rather than the Bundle and stays there until this
     * fragment's onDestroy clears it; another navigation before then replaces it.
     */
    public static void navigateToShortVideoOptions(NavController controller, List videoList, int initialIndex, int pageNum, int option, int range, String providerId, Bundle bundle) {

        //视频列表通过静态 Holder 传给目标页面
        VideoListHolder.getInstance().setVideos(videoList);
        Bundle newArguments = new Bundle();
        newArguments.putInt(EXTRA_INDEX, initialIndex);
        newArguments.putInt(EXTRA_PAGE_NUM, pageNum);
        newArguments.putInt(EXTRA_OPTION, option);
        newArguments.putInt(EXTRA_RANGE, range);
        newArguments.putBundle("organizationBundle", bundle);
        if (2 == range) newArguments.putString(EXTRA_PROVIDER_ID, providerId);

        NavFragment.navigateToWithArgs(controller, R.id.nav_short_video, newArguments);
    }

    public static void navigateToShortVideo(NavController controller, List videoList, int initialIndex, int pageNum, Bundle bundle) {

        // Defaults option and range to 1, the combination that loadPage serves from
        // ObmeRoRepository.
        navigateToShortVideoOptions(controller, videoList, initialIndex, pageNum, 1, 1, null, bundle);
    }

    private int getPageSize() {
        // A fixed page size, used both for requests and to judge whether a full page, and so
        // possibly more, came back.
        return 20;
    }

    /**
     * page is the zero-based index given to loadPage; it is captured so the response is applied as
     * the page that was requested.
     */
    public final SuccessOnlyCallback createLoadCallback(int page) {
        return new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                onLoadError();
            }

            @Override
            public void onSuccess(HttpResult result) {
                List list = (List) result.getData();
                // A page shorter than the page size ends paging. Example: 20 items give hasMore
                // true, while 7 items or a null list give false.
                boolean hasMore = list != null && list.size() >= getPageSize();
                onDataLoaded(list, page, () -> hasMore);
                /**
                 * 通过事件总线发送本页数据
                 */
                VideoPageEvent Event = new VideoPageEvent();
                Event.setOption(option);
                Event.setRange(range);
                if (2 == range) Event.setProviderId(providerId);
                Event.setList(list);
                Event.setPage(page);
                Event.setHasMore(hasMore);

                // The event is wrapped in an android.os.Message with what 28001 and posted to the
                // default EventBus; this fragment's own subscriber only handles 28002 and ignores
                // it.
                Message event = Message.obtain();
                event.what = 28001;
                event.obj = Event;
                EventBus.getDefault().post(event);
            }
        };
    }

    public void onLoadError() {
        // The empty view is shown only when the adapter holds no pages; load-more and any running
        // refresh are then finished.
        boolean isEmpty = adapter.getItemCount() <= 0;
        showEmptyView(isEmpty);
        dismissLoading();
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * On the first page a short result only marks no more data; later pages finish load-more with
     * or without that mark, and a null cursor just finishes load-more.
     */
    public void onDataLoaded(List list, int page, Page.PageCursor next) {
        applyData(list, page);
        if (isFirstPage(page)) {
            if (next != null && !next.hasNext()) {
                refreshLayout.setNoMoreData(true);
            }
        } else if (next != null) {
            if (next.hasNext()) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void applyData(List list, int page) {
        // Page 0 replaces every fragment and resets pageNum to 0; later pages append, with
        // positions continuing from the current count. Either way pageNum then advances, so after
        // a refresh it is 1 and the next load-more requests index 1.
        if (isFirstPage(page)) {
            adapter.replaceFragments(buildItems(0, list));
            resetPageNum();
        } else {
            adapter.appendFragments(buildItems(adapter.getItemCount(), list));
        }
        incrementPageNum();
    }

    public boolean isFirstPage(int page) {
        return page == 0;
    }

    public final void onRefresh(RefreshLayout refresh) {
        loadPage(0);
    }

    private void onLoadMore(RefreshLayout load) {
        // pageNum already points at the next unloaded page because applyData increments it after
        // each load.
        loadPage(pageNum);
    }

    /**
     * startAt gives each fragment its absolute position. Example: appending 20 items to 20
     * existing ones numbers them 20 to 39. option 2 is passed on as a boolean flag.
     */
    public final List buildItems(int startAt, List list) {
        List items = new ArrayList();
        for (int i = 0; list != null && i < list.size(); i++) {
            ShortVideoGSYPlayerFragment itemFragment = ShortVideoGSYPlayerFragment.newInstance((ItemObmeRo) list.get(i), startAt + i, option == 2, getOrganizationBundle());
            items.add(itemFragment);
        }
        return items;
    }

    public void incrementPageNum() {
        this.pageNum++;
    }

    public void resetPageNum() {
        this.pageNum = 0;
        // Also clears the refresh layout's no-more-data state so load-more works again after a
        // refresh.
        this.refreshLayout.resetNoMoreData();
    }

    /**
     * The API counts pages from 1, hence page + 1: index 0 requests page 1. Only option 1 with
     * range 1 or 2, and option 2 with range 2, send a request; any other combination loads
     * nothing.
     */
    public void loadPage(int page) {
        if (option == 1) {
            if (range == 1) {
                ObmeRoRepository.getInstance().loadHealthInformationTopics("7", page + 1, getPageSize(), getOrganizationId(), createLoadCallback(page));
            } else if (range == 2) {
                PatientApi.getInstance().listShortVideos(providerId, page + 1, getPageSize(), getOrganizationId(), createLoadCallback(page));
            }
        } else if (option == 2) {

            if (range == 2) PatientApi.getInstance().listShortVideos(providerId, page + 1, getPageSize(), getOrganizationId(), createLoadCallback(page));

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so it spans the fragment's whole
        // life rather than its view's.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //当退出时清除列表视频长引用
        VideoListHolder.getInstance().setVideos(null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initViews, so a recreated view does not add a second
        // callback.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        switch (event.what) {

            case 28002: {
                getNavViewModel().getEventTrigger().setValue(true);
                break;
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The current behavior is saved before it is changed so that onStop can restore it.
        windowInsetsController = WindowUtils.getInsetsController(getActivity());
        if (windowInsetsController != null) {
            this.savedSystemBarsBehavior = windowInsetsController.getSystemBarsBehavior();
            // 设置SystemBars的行为
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        // 隐藏状态栏和导航栏
        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores what onStart saved and shows the bars again; savedSystemBarsBehavior only holds
        // a saved value when a controller was found.
        if (windowInsetsController != null) {
            windowInsetsController.setSystemBarsBehavior(this.savedSystemBarsBehavior);
        }
        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), true);
    }

    /**
     * A process-wide single slot for handing a video list between fragments; it keeps the list
     * referenced until it is set to null.
     */
    public static class VideoListHolder {
        public static final VideoListHolder INSTANCE = new VideoListHolder();
        public List videos;

        public static VideoListHolder getInstance() {
            return INSTANCE;
        }

        public List getVideos() {
            return videos;
        }

        public void setVideos(List videos) {
            this.videos = videos;
        }

    }

    /**
     * Serves a prebuilt fragment list by position. fragments and itemIds are kept parallel, one id
     * per fragment, so getItemId and containsItem agree with the list.
     */
    public static class VideoPagerAdapter extends FragmentStateAdapter {
        public List fragments;
        /**
         * 每个fragment的item id，供 getItemId/containsItem 在数据变化时识别页面
         */
        public List itemIds;

        public VideoPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public List getFragments() {
            return fragments;
        }

        public void setFragments(List fragments) {
            this.fragments = fragments;
            this.itemIds = new ArrayList();
            if (fragments != null)
                for (Object fragment : fragments) {
                    // Each id comes from the fragment instance's hashCode, so a replaced list
                    // presents new ids and FragmentStateAdapter drops the old pages instead of
                    // reusing them.
                    itemIds.add(Long.valueOf(((ShortVideoGSYPlayerFragment) fragment).hashCode()));
                }
        }

        public void appendFragments(List list) {
            if (list == null) return;
            // Requires setFragments to have run first. The inserted range starts at the old count:
            // 20 existing plus 20 appended notifies an insertion at 20 for 20 items.
            getFragments().addAll(list);
            for (Object fragment : list) {
                itemIds.add(Long.valueOf(((ShortVideoGSYPlayerFragment) fragment).hashCode()));
            }
            notifyItemRangeInserted(getFragments().size() - list.size(), list.size());
        }

        public void replaceFragments(List list) {
            setFragments(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the same prebuilt instance each time rather than creating a new one.
            return (ShortVideoGSYPlayerFragment) fragments.get(position);
        }

        @Override
        public long getItemId(int position) {

            return (Long) itemIds.get(position);
        }

        @Override
        public boolean containsItem(long itemId) {
            return itemIds.contains(itemId);
        }
    }


    /**
     * Releases playback of the fragment at position, the page just left; positions past the end of
     * the list are ignored.
     */
    private void playFragmentAt(int position) {
        List fragments = adapter.getFragments();
        if (fragments != null && fragments.size() > position) {

            ShortVideoGSYPlayerFragment fragment = (ShortVideoGSYPlayerFragment) fragments.get(position);
            if (fragment != null) {
                fragment.releasePlayback();
            }

        }
    }
}
