/*
 * Lists the user's fans page by page. Each row can open that fan's blog, follow the fan back or
 * remove the fan, and each network action shows a loading indicator and hands the result to a
 * SuccessOnlyCallback. Between onCreate and onDestroy the fragment listens on the default
 * EventBus, so a watch change announced elsewhere updates the matching row. Rows can be swiped:
 * bindHolder enables sliding on each item, and onViewCreated attaches the touch listener that
 * drives the swipe.
 */
package com.module.common.ui.health_blog.my;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import app.valdeto.ValdeToManager;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.customview.SwipeItemLayout;
import com.module.data.databinding.ItemMyValdeToFansBinding;
import com.module.data.model.health_blog.ItemValdeToWatchFans;
import com.module.entities.health_blog.HealthBlogWatchFans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MyValdeToFansListFragment extends NavTitleListFragment<ItemValdeToWatchFans> {

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Fans requests take no type code; the page index is sent plus one, so index 0 becomes
        // page 1.
        ValdeToManager.getInstance().listFans(page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemMyValdeToFansBinding binding = (ItemMyValdeToFansBinding) holder.getBinding();
        binding.swipeLayout.setSlide(true);
        binding.rootLayout.setOnClickListener(v -> openUserBlog(binding, v));
        binding.watchText.setOnClickListener(v -> onWatchClick(binding, v));
        // The position is looked up when the text is tapped, not when the row is bound, because
        // the holder may have moved in between.
        binding.removeText.setOnClickListener(v -> onUnwatchClick(binding, holder, v));
    }

    private void openUserBlog(ItemMyValdeToFansBinding binding, View v) {
        HealthBlogWatchFans binaryFans = binding.getWatchFans();
        UserValdeToListFragment.openUserBlogList(getNavController(), binaryFans.getUserId());
    }

    private void onWatchClick(ItemMyValdeToFansBinding binding, View v) {
        ItemValdeToWatchFans watchFans = binding.getWatchFans();
        // A fan who is already followed needs no request, so a repeated tap on the watch text is
        // ignored.
        if (watchFans.isMyWatch()) {
            return;
        }

        watchFans(watchFans);
    }

    private void onUnwatchClick(ItemMyValdeToFansBinding binding, RecyclerHolder holder, View v) {
        ItemValdeToWatchFans watchFans = binding.getWatchFans();
        removeFans(watchFans, holder.getBindingAdapterPosition());
    }

    private void watchFans(ItemValdeToWatchFans watchFans) {
        showLoading();
        ValdeToManager.getInstance().watchUser(watchFans.getUserId(), true, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                // The state changes only when the result data is Boolean TRUE. False, null or any
                // other value leaves the fan shown as not followed.
                if (Boolean.TRUE.equals(httpResult.getData())) {
                    watchFans.setMyWatch(true);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    private void removeFans(ItemValdeToWatchFans watchFans, int position) {
        showLoading();
        // Removal goes through removePreference with the fan's entity preference id and the type
        // code "9", not through watchUser as in the watched list.
        ValdeToManager.getInstance().removePreference(watchFans.getEntityPreferenceId(), "9", new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (Boolean.TRUE.equals(httpResult.getData())) {
                    // On success the row at the tapped position is dropped locally instead of
                    // reloading the page. Pull-to-refresh is then enabled only if this removal
                    // left the list empty.
                    getListComponent().getAdapter().removeItem(position);
                    setRefreshEnabled(getListComponent().getAdapter().getItemCount() == 0);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public static void navigate(NavController navController, int id) {
        NavFragment.navigateToWithArgs(navController, id, new ArgumentsBuilder()
                .setTitleResId(R.string.fans)
                .getArgs());
    }

    @Override
    public int getType() {
        return ItemValdeToWatchFans.TYPE_HEALTH_BLOG_FANS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy; without that call the
        // destroyed fragment would keep receiving events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only messages whose what equals 36003 are handled. obj is read as a user id, and an arg1
        // of 1 means followed while any other value means not followed.
        if (message.what != 36003) {
            return;
        }

        String userId = (String) message.obj;
        boolean myWatch = message.arg1 == 1;
        // Only the first item with that user id is updated. A null or empty id matches nothing,
        // because matchesUserId rejects it before comparing.
        getListComponent().getAdapter()
                .getItems()
                .stream()
                .filter(watchedFans -> matchesUserId(userId, watchedFans))
                .findFirst()
                .ifPresent(watchedFans -> setWatchState(myWatch, watchedFans));
    }

    private static boolean matchesUserId(String userId, ItemValdeToWatchFans watchedFans) {
        return !TextUtils.isEmpty(userId) && userId.equals(watchedFans.getUserId());
    }

    private static void setWatchState(boolean myWatch, ItemValdeToWatchFans watchedFans) {
        watchedFans.setMyWatch(myWatch);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The swipe touch listener is added each time the view is created, after the base class
        // has built the list component.
        getListComponent().getRecyclerView().addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
    }
}
