/*
 * Hosts the follow-up plan application review screen as a tabbed pager whose tabs come from
 * FollowupPlanApplyReviewFactory. navigateToReview moves the given NavController to this
 * destination, with its title resource as the only argument.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;
import ui.base.TabDataSource;

/**
 * 随访计划申请审核页
 * <p>
 * 包含待审核申请和历史申请两个子页
 */
public class FollowupPlanApplyReviewPagerFragment extends NavTitleTabPagerFragment {

    /**
     * 导航到随访计划申请审核页
     *
     * @param controller Nav controller
     */
    public static void navigateToReview(NavController controller) {
        NavFragment.navigateToWithArgs(controller,
                R.id.followupPlanApplyReviewPagerFragment,
                new ArgumentsBuilder().setTitleResId(R.string.followup_plan_apply_review).getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // Returns a new factory on each call, and its fragment order defines the tab order.
        return new FollowupPlanApplyReviewFactory();
    }
}
