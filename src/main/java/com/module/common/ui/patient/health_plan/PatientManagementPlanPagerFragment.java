/*
 * Hosts the health-plan tabs for one patient and takes the tabs from
 * PatientManagementFragmentFactory. navigateToHealthPlan packs the assessment, patient, name,
 * starting tab and organization into the arguments that this fragment and its tabs read.
 * Non-patient roles get a footer button that opens the plan template list, and the title's button
 * opens the adjustment record list.
 */
package com.module.common.ui.patient.health_plan;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.util.ToastUtils;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.TabDataSource;
import ui.base.TabPageConfig;

import app.config.RoleUtils;

/**
 * 健康计划=管理计划
 */
public class PatientManagementPlanPagerFragment extends NavTitleTabPagerFragment implements TabPageConfig {

    /**
     * Row colors, also used by PatientManagementPlanFragment, which picks one by row position
     * modulo 3.
     */
    public static final int[] COLORS = {R.color.color_yellow_FF8C3F, R.color.color_green_70D068, R.color.color_green_3CC8CD};
    public String assessmentId;
    public String patientId;

    public static void navigateToHealthPlan(NavController controller, String patientName,
                                            String assessmentId, String patientId, int pagerIndex, Bundle organization) {
        // The keys match those read in onCreate here and in
        // PatientManagementFragmentFactory.restoreState.
        NavFragment.navigateToWithArgs(controller, R.id.nav_patient_health_plan,
                new ArgumentsBuilder().putString("assessmentId", assessmentId)
                        .putString("patientId", patientId)
                        .putInt("extra_pager_index", pagerIndex)
                        .putString("patientName", patientName)
                        .setOrganizationBundle(organization)
                        .getArgs());
    }

    /**
     * Opens on the first tab by passing 0 as the pager index.
     */
    public static void navigateToHealthPlanFirstPage(NavController controller, String patientName,
                                                     String assessmentId, String patientId, Bundle organization) {
        navigateToHealthPlan(controller, patientName, assessmentId, patientId, 0, organization);
    }


    private void onModifyClick(View v) {
        PatientManagementPlanTemplateListFragment.open(getNavController(), patientId, assessmentId, null);
    }

    @Override
    public TabDataSource getDataSource() {
        return new PatientManagementFragmentFactory();
    }

    /**
     * Patients get no footer. For other roles the bottom button is inflated with attachToRoot set
     * to true, so it is added to container directly.
     */
    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        if (RoleUtils.isPatient()) {
            return;
        }
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        binding.setText(getString(R.string.health_management_plan_modify));
        binding.button.setOnClickListener(this::onModifyClick);
    }

    @Override
    public void onRightButtonClick(View right) {
        ManagementPlanAdjustRecordListFragment.navigateToList(getNavController(), assessmentId, getOrganizationBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String patientName = null;
        if (getArguments() != null) {
            assessmentId = getArguments().getString("assessmentId");
            patientId = getArguments().getString("patientId");
            patientName = getArguments().getString("patientName");
        }
        // The patient name becomes the title and is null when there are no arguments.
        TitleConfig config = new TitleConfig.TitleConfigBuilder()
                .setTitleText(patientName)
                .setLeftText(context.getString(R.string.management_plan_adjust_record))
                .setShowLeftText(true)
                .build();
        getTitleComponent().setTitleConfig(config);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike the tab fragments, this handler has no role check. A String in obj is formatted into
     * the template-success toast; any other obj shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (msg == null) {
            return;
        }
        if (msg.what == 70005) {
            Object obj = msg.obj;
            if (obj instanceof String) {
                ToastUtils.show(context, getString(R.string.health_management_plan_template_success, obj));
            }
        }
    }
}
