/*
 * Shows a paged, load-more list of ItemValdeToNote rows fetched with type "2"; each row can be
 * opened or deleted. onLoadPage asks ApiClient for one page and passes the result to
 * handlePageData. bindItem wires each row's clicks, and the delete button goes through a confirm
 * dialog into deleteNote. deleteNote removes the row from the shared adapter only when the server
 * answers TRUE.
 */
package com.aldenex.medical.provider.health_blog.note;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMyValdeToNoteBinding;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_blog.ValdeToDetailFragment;

import java.util.List;

import app.common.util.DebouncedClickListener;
import api.ApiCallback2;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class MyValdeToNoteListFragment extends CommonDataListFragment<ItemValdeToNote> {

    /**
     * The argument bundle is empty because the list type is fixed in the class.
     */
    public static MyValdeToNoteListFragment newInstance() {
        Bundle args = new Bundle();

        MyValdeToNoteListFragment fragment = new MyValdeToNoteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemMyValdeToNoteBinding binding = (ItemMyValdeToNoteBinding) holder.getBinding();
        ItemValdeToNote note = binding.getNote();

        binding.deleteButton.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                // The adapter position is read when confirm is tapped, not at bind time, so rows
                // removed since the bind are taken into account.
                new DialogBuilder(context)
                        .withMessage(getString(R.string.tip_confirm_remove_blog_note))
                        .withConfirmListener(view -> deleteNote(note, holder.getBindingAdapterPosition()))
                        .showDialog();
            }

        });

        holder.itemView.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                // A row whose topic is removed stays in the list but does nothing when tapped.
                if (note.topicRemove()) return;
                ValdeToDetailFragment.launch(context, note.getOrganizationTopicId());
            }

        });
    }

    @Override
    public int getListType() {
        // Same value as the type "2" passed to loadValdeToNotes; change both together.
        return 2;
    }

    @Override
    public void onLoadPage(int pageNumber, Page.PageRequest request) {
        super.onLoadPage(pageNumber, request);

        // The request page number is one higher than the local number, so the first local page, 0,
        // is sent as page 1.
        ApiClient.getInstance().loadValdeToNotes("2", pageNumber + 1, page.getPageSize(), new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                BasePager pager = (BasePager) response.getData();
                // A null pager gives a null list, which handlePageData receives unchanged and
                // isFull reports as not full.
                List list = pager != null ? pager.getEntityList() : null;

                handlePageData(list, pageNumber, () -> isFull(list));
            }

            // A page is full when it holds at least the page size: with size 20, 20 items is full
            // and 12 is not.
            private boolean isFull(List list) {
                return list != null && list.size() >= page.getPageSize();
            }

            @Override
            public void onError() {
                refreshPage(request);
            }

        });
    }

    /**
     * The position is captured before the network call and used as it is when the response
     * arrives.
     */
    private void deleteNote(ItemValdeToNote note, final int position) {
        ApiClient.getInstance().removeValdeToNote(note.getOrganizationTopicNoteId(), new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                final Object data = response.getData();
                // Only a Boolean TRUE result removes the row; false, null or any other value
                // leaves the list unchanged.
                if (Boolean.TRUE.equals(data)) {
                    adapter.removeItem(position);
                    // Deleting the only remaining row brings the item count to zero, which turns
                    // the empty state on.
                    updateEmptyState(adapter.getItemCount() == 0);
                }
            }

            @Override
            public void onError() {
                // A failed delete reports a load failure and keeps the row.
                notifyLoadFailed();
            }

        });
    }

}
