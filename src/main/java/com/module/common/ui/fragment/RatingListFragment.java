/*
 * Lists ratings for one target in a single page of up to 50, with load-more turned off. Each page
 * request goes through onPageChanged, which picks the tag-filtered or the plain query and passes a
 * RatingPageCallback for that page. setTarget and setTagFilter only store fields, so they take
 * effect on the next request. Each row binds its own flexbox list of rating tags.
 */
package com.module.common.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemRatingListBinding;
import com.module.data.model.rate.ItemRatingList;
import com.module.entities.rate.RatingList;
import com.module.util.CollectionUtils;

import app.visit.VisitRepository;

import app.net.HttpCallback;

import colorbinding.HolderBinder;

public class RatingListFragment extends NavListFragment<ItemRatingList> {

    public String targetType;
    public String targetId;
    public String tagFilter;
    public boolean anonymous = false;

    private HttpCallback createPageCallback(int page) {
        return new RatingPageCallback(this, page);
    }

    public static RatingListFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();

        RatingListFragment fragment = new RatingListFragment();
        // The given bundle's entries are copied into a fresh Bundle, so later puts into the
        // caller's bundle do not reach the fragment's arguments.
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getEmptyText(Context context) {
        return context.getString(R.string.rate_empty);
    }

    @Override
    public int getType() {
        return ItemRatingList.TYPE_RATING_LIST;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    public void refreshIfAdded() {
        // Skips the call while the fragment is not added to an activity.
        if (!isAdded()) return;
        finishRefresh();
    }

    public void setTarget(String targetType, String target) {
        this.targetType = targetType;
        this.targetId = target;
    }

    public void setTagFilter(boolean anonymous, String tag) {
        this.anonymous = anonymous;
        this.tagFilter = tag;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // A non-empty tag filter switches to listRatingsByTag. Null or "" uses
        // listRatings. Both send the same target, page size and anonymous flag.
        if (!TextUtils.isEmpty(tagFilter))
            VisitRepository.getInstance().listRatingsByTag(targetType, targetId, tagFilter, page, getPageSize(), anonymous, getRequestOwner(), createPageCallback(page));
        else
            VisitRepository.getInstance().listRatings(targetType, targetId, page, getPageSize(), anonymous, getRequestOwner(), createPageCallback(page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public int getPageSize() {
        return 50;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRatingTags;
    }

    private void bindRatingTags(RecyclerHolder holder) {
        ItemRatingListBinding binding = (ItemRatingListBinding) holder.getBinding();
        final RecyclerView view = binding.tagList;
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous rating's tags. Nested scrolling is turned off so the outer list handles
        // scrolling.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        view.setLayoutManager(layoutManager);
        view.setHasFixedSize(true);
        view.setNestedScrollingEnabled(false);
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter();
        recyclerAdapter.setVariableId(1);
        view.setAdapter(recyclerAdapter);
        RatingList list = binding.getItemRatingList();
        // The tag list is hidden when the row has no rating or an empty tag list, and is shown
        // only when there are tags to display.
        if (list != null && list.getRating() != null) {
            if (CollectionUtils.isEmptyList(list.getRating().getRatingTagsList())) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                recyclerAdapter.setItemsAndRefresh(list.getRating().getRatingTagsList());
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
