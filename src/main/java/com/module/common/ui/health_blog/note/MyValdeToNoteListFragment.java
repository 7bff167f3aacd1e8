package com.module.common.ui.health_blog.note;

import android.content.Context;
import android.os.Bundle;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemMyValdeToNoteBinding;
import com.module.data.model.health_blog.ItemValdeToNote;

import colorbinding.HolderBinder;
import app.valdeto.ValdeToManager;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

/**
 * 我发布的评论列表
 */
public class MyValdeToNoteListFragment extends NavListFragment<ItemValdeToNote> {

    /**
     * Must match the "2" sent in onPageChanged.
     */
    @Override
    public int getType() {
        return ItemValdeToNote.TYPE_HEALTH_BLOG_MY_NOTE;
    }

    //供同包的点击监听获取上下文
    public static Context contextOf(MyValdeToNoteListFragment fragment) {
        return fragment.context;
    }

    /**
     * Each bind gives the row new listeners for the note it now shows, so recycled rows never act
     * on an older note.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemMyValdeToNoteBinding binding = (ItemMyValdeToNoteBinding) holder.getBinding();
        final ItemValdeToNote note = binding.getNote();
        //删除评论
        binding.coverImage.setOnClickListener(new NoteDeleteListener(this, note, holder));
        //打开评论所在的博客
        holder.itemView.setOnClickListener(new NoteOpenListener(this, note));
    }

    public static MyValdeToNoteListFragment newInstance() {
        final Bundle args = new Bundle();
        final MyValdeToNoteListFragment fragment = new MyValdeToNoteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //删除我发表的评论
    public final void deleteNote(ItemValdeToNote note, int position) {
        // The note's removal result arrives later, so the position given here may no longer match
        // the row if the list has changed in the meantime.
        ValdeToManager.getInstance().removeNote(note.getOrganizationTopicNoteId(), new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A null or false result leaves the row in place.
                if (Boolean.TRUE.equals(result.getData())) {
                    getListComponent().getAdapter().removeItem(position);
                    // Removing the last row switches the page to its empty state.
                    showEmptyView(getListComponent().getAdapter().getItemCount() == 0);
                }
            }
        });
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Page indexes start at 0 and the request uses page + 1, so page 0 asks for page 1.
        ValdeToManager.getInstance().listMyNotes("2", page + 1, getPageSize(), new PagerRequestCallback(page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }
}
