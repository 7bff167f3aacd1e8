/*
 * Lists the courses of one category in a two-column staggered grid with 10 dp spacing, loaded page
 * by page through the CommonDataListFragment base, which calls onLoadPage. The category comes from
 * the key_type_id argument read in onCreate, and each request also sends the selected type from
 * CourseCache and filterId. Tapping a course stores it in CourseCache and opens its introduction
 * only when it has no patient bill.
 */
package com.module.common.ui.course;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemCourseBinding;
import com.module.data.model.patient.course.CourseItem;
import com.module.entities.base.BasePager;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import cache.CourseCache;

import java.util.List;

import api.ApiResponse;

import com.module.util.DensityUtil;

import helper.CourseLinkUtils;

import api.ApiCallback;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class CourseListFragment extends CommonDataListFragment<CourseItem> {

    public String filterId = null;
    public String typeId;

    public static CourseListFragment newInstance(String typeId, Bundle extras) {
        Bundle args = new Bundle();
        CourseListFragment fragment = new CourseListFragment();

        args.putString("key_type_id", typeId);
        // Extras go in after the type id, so an extra under key_type_id would replace it.
        if (extras != null) {
            args.putAll(extras);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void bindCourseHolder(RecyclerHolder holder) {
        ItemCourseBinding binding = (ItemCourseBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onCourseClick(binding, v));
    }

    public final void onCourseClick(ItemCourseBinding binding, View v) {
        CourseItem courseItem = binding.getCourse();
        // The course is cached even when it has a patient bill, in which case nothing is opened.
        CourseCache.getInstance().setCurrentCourse(courseItem);
        if (courseItem.getPatientBill() == null) {
            CourseIntroduceFragment.start(context, binding.getCourse().getTitle(), binding.getCourse().getXID(), CourseLinkUtils.buildCourseUrl(courseItem.getXID(), getUserId(), getRequestTag()), getExtras());
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindCourseHolder;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        int spacing = DensityUtil.dp2px(context, 10.0F);
        return new SpacingDecoration(spacing, spacing, true);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments typeId stays null and is sent as is.
            typeId = getArguments().getString("key_type_id");
        }
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        // The API counts pages from 1 while pageIndex counts from 0, so pageIndex 0 requests page
        // 1; filterId is null unless something sets it.
        ApiClient.getInstance().getCourseList(typeId, CourseCache.getInstance().getSelectedType(), filterId, pageIndex + 1, page.getPageSize(), getRequestTag(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                BasePager<CourseItem> pager = (BasePager<CourseItem>) response.getData();
                List<CourseItem> items = pager.getEntityList();
                // Example with a page size of 10: ten items report a full page, while seven items
                // or null items do not.
                updateItems(items, pageIndex, () -> hasFullPage(items));
            }

            @Override
            public void onComplete() {
                // refreshPage gets the original request back once the call finishes.
                refreshPage(request);
            }

            public final boolean hasFullPage(List<CourseItem> items) {
                return items != null && items.size() >= page.getPageSize();
            }
        });
    }
}
