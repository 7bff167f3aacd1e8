/*
 * Shows a patient's organization courses as a two-column grid on a white background and opens a
 * course's detail page in a web view when a tile is tapped. The patient id travels in the fragment
 * arguments: newInstance stores it, onCreate reads it back into patientId, and each page change
 * sends it to PatientApi to fetch the course list. Tile clicks are wired through the presenter
 * returned by getPresenter, which the base list fragment uses to bind each holder.
 */
package com.module.common.ui.followup_management;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PatientApi;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemFollowupManagementCourseBinding;
import com.module.data.model.patient.course.ItemCourse;
import com.module.util.DensityUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import app.config.UrlUtils;

public class FollowupManagementCourseListFragment extends NavListFragment<ItemCourse> {

    public @Override
    int getType() {
        return ItemCourse.TYPE_FOLLOWUP_MANAGEMENT_COURSE;
    }

    public @Override
    Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    public @Override
    RecyclerView.ItemDecoration createItemDecoration() {
        // The same 10dp value, converted to pixels for the host context, is used for both spacings
        // of the grid decoration.
        int space = DensityUtil.dp2px(hostContext, 10.0F);
        return new SpacingDecoration(space, space, true);
    }

    public @Override
    RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    public @Override
    void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);

        // Each page change asks for the whole course list for patientId and does not send
        // pageIndex, so patientId must already have been read in onCreate.
        PatientApi.getInstance().listPatientOrganizationCourses(patientId, new ListCallback());
    }

    private void bindItem(RecyclerHolder holder) {
        ItemFollowupManagementCourseBinding binding = (ItemFollowupManagementCourseBinding) holder.getBinding();

        // The course is read from the binding when the tile is tapped, not when the listener is
        // set, so a reused holder opens whichever course it shows at that moment.
        holder.itemView.setOnClickListener(view -> onCourseClick(binding, view));
    }

    public final void onCourseClick(ItemFollowupManagementCourseBinding binding, View view) {
        ItemCourse course = binding.getCourse();

        // The detail URL combines the course id with the organization group and organization ids
        // from the base fragment, and the course title becomes the web page title.
        String url = UrlUtils.getCourseDetailUrl(course.getCourseId(), getOrganizationGroupId(), getOrganizationId());
        WebFragment.navigateToWeb(getNavController(), url, course.getCourseTitle());
    }

    public @Override
    HolderBinder getPresenter() {
        return this::bindItem;
    }

    public void refresh() {
        // the list's reload (finishLoadMore reloads through this refresh, so it is not called back from here)
        super.refresh();
    }

    public static FollowupManagementCourseListFragment newInstance(String patientId, Bundle bundle) {
        FollowupManagementCourseListFragment fragment = new FollowupManagementCourseListFragment();

        Bundle arguments = new Bundle();
        if (bundle != null) {
            arguments.putAll(bundle);
        }
        // The patient id is written after the caller's bundle is copied, so it replaces any
        // extra_patient_id that the bundle already holds.
        arguments.putString("extra_patient_id", patientId);

        fragment.setArguments(arguments);

        return fragment;
    }

    public String patientId;

    public @Override
    void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
    }

}
