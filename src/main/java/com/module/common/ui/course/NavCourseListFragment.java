/*
 * A two-column staggered grid of course cards for one course type, fed page by page from the
 * patient API and opening a course introduction screen when a card is tapped. newInstance packs
 * the type id and any extra arguments, and onCreate reads the type id back into typeId.
 * onPageChanged then requests courses for that type and the current org unit. getPresenter hands
 * bindClickListener to the list machinery so that each bound holder gets a click handler that
 * routes to onItemClick.
 */
package com.module.common.ui.course;

import app.bundle.OrganizationInfo;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.PatientApi;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemCourseBinding;
import com.module.data.model.patient.course.CourseItem;
import com.module.util.DensityUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import app.config.UrlUtils;

public class NavCourseListFragment extends NavListFragment<CourseItem> {

    /**
     * Course type id read from the "extra_type_id" argument in onCreate; stays null when the
     * fragment has no arguments.
     */
    public String typeId;

    private void bindClickListener(RecyclerHolder holder) {
        ItemCourseBinding binding = (ItemCourseBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> {
            onItemClick(binding, v);
        });
    }

    public static NavCourseListFragment newInstance(String id, Bundle params) {
        Bundle args = new Bundle();
        NavCourseListFragment fragment = new NavCourseListFragment();
        // The id is put before putAll, so an "extra_type_id" entry inside params overwrites the id
        // parameter.
        args.putString("extra_type_id", id);
        if (params != null) {
            args.putAll(params);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return CourseItem.TYPE_COURSE_LIST;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        int defItemOffset = DensityUtil.dp2px(context, 10.0F);
        return new SpacingDecoration(defItemOffset, defItemOffset, true);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Two vertical columns; the empty onDetachedFromWindow override suppresses the layout
        // manager's default detach handling.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
            }
        };
    }

    public final void onItemClick(ItemCourseBinding binding, View holder) {
        CourseItem information = binding.getItem();
        // Items that carry a patient bill do nothing when tapped.
        if (information.getPatientBill() != null) {
            return;
        }
        String defOunitXID = null;
        // The fragment's own org unit wins when it is non-empty, otherwise the item's is used:
        // with getOrgUnitXID() "" and an item unit "U1", the detail URL and bundle both get "U1".
        if (TextUtils.isEmpty(getOrgUnitXID())) {
            defOunitXID = information.getOrganizationUnitXID();
        } else {
            defOunitXID = getOrgUnitXID();
        }

        CourseIntroduceFragment.startCourseIntroduce(context, binding.getItem().getTitle(), binding.getItem().getXID(),
                UrlUtils.getCourseDetailUrl(information.getXID(), getOrganizationXID(), defOunitXID),
                new OrganizationInfo().setOrganizationId(defOunitXID).toBundle());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Fragment pages count from zero while the request gets page + 1, so page 0 asks for page
        // 1; PagerRequestCallback keeps the zero-based page for the result.
        PatientApi.getInstance().listCourses(typeId, page + 1, getPageSize(),
                null, getOrgUnitXID(), new PagerRequestCallback(page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getString("extra_type_id");
        }
    }
}
