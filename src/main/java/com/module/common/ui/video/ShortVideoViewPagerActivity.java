/*
 * Full-screen vertical pager of short videos with pull-to-refresh and load-more paging, with one
 * player fragment per topic item. The caller's list travels through the static VideoListHolder.
 * initData reads it and wraps it into fragments for VideoPagerAdapter, then onCreate applies the
 * window flags and wires the pager and refresh layout. Refresh and load-more call loadVideos,
 * whose callback replaces or appends a page, advances pageNum, updates the no-more-data state and
 * broadcasts a VideoPageMessage over EventBus. When the system bars reappear, ImmersiveRunnable is
 * posted to hide them again.
 */
package com.module.common.ui.video;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityShortVideoViewpagerBinding;
import com.module.common.ui.fragment.Page;
import com.module.data.model.health_topic.ItemObmeRo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

import java.util.ArrayList;
import java.util.List;

import preload.PreloadManager;

import paging.VideoPageMessage;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 短视频列表页，基于ViewPager2实现，支持上拉获取新视频
 * 使用方式请参考 {@link ShortVideoViewPagerActivity#launch}
 */
public class ShortVideoViewPagerActivity extends BaseActivity {
    /**
     * Process-wide single slot that carries the video list from launch to the new activity instead
     * of putting it in the Intent; onDestroy sets it back to null.
     */
    public static class VideoListHolder {

        public static final VideoListHolder INSTANCE = new VideoListHolder();

        public static VideoListHolder getInstance() {
            return INSTANCE;
        }

        public List videoList;


        public List getList() {
            return videoList;
        }

        public void setList(List list) {
            videoList = list;
        }
    }


    public ActivityShortVideoViewpagerBinding binding;
    public SmartRefreshLayout refreshLayout;

    /**
     * Read from VideoListHolder at creation; later pages go straight into the adapter, not into
     * this field.
     */
    public List videoList;
    /**
     * Zero-based pager position shown first, taken from the "extra_index" extra, default 0.
     */
    public int startIndex;

    /**
     * {@link VideoPageMessage} 操作码
     */
    public int option;
    /**
     * {@link VideoPageMessage} 范围标记
     */
    public int range;
    // ViewPager
    public ViewPager2 viewPager;
    public VideoPagerAdapter adapter;
    /**
     * Zero-based index of the next page for load-more; it becomes 1 after a refresh succeeds and
     * grows by one for each page loaded.
     */
    public int pageNum;
    /**
     * 当{@link #range} 为 2 时，需要传递机构id
     */
    public String providerId;
    public List sampleVideoUrls = new ArrayList() {
        {
            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218114723HDu3hhxqIT.mp4");
            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218093206z8V1JuPlpe.mp4");
            add("https://stream7.iqilu.com/10339/article/202002/18/2fca1c77730e54c7b500573c2437003f.mp4");

            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218025702PSiVKDB5ap.mp4");
            add("https://stream7.iqilu.com/10339/upload_transcode/202002/18/202002181038474liyNnnSzz.mp4");
        }
    };

    /**
     * Stores the list in the holder before starting the activity, so initData can read it;
     * providerId is only put in the Intent when range is 2, so the activity leaves it null
     * otherwise.
     */
    public static void launch(Context context, List videoList, int currentIndex, int currentPage, int option, int range, String providerId, Bundle dataBundle) {
        VideoListHolder.getInstance().setList(videoList);
        Intent intent = new Intent(context, ShortVideoViewPagerActivity.class)
                .putExtra("extra_index", currentIndex)
                .putExtra("extra_page_num", currentPage)
                .putExtra("extra_option", option)
                .putExtra("extra_range", range)
                .putExtra("organizationBundle", dataBundle);
        if (2 == range) {
            intent.putExtra("extra_provider_id", providerId);
        }
        context.startActivity(intent);
    }

    /**
     * 默认的启动方式，{@link #option} 为 1,
     * {@link #range} 为 1
     */
    public static void launchDefault(Context context, List videoList, int currentIndex, int currentPage, Bundle bundle) {
        launch(context, videoList, currentIndex, currentPage, 1, 1, null,bundle);
    }

    @Override
    public void onInit() {

    }

    /**
     * Created along with the activity, so posted tasks run on the thread that built the activity.
     */
    public Handler handler = new Handler();

    /**
     * IMMERSIVE, unlike the sticky variant, lets a user swipe bring the bars back and clear these
     * flags, which is the change onUiVisibilityChanged watches for.
     */
    private void immersive() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * Returns early, leaving adapter null, when there is no Intent or the holder is empty;
     * otherwise reads the paging extras with defaults page 0, option 1 and range 1.
     */
    private void initData() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }

        videoList = VideoListHolder.getInstance().getList();
        if (null == videoList) {
            Log.e("ShortVideoViewPagerActivity", "initData: no video list");
            return;
        }
        startIndex = intent.getIntExtra("extra_index", 0);
        pageNum = intent.getIntExtra("extra_page_num", 0);
        option = intent.getIntExtra("extra_option", 1);
        range = intent.getIntExtra("extra_range", 1);
        if (2 == range) {
            providerId = intent.getStringExtra("extra_provider_id");
        }

        // option is read above before this call, so setProviderSelf in wrapFragments sees the
        // launch value.
        List list = wrapFragments(videoList);

        adapter = new VideoPagerAdapter(this);
        adapter.setItems(list);

        IjkPlayerManager.setLogLevel(5);
        // 启动预加载功能
        PreloadManager.getInstance().start(host);
    }

    private void initViews() {
        refreshLayout = binding.refreshLayout;
        viewPager = binding.pager;
    }

    private void setupWindow() {
        // 沉浸式实现
        immersive();

        // below: change status bar color to transparent
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The transparent colors take effect because the window draws its own bar backgrounds
        // through the flag added above.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // 系统栏显示后重新进入沉浸式
        setUiVisibilityListener();
    }

    /**
     * Page size for every request and also the threshold for hasMore: a page with at least 20
     * items means more may follow.
     */
    private int getPreloadCount() {
        return 20;
    }

    private void setUiVisibilityListener() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChanged);
    }

    /**
     * On each newly selected position, calls onUnselected on the fragment of the previous
     * position; the two flags only gate a log in onPageScrolled.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        /**
         * 记录当前选中的position
         */
        private int lastPosition = -1;

        /** 滚动状态为空闲时为 true */
        private boolean isScrolling = false;

        /** 页面选中后为 true，开始拖动时重置 */
        private boolean isReady = false;

        // Bounds-checks index against the adapter's current list, then tells that fragment, which
        // is the page being left, through onUnselected.
        private void notifyPageSelected(int index) {
            VideoPagerAdapter pagerAdapter = getPagerAdapter(ShortVideoViewPagerActivity.this);
            List items = pagerAdapter.getItems();
            if (null != items) {
                if (items.size() > index) {
                    // The cast relies on every item being built by wrapFragments as a
                    // ShortVideoGSYPlayerFragment.
                    ShortVideoGSYPlayerFragment fragment = (ShortVideoGSYPlayerFragment) items.get(index);
                    if (null != fragment) {
                        fragment.onUnselected();
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

            Log.d("ShortVideoViewPagerActivity", "onPageScrollStateChanged: s " + state);
            if (ViewPager2.SCROLL_STATE_IDLE == state) {
                isScrolling = true;
            } else if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                isScrolling = false;
                isReady = false;
            } else {
                isScrolling = false;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            Log.d("ShortVideoViewPagerActivity", "onPageScrolled: p " + position + " po " + positionOffset + " pop " + positionOffsetPixels);
            // Passes only once the pager has gone idle and a page has been selected since the last
            // drag began.
            if (!(isScrolling && isReady)) {
                return;
            }

            if (0 != positionOffset) {
                Log.e("ShortVideoViewPagerActivity", "onPageScrolled: yaoyaoayo");
            }

        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.d("ShortVideoViewPagerActivity", "onPageSelected: p " + position);
            // 仅当position发生变化时，通知上一个页面
            if (lastPosition != position) {
                // There is no previous page on the first selection (lastPosition -1); for example,
                // moving from 0 to 1 unselects fragment 0 and stores 1.
                if (-1 != lastPosition) {
                    notifyPageSelected(lastPosition);
                }
                lastPosition = position;
            }
            // Set on every selection, including reselection of the same position.
            isReady = true;
        }
    };

    /**
     * Needs the adapter from initData and the views from initViews; setCurrentItem must follow
     * setAdapter and jumps to startIndex without animation.
     */
    private void setupPager() {
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startIndex, false);
        // 设置Refresh事件
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // 设置Load事件
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        refreshLayout.setEnableScrollContentWhenLoaded(false);
    }

    /**
     * indexTag is the zero-based page that was requested; it decides between replacing and
     * appending, and it is echoed in the broadcast.
     */
    public final ApiCallback2 createLoadCallback(int indexTag) {
        return new ApiCallback2<List<ItemObmeRo>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemObmeRo>> response) {
                List<ItemObmeRo> list = response.getData();
                // For example, 20 items gives true, meaning more may exist; 12 items or a null
                // list gives false.
                boolean isExpectedCount = (null != list && list.size() >= getPreloadCountOf(ShortVideoViewPagerActivity.this));
                boolean isNotFullPage = !isExpectedCount;
                // The lambda acts as the Page.DataLoadedCallback, returning the hasMore value
                // computed above.
                ShortVideoViewPagerActivity.this.onDataLoaded(list, indexTag, () -> isExpectedCount);

                VideoPageMessage message = new VideoPageMessage();
                message.setOption(getOptionOf(ShortVideoViewPagerActivity.this));
                message.setRange(getRangeOf(ShortVideoViewPagerActivity.this));
                if (2 == getRangeOf(ShortVideoViewPagerActivity.this)) {
                    message.setProviderId(getProviderIdOf(ShortVideoViewPagerActivity.this));
                }

                message.setList(list);
                message.setHasMore(!isNotFullPage);
                message.setIndex(indexTag);

                // Wraps the page in an android.os.Message with what 28001 and posts it on the
                // default EventBus for any subscriber of Message; this activity's own subscriber
                // ignores that code.
                Message busMessage = Message.obtain();
                busMessage.what = 28001;
                busMessage.obj = message;
                EventBus.getDefault().post(busMessage);

            }

            // Ends the request UI through onRequestFinished.
            @Override
            public void onComplete() {
                onRequestFinished();
            }
        };
    }

    /**
     * Shows the empty view when the adapter holds no pages; finishRefresh is called only while a
     * refresh is active.
     */
    public void onRequestFinished() {
        showEmptyView(adapter.getItemCount() <= 0);
        dismissLoading();

        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
        }
        if (null != refreshLayout && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * On the first page (indexTag 0), sets no-more-data only when the page was short. Later pages
     * end load-more in the no-more-data state when the page was short, and finish it normally when
     * the page was full or no callback is given.
     */
    public void onDataLoaded(List list, int indexTag, Page.DataLoadedCallback dataLoadedCallback) {
        applyData(list, indexTag);
        if (isFirstPage(indexTag)) {
            if (null != dataLoadedCallback) {
                if (!dataLoadedCallback.hasMore()) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        } else {
            if (null != dataLoadedCallback) {
                if (dataLoadedCallback.hasMore()) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public boolean isFirstPage(int rawIndex) {
        return rawIndex == 0;
    }

    /**
     * Page 0 replaces every fragment, resets pageNum to 0 and clears no-more-data; other pages
     * append. Either way pageNum then increments, so a refresh ends at 1 and loading page 1 ends
     * at 2.
     */
    public void applyData(List list, int indexTag) {
        if (isFirstPage(indexTag)) {
            ShortVideoViewPagerActivity.this.adapter.replaceItems(wrapFragments(list));
            resetPaging();
        } else {
            ShortVideoViewPagerActivity.this.adapter.addItems(wrapFragments(list));
        }
        incrementPage();
    }

    /**
     * SYSTEM_UI_FLAG_VISIBLE is 0, so this matches only when every hiding flag has been cleared;
     * immersive mode is re-applied 3000 ms later, and each such change posts another runnable.
     */
    public final void onUiVisibilityChanged(int v) {
        Log.d("ShortVideoViewPagerActivity", "registerUIChange: v " + v);
        if (v == View.SYSTEM_UI_FLAG_VISIBLE) {
            handler.postDelayed(new ImmersiveRunnable(this), 3000L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // 设置layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_video_viewpager);

        // initData must run before setupPager, which hands its adapter to the pager; initViews
        // likewise must supply the pager and refresh layout first.
        initData();

        // 设置目标window的相关flag
        setupWindow();

        initViews();

        // 用相关组件绑定数据
        setupPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除回调
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);

        // Removes this activity from the bus and drops the list from the static holder, so neither
        // keeps a reference after destruction.
        EventBus.getDefault().unregister(this);
        VideoListHolder.getInstance().setList(null);
    }

    /**
     * Runs on the main thread; a Message with code 28002 from any poster closes this page, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // 退出页面
        if (message.what == 28002) {
            finish();
        }
    }

    /**
     * A refresh always reloads zero-based page 0, while load-more asks for pageNum.
     */
    public final void onRefresh(RefreshLayout refreshEvent) {
        loadVideos(0);
    }

    public final void onLoadMore(RefreshLayout refreshEvent) {
        loadVideos(pageNum);
    }


    /**
     * Adapter over a list of prebuilt fragments. Item ids are the fragments' identity hash codes,
     * which lets FragmentStateAdapter tell which fragments survive replaceItems.
     */
    public static class VideoPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> items;
        public List<Long> itemIds;

        /**
         * Appends to the existing list, which setItems must have set first; for example, 20 pages
         * plus 20 new ones gives size 40 and an insert notice for positions 20 to 39.
         */
        public void addItems(List list) {
            if (null == list) {
                return;
            }
            getItems().addAll(list);
            for (Object o : list) {
                ShortVideoGSYPlayerFragment fragment = (ShortVideoGSYPlayerFragment) o;
                itemIds.add((long) fragment.hashCode());
            }
            notifyItemRangeInserted(getItems().size() - list.size(), list.size());
        }

        /**
         * Rebuilds the ids and notifies a full change, so fragments whose ids are gone are
         * dropped.
         */
        public void replaceItems(List items) {
            setItems(items);
            notifyDataSetChanged();
        }

        /**
         * Keeps the given list itself, so later addItems calls mutate it; no change notification
         * is sent from here.
         */
        public void setItems(List items) {
            this.items = items;
            this.itemIds = new ArrayList<>();
            if (null != items) {
                for (Object o : items) {
                    ShortVideoGSYPlayerFragment fragment = (ShortVideoGSYPlayerFragment) o;
                    itemIds.add((long) fragment.hashCode());
                }
            }
        }

        public List<Fragment> getItems() {
            return items;
        }

        public VideoPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than building one, after telling it its position.
            ShortVideoGSYPlayerFragment irpFragment = (ShortVideoGSYPlayerFragment) items.get(position);
            irpFragment.setPosition(position);
            return irpFragment;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public long getItemId(int position) {
            // Ids follow the order of items, one per fragment.
            return itemIds.get(position);
        }

        @Override
        public boolean containsItem(long itemId) {
            return itemIds.contains(itemId);
        }
    }

    /**
     * Builds one new fragment per item, each given getFragmentArguments() and its topic;
     * providerSelf is true only when option is 2.
     */
    public final List wrapFragments(List<ItemObmeRo> rawData) {
        List<Fragment> fragments = new ArrayList<>();
        for (Object o : rawData) {
            ShortVideoGSYPlayerFragment fragment = new ShortVideoGSYPlayerFragment();
            fragment.setArguments(getFragmentArguments());
            fragment.setTopic((ItemObmeRo) o);
            fragment.setProviderSelf(2 == option);
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * Static accessors used by the nested callbacks and ImmersiveRunnable; applyImmersive is how
     * ImmersiveRunnable reaches the private immersive().
     */
    public static VideoPagerAdapter getPagerAdapter(ShortVideoViewPagerActivity activity) {
        return activity.adapter;
    }

    public static int getPreloadCountOf(ShortVideoViewPagerActivity activity) {
        return activity.getPreloadCount();
    }

    public static int getOptionOf(ShortVideoViewPagerActivity activity) {
        return activity.option;
    }

    public static int getRangeOf(ShortVideoViewPagerActivity activity) {
        return activity.range;
    }

    public static String getProviderIdOf(ShortVideoViewPagerActivity activity) {
        return activity.providerId;
    }

    public static void applyImmersive(ShortVideoViewPagerActivity activity) {
        activity.immersive();
    }

    public void resetPaging() {
        pageNum = 0;
        refreshLayout.resetNoMoreData();
    }

    public void incrementPage() {
        pageNum++;
    }

    /**
     * Requests page number requestPage + 1 with size 20. Option 1 with range 1 calls getVideos,
     * while range 2 with option 1 or 2 calls getProviderVideos for providerId. Any other pair
     * sends nothing, so no callback runs to finish the indicators.
     */
    public void loadVideos(int requestPage) {
        if (1 == option) {
            if (1 == range) {
                ApiClient.getInstance().getVideos("7", requestPage + 1, getPreloadCount(), getRequestTag(), createLoadCallback(requestPage));
            } else if (2 == range) {
                ApiClient.getInstance().getProviderVideos(providerId, requestPage + 1, getPreloadCount(), getRequestTag(), createLoadCallback(requestPage));
            }
        } else if (2 == option) {
            if (2 == range) {
                ApiClient.getInstance().getProviderVideos(providerId, requestPage + 1, getPreloadCount(), getRequestTag(), createLoadCallback(requestPage));
            }
        }
    }

}
