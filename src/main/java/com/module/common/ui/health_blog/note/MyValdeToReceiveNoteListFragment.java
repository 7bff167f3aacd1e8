package com.module.common.ui.health_blog.note;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.data.databinding.ItemMyValdeToReceiveNoteBinding;
import com.module.data.model.health_blog.ItemValdeToNote;

import colorbinding.HolderBinder;
import app.valdeto.ValdeToManager;

/**
 * 我收到的评论列表
 */
public class MyValdeToReceiveNoteListFragment extends NavListFragment<ItemValdeToNote> {

    /**
     * Must match the "1" sent in onPageChanged.
     */
    @Override
    public int getType() {
        return ItemValdeToNote.TYPE_HEALTH_BLOG_MY_RECEIVE_NOTE;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemMyValdeToReceiveNoteBinding binding = (ItemMyValdeToReceiveNoteBinding) holder.getBinding();
        final ItemValdeToNote note = binding.getNote();
        binding.coverImage.setOnClickListener(v -> openUserBlogs(note, v));
        // Taps on the comment count are forwarded to the cover image, so both go through the same
        // user-id check in openUserBlogs.
        binding.commentCountText.setOnClickListener(v -> binding.coverImage.performClick());
        // Tapping the row opens the blog the note belongs to, not the commenter's blog list.
        holder.itemView.setOnClickListener(new ReceiveNoteOpenListener(this, note));
    }

    public static MyValdeToReceiveNoteListFragment newInstance() {
        final Bundle args = new Bundle();
        final MyValdeToReceiveNoteListFragment fragment = new MyValdeToReceiveNoteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //打开被评论用户的博客列表
    public final void openUserBlogs(ItemValdeToNote note, View view) {
        // If the note has a null or empty noted user id, nothing opens.
        if (TextUtils.isEmpty(note.getNotedUserId())) return;
        UserValdeToListFragment.openUserBlogList(getNavController(), note.getNotedUserId());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Page indexes start at 0 and the request uses page + 1, so page 0 asks for page 1.
        ValdeToManager.getInstance().listMyNotes("1", page + 1, getPageSize(), new PagerRequestCallback(page));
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
