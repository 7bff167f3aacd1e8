/*
 * Two-column short-video grid that requests pages from the repository and keeps its items up to
 * date through EventBus Message events, routed by their what code. Those codes cover list loaded,
 * favorite change, topic removal, like, view count and load-more finished. The fragment registers
 * with EventBus in onCreate and unregisters in onDestroy. A ViewModel, which loads videos in
 * onCreate only for the provider role, posts a flag through LiveData, observed from onViewCreated;
 * a true value inflates a footer into the container saved by onInflateFooter. The footer's two
 * texts either open the channel list or attach this fragment to the current ShortVideoNav target,
 * and both do nothing when there is no target.
 */
package com.module.common.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.FavoriteEvent;
import event.LikeEvent;
import event.VideoPageEvent;
import event.ViewCountEvent;

import colorbinding.HolderBinder;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.LayoutShortVideoFooterBinding;
import com.module.data.databinding.ItemShortVideoBinding;
import com.module.data.model.health_topic.ItemObmeRo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.obmero.ObmeRoRepository;

import ui.base.ListPageConfig;

import app.config.RoleUtils;

public class ShortVideoFragment extends NavListFragment<ItemObmeRo> {

    /**
     * pageIndex and listType are both set to 1 by initViewModel, and onListLoaded compares
     * incoming events against them.
     */
    public ShortVideoVM viewModel;
    /**
     * inflater and footerContainer are saved by onInflateFooter and used later to inflate the
     * footer.
     */
    public LayoutInflater inflater;
    public ViewGroup footerContainer;
    public int pageIndex;
    public int listType;

    /**
     * Returns its argument unchanged; onListLoaded uses it to hand the hasMore value to applyData
     * as a lambda.
     */
    public static boolean passThrough(boolean value) {
        return value;
    }

    public static ShortVideoFragment newInstance(Bundle bundle) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        // The base handling runs first. The request then asks for page pageIndex + 1, so index 0
        // asks for page 1, using the plain base callback.
        super.onPageChanged(pageIndex);

        ObmeRoRepository.getInstance().loadHealthInformationTopics(
                "7", pageIndex + 1, getPageSize(), getOrganizationId(), new NavListFragment.ListCallback(pageIndex));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    private void onListLoaded(Message message) {
        VideoPageEvent event = (VideoPageEvent) message.obj;
        // A message without a VideoPageEvent object is ignored.
        if (event == null) return;
        // 只处理属于当前列表的事件
        if (pageIndex != event.getOption() || listType != event.getRange()) {
            return;
        }
        List<ItemObmeRo> items = event.getList();
        int pageCount = event.getPage();
        boolean passThrough = event.isHasMore();

        // The lambda captures the local hasMore copy. The call passThrough(passThrough) still
        // resolves to the static method, because a local boolean variable cannot be called.
        getListComponent().applyData(items, pageCount, () -> passThrough(passThrough));
        // Ends the refresh indicator after the data has been applied.
        getListComponent().getRefreshLayout().finishRefresh();
    }

    private void initViewModel() {
        // init viewModel
        pageIndex = 1;
        listType = 1;
        // Scoped to this fragment, so the same ViewModel instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ShortVideoVM.class);
    }

    private void refreshIfLoggedIn() {
        // Only the provider role triggers loadShortVideos here; other roles load nothing at
        // creation.
        if (RoleUtils.isProvider()) {
            viewModel.loadShortVideos();
        }
    }

    /**
     * Updates every item whose provider XID matches the event, not only the first one.
     * TextUtils.equals treats two nulls as equal.
     */
    private void updateFavorite(Message message) {
        FavoriteEvent event = (FavoriteEvent) message.obj;
        List<ItemObmeRo> items = getListComponent().getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            ItemObmeRo item = items.get(i);
            if (TextUtils.equals(item.getProviderXID(), event.getProviderXid())) {
                item.setFavoriteProviderFlag(event.isFavorite());
            }
        }
    }

    /**
     * Removes only the first item with the same topic id; if no item matches, the list is left as
     * it is.
     */
    private void removeTopic(Message message) {
        ItemObmeRo item = (ItemObmeRo) message.obj;
        RecyclerAdapter adapter = getListComponent().getAdapter();
        List<ItemObmeRo> items = adapter.getItems();
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            ItemObmeRo topic = items.get(i);
            if (TextUtils.equals(topic.getTopicId(), item.getTopicId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            adapter.removeItem(index);
        }
    }

    /**
     * Only the first item with the event's topic id is looked at. If that item's hashCode equals
     * the one carried by the event, it is left unchanged.
     */
    public final void updateLike(Message message) {
        LikeEvent event = (LikeEvent) message.obj;
        RecyclerAdapter adapter = getListComponent().getAdapter();
        List<ItemObmeRo> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ItemObmeRo topic = items.get(i);
            if (TextUtils.equals(topic.getTopicId(), event.getTopicId())) {
                if (topic.hashCode() == event.getHashCode()) return;
                topic.setCurrentUserLiked(event.isLiked());
                topic.setLikeCount(event.getLikedCount());
                return;
            }
        }
    }

    /**
     * Same matching as updateLike: the first item with the topic id is used, and it is skipped
     * when its hashCode equals the event's.
     */
    public final void updateViewCount(Message message) {
        ViewCountEvent event = (ViewCountEvent) message.obj;
        RecyclerAdapter adapter = getListComponent().getAdapter();
        List<ItemObmeRo> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ItemObmeRo topic = items.get(i);
            if (TextUtils.equals(topic.getTopicId(), event.getTopicId())) {
                if (topic.hashCode() == event.getHashCode()) return;
                topic.setViewCount(event.getViewCount());
                return;
            }
        }
    }

    private void openShortVideoPager(RecyclerHolder holder, View view) {
        RecyclerAdapter adapter = getListComponent().getAdapter();
        ShortVideoPagerFragment.navigateToShortVideo(
                getNavController(),
                adapter.getItems(),
                holder.getBindingAdapterPosition(),
                getListComponent().getPageNumber(),
                getNavArgs()
        );
    }

    private void bindItemClick(RecyclerHolder holder) {
        ItemShortVideoBinding binding = (ItemShortVideoBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> openShortVideoPager(holder, v));
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItemClick(holder);
    }

    private void bindLifecycleOwner() {
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and added again for each new view.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), this::onFooterVisibilityChanged);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        this.inflater = inflater;
        footerContainer = container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the ViewModel is set up; subscriber methods receive messages on the
        // main thread until onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViewModel();
        refreshIfLoggedIn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Codes 28003 and 28004 both update favorites; codes not listed are ignored.
        switch (message.what) {
            case 28003:
            case 28004:
                updateFavorite(message);
                break;
            case 28002:
                removeTopic(message);
                break;
            case 28008:
                updateViewCount(message);
                break;
            case 28007:
                updateLike(message);
                break;
            case 28001:
                onListLoaded(message);
                break;
            case 28005:
                finishLoadMore();
                break;

        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 16 dp converted to pixels for the current density, truncated, and applied on every side.
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        getListComponent().getRecyclerView().setPadding(padding, padding, padding, padding);

        // Turns on both refresh and load-more on the refresh layout.
        getListComponent().getRefreshLayout().setEnableRefresh(true);
        getListComponent().getRefreshLayout().setEnableLoadMore(true);
        // Placed after super.onViewCreated, so getViewLifecycleOwner is available when the
        // observer is bound.
        bindLifecycleOwner();
    }

    public final void openChannelList() {
        if (ShortVideoNav.getNavTarget() != null) {
            ShortVideoListFragment.openVideoList(
                    getNavController(),
                    ShortVideoNav.getNavTarget().getName(),
                    getNavArgs()
            );
        }
    }

    public final void subscribeChannel() {
        if (ShortVideoNav.getNavTarget() != null) {
            ShortVideoNav.getNavTarget().attachFragment(this);
        }
    }

    public final void onFooterVisibilityChanged(Boolean aBoolean) {
        // Boolean.TRUE.equals also treats a null value as false. The footer is attached to
        // footerContainer, so onInflateFooter must have run before a true value arrives.
        if (Boolean.TRUE.equals(aBoolean)) {
            LayoutShortVideoFooterBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_short_video_footer,
                    footerContainer,
                    true
            );
            // firstText opens the channel list; secondText attaches this fragment to the current
            // navigation target.
            binding.firstText.setOnClickListener(this::onFooterPublishClick);
            binding.secondText.setOnClickListener(this::onFooterJoinClick);
        }
    }

    public final void onFooterJoinClick(View view) {
        subscribeChannel();
    }

    public final void onFooterPublishClick(View view) {
        openChannelList();
    }

    @Override
    public int getType() {
        return ItemObmeRo.TYPE_SHORT_VIDEO;
    }

}
