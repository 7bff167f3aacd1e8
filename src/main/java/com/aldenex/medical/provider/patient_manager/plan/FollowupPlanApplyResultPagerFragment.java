/*
 * Shows the result of a follow-up plan application in a tabbed pager of succeeded and failed
 * patients. startPage parks the result in UserSession, where the patient list tabs read it. It
 * then launches this destination inside NavActivity with the title, a pager index and whether the
 * caller is the patient menu. onCreate reads that flag back, and back navigation is routed through
 * navigateBack.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.bundle.ArgumentsBuilder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.entities.followup.FollowUpApplyResult;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainActivity;
import session.UserSession;
import ui.base.TabDataSource;

/**
 * 随访计划申请结果
 * <p>
 * 用于展示随访计划申请结果：申请成功、申请失败患者列表
 */
public class FollowupPlanApplyResultPagerFragment extends NavTitleTabPagerFragment {
    public boolean fromPatientMenu;

    /**
     * 启动随访计划申请结果页
     *
     * @param context        context
     * @param applyResult    申请结果
     * @param pagerIndex     PagerIndex
     * @param fromPatientMenu 是否从患者菜单进入
     * @param launcher       result launcher
     */
    public static void startPage(Context context, FollowUpApplyResult applyResult,
                                 int pagerIndex,
                                 boolean fromPatientMenu,
                                 ActivityResultLauncher launcher) {
        // This must be set before the activity starts, because the tab fragments read the result
        // from the session when they load, not from the arguments.
        UserSession.getInstance().setFollowUpApplyResult(applyResult); // 传递申请结果给结果页
        NavActivity.startWithLauncher(context, R.navigation.nav_followup_plan, R.id.followupPlanApplyResultPagerFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.apply_result)
                        .putInt("extra_pager_index", pagerIndex)
                        .putBoolean("extra_from_patient_menu", fromPatientMenu)
                        .getArgs(),
                launcher, 0);
    }

    /**
     * Shortcut for callers outside the patient menu; back navigation then returns to MainActivity
     * instead of reporting a result.
     */
    public static void start(Context context, FollowUpApplyResult applyResult, int pagerIndex,
                             ActivityResultLauncher launcher) {
        startPage(context, applyResult, pagerIndex, false, launcher);
    }

    @Override
    public TabDataSource getDataSource() {
        return new FollowupPlanApplyResultPatientListFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument reads as false, which picks the MainActivity path in
            // navigateBack.
            fromPatientMenu = getArguments().getBoolean("extra_from_patient_menu");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so the default pop never runs after
        // navigateBack.
        navigateBack();
        return true;
    }

    /**
     * 从患者菜单进入时设置结果并关闭，否则回到主页
     */
    public final void navigateBack() {
        // Only the patient-menu entry reports RESULT_OK and closes. Every other entry goes to
        // MainActivity with index 2.
        if (fromPatientMenu) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            MainActivity.startBackTo(context, 2);
        }
    }
}
