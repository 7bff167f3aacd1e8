/*
 * Lists course groups on the home screen, each as a row that holds its own two-column grid of
 * courses. onCreate creates the outer adapter and starts the request before any view exists, and
 * createContentView later attaches that adapter to a vertical list. The response is filtered to
 * groups with at least one course before it reaches the adapter. Each bound group row builds its
 * inner grid adapter from the group's course list. Tapping a course opens its introduction page
 * with a detail URL built from the course id and organization.
 */
package com.module.common.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.PatientApi;

import app.config.UrlUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentHomeCourseListBinding;
import com.module.data.databinding.ItemCourseBinding;
import com.module.data.databinding.ItemCourseGroupBinding;
import com.module.data.model.patient.course.CourseGroupItem;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseListFragment extends NavContentFragment {

    public FragmentHomeCourseListBinding binding;
    public RecyclerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new RecyclerAdapter();
        adapter.setHolderListener(this::bindCourseGroup);
        // Loading starts before the view exists, so results are held by the adapter and appear
        // once initRecyclerView attaches it.
        loadCourseGroups();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_course_list, container, false);
        initRecyclerView();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        binding.courseRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        binding.courseRecyclerView.setAdapter(adapter);
    }

    public void loadCourseGroups() {
        PatientApi.getInstance().listCourseGroups(getOrganizationId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                adapter.setItemsAndRefresh(filterValidGroups((List)result.getData()));
            }

            @Override
            public void onStart() {
                // The empty view follows the adapter's item count at the moment onStart runs.
                getContentComponent().showEmpty(adapter.getItemCount() <= 0);
            }
        });
    }

    /**
     * Keeps only groups with a non-empty course list, in their original order; a null list yields
     * an empty result. For groups holding 2, 0 and 3 courses, only the first and third are kept.
     */
    public final List filterValidGroups(List<CourseGroupItem> groups) {
        List validGroups = new ArrayList();
        if (groups != null) {
            for (CourseGroupItem group : groups) {
                if (!CollectionUtils.isEmptyList(group.getCourseList())) {
                    validGroups.add(group);
                }
            }
        }
        return validGroups;
    }

    private void bindCourseGroup(RecyclerHolder holder) {
        ItemCourseGroupBinding binding = (ItemCourseGroupBinding) holder.getBinding();
        // Alternates title backgrounds by absolute position: rows 0, 2 and 4 use style 1, and rows
        // 1, 3 and 5 use style 2.
        if (holder.getAbsoluteAdapterPosition() % 2 == 0) {
            binding.groupTitle.setBackgroundResource(R.drawable.bg_course_group_title_style_1);
        } else {
            binding.groupTitle.setBackgroundResource(R.drawable.bg_course_group_title_style_2);
        }

        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous group's courses.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.groupCourseList.setLayoutManager(layoutManager);

        RecyclerAdapter courseAdapter = new RecyclerAdapter();
        courseAdapter.setVariableId(1);
        binding.groupCourseList.setAdapter(courseAdapter);
        // 8dp is converted to pixels for the current screen density and used for both spacings.
        int space = DensityUtil.dp2px(hostContext, 8.0F);
        // a recycled holder already carries its spacing decoration
        if (binding.groupCourseList.getItemDecorationCount() == 0) {
            binding.groupCourseList.addItemDecoration(new SpacingDecoration(space, space, false));
        }

        courseAdapter.setItemsAndRefresh(binding.getItem().getCourseList());
        courseAdapter.setHolderListener(this::setItemClickListener);
    }

    private void setItemClickListener(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(view -> onCourseClick(holder, view));
    }

    /**
     * Reads the course bound to the tapped item and passes its title and XID, plus a detail URL
     * that UrlUtils builds from the XID and the organization code and id.
     */
    private void onCourseClick(RecyclerHolder holder, View view) {
        ItemCourseBinding binding = (ItemCourseBinding) holder.getBinding();
        CourseIntroduceFragment.navigateToCourseIntroduce(getNavController(), binding.getItem().getTitle(), binding.getItem().getXID(), UrlUtils.getCourseDetailUrl(binding.getItem().getXID(), getOrganizationCode(), getOrganizationId()), getOrganizationBundle());
    }

}
