/*
 * Shows one provider's short videos as a two-column, refreshable, paged grid and opens the video
 * pager when an item is tapped. Arguments and the user's role set the title, gridColumns and
 * contentType. Together with providerId, these identify which VideoPageEvent results belong to
 * this list. Pages are loaded through PatientApi with ShortVideoPageCallback. The fragment also
 * listens on EventBus for the Messages that player screens post, so it can replace the list, drop
 * a deleted video or update follow flags.
 */
package com.module.common.ui.video;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PatientApi;
import app.config.RoleUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import ui.base.ViewEventListener;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemShortVideoBinding;
import com.module.data.model.health_topic.ItemObmeRo;
import event.FavoriteEvent;
import event.VideoPageEvent;
import app.net.HttpResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoListFragment extends NavTitleListFragment<ItemObmeRo> {

    public String providerId;
    public String providerName;
    public int gridColumns;
    public int contentType;

    public static void openVideoList(NavController navController, String providerId, Bundle organizationBundle) {
        Bundle args = new Bundle();
        args.putString("provider_id", providerId);
        args.putBundle("organizationBundle", organizationBundle);

        NavFragment.navigateToUri(navController, Uri.parse("nav://shortVideo").buildUpon()
                .appendPath("videoList").build(), args);
    }


    @Override
    public int getType() {
        return ItemObmeRo.TYPE_SHORT_VIDEO;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Converts 16dp to pixels for the current screen. For example, a density of 3.0 gives 48px
        // of padding on every side of the RecyclerView.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                16, getResources().getDisplayMetrics());

        getListComponent().getRecyclerView().setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are still received while
        // the view is detached.
        EventBus.getDefault().register(this);

        readArguments();
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (null != args) {
            providerId = args.getString("provider_id");
            providerName = args.getString("provider_name");
        }

        // Patients see a title formatted with providerName. Other roles see a "my video" title
        // with a right-side button labelled with the draft string.
        if (RoleUtils.isPatient()) {
            getTitleConfig().setTitle(context.getString(R.string.common_ui_short_video_list_title_format, providerName));
        } else {
            getTitleConfig().setTitle(context.getString(R.string.common_ui_short_video_my_video));
            getTitleConfig().setShowRight(true);
            getTitleConfig().setRightText(context.getString(R.string.common_ui_short_video_draft));
        }

        // Providers get 2 and everyone else gets 1. Together with contentType 2, this value is
        // passed to the pager in onItemClick and compared with each VideoPageEvent's option and
        // range.
        gridColumns = RoleUtils.isProvider() ? 2 : 1;
        contentType = 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Any other what code is ignored, including 28006, which this fragment's own page callback
        // posts.
        switch (msg.what) {
            case 28001:
                updateVideoList(msg);
                break;

            case 28002:
                removeTopicItem(msg);
                break;

            case 28003:
            case 28004:
                updateFavoriteFlags(msg);
                break;
        }
    }

    // Applies a list result only when it was loaded for the same grid, content type and provider
    public final void updateVideoList(Message msg) {
        VideoPageEvent event = (VideoPageEvent) msg.obj;
        if (null == event) {
            return;
        }

        // Example: a provider list has gridColumns 2, so an event whose option is 1 is dropped
        // here before its range or provider is checked.
        if (gridColumns != event.getOption()) {
            return;
        }

        if (contentType != event.getRange()) {
            return;
        }

        if (!TextUtils.equals(providerId, event.getProviderId())) {
            return;
        }

        List<ItemObmeRo> items = event.getList();
        // The event's page is passed to applyData as the page index, and hasMore is supplied
        // through the lambda.
        int position = event.getPage();
        boolean flag = event.isHasMore();

        getListComponent().applyData(items, position, () -> returnFlag(flag));
        getListComponent().showContent();
    }

    /**
     * Returns its argument unchanged; it is used to supply the has-more flag to applyData.
     */
    public static boolean returnFlag(boolean flag) {
        return flag;
    }

    public final void updateFavoriteFlags(Message msg) {
        // Both 28003 and 28004 are expected to carry a FavoriteEvent. Every item from the same
        // provider gets the new flag, not just the first match.
        FavoriteEvent event = (FavoriteEvent) msg.obj;
        RecyclerAdapter<ItemObmeRo> adapter = getListComponent().getAdapter();
        List<ItemObmeRo> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ItemObmeRo item = items.get(i);
            if (TextUtils.equals(item.getProviderXID(), event.getProviderXid())) {
                item.setFavoriteProviderFlag(event.isFavorite());
            }
        }
    }

    public final void removeTopicItem(Message msg) {
        ItemObmeRo topic = (ItemObmeRo) msg.obj;

        // -1 marks that no item was found. In that case the adapter is left untouched.
        int removePosition = -1;
        RecyclerAdapter<ItemObmeRo> adapter = getListComponent().getAdapter();
        List<ItemObmeRo> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getTopicId(), topic.getTopicId())) {
                removePosition = i;
                break;
            }
        }

        if (removePosition != -1) {
            adapter.removeItem(removePosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The grid always has two spans.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);

        Log.d("MyShortVideoFragment", "requestData: ");

        // The request uses one-based page numbers. For example, pageNumber 0 requests page 1 using
        // the list's page size and organization id.
        PatientApi.getInstance().listShortVideos(providerId, pageNumber + 1, getPageSize(), getOrganizationId(),
                new ShortVideoPageCallback(this, pageNumber, pageNumber));
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // If a callback has been registered in ShortVideoNav, it is given this fragment's
        // NavController when the view is detached.
        if (null != ShortVideoNav.getNavControllerCallback()) {
            ShortVideoNav.getNavControllerCallback().navigate(getNavController());
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemHolder;
    }

    private void bindItemHolder(RecyclerHolder holder) {
        ItemShortVideoBinding binding = (ItemShortVideoBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(RecyclerHolder holder, View v) {
        // Passes the whole loaded list, the tapped row's adapter position, the current page and
        // the filter values, so the pager can continue paging the same list.
        ShortVideoPagerFragment.navigateToShortVideoOptions(getNavController(), getListComponent().getAdapter().getItems(),
                holder.getBindingAdapterPosition(), getListComponent().getPageNumber(), gridColumns,
                contentType, providerId, getExtraBundle());
    }

    /**
     * Loads one page into the list through the base ListCallback. For patients it also posts the
     * first page's items as message 28006.
     */
    private static class ShortVideoPageCallback extends NavListFragment.ListCallback {
        final ShortVideoListFragment listFragment;
        final int pageNumber;

        public ShortVideoPageCallback(ShortVideoListFragment listFragment, int page, int pageNumber) {
            // ListCallback is an inner class of NavListFragment, so its constructor needs an
            // enclosing instance; the qualified super call supplies the list fragment.
            listFragment.super(page);
            this.listFragment = listFragment;
            this.pageNumber = pageNumber;
        }

        @Override
        public void onSuccess(HttpResult success) {
            // The base class handles the page first; this callback then decides whether to post
            // the event.
            super.onSuccess(success);

            List<ItemObmeRo> items = (List<ItemObmeRo>) success.getData();
            // Only the first page is posted, and only for patients. The event carries the items
            // and provider id but no option, range or page values.
            if (RoleUtils.isPatient() && ListComponent.isFirstPage(pageNumber)) {
                VideoPageEvent event = new VideoPageEvent();
                event.setList(items);
                event.setProviderId(listFragment.providerId);

                Message message = Message.obtain();
                message.what = 28006;
                message.obj = event;
                EventBus.getDefault().post(message);
            }
        }
    }
}
