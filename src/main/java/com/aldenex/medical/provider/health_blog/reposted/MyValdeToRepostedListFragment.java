/*
 * Shows the reposted topics returned by getMyTopics as a paged list and wires each row to removal
 * or navigation. onLoadPage requests one page at a time and passes the result to updateItems,
 * along with a check of whether the page came back full. bindItemClicks attaches three static
 * listener classes to each row. Each listener keeps a reference to this fragment to reach its
 * context and unrepost. Removal goes through a confirm dialog, then unrepost, which deletes on the
 * server and drops the row from the adapter only when the response data is TRUE.
 */
package com.aldenex.medical.provider.health_blog.reposted;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMyValdeToRepostedBinding;
import com.module.data.model.health_blog.ItemValdeToReposted;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_blog.ValdeToDetailFragment;

import java.util.List;

import app.common.util.DebouncedClickListener;

import api.ApiCallback2;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class MyValdeToRepostedListFragment
        extends CommonDataListFragment<ItemValdeToReposted> {

    /**
     * The arguments are an empty Bundle, so the fragment carries no extra parameters.
     */
    public static MyValdeToRepostedListFragment newInstance() {
        Bundle args = new Bundle();
        MyValdeToRepostedListFragment fragment = new MyValdeToRepostedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        // The base list receives bindItemClicks as its HolderBinder and calls it with a row's
        // RecyclerHolder.
        return this::bindItemClicks;
    }

    private void bindItemClicks(RecyclerHolder holder) {
        // The listeners are rebuilt from the binding's current item on each call, so a recycled
        // holder does not keep an earlier item.
        ItemMyValdeToRepostedBinding binding = (ItemMyValdeToRepostedBinding) holder.getBinding();
        ItemValdeToReposted item = binding.getReposted();
        binding.tvRemove.setOnClickListener(new RemoveBlogClickListener(this, item, holder));
        binding.layoutParentTopic.setOnClickListener(new ParentTopicClickListener(this, item));
        holder.itemView.setOnClickListener(new ItemClickListener(this, item));
    }

    /**
     * 移除自己转发的帖子
     */
    public final void unrepost(ItemValdeToReposted item, int position) {
        // The loader is hidden in onComplete, apart from the success check, so hiding it does not
        // depend on the data being TRUE.
        showLoading();
        ApiClient.getInstance().deleteRepostedTopic(item.getOrganizationTopicId(), new ApiCallback2() {
            @Override
            public void onSuccess(@NonNull ApiResponse response) {
                // Boolean.TRUE.equals treats null or non-Boolean data as a failure and leaves the
                // row in place.
                Object isSuccess = response.getData();
                if (Boolean.TRUE.equals(isSuccess)) {
                    adapter.removeItem(position);
                    // The empty view is shown once the count reaches zero; removing the only
                    // remaining row gives a count of 0.
                    page.setEmptyVisibility(adapter.getItemCount() == 0);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        // The page is sent as pageIndex + 1, so index 0 is requested as page 1. The type "2" is
        // the same value that getListType returns.
        ApiClient.getInstance().getMyTopics("2", pageIndex + 1, page.getPageSize(),
                new ApiCallback2() {
                    @Override
                    public void onSuccess(@NonNull ApiResponse response) {
                        // A null pager yields a null list, which hasAllItems treats as not full.
                        BasePager pager = (BasePager) response.getData();
                        List<ItemValdeToReposted> entityList =
                                pager != null ? pager.getEntityList() : null;
                        updateItems(entityList, pageIndex, () -> hasAllItems(entityList));
                    }

                    @Override
                    public void onComplete() {
                        // refreshPage receives the original request that was passed to onLoadPage.
                        refreshPage(request);
                    }

                    private boolean hasAllItems(List<ItemValdeToReposted> entities) {
                        // A page counts as full when it holds at least a page's worth of items:
                        // with a page size of 10, 10 items gives true and 7 gives false.
                        return entities != null && entities.size() >= page.getPageSize();
                    }
                });
    }

    /**
     * Keeps the holder rather than a fixed position, so the position is read when the user
     * confirms.
     */
    public static class RemoveBlogClickListener extends DebouncedClickListener {

        private final MyValdeToRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;
        private final RecyclerHolder holder;

        /**
         * 移除自己转发的帖子
         */
        public RemoveBlogClickListener(MyValdeToRepostedListFragment fragment, ItemValdeToReposted item, RecyclerHolder holder) {
            this.fragment = fragment;
            this.reposted = item;
            this.holder = holder;
        }

        @Override
        public void onSafeClick(View view) {
            // The click itself deletes nothing; the server call starts only from the dialog's
            // confirm listener.
            new DialogBuilder(fragment.context)
                    .setMessage(fragment.getString(R.string.tip_confirm_remove_blog))
                    .setOnConfirmListener(this::removeConfirmed)
                    .show();
        }

        private void removeConfirmed(View v) {
            // getBindingAdapterPosition is read now, not when the listener was created, so any
            // earlier removals that shifted rows are taken into account.
            fragment.unrepost(reposted, holder.getBindingAdapterPosition());
        }
    }

    public static class ParentTopicClickListener extends DebouncedClickListener {

        private final MyValdeToRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;

        public ParentTopicClickListener(MyValdeToRepostedListFragment fragment, ItemValdeToReposted item) {
            this.fragment = fragment;
            this.reposted = item;
        }

        @Override
        public void onSafeClick(View view) {
            // When parentTopicRemove() returns true, the click does nothing and no detail page
            // opens.
            if (reposted.parentTopicRemove()) return;
            // Opens the parent topic's id, whereas ItemClickListener opens the repost's own id.
            ValdeToDetailFragment.launch(fragment.context, reposted.getParentOrganizationTopicId());
        }
    }

    public static class ItemClickListener extends DebouncedClickListener {

        private final MyValdeToRepostedListFragment fragment;
        private final ItemValdeToReposted reposted;

        public ItemClickListener(MyValdeToRepostedListFragment fragment, ItemValdeToReposted item) {
            this.fragment = fragment;
            this.reposted = item;
        }

        @Override
        public void onSafeClick(View view) {
            ValdeToDetailFragment.launch(fragment.context, reposted.getOrganizationTopicId());
        }

    }

}
