/*
 * Lets a provider build a patient's list of recovery courses and save it. Each page load fetches
 * the patient's current organization courses into the adapter. The header opens a course search
 * that receives the current items, and each course picked there comes back as a
 * "request_key_add_course" fragment result and is appended. The footer button sends every listed
 * course id to savePatientCourse. onCreate must run before a save, because it fills saveRequest
 * with the patient and provider ids; submitCourses adds only the course id list.
 */
package com.aldenex.medical.provider.followup_management;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.data.databinding.ItemAddFollowupManagementCourseBinding;
import com.module.data.http.request.SavePatientCourseRequest;
import com.module.data.model.patient.course.ItemCourse;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutAddCourseHeaderBinding;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

import session.UserSession;

/***
 * 类描述： 康复管理 - 添加课程
 */
public class AddFollowupManagementCourseListFragment extends NavTitleListFragment<ItemCourse> {

    /**
     * Holds one request object for the fragment's lifetime. onCreate sets the patient and provider
     * ids, and each save only replaces the course id list.
     */
    public final SavePatientCourseRequest saveRequest = new SavePatientCourseRequest();
    /**
     * Read from the "extra_patient_id" argument in onCreate; both the course load and the save
     * request use it.
     */
    public String patientId;

    @Override
    public int getType() {
        return ItemCourse.TYPE_ADD_FOLLOWUP_MANAGEMENT_COURSE;
    }

    /**
     * Turned off, so the server list arrives in a single request.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    private void onSaveClick(View v) {
        // The adapter's items are the source of truth, so the saved list includes both
        // server-loaded courses and courses added locally, minus any removed.
        List<ItemCourse> courses = getListComponent().getAdapter().getItems();
        List<String> courseIds = new ArrayList<>();
        for (ItemCourse course : courses) {
            courseIds.add(course.getCourseId());
        }
        // With no rows the id list is empty, so a toast is shown and nothing is sent.
        if (CollectionUtils.isEmptyList(courseIds)) {
            ToastUtils.show(context, getString(R.string.please_add_recovery_course));
            return;
        }
        submitCourses(courseIds);
    }

    private void onAddCourseClick(View v) {
        // The cast requires the adapter's item list to be an ArrayList, because the search screen
        // takes the current courses in that form.
        ArrayList<ItemCourse> courses = (ArrayList<ItemCourse>) getListComponent().getAdapter().getItems();
        SearchCourseListFragment.navigateToSearchCourse(getNavController(), courses);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemAddFollowupManagementCourseBinding binding = (ItemAddFollowupManagementCourseBinding) holder.getBinding();
        // Only the row's action image is wired, and it removes the row.
        binding.actionImage.setOnClickListener(v -> onRemoveCourse(holder, v));
    }

    public final void onRemoveCourse(RecyclerHolder holder, View v) {
        // Uses the holder's live adapter position, so the correct row goes even after earlier rows
        // were added or removed.
        getListComponent().getAdapter().removeItem(holder.getBindingAdapterPosition());
        // Pull-to-refresh stays off while the list holds items and comes back when it is empty.
        // For example, removing the only course gives a count of 0 and turns refresh on again.
        setRefreshEnabled(getListComponent().getAdapter().getItemCount() <= 0);
    }

    public static void navigate(NavController navController, String patientId) {
        // Opens the screen titled recovery_course and passes the patient id, which onCreate reads
        // back under the same key.
        NavFragment.navigateToWithArgs(navController, R.id.addFollowupManagementCourseListFragment, new ArgumentsBuilder()
                .setTitleResId(R.string.recovery_course)
                .putString("extra_patient_id", patientId)
                .getArgs());
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // pageIndex is not sent. With load more disabled, every page change reloads the patient's
        // whole course list.
        PatientApi.getInstance().listPatientOrganizationCourses(patientId, new ListRequestCallback(context));
    }

    public final void submitCourses(List<String> courseIds) {
        // The loading indicator shown here is hidden in the callback's onStart override.
        showLoading();
        saveRequest.setCourseIdList(courseIds);
        PatientApi.getInstance().savePatientCourse(saveRequest, new BaseErrorHandler<Boolean>(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // Only an explicit TRUE result counts as success; false or null data leaves the
                // screen open.
                if (Boolean.TRUE.equals(result.getData())) {
                    // Notifies the parent fragment manager, where the detail screen listens for
                    // this key and refreshes its course tab, and then leaves this screen.
                    getParentFragmentManager().setFragmentResult("request_key_save_course", new Bundle());
                    popBackOrExit();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            saveRequest.setPatientId(patientId);
        }
        // The provider id comes from the session, not from the arguments, so it is set even when
        // no arguments were passed.
        saveRequest.setProviderId(UserSession.getInstance().getProviderXid());
        // The listener is tied to this fragment's lifecycle, so each course chosen on the search
        // screen is delivered here once this screen is active again.
        getParentFragmentManager().setFragmentResultListener("request_key_add_course", this,
                (requestKey, result) -> onCourseResult(requestKey, result));
    }

    private void onCourseResult(String s, Bundle result) {
        if ("request_key_add_course".equals(s)) {
            ItemCourse course = new ItemCourse();
            // Builds a row from only the id and title in the result bundle; no other course fields
            // are filled.
            course.setCourseId(result.getString("extra_course_id"));
            course.setCourseTitle(result.getString("extra_course_title"));
            getListComponent().getAdapter().addItems(Collections.singletonList(course));
            // Refresh is disabled after a local addition.
            setRefreshEnabled(false);
        }
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup headerContainer) {
        super.onInflateHeader(inflater, headerContainer);
        // Attaches the header layout directly to the header container; its text acts as the
        // add-course button.
        LayoutAddCourseHeaderBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_add_course_header,
                headerContainer, true);
        binding.headerText.setOnClickListener(v -> onAddCourseClick(v));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footerContainer) {
        super.onInflateFooter(inflater, footerContainer);
        // Attaches a bottom button labelled save, which triggers onSaveClick.
        StdLayoutBottomButtonBinding bottomButtonBinding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_bottom_button, footerContainer, true);
        bottomButtonBinding.setText(getString(R.string.save));
        bottomButtonBinding.saveButton.setOnClickListener(v -> onSaveClick(v));
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }
}
