/*
 * Lists health blog posts for review, either the pending list or the history list, depending on
 * the history flag read from the arguments in onCreate. NavListFragment drives paging through
 * onPageChanged, which asks ValdeToManager for one page and hands the result to
 * PagerRequestCallback. Each row is bound by the HolderBinder from getPresenter, which wires the
 * image grids, the repost block and the approve and refuse buttons. Approving calls updateStatus
 * directly, while refusing first goes through a confirmation dialog. A successful status change,
 * or either of two bus messages, reloads the list through refresh.
 */
package com.aldenex.medical.provider.health_blog_review;

import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemValdeToReviewBinding;
import com.module.data.http.request.health_blog.UpdateValdeToStatusRequest;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.valdeto.ValdeToManager;
import app.common.util.DebouncedClickListener;
import android.text.TextUtils;
import com.module.common.ui.health_blog.ValdeToDetailFragment;

public class ValdeToReviewListFragment extends NavListFragment<ItemValdeTo> {

    /**
     * Picks the history list when true and the pending list when false. It sets the review filter,
     * each row's editable flag and the mode passed to the detail screen, and only onCreate sets
     * it, from the arguments.
     */
    public boolean history;

    /**
     * This key must match the one read in onCreate and the one ValdeToReviewPagerFragment puts
     * in its arguments.
     */
    public static ValdeToReviewListFragment newInstance(boolean history) {
        Bundle args = new Bundle();
        ValdeToReviewListFragment fragment = new ValdeToReviewListFragment();
        args.putBoolean("extra_health_blog_review_history", history);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemValdeTo.TYPE_BLOG_REVIEW;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // Review filter: 2 for the history list, 1 for pending reviews; pages are 1-based, 10 per page
        ValdeToManager.getInstance().listReviews(history ? 2 : 1, page + 1, 10, new PagerRequestCallback(page));
    }

    private void refuseBlog(ItemValdeTo blog, View view) {
        showRefuseDialog(blog);
    }

    public final void confirmRefuse(ItemValdeTo blog, View view) {
        updateStatus(blog.getOrganizationTopicId(), false);
    }

    private void approveBlog(ItemValdeTo blog, View view) {
        updateStatus(blog.getOrganizationTopicId(), true);
    }

    /**
     * The refusal is sent only when the dialog's neutral button is pressed, which calls
     * confirmRefuse.
     */
    public final void showRefuseDialog(final ItemValdeTo blog) {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.tip_refuse_current_health_blog))
                .setNeutralClickListener(v -> confirmRefuse(blog, v))
                .show();
    }

    /**
     * Sends a status update for a single id, showing loading before the call and hiding it in
     * onStart.
     */
    public final void updateStatus(String id, boolean approved) {
        showLoading();

        UpdateValdeToStatusRequest request = new UpdateValdeToStatusRequest();
        final List<String> idList = new ArrayList<String>() {{add(id);}};

        request.setOrganizationTopicIdList(idList);
        // Status 5 approves the blog, 6 refuses it
        request.setStatusId(approved ? 5 : 6);

        ValdeToManager.getInstance().updateValdeToStatus(request, new SuccessOnlyCallback() {
            // Carries the outcome from onSuccess to onStart. It stays false unless the response
            // data equals Boolean.TRUE, so a null or FALSE result does not trigger refresh.
            boolean updated;
            @Override
            public void onSuccess(HttpResult httpResult) {
                updated = Boolean.TRUE.equals(httpResult.getData());
            }

            @Override
            public void onStart() {
                hideLoading();

                if (updated) {
                    refresh();
                }
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        // Binds one row from the blog already set on the binding, so the binding needs its blog
        // before this runs.
        return holder -> {
            ItemValdeToReviewBinding binding = (ItemValdeToReviewBinding) holder.getBinding();

            binding.setEditable(history);

            ItemValdeTo blog = binding.getBlog();
            // The grid uses 2 columns for a single image and 3 otherwise, and shows at most the
            // first three images. For example, 1 image gives 2 columns and one cell, and 5 images
            // give 3 columns with cells for images 0 to 2.
            if (!CollectionUtils.isEmptyList(blog.getOrganizationTopicMediaList())) {
                binding.setRefusable(true);

                int size = blog.getOrganizationTopicMediaList().size();
                binding.rvImages.setLayoutManager(new GridLayoutManager(context, size == 1 ? 2 : 3));
                binding.rvImages.setNetworkImages(blog.getOrganizationTopicMediaList().subList(0, Math.min(size, 3)));
                // Touches on the images are forwarded to the row view, so tapping an image still
                // reaches the row's detail click.
                binding.rvImages.setOnTouchListener((v, event) -> forwardTouchToHolder(holder, v, event));
            } else {
                binding.setRefusable(false);
            }

            if (!CollectionUtils.isEmptyList(blog.getParentOrganizationTopicMediaList())) {
                binding.setShowTopic(true);

                int size = blog.getParentOrganizationTopicMediaList().size();
                binding.rvRepostedImages.setLayoutManager(new GridLayoutManager(context, size == 1 ? 2 : 3));
                binding.rvRepostedImages.setNetworkImages(blog.getParentOrganizationTopicMediaList().subList(0, Math.min(size, 3)));
                // Touches on the reposted images go to the repost container, so they reach
                // OpenParentBlogListener.
                binding.rvRepostedImages.setOnTouchListener((v, event) -> forwardTouchToMedia(binding, v, event));
            } else {
                binding.setShowTopic(false);
            }

            binding.llReposted.setOnClickListener(new OpenParentBlogListener(this, blog));

            binding.btnRefuse.setOnClickListener(v -> refuseBlog(blog, v));
            binding.btnPass.setOnClickListener(v -> approveBlog(blog, v));

            holder.itemView.setOnClickListener(new OpenBlogDetailListener(this, blog));
        };
    }

    /**
     * Returns false so that the touch is not consumed by this listener.
     */
    private static boolean forwardTouchToHolder(RecyclerHolder holder, View v, MotionEvent event) {
        holder.itemView.onTouchEvent(event);
        return false;
    }

    public static boolean forwardTouchToMedia(ItemValdeToReviewBinding binding, View v, MotionEvent event) {
        binding.llReposted.onTouchEvent(event);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy, and messages arrive only
        // between the two calls.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            history = getArguments().getBoolean("extra_health_blog_review_history");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Either of these two message codes, posted on the default bus, reloads the list on the
        // main thread. Any other code is ignored.
        if (msg.what == 36010 ||
                msg.what == 36011) {
            refresh();
        }
    }

    /**
     * A debounced click that opens the review detail for this blog, passing the list's history
     * flag so that the detail opens in the same mode.
     */
    public static class OpenBlogDetailListener extends DebouncedClickListener {
        private final ValdeToReviewListFragment fragment;
        private final ItemValdeTo blog;

        public OpenBlogDetailListener(ValdeToReviewListFragment fragment, ItemValdeTo blog) {
            this.fragment = fragment;
            this.blog = blog;
        }

        @Override
        public void onSafeClick(View v) {
            ValdeToReviewDetailFragment.navigate(fragment.getNavController(), blog.getOrganizationTopicId(), fragment.history);
        }
    }

    public static class OpenParentBlogListener extends DebouncedClickListener {
        private final ValdeToReviewListFragment fragment;
        private final ItemValdeTo blog;

        public OpenParentBlogListener(ValdeToReviewListFragment fragment, ItemValdeTo blog) {
            this.fragment = fragment;
            this.blog = blog;
        }

        @Override
        public void onSafeClick(View v) {
            // Navigates only when the parent id is non-empty and parentTopicRemove() returns
            // false. Otherwise the tap does nothing.
            if (!TextUtils.isEmpty(blog.getParentOrganizationTopicId()) && !blog.parentTopicRemove()) {
                ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), blog.getParentOrganizationTopicId());
            }
        }
    }
}
