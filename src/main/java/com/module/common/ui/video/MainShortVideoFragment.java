/*
 * Shows short-video items in a two-column grid. Pages are requested from the repository with topic
 * type "7", a page number one higher than the list's page index, and ten items per page.
 * Pull-to-refresh is on, but load-more is reported off. Each bound item gets a click listener that
 * opens the short-video pager with the adapter's current items, the clicked position and the
 * list's page number.
 */
package com.module.common.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_topic.ItemObmeRo;

import app.obmero.ObmeRoRepository;

/**
 * 短视频
 */
public class MainShortVideoFragment extends NavListFragment<ItemObmeRo> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Load-more is reported off while isRefreshable reports true, so this list pages through
        // refresh and not through load-more.
        return false;
    }

    @Override
    public void onPageChanged(int pageIndex) {
        // The repository counts pages one higher than the list's index, so index 0 asks for page
        // 1. LoadCallback keeps the original index and clears the loading flag when the request
        // starts.
        ObmeRoRepository
                .getInstance()
                .loadHealthInformationTopics("7", pageIndex + 1, getPageSize(),
                        getOrganizationId(), new LoadCallback(this, pageIndex));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public HolderBinder getPresenter() {
        // Called for each bound holder; it only attaches the click listener, because the item's
        // data binding is handled elsewhere.
        return holder -> bindItemClick(holder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // Runs after the base view setup, so the list component and its refresh layout already
        // exist when their layout params are changed.
        super.onViewCreated(view, savedInstanceState);
        // 刷新控件宽度占满，高度自适应
        ViewGroup.LayoutParams lp =
                getListComponent().getRefreshLayout().getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getListComponent().getRefreshLayout().setLayoutParams(lp);

        // Converts 6 dp to pixels for the current screen density and truncates the result; at
        // density 2.0 this gives 12 px on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        getListComponent().getRecyclerView().setPadding(padding, padding, padding, padding);
    }

    @Override
    public int getType() {
        return ItemObmeRo.TYPE_SHORT_VIDEO;
    }

    private void bindItemClick(RecyclerHolder holder) {
        // The position is read when the click happens, not when the holder is bound, so it still
        // matches the item after other items move.
        holder.itemView.setOnClickListener(v -> openShortVideoPager(holder, v));
    }

    private void openShortVideoPager(RecyclerHolder holder, View view) {
        // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) if the holder is no
        // longer bound; that value is passed on unchanged.
        ShortVideoPagerFragment.navigateToShortVideo(
                getNavController(),
                getListComponent().getAdapter().getItems(),
                holder.getBindingAdapterPosition(),
                getListComponent().getPageNumber(),
                getNavArgs()
        );
    }


}
