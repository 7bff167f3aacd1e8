/*
 * Builds the statistics menu screen, whose five entry sections are shown or hidden by the access
 * keys the server returns. onCreate sets the title and starts the permission request, and the
 * result is stored in navPermissions. onViewCreated observes that LiveData with the view's
 * lifecycle, and applyPermissions switches each section's visibility on its own key. Because
 * LiveData hands its latest value to a newly active observer, a result that comes back before the
 * view exists still reaches applyPermissions. createContentView inflates the binding and wires
 * each section to the fragment that opens its statistics.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.core.MenuCodes;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentStatisticalAnalysisBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import api.PatientApi;

/**
 * 统计分析
 */
public class StatisticalAnalysisFragment extends NavTitleFragment {

    /**
     * Assigned in createContentView; applyPermissions and bindClickListeners both rely on it
     * already being inflated.
     */
    public FragmentStatisticalAnalysisBinding binding;

    /**
     * Holds the list of access keys from the server, or null after a failed request; null hides
     * every section.
     */
    public final MutableLiveData navPermissions = new MutableLiveData();

    public static void navigateToStatistics(NavController controller) {
        NavFragment.navigateTo(controller, R.id.nav_stat);
    }

    /**
     * 注册用户统计
     *
     * @param view The view that was clicked.
     */
    private void openRegisterStatistics(View view) {
        RegisterStatisticalAnalysisFragment.navigateTo(getNavController());
    }

    /**
     * 服务人次统计
     *
     * @param view The view that was clicked.
     */
    private void openServiceStatistics(View view) {
        ServiceStatisticalAnalysisFragment.navigateTo(getNavController());
    }

    /**
     * 预约服务统计
     *
     * @param view The view that was clicked.
     */
    private void openAppointmentStatistics(View view) {
        AppointmentStatisticalAnalysisFragment.navigateToAppointmentStatistics(getNavController());
    }

    /**
     * 门诊数据统计
     *
     * @param view The view that was clicked.
     */
    private void openClinicStatistics(View view) {
        ClinicStatisticalAnalysisFragment.navigateToClinicStatistical(getNavController());
    }

    /**
     * 访视分析统计
     *
     * @param view The view that was clicked.
     */
    private void openVisitStatistics(View view) {
        VisitStatisticalAnalysisFragment.navigateToThis(getNavController());
    }

    /**
     * Asks for the viewable access keys under the operation-statistics routes and stores the
     * response data as is in navPermissions.
     */
    public void loadPermissions() {
        showLoading();
        PatientApi.getInstance().listViewableAccessKeys(MenuCodes.operationStatisticsRoutes, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Setting null on failure makes the observer hide all five sections, not leave
                // them as they were.
                navPermissions.setValue(null);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                navPermissions.setValue(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public Drawable getBackgroundDrawable(Context c) {
        return AppCompatResources.getDrawable(c, R.color.std_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.statistical_analysis));
        // The request starts before the view exists; the result waits in navPermissions until the
        // observer registered in onViewCreated becomes active.
        loadPermissions();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Using the view lifecycle owner means the observer is dropped when the view is destroyed,
        // and a recreated view subscribes again and receives the stored list.
        navPermissions.observe(getViewLifecycleOwner(), (Observer<List>) this::applyPermissions);

    }

    /**
     * Each section is visible only when its exact key string is in the list. The section order
     * does not follow the key order: for example, the first section depends on the schedule key
     * and the second on the external billing key.
     */
    private void applyPermissions(List<String> permissions) {
        binding.setThirdSectionVisible(permissions != null && permissions.contains("OperationManagementNavigation-RegisteredUsersStatistics"));
        binding.setFourthSectionVisible(permissions != null && permissions.contains("OperationManagementNavigation-ServicePersonTimesStatistics"));
        binding.setFirstSectionVisible(permissions != null && permissions.contains("OperationManagementNavigation-ScheduleStatisticsAnalysis"));
        binding.setSecondSectionVisible(permissions != null && permissions.contains("OperationManagementNavigation-ExternalBillingStatistics"));
        binding.setFifthSectionVisible(permissions != null && permissions.contains("OperationManagementNavigation-VisitStatisticsAnalysis"));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistical_analysis, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    /**
     * The pairing here must match applyPermissions: third opens registered users, fourth opens
     * service visits, first opens appointments, second opens clinic data and fifth opens visit
     * analysis.
     */
    private void bindClickListeners() {
        binding.thirdSection.setOnClickListener(this::openRegisterStatistics);
        binding.fourthSection.setOnClickListener(this::openServiceStatistics);
        binding.firstSection.setOnClickListener(this::openAppointmentStatistics);
        binding.secondSection.setOnClickListener(this::openClinicStatistics);
        binding.fifthSection.setOnClickListener(this::openVisitStatistics);
    }
}
