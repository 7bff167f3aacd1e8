/*
 * Shows the detail pager for one follow-up plan application record, with its tabs supplied by
 * FollowupPlanApplyHistoryDetailFactory. navigateToDetail packs the plan id and the plan group id
 * into the arguments, and onCreate reads them back, binds the view model and calls
 * loadPlanPatient. The loaded ItemFollowUpPlanPatient passes through the view model's plan list
 * LiveData to updateEmptyState, which drives the pager's loading state. While the fragment is
 * created it listens on the default EventBus and reloads on two message codes.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.followup.FollowUpRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.model.followup.plan.ItemFollowUpPlanPatient;
import com.aldenex.medical.provider.R;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import ui.base.TabDataSource;

/**
 * 随访计划申请历史项详情页
 * <p>
 * 随访计划申请历史详情PagerFragment
 */
public class FollowupPlanApplyHistoryDetailPagerFragment extends NavTitleTabPagerFragment {

    public FollowupPlanViewModel viewModel;
    public String followupPlanId;
    public String followupPlanGroupId;

    /**
     * 导航到具体申请记录详情页
     *
     * @param controller      nav controller
     * @param title           标题
     * @param followupPlanId  随访计划id
     * @param planGroupId     随访计划组id
     */
    public static void navigateToDetail(NavController controller, String title, String followupPlanId, String planGroupId) {

        // These keys must match the ones read in onCreate; a mismatch leaves both ids null and the
        // request is sent without them.
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .setTitle(title)
                .putString("extra_followup_plan_id", followupPlanId)
                .putString("extra_followup_plan_group_id", planGroupId);

        NavFragment.navigateToWithArgs(controller, R.id.followupPlanApplyHistoryDetailPagerFragment, builder.getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        return new FollowupPlanApplyHistoryDetailFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this fragment only
        // between those two calls.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(FollowupPlanViewModel.class);
        // Without arguments both ids stay null, and loadPlanPatient still runs with them.
        if (getArguments() != null) {
            followupPlanId = getArguments().getString("extra_followup_plan_id");
            followupPlanGroupId = getArguments().getString("extra_followup_plan_group_id");
        }

        // The observer is attached before the first load, so the value set by the request callback
        // reaches updateEmptyState.
        viewModel.getPlanList().observe(this, this::updateEmptyState);
        loadPlanPatient();

    }

    /**
     * 更新空页面状态
     */
    private void updateEmptyState(ItemFollowUpPlanPatient planPatient) {
        // A null plan patient keeps the pager in its loading state, and any non-null value clears
        // it.
        getTabPagerComponent().setLoading(planPatient == null);
    }

    /**
     * 加载计划患者详情
     */
    public void loadPlanPatient() {
        showLoading();
        FollowUpRepository.getInstance().getPlanPatientList(followupPlanId, followupPlanGroupId, new SuccessOnlyCallback() {

            // Holds the data stored by onSuccess; onStart publishes whatever it holds at that
            // moment, which is null until onSuccess has run.
            private ItemFollowUpPlanPatient planPatient;

            @Override
            public void onStart() {
                // Also hides the loading indicator shown at the start of loadPlanPatient.
                viewModel.getPlanList().setValue(planPatient);
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                planPatient = (ItemFollowUpPlanPatient) result.getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Null messages are ignored, and codes other than the two below fall through with no
        // action.
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 15009:
            case 15012:
                loadPlanPatient();
                break;
        }
    }
}
