/*
 * Lists the users the current user follows, page by page. Each row can open that user's blog or
 * unfollow the user through ValdeToManager.watchUser. The fragment stays registered on the default
 * EventBus from onCreate to onDestroy, so a matching event removes the user's row. newInstance
 * builds it with the title bar hidden for use as a tab, while navigate opens it as its own screen
 * with the attention title.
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
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.data.databinding.ItemMyValdeToWatchBinding;
import com.module.data.model.health_blog.ItemValdeToWatchFans;
import com.module.entities.health_blog.HealthBlogWatchFans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MyValdeToWatchedListFragment extends NavTitleListFragment<ItemValdeToWatchFans> {
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Watches are paged the same way as fans, sending the page index plus one.
        ValdeToManager.getInstance().listWatches(page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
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
        ItemMyValdeToWatchBinding binding = (ItemMyValdeToWatchBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> openUserBlog(binding, v));
        // The unfollow tap reads the holder's adapter position at tap time and passes it to
        // removeFans.
        binding.attentionText.setOnClickListener(v -> onUnwatchClick(binding, holder, v));
    }

    private void openUserBlog(ItemMyValdeToWatchBinding binding, View v) {
        HealthBlogWatchFans binaryFans = binding.getWatchFans();
        UserValdeToListFragment.openUserBlogList(getNavController(), binaryFans.getUserId());
    }

    private void onUnwatchClick(ItemMyValdeToWatchBinding binding, RecyclerHolder holder, View v) {
        // The binding returns the item as HealthBlogWatchFans, so it is cast back to the list's
        // item type; this relies on the adapter binding only ItemValdeToWatchFans.
        ItemValdeToWatchFans watchFans = (ItemValdeToWatchFans) binding.getWatchFans();
        removeFans(watchFans, holder.getBindingAdapterPosition());
    }

    private void removeFans(ItemValdeToWatchFans watchFans, int position) {
        showLoading();
        // This call passes false to watchUser, whereas the follow action in the fans list passes
        // true. The row is removed only if the result data is Boolean TRUE.
        ValdeToManager.getInstance().watchUser(watchFans.getUserId(), false, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (Boolean.TRUE.equals(httpResult.getData())) {
                    // The row at the tapped position is removed locally, and pull-to-refresh turns
                    // on only when the list is now empty.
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
                .setTitleResId(R.string.attention)
                .getArgs());
    }

    public static MyValdeToWatchedListFragment newInstance() {
        MyValdeToWatchedListFragment fragment = new MyValdeToWatchedListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowTitleBar(false).build())
                .getArgs());
        return fragment;
    }

    @Override
    public int getType() {
        return ItemValdeToWatchFans.TYPE_MY_HEALTH_BLOG_WATCH;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Handles the same message as the fans list: what must equal 36003, and obj holds the user
        // id.
        if (message.what != 36003) {
            return;
        }

        String userId = (String) message.obj;
        // When arg1 is 1 the handler calls finishLoadMore and leaves the rows untouched.
        if (1 == message.arg1) {
            finishLoadMore();
            return;
        }

        // The search stops at the first item whose user id equals the message's id. A result of -1
        // means no match, and a null or empty id never matches, so nothing is removed.
        int position = -1;
        List<ItemValdeToWatchFans> items = getListComponent().getAdapter().getItems();
        for (int i = 0; i < getListComponent().getAdapter().getItemCount(); i++) {
            HealthBlogWatchFans item = items.get(i);
            if (TextUtils.isEmpty(userId) || !userId.equals(item.getUserId())) {
                continue;
            }

            position = i;
            break;
        }

        if (position > -1) {
            // Removal and the refresh toggle follow the same rule as after an unfollow made in
            // this list.
            getListComponent().getAdapter().removeItem(position);
            setRefreshEnabled(getListComponent().getAdapter().getItemCount() == 0);
        }
    }
}
