/*
 * Shows one patient's follow-up management page: a header with patient data, a task tab and a
 * course tab, and buttons for editing the plan, adding courses, chat and visit notes. onCreate
 * reads the patient, plan and status arguments and starts three loads: the patient, the plan's
 * initial state and the menu alias used as the title. Each load publishes its result through the
 * view model or the title. A boolean LiveData (getErrorMessage) selects the tab, true for courses
 * and false for tasks, and showChildFragment swaps the matching child in fl_container. Saving
 * courses on the add screen sends back a result that refreshes the course tab.
 */
package com.aldenex.medical.provider.followup_management;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.InvoiceService;

import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.followup_management.FollowupManagementCourseListFragment;
import com.module.common.ui.followup_management.FollowupManagementTaskListFragment;
import com.module.common.ui.fragment.BaseFragment;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.followup.management.FollowupManagementPlanInitialState;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowupManagementDetailBinding;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageDetailsFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import followup.management.FollowupManagementManager;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.UserSession;
import api.PatientApi;

// 患者康复管理页
public class FollowupManagementDetailFragment extends NavTitleFragment {

    /**
     * Scoped to this fragment and bound to the layout in createContentView.
     */
    public FollowupManagementViewModel viewModel;
    public String patientId;
    public String planId;
    /**
     * Read from "extra_patient_plan_status" and stays false when no arguments are given; it is
     * published to getEmptyVisible.
     */
    public boolean planStatus;

    /**
     * The child now shown in fl_container; showChildFragment hides it before showing another.
     */
    public Fragment currentFragment;
    /**
     * Both tab fragments are created lazily on first selection and then reused, so switching tabs
     * keeps their state.
     */
    public FollowupManagementTaskListFragment taskFragment;
    public FollowupManagementCourseListFragment courseFragment;
    public FragmentFollowupManagementDetailBinding binding;

    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(false)
                .withStatusBarLight(false)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(FollowupManagementViewModel.class);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            planId = getArguments().getString("extra_followup_management_plan_id");
            planStatus = getArguments().getBoolean("extra_patient_plan_status");
        }
        // Sets the flag before the layout is bound, so the first binding pass already sees it.
        viewModel.getEmptyVisible().setValue(planStatus);
        getParentFragmentManager().setFragmentResultListener("request_key_save_course",
                this, (key, val) -> onCourseSaved(key, val));
        // The observer is registered before the initial value is set. It is lifecycle-bound, so
        // the task tab is first shown when the fragment starts, not during onCreate.
        viewModel.getErrorMessage().observe(this, b -> showTab(b));
        viewModel.getErrorMessage().setValue(false);
        loadPatient();
        loadPlanState();
        loadAlias();
    }

    public final void loadAlias() {
        // Asks for the "followupManagementAlias" menu alias of the session's current organization.
        InvoiceService.getInstance().getMenuAliasConfiguration(UserSession.getInstance().getContextOrganizationId(),
                new String[]{"followupManagementAlias"},
                new SuccessOnlyCallback<MenuAliasConfiguration>() {

                    // Filled by onSuccess and read in onStart. If onSuccess has not run or the
                    // data is null, the alias stays null and the default title is used.
                    private String alias;

                    @Override
                    public void onSuccess(HttpResult<MenuAliasConfiguration> result) {
                        if (result.getData() != null) {
                            alias = result.getData().getFollowupManagementAlias();
                        }
                    }

                    @Override
                    public void onStart() {
                        // An empty or null alias falls back to the followup_management string.
                        getTitleConfig().setTitleText(
                                !TextUtils.isEmpty(alias) ?
                                        alias : getString(R.string.followup_management));
                    }
                });
    }

    private void onCourseSaved(String key, Bundle val) {
        // If the course tab was never opened there is nothing to refresh; it loads fresh data when
        // it is first created.
        if ("request_key_save_course".equals(key) && courseFragment != null) {
            courseFragment.refresh();
        }
    }

    private void showTab(Boolean t) {
        if (Boolean.TRUE.equals(t)) {
            if (courseFragment == null) {
                // The course list gets the patient id and a null second argument, while the task
                // list gets the plan id.
                courseFragment = FollowupManagementCourseListFragment.newInstance(patientId, null);
            }
            showChildFragment(courseFragment);
        } else {
            if (taskFragment == null) {
                taskFragment = FollowupManagementTaskListFragment.newInstance(planId);
            }
            showChildFragment(taskFragment);
        }
    }

    public final void loadPlanState() {
        FollowupManagementManager.getInstance().loadPlanInitialState(patientId, UserSession.getInstance().getContextOrganizationId(),
                new SuccessOnlyCallback<FollowupManagementPlanInitialState>() {

                    // Can stay null if no data arrives, in which case getHintText is set to null
                    // and onIMClick then does nothing.
                    private FollowupManagementPlanInitialState initialState;

                    @Override
                    public void onSuccess(HttpResult<FollowupManagementPlanInitialState> result) {
                        initialState = result.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getHintText().setValue(initialState);
                    }
                });
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not attached to the container; the returned root is used as the content
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_followup_management_detail, container, false);
        binding.setViewModel(viewModel);
        // Uses the view lifecycle so bound LiveData stops updating the views once they are
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.editPlanButton.setOnClickListener(v -> onEditPlanClick(v));
        binding.addCourseButton.setOnClickListener(v -> onAddCourseClick(v));
        binding.taskTab.setOnClickListener(v -> onTaskTabClick(v));
        binding.courseTab.setOnClickListener(v -> onCourseTabClick(v));
        binding.imButton.setOnClickListener(v -> onIMClick(v));
        binding.visitNoteButton.setOnClickListener(v -> onVisitNoteClick(v));
    }

    private void onVisitNoteClick(View v) {
        // Opens visit notes for this patient with the fragment's extra arguments and request value
        // 1002.
        VisitNoteManageDetailsFragment.navigateToDetails(getNavController(), patientId, getExtraArgs(), 1002);
    }

    private void onIMClick(View v) {
        // Chat needs the visit id from the plan's initial state, so it is ignored until
        // loadPlanState has published a value.
        if (viewModel.getHintText().getValue() == null) {
            return;
        }
        SessionVisitIMFragment.navigateVisitSession(getNavController(), ((FollowupManagementPlanInitialState) viewModel.getHintText().getValue()).getVisitId());
    }

    private void onCourseTabClick(View v) {
        // Selecting a tab only changes the LiveData; the observer set in onCreate performs the
        // fragment swap.
        viewModel.getErrorMessage().setValue(true);
    }

    private void onTaskTabClick(View v) {
        viewModel.getErrorMessage().setValue(false);
    }

    private void onAddCourseClick(View v) {
        AddFollowupManagementCourseListFragment.navigate(getNavController(), patientId);
    }

    private void onEditPlanClick(View v) {
        // Opens the plan editor with the follow_up_plan title and mode value 2.
        FollowupManagementPlanEditOrPreviewFragment.navigate(
                getNavController(), getString(R.string.follow_up_plan), patientId, planId, 2);
    }

    public final void showChildFragment(BaseFragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The tag is the class's simple name, so each fragment class has at most one child in this
        // container.
        String tag = fragment.getClass().getSimpleName();
        if (fragment.isAdded()) {
            // An already-added child is only shown again, which keeps its view and loaded data.
            ft.hide(currentFragment).show(fragment);
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // A fragment left under the same tag, for example one the manager restored after
            // recreation while the fields hold fresh instances, is removed so that two copies are
            // not stacked.
            Fragment restored = fm.findFragmentByTag(tag);
            if (restored != null) {
                ft.remove(restored);
            }
            ft.add(R.id.fl_container, fragment, tag);
        }
        currentFragment = fragment;
        // Runs the transaction at once, so isAdded is accurate on the next switch, and does not
        // throw if state was already saved.
        ft.commitNowAllowingStateLoss();
    }

    public static void navigate(NavController navController, String patientId, String planId) {
        // Plain navigation passes a plan status of false.
        navigateWithStatus(navController, patientId, planId, false);
    }

    public static void navigateWithStatus(NavController navController, String patientId, String planId, boolean planStatus) {
        // Uses a white title and back icon on a transparent bar, drawn over the accent background
        // set in getFragmentConfig.
        NavFragment.navigateToWithArgs(navController, R.id.followupManagementDetailFragment, new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleTextColor(R.color.std_white)
                        .setBackgroundRes(R.color.transparent)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .build())
                .putString("extra_patient_id", patientId)
                .putString("extra_followup_management_plan_id", planId)
                .putBoolean("extra_patient_plan_status", planStatus)
                .getArgs());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Message 29100 closes this page; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 29100:
                popBackOrExit();
                break;
        }
    }

    private void loadPatient() {
        // The callback's onStart hides the loading indicator after handing the patient to
        // getRefreshing.
        showLoading();
        PatientApi.getInstance().getPatientItem(patientId, new SuccessOnlyCallback<ItemPatient>() {

            private ItemPatient patient;

            @Override
            public void onSuccess(HttpResult<ItemPatient> result) {
                // Kept in the callback and published in onStart; it stays null if onSuccess did
                // not run.
                patient = result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getRefreshing().setValue(patient);
                hideLoading();
            }
        });
    }
}
