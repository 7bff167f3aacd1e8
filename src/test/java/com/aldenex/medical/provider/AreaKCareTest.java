package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.aldenex.medical.provider.health_center.AddOrUpdateHealthInterventionPlanFragment;
import com.aldenex.medical.provider.health_center.EditOrPreviewHealthInterventionPlanFragment;
import com.aldenex.medical.provider.health_center.HealthInterventionListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Area K: health management, teams and continuous care, from the screens their starts open. */
@Config(application = TestApp.class)
public class AreaKCareTest extends AppTestBase {

    /** Home menu 5041_1 (健康管理), then the health home's entry reading the label; the pages open in the main screen. */
    static androidx.fragment.app.FragmentActivity healthHome(int label) {
        androidx.fragment.app.FragmentActivity a = workbench("健康管理");
        String text = a.getString(label);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), text) != null);
        clickText(a.getWindow().getDecorView(), text);
        return a;
    }

    /** Health home > managed patients > 刘洋's row: the patient's health center. */
    static androidx.fragment.app.FragmentActivity healthCenter() {
        androidx.fragment.app.FragmentActivity a = healthHome(R.string.health_home_managed_patients);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "刘洋  男  45") != null);
        clickText(a.getWindow().getDecorView(), "刘洋  男  45");
        return a;
    }

    /** Health home > interventions > 刘洋's row: the patient's interventions pager, on the tab reading the label. */
    static androidx.fragment.app.FragmentActivity interventions(int tab) {
        androidx.fragment.app.FragmentActivity a = healthHome(R.string.health_interventions);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "刘洋  男  45") != null);
        clickText(a.getWindow().getDecorView(), "刘洋  男  45");
        String title = a.getResources().getStringArray(R.array.health_intervention_tabs)[tab];
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), title) != null);
        clickText(a.getWindow().getDecorView(), title);
        return a;
    }

    /** Hands in the push of the type and context the host delivers, as the app's notification tap routes it. */
    static Activity push(String contextType, String entity, String comment) {
        Activity main = AreaJFollowupTest.signedInMain();
        com.module.data.model.message.ItemMsg msg = new com.module.data.model.message.ItemMsg();
        msg.setType("3028");
        msg.setContextTypeXID(contextType);
        msg.setContextEntityXID(entity);
        msg.setComment(comment);
        app.message.dispatch.MessageHelper.routeMessage(main, null, msg);
        return launchNext(main);
    }

    /** J079: Home menu 5041_1 opens health management home; its header counts the stand-in's managed patients. */
    @Test
    public void healthManagementHomeCountsManagedPatients() {
        Activity home = workbench("健康管理");
        // two managed patients, one with unread monitoring, one intervention waiting
        AreaJFollowupTest.await(home, () -> texts(home.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("2", "1")));
    }

    /**
     * J079: on health management home, the plan picker's positive tracking plan lists the provider's patients tracked by
     * plan with their findings, in place of the planned interventions.
     */
    @Test
    public void healthHomePositiveTrackPlanListsTrackedPatients() {
        com.google.gson.JsonObject tracked = stub.backend.BackendServer.store().find("positivePatients", "procedureOrderGroupResultId", "pp-1").deepCopy();
        tracked.addProperty("procedureOrderGroupResultId", "pp-9");
        tracked.addProperty("statusId", "4"); // tracked by plan
        tracked.addProperty("instruction", "血压偏高待复查");
        stub.backend.BackendServer.store().insert("positivePatients", "procedureOrderGroupResultId", tracked);
        try {
            androidx.fragment.app.FragmentActivity a = workbench("健康管理");
            Class<com.aldenex.medical.provider.databinding.HeaderProviderHealthManagementHomeBinding> type =
                    com.aldenex.medical.provider.databinding.HeaderProviderHealthManagementHomeBinding.class;
            // the intervention plan is listed first: the patient waiting for intervention
            AreaJFollowupTest.await(a, () -> row(a.getWindow().getDecorView(), "血压复测提醒") != null && dialogView() == null);
            clickText(bindingOf(a.getWindow().getDecorView(), type).primaryNameText, a.getString(R.string.intervention_plan));
            clickInDialog(a.getString(R.string.positive_track_plan));
            clickInSheetHeader(a.getString(com.module.common.ui.R.string.confirm));
            AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋", "血压偏高待复查")));
        } finally {
            stub.backend.BackendServer.store().remove("positivePatients", "procedureOrderGroupResultId", "pp-9");
        }
    }

    /**
     * J080: Patients > Scan to add patient > Abnormal: 刘洋's unread row opened (his health record) is read, in the list
     * opened again and in the store, and the health home counts no unread monitoring; health home > health monitoring
     * lists the monitored patients with name, gender and age.
     */
    @Test
    public void healthMonitoringListsPatients() {
        com.aldenex.medical.provider.main.MainActivity main = AreaIPatientsTest.patientTab();
        AreaIPatientsTest.tap(main, "Scan to add patient");
        Activity groups = launchNext(null);
        AreaIPatientsTest.tap(groups, groups.getString(R.string.abnormal));
        Activity abnormal = launchNext(null);
        AreaIPatientsTest.tap(abnormal, "刘洋\u3000男\u300045");
        launchNext(abnormal).finish(); // his health record, closed again
        abnormal.finish();
        waitFor("ha-1 read", () -> stub.backend.Store.flag(stub.backend.BackendServer.store()
                .find("healthMonitors", "healthManagementAssessmentId", "ha-1"), "isRead"));
        AreaIPatientsTest.tap(groups, groups.getString(R.string.abnormal));
        Activity again = launchNext(null);
        AreaIPatientsTest.see(again, "刘洋\u3000男\u300045");
        com.module.data.databinding.ItemHealthMonitoringBinding row = androidx.databinding.DataBindingUtil.findBinding(
                findText(again.getWindow().getDecorView(), "刘洋\u3000男\u300045"));
        assertTrue("刘洋's row shows read", row.iconView.getVisibility() != View.VISIBLE);
        androidx.fragment.app.FragmentActivity a = workbench("健康管理");
        AreaJFollowupTest.await(a, () -> {
            com.aldenex.medical.provider.databinding.HeaderProviderHealthManagementHomeBinding header = bindingOf(a.getWindow().getDecorView(),
                    com.aldenex.medical.provider.databinding.HeaderProviderHealthManagementHomeBinding.class);
            return header != null && texts(header.monitorLayout).contains("0"); // unread monitoring
        });
        clickText(a.getWindow().getDecorView(), a.getString(R.string.health_monitoring));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋\u3000男\u300045", "王芳\u3000女\u300052")));
        com.google.gson.JsonObject unread = new com.google.gson.JsonObject();
        unread.addProperty("isRead", false);
        stub.backend.BackendServer.store().update("healthMonitors", "healthManagementAssessmentId", "ha-1", unread); // unread again for the class's other tests, in any order
    }

    /** J079: the managed-patient list shows the provider's managed patients with their management type and category. */
    @Test
    public void managedPatientsListed() {
        Activity a = healthHome(R.string.health_home_managed_patients);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("刘洋  男  45"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("高血压管理  慢病患者"));
    }

    /** J081: health warnings list the provider's patients' vital-sign warnings; one is disposed of. */
    @Test
    public void healthWarningsListed() {
        Activity a = healthHome(R.string.health_warning);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("收缩压 168 mmHg", "空腹血糖 9.8 mmol/L", "未处理")));
        // the filter offers the organization's teams; one picked and confirmed keeps its patients' warnings
        clickText(a.getWindow().getDecorView(), a.getString(R.string.screen));
        AreaJFollowupTest.await(a, () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AreaJFollowupTest.await(a, () -> texts(popup).containsAll(java.util.Arrays.asList("高血压管理团队", "术后康复团队")));
        clickText(popup, "高血压管理团队");
        clickText(popup, a.getString(R.string.confirm));
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("空腹血糖 9.8 mmol/L"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("收缩压 168 mmHg"));
        // a warning opens its disposition page; the provider's disposition is kept and the warning handled
        clickText(a.getWindow().getDecorView(), "收缩压 168 mmHg");
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        Class<com.aldenex.medical.provider.health_management.warning.HealthWarningDispositionFragment> page =
                com.aldenex.medical.provider.health_management.warning.HealthWarningDispositionFragment.class;
        waitFor("disposition page", () -> findResumed(fm, page) != null);
        type(a, a.getString(R.string.health_warning_disposition_hint), "已电话通知患者复测血压");
        clickText(findResumed(fm, page).requireView(), a.getString(R.string.submit));
        waitFor("disposition kept", () -> "2".equals(stub.backend.Store.text(stub.backend.BackendServer.store()
                .find("healthWarnings", "patientHealthAttributeId", "hw-1"), "statusId")));
        assertTrue(stub.backend.BackendServer.store().find("healthWarnings", "patientHealthAttributeId", "hw-1").toString()
                .contains("已电话通知患者复测血压"));
        // back on the list, the warning reads handled
        Class<com.aldenex.medical.provider.health_management.warning.HealthWarningFragment> list =
                com.aldenex.medical.provider.health_management.warning.HealthWarningFragment.class;
        waitFor("warning list", () -> findResumed(fm, list) != null && findResumed(fm, page) == null);
        AreaJFollowupTest.await(a, () -> texts(row(findResumed(fm, list).requireView(), "收缩压 168 mmHg")).contains("已处理")); // the row handled, not 王芳's seeded one
    }

    /** J082: positives list the patients with abnormal examination results. */
    @Test
    public void positivePatientsListed() {
        Activity a = healthHome(R.string.positive_track);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋", "低密度脂蛋白偏高", "2026-11-20")));
        // a patient in first tracking opens the results pager; its examination tab shows the finding
        clickText(a.getWindow().getDecorView(), "刘洋");
        waitForText(a, "Start tracking 刘洋");
        clickText(a.getWindow().getDecorView(), a.getResources().getStringArray(R.array.positive_patient_track_first_titles)[1]);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("低密度脂蛋白偏高"));
    }

    /** J083: a managed patient's health center lists the patient's health issue and intervention plan. */
    @Test
    public void healthCenterShowsIssues() {
        Activity a = healthCenter();
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("高血压2级", "2026-10-01", "医生录入")));
        // the intervention plan under its start date, with its method and status
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("2026-12-20", "低盐饮食，每日食盐少于5克", "饮食干预", "待干预")));
        // the issue's delete, confirmed: the back end no longer holds it and the list no longer shows it
        com.google.gson.JsonObject issue = stub.backend.BackendServer.store().find("healthIssues", "issueId", "hi-1");
        clickDescription(row(a.getWindow().getDecorView(), "高血压2级"), a.getString(R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("issue removed", () -> stub.backend.BackendServer.store().find("healthIssues", "issueId", "hi-1") == null);
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("高血压2级"));
        stub.backend.BackendServer.store().insert("healthIssues", "issueId", issue); // kept again for the class's other tests, in any order
    }

    /**
     * J084: a managed patient's interventions list the assessment's plan; the provider changes the
     * plan's method on its form, the back end keeps the change and the list shows it.
     */
    @Test
    public void interventionPlanListedAndChanged() {
        com.google.gson.JsonObject plan = stub.backend.BackendServer.store().find("healthInterventionPlans", "healthManagementPlanId", "hip-1");
        Activity a = interventions(0);
        waitForText(a, "低盐饮食，每日食盐少于5克");
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        // the plan's edit shows once the edit permission and the plan's service state have answered
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.edit)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.edit));
        waitFor("plan form", () -> findResumed(fm, AddOrUpdateHealthInterventionPlanFragment.class) != null);
        waitForText(a, "饮食干预");
        clickText(findResumed(fm, AddOrUpdateHealthInterventionPlanFragment.class).getView(), a.getString(R.string.intervention_method));
        clickInDialog("电话随访");
        clickText(findResumed(fm, AddOrUpdateHealthInterventionPlanFragment.class).getView(), a.getString(R.string.submit));
        waitFor("changed plan kept", () -> "电话随访".equals(stub.backend.Store.text(stub.backend.BackendServer.store()
                .find("healthInterventionPlans", "healthManagementPlanId", "hip-1"), "interventionMethod")));
        // the store keeps the change before the form has its answer and closes; the form also shows 电话随访, so wait
        // for it gone and the list's row of the plan showing the new method
        waitFor("plan form closed", () -> findResumed(fm, AddOrUpdateHealthInterventionPlanFragment.class) == null
                && findResumed(fm, HealthInterventionListFragment.class) != null);
        View list = findResumed(fm, HealthInterventionListFragment.class).requireView();
        AreaJFollowupTest.await(a, () -> row(list, "低盐饮食，每日食盐少于5克") != null && texts(row(list, "低盐饮食，每日食盐少于5克")).contains("电话随访"));
        // the plan's row's Delete, confirmed, deletes it from the back end and the list
        View row = row(list, "低盐饮食，每日食盐少于5克");
        clickText(row, a.getString(R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("plan deleted", () -> stub.backend.BackendServer.store().find("healthInterventionPlans", "healthManagementPlanId", "hip-1") == null);
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("低盐饮食，每日食盐少于5克"));
        stub.backend.BackendServer.store().insert("healthInterventionPlans", "healthManagementPlanId", plan); // kept again as it was, for the class's other tests, in any order
    }

    /**
     * J084: a waiting intervention's preview shows its rows read-only and today as the intervention date; the
     * comment saved is kept by the back end, the plan done (已干预) today.
     */
    @Test
    public void interventionCarriedOutWithComment() {
        com.google.gson.JsonObject seed = stub.backend.BackendServer.store().find("healthInterventionPlans", "healthManagementPlanId", "hip-1");
        Activity a = interventions(0);
        waitForText(a, "低盐饮食，每日食盐少于5克");
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.edit)) != null);
        clickText(a.getWindow().getDecorView(), "低盐饮食，每日食盐少于5克");
        waitFor("plan preview", () -> findResumed(fm, EditOrPreviewHealthInterventionPlanFragment.class) != null);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        waitForText(a, today);
        View method = findText(findResumed(fm, EditOrPreviewHealthInterventionPlanFragment.class).requireView(), "饮食干预");
        assertFalse(method instanceof android.widget.EditText && method.isEnabled());
        type(a, a.getString(R.string.please_input), "已电话告知低盐饮食要点");
        clickText(findResumed(fm, EditOrPreviewHealthInterventionPlanFragment.class).requireView(), a.getString(R.string.save));
        waitFor("plan done", () -> "已干预".equals(stub.backend.Store.text(stub.backend.BackendServer.store()
                .find("healthInterventionPlans", "healthManagementPlanId", "hip-1"), "interventionStatus")));
        com.google.gson.JsonObject plan = stub.backend.BackendServer.store().find("healthInterventionPlans", "healthManagementPlanId", "hip-1");
        assertEquals("已电话告知低盐饮食要点", stub.backend.Store.text(plan, "comment"));
        assertEquals(today, stub.backend.Store.text(plan, "interventionDate"));
        waitFor("preview closed", () -> findResumed(fm, EditOrPreviewHealthInterventionPlanFragment.class) == null);
        stub.backend.BackendServer.store().remove("healthInterventionPlans", "healthManagementPlanId", "hip-1");
        stub.backend.BackendServer.store().insert("healthInterventionPlans", "healthManagementPlanId", seed); // waiting again for the class's other tests, in any order
    }

    /** J084 (survey): a done survey intervention's preview opens the survey with the patient's answer. */
    @Test
    public void doneSurveyInterventionOpensSurvey() {
        Activity a = interventions(1);
        waitForText(a, "问卷随访");
        clickText(a.getWindow().getDecorView(), "问卷随访");
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        waitFor("plan preview", () -> findResumed(fm, EditOrPreviewHealthInterventionPlanFragment.class) != null);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.see)) != null); // once the plan has loaded
        clickText(findResumed(fm, EditOrPreviewHealthInterventionPlanFragment.class).getView(), a.getString(R.string.see));
        waitForText(a, "135/85 mmHg");
    }

    /**
     * J085: patient plan opens the management plan on its objectives page with the stored target;
     * a plan template found from "modify" by the template search opens its page from its row, and applied from its results sets the
     * assessment's new target in the back end.
     */
    @Test
    public void managementPlanTargetShownAndTemplateApplied() {
        Activity a = healthCenter();
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.health_center_management_plan)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.health_center_management_plan));
        waitForText(a, "血压控制在140/90 mmHg以下");
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.health_management_plan_modify));
        waitForText(a, "高血压强化管理方案");
        tapHint(a.getWindow().getDecorView(), a.getString(R.string.health_plan_template_search)); // the list's search bar
        Activity s = launchNext(a);
        search(s, s.getString(R.string.health_plan_template_search), "强化");
        // the results list, titled by the keyword, lists the template
        waitFor("results", () -> findResumed(((androidx.fragment.app.FragmentActivity) s).getSupportFragmentManager(),
                com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateListFragment.class) != null);
        AreaJFollowupTest.await(s, () -> texts(s.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("强化", "高血压强化管理方案")));
        // a row opens the template's page, read from the back end; back returns to the results
        clickText(s.getWindow().getDecorView(), "高血压强化管理方案");
        waitFor("template page", () -> findResumed(((androidx.fragment.app.FragmentActivity) s).getSupportFragmentManager(),
                com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateDetailFragment.class) != null);
        AreaJFollowupTest.await(s, () -> texts(s.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                s.getString(R.string.health_plan_template_title), "高血压强化管理方案")));
        // its nutrition plan lists the day's meal time with its energy
        AreaJFollowupTest.await(s, () -> texts(s.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("早餐", "400千卡")));
        ((androidx.fragment.app.FragmentActivity) s).getOnBackPressedDispatcher().onBackPressed();
        AreaJFollowupTest.await(s, () -> texts(s.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("强化", "高血压强化管理方案")));
        clickText(s.getWindow().getDecorView(), s.getString(com.module.common.ui.R.string.template_use));
        // the dialog hides its buttons: its confirm is the word at the title's end
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        // the results close onto the search, and back from it the template list has closed onto the plan's pager,
        // which reads the template's target and says it was used
        waitFor("results closed", () -> find(((androidx.fragment.app.FragmentActivity) s).getSupportFragmentManager(),
                com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateListFragment.class) == null);
        ((androidx.fragment.app.FragmentActivity) s).getOnBackPressedDispatcher().onBackPressed();
        waitFor("search closed", s::isFinishing);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("血压控制在130/80 mmHg以下"));
        assertEquals(a.getString(com.module.common.ui.R.string.health_management_plan_template_success, "高血压强化管理方案"),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("血压控制在130/80 mmHg以下", stub.backend.Store.text(stub.backend.BackendServer.store()
                .find("managementTargets", "healthManagementAssessmentId", "ha-1"), "guidanceContent"));
    }

    /** J084: Health home > interventions lists the planned interventions of the provider's patients. */
    @Test
    public void plannedInterventionsListed() {
        Activity a = healthHome(R.string.health_interventions);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋  男  45", "血压复测提醒", "电话干预", "待干预")));
    }

    /** J087: push 4072 (the health home's team entry opens the same list) lists the provider's health-management teams. */
    @Test
    public void healthTeamsListed() {
        Activity a = push("4072", "team-1", null);
        waitForText(a, "高血压管理团队");
    }

    /** J088: push 4073 opens the care team with its service plans and members; a published plan is cancelled. */
    @Test
    public void careTeamShowsPlansAndMembers() {
        Activity a = push("4073", "team-1", null);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("高血压年度服务包", "全年血压随访与用药指导", "张伟")));
        // the published plan is cancelled from its row: the back end keeps it cancelled and the team no longer lists it
        clickText(a.getWindow().getDecorView(), a.getString(R.string.delete));
        clickInDialog("Confirm");
        waitFor("plan cancelled", () -> "5".equals(stub.backend.Handlers.id(stub.backend.BackendServer.store().find("careTeamPlans", "XID", "ctp-1"), "statusXID")));
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("高血压年度服务包"));
        // a member's row opens the member's page: the comment and the services; the comment changed is saved
        clickText(a.getWindow().getDecorView(), "张伟");
        Activity member = launchNext(a);
        AreaJFollowupTest.await(member, () -> texts(member.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("负责血压随访与用药指导", "血压随访", "用药指导")));
        type(member, member.getString(R.string.please_input), "负责血压随访");
        clickText(member.getWindow().getDecorView(), member.getString(R.string.save));
        waitFor("comment kept", () -> "负责血压随访".equals(stub.backend.Store.text(stub.backend.BackendServer.store().find("careTeamMembers", "XID", "ctm-1"), "comment")));
    }

    /** J088: the care team's signed patients (Home menu 5026_1, nav://team/signPatients) list the plans patients signed. */
    @Test
    public void signedPatientsListed() {
        Activity a = workbench("护理团队");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("高血压年度服务包"))
                && texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("刘洋")));
    }

    /** J089: Home menu 5041_2 opens continuous care; its first tab lists the organization's orders waiting to be accepted; one opens its form. */
    @Test
    public void continuousCareOpens() {
        Activity main = AreaJFollowupTest.signedInMain();
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("延续护理"));
        clickText(main.getWindow().getDecorView(), "延续护理");
        Activity a = main;
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋", "上门换药", "2026-12-16 09:00-10:00", "待接单")));
        assertTrue(!texts(a.getWindow().getDecorView()).contains("上门护理")); // cc-2 waits to be served, not accepted
        clickText(a.getWindow().getDecorView(), "刘洋");
        // the order opens its application form with the patient's card
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                a.getString(R.string.appointment_application_form), "刘洋", "男", "45")));
    }

    /**
     * J086: push 4046 (nutrition advice) opens the patient's advice notes for the record's day;
     * a note the provider sends is kept and listed, and an empty one is refused on the screen.
     */
    @Test
    public void nutritionAdviceSentAndListed() {
        Activity a = push("4046", "pat-2001", "{\"typeXID\": \"37\", \"patientXID\": \"pat-2001\", \"healthRecordDate\": \"2026-12-12\"}");
        waitForText(a, a.getString(com.module.common.ui.R.string.nutritional_advice));
        String hint = a.getString(R.string.message_board_input_hint);
        AreaJFollowupTest.await(a, () -> input(a.getWindow().getDecorView(), hint) != null);
        waitForText(a, a.getString(R.string.empty_record)); // the list's first answer, which else could land after the note's reload
        clickText(a.getWindow().getDecorView(), a.getString(R.string.send)); // empty: refused
        type(a, hint, "  少油少盐，每日蔬菜500克  ");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.send));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("少油少盐，每日蔬菜500克"));
        com.google.gson.JsonObject note = stub.backend.BackendServer.store().list("adviceNotes").get(0);
        assertEquals(note.toString(), "少油少盐，每日蔬菜500克", stub.backend.Store.text(note, "text"));
        assertEquals(1, stub.backend.BackendServer.store().list("adviceNotes").size());
    }

    /** J086: a nutrition-advice push (4046) that carries no advice note opens its message instead. */
    @Test
    public void adviceMessageWithoutItsNoteOpensTheMessage() {
        Activity detail = AreaBMessagesTest.pushOpened("msg-1", "3028", "4046", "pat-2001");
        waitForText(detail, "您的账号已开通图文问诊与视频问诊服务。");
    }

    /** Opens the patient's health records from the vital-sign notification (3028 / 4101) on the named tab. */
    private static Activity healthRecordsTab(int tab) {
        Activity main = AreaJFollowupTest.signedInMain();
        com.module.data.model.message.ItemMsg msg = new com.module.data.model.message.ItemMsg();
        msg.setType("3028");
        msg.setContextTypeXID("4101");
        msg.setContextEntityXID("pat-2001");
        msg.setComment("{\"patientId\": \"pat-2001\", \"patientName\": \"刘洋\", \"vitalSignTypeId\": \"501300006\"}");
        app.message.dispatch.MessageHelper.routeMessage(main, null, msg);
        Activity a = launchNext(main);
        waitForText(a, a.getString(tab));
        clickText(a.getWindow().getDecorView(), a.getString(tab));
        return a;
    }

    /**
     * J083: the vital-sign notification (3028 / 4101) opens the patient's health records on blood
     * sugar; its record list shows each day's readings with their period, time and value.
     */
    @Test
    public void bloodSugarReadingsListed() {
        // the seed's two readings of 刘洋 taken today, within the days the list asks for whatever the day the test runs
        java.util.List<com.google.gson.JsonObject> seed = new java.util.ArrayList<>();
        for (String id : new String[] {"bs-1", "bs-2"}) {
            com.google.gson.JsonObject reading = stub.backend.BackendServer.store().find("bloodSugarRecords", "vitalSignGroupXID", id);
            seed.add(reading.deepCopy());
            reading.addProperty("date", java.time.LocalDate.now().toString());
            stub.backend.BackendServer.store().update("bloodSugarRecords", "vitalSignGroupXID", id, reading);
        }
        Activity a = healthRecordsTab(R.string.all_record);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                a.getString(com.module.data.R.string.after_breakfast), "09:30", a.getString(com.module.data.R.string.blood_sugar_value_with_unit, "9.8"),
                a.getString(com.module.data.R.string.before_breakfast), "07:10")));
        for (com.google.gson.JsonObject reading : seed) { // kept again as they were, for the class's other tests, in any order
            stub.backend.BackendServer.store().update("bloodSugarRecords", "vitalSignGroupXID", stub.backend.Store.text(reading, "vitalSignGroupXID"), reading);
        }
    }

    /** J083: on the patient's health records the weight tab lists the weighings with their time, weight and BMI. */
    @Test
    public void weighingsListed() {
        Activity a = healthRecordsTab(com.module.common.ui.R.string.weight);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "2026-12-14 07:20:00", "77.9", "26.3")));
        // the earlier weighing, the list scrolled to it as the user scrolls
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.scrolledTo(a, "2026-12-10 07:30:00") && texts(a.getWindow().getDecorView()).contains("78.5"));
    }

    /** J083: on the patient's health records the nutrition tab lists each day's nutrition plan: its foods and how they are cooked, under the plan in service. */
    @Test
    public void nutritionDaysListed() {
        Activity a = healthRecordsTab(com.module.common.ui.R.string.nutrition);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "2026-12-14", "燕麦粥", "煮", "2026-12-13", "清蒸鱼", "蒸")));
        // the header names the patient's care-team plan in service, which the list asks for
        waitForText(a, "高血压年度服务包");
    }

    /** J079: the managed patients' filter offers the names of the health packages of the provider's care teams. */
    @Test
    public void managedPatientsFilterOffersPlanNames() {
        Activity a = healthHome(R.string.health_home_managed_patients);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("刘洋  男  45"));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.screen));
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).toString(), texts(popup).containsAll(java.util.Arrays.asList(
                a.getString(R.string.health_patient_manager_filter_classify), a.getString(R.string.health_patient_manager_filter_plan),
                a.getString(R.string.reset), a.getString(R.string.confirm)))); // the filter's labelled fields and buttons
        tapHint(popup, a.getString(R.string.please_select)); // the package field
        Activity plans = launchNext(a);
        waitForText(plans, "高血压年度管理包");
    }

    /**
     * J089: an order's "select time" lists the nursing procedure's bookable days and times; the time
     * the provider picks and confirms is kept on the order.
     */
    @Test
    public void continuousCareOrderMovedToPickedTime() {
        Activity main = AreaJFollowupTest.signedInMain();
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("延续护理"));
        clickText(main.getWindow().getDecorView(), "延续护理");
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("上门采血"));
        clickText(row(main.getWindow().getDecorView(), "上门采血"), main.getString(R.string.select_time)); // the select-time action of 陈静's order
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("12-16", "12-17", "09:00-10:00")));
        clickText(main.getWindow().getDecorView(), "12-17");
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("15:00-16:00"));
        clickText(main.getWindow().getDecorView(), "15:00-16:00");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.confirm));
        clickInDialog("Confirm");
        waitFor("new time kept", () -> "2026-12-17 15:00:00".equals(stub.backend.Store.text(stub.backend.BackendServer.store()
                .find("continuousCareOrders", "appointmentId", "cc-3"), "appointmentStartDateTime")));
        // back on the orders, 陈静's order reads its new time
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("2026-12-17 15:00-16:00"));
    }

    /**
     * J089: an order scanned with the workbench's verification (the patient's continuous-care code) opens its form; without
     * surcharge, the form opens the organization's consumables to charge with their prices.
     */
    @Test
    public void surchargeItemsListed() {
        com.google.gson.JsonObject code = new com.google.gson.JsonObject();
        code.addProperty("pickupCode", "CN890001");
        code.addProperty("appointmentId", "cc-1");
        stub.backend.BackendServer.store().insert("continuousAppointments", "pickupCode", code);
        com.aldenex.medical.provider.main.MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.backCamera();
        AreaBMessagesTest.tapText(main, "服务核销");
        AreaBMessagesTest.scanned(main, "{\"type\":\"continuityNursing\",\"data\":{\"pickupCode\":\"CN890001\"}}");
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.appointment_application_form)));
        assertTrue(stub.backend.Store.flag(stub.backend.BackendServer.store().find("continuousAppointments", "pickupCode", "CN890001"), "writtenOff"));
        // the form's order detail loads after the form opens
        AreaJFollowupTest.await(main, () -> { com.aldenex.medical.provider.continuous_care.MelsaVelApplicationFormFragment form = findResumed(
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), com.aldenex.medical.provider.continuous_care.MelsaVelApplicationFormFragment.class);
            return form != null && form.viewModel.getProviderDetailLiveData().getValue() != null; });
        clickText(main.getWindow().getDecorView(), main.getString(R.string.add_additional_charge));
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("无菌换药包", "25.00", "医用纱布", "8.00")));
        assertTrue(!texts(main.getWindow().getDecorView()).contains("留置针")); // another organization's
    }

    /**
     * J070: on the patient's health records the motion tab lists the manual records by day, the
     * newest open with its sports; a day opens on a tap; a record added by hand is kept and listed; From device lists
     * the days of the patient's records from devices.
     */
    @Test
    public void motionRecordsListedAndAdded() {
        Activity a = healthRecordsTab(com.module.common.ui.R.string.motion_title);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "2026-12-14", "快走", "07:30", a.getString(com.module.data.R.string.motion_all_type_name, "30"), "2026-12-12")));
        assertTrue(!texts(a.getWindow().getDecorView()).contains("慢跑")); // the older day stays closed
        clickText(a.getWindow().getDecorView(), "2026-12-12");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("慢跑", "18:10")));
        // add a record: 45 minutes of swimming; the form counts the calories from the latest weighing (77.9 kg)
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.add));
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        Class<com.module.common.ui.health_management.step.ManualRecordFragment> form = com.module.common.ui.health_management.step.ManualRecordFragment.class;
        waitFor("motion form", () -> findResumed(fm, form) != null);
        AreaJFollowupTest.await(a, () -> texts(findResumed(fm, form).requireView()).contains("77.9"));
        type(a, a.getString(com.module.common.ui.R.string.please_duration_exercise), "45");
        tapHint(a.getWindow().getDecorView(), a.getString(R.string.please_select)); // the exercise type
        clickInDialog("游泳");
        clickInSheetHeader(a.getString(com.module.common.ui.R.string.confirm));
        waitForText(a, a.getString(com.module.common.ui.R.string.heat_consumption, "351")); // 6 METs x 77.9 kg x 45 / 60
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.save));
        waitFor("record kept", () -> stub.backend.BackendServer.store().find("inputSports", "typeId", "pa-3") != null);
        com.google.gson.JsonObject kept = stub.backend.BackendServer.store().find("inputSports", "typeId", "pa-3");
        assertEquals(kept.toString(), "45", stub.backend.Store.text(kept, "sportMinute"));
        assertEquals("pat-2001", stub.backend.Store.text(kept, "patientId"));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "游泳", a.getString(com.module.data.R.string.motion_all_type_name, "45"))));
        // the swim is deleted by its row's Delete, confirmed
        View swimRow = findText(a.getWindow().getDecorView(), "游泳");
        java.util.ArrayList<View> deletes = new java.util.ArrayList<>();
        while (deletes.isEmpty()) { // the nearest part of the list holding a Delete is the swim's row
            swimRow = (View) swimRow.getParent();
            swimRow.findViewsWithText(deletes, a.getString(com.module.common.ui.R.string.delete), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        clickDescription(swimRow, a.getString(com.module.common.ui.R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("record deleted", () -> stub.backend.BackendServer.store().find("inputSports", "typeId", "pa-3") == null);
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("游泳"));
        // From device lists the days of the patient's records from devices (not another patient's)
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.mobile_record));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("2026-12-16"));
        assertTrue(!texts(a.getWindow().getDecorView()).contains("2026-12-09"));
    }

    /** Opens the patient's health records from the vital-sign notification, then the nutrition tab's "Add nutrition" form. */
    private static Activity openNutritionForm() {
        Activity a = healthRecordsTab(com.module.common.ui.R.string.nutrition);
        waitForText(a, a.getString(com.module.common.ui.R.string.add_nutrition));
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.add_nutrition));
        return a;
    }

    /**
     * J070: on the nutrition tab "Add nutrition" opens the record form with the meal periods; a
     * lunch with a food the provider names is kept and shows under its day.
     */
    @Test
    public void nutritionRecordAdded() {
        Activity a = openNutritionForm();
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("早餐", "午餐", "晚餐", "加餐")));
        clickText(a.getWindow().getDecorView(), "午餐");
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.input_food_material));
        type(a, a.getString(com.module.common.ui.R.string.input_food_material_name), "紫薯");
        type(a, a.getString(com.module.common.ui.R.string.input_food_material_kcal), "86");
        assertTrue(texts(a.getWindow().getDecorView()).contains(a.getString(com.module.common.ui.R.string.weight))); // the weight's unit picker
        type(a, a.getString(com.module.common.ui.R.string.please_input_content), "午餐清淡");
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.submit));
        waitFor("record kept", () -> !stub.backend.BackendServer.store().list("nutritionRecords").isEmpty());
        com.google.gson.JsonObject kept = stub.backend.BackendServer.store().list("nutritionRecords").get(0);
        assertEquals(kept.toString(), "503900002", stub.backend.Store.text(kept, "typeXID"));
        assertEquals(kept.toString(), "紫薯", stub.backend.Store.text(kept.getAsJsonArray("nutritionList").get(0).getAsJsonObject(), "foodMaterialName"));
        assertEquals(kept.toString(), "86", stub.backend.Store.text(kept.getAsJsonArray("nutritionList").get(0).getAsJsonObject(), "foodMaterialNutrientKcalStr"));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("午餐清淡", "紫薯"))
                && texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("午餐  ")));
        // the class's other tests read the seeded days
        stub.backend.BackendServer.store().remove("nutritionRecords", "nutritionId", stub.backend.Store.text(kept, "nutritionId"));
    }

    /**
     * J070: the nutrition form's "Add" opens the recipes by letter; a recipe opens with its
     * ingredients' weights and total energy, and once confirmed the form lists it as an intake; the Ingredients tab's
     * search lists the foods by name, and a food picked there (its energy following the weight typed) is kept with the
     * record saved and listed.
     */
    @Test
    public void nutritionIntakePickedFromRecipes() {
        Activity a = openNutritionForm();
        waitForText(a, "早餐");
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.add));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("番茄炒蛋"));
        clickText(a.getWindow().getDecorView(), "番茄炒蛋");
        AreaJFollowupTest.await(a, () -> dialogView() != null && texts(dialogView()).containsAll(java.util.Arrays.asList("番茄", "鸡蛋", "189"))); // 150 g at 30 kcal/100 g and 100 g at 144
        clickText(dialogView(), a.getString(com.module.common.ui.R.string.confirm));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("番茄炒蛋", "189")));
        // the Ingredients tab's search lists the foods by the name asked; the food picked is kept with the record and listed
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.add));
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.food_material));
        tapHint(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.please_input_keyword_search));
        type(a, a.getString(com.module.common.ui.R.string.please_input_keyword_search), "菠");
        AreaJFollowupTest.await(a, () -> searchResults(a.getWindow().getDecorView()) != null && texts(searchResults(a.getWindow().getDecorView())).contains("菠菜"));
        assertTrue(!texts(searchResults(a.getWindow().getDecorView())).contains("番茄")); // not named so
        clickText(searchResults(a.getWindow().getDecorView()), "菠菜");
        AreaJFollowupTest.await(a, () -> dialogView() != null && texts(dialogView()).containsAll(java.util.Arrays.asList("菠菜", "100", "28"))); // 28 kcal/100 g
        // another weight typed gives its energy, and the intake keeps it
        android.widget.EditText weight = (android.widget.EditText) findText(dialogView(), "100");
        touch(weight);
        weight.setText("250");
        AreaJFollowupTest.await(a, () -> texts(dialogView()).contains("70"));
        clickText(dialogView(), a.getString(com.module.common.ui.R.string.confirm));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("番茄炒蛋", "菠菜")));
        clickText(a.getWindow().getDecorView(), "午餐");
        clickText(a.getWindow().getDecorView(), a.getString(com.module.common.ui.R.string.submit));
        waitFor("record kept", () -> !stub.backend.BackendServer.store().list("nutritionRecords").isEmpty());
        com.google.gson.JsonObject kept = stub.backend.BackendServer.store().list("nutritionRecords").get(0);
        assertTrue(kept.toString(), kept.getAsJsonArray("nutritionList").toString().contains("\"foodMaterialName\":\"菠菜\""));
        com.google.gson.JsonObject spinach = java.util.stream.StreamSupport.stream(kept.getAsJsonArray("nutritionList").spliterator(), false)
                .map(com.google.gson.JsonElement::getAsJsonObject).filter(o -> "菠菜".equals(stub.backend.Store.text(o, "foodMaterialName"))).findFirst().get();
        assertEquals(kept.toString(), "70", stub.backend.Store.text(spinach, "foodMaterialNutrientKcal"));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("菠菜"));
        // the recipe's foods are listed with the weights sent
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("150克"));
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("null")));
        // the class's other tests read the seeded days
        stub.backend.BackendServer.store().remove("nutritionRecords", "nutritionId", stub.backend.Store.text(kept, "nutritionId"));
    }

    /** The add-intake tab's search results while shown, or null. */
    private static View searchResults(View v) {
        if (v.getId() == R.id.search_refresh_layout && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = searchResults(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * J070: the health records' urine tab shows the patient's latest urine test with its items; an indicator item
     * without cursors opens its detail.
     */
    @Test
    public void urineTestRecordShown() {
        Activity a = healthRecordsTab(com.module.common.ui.R.string.urine_test_record);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("2026-12-10 08:30:00", "尿蛋白", "尿糖", "酸碱度")));
        stub.backend.BackendServer.store().insert("urineItemDetails", "itemDetailId", com.google.gson.JsonParser.parseString(
                "{\"urinaryExamId\": \"ut-2001\", \"itemCode\": \"PRO\", \"itemName\": \"尿蛋白\", \"isTypeIndicator\": true, "
                        + "\"itemCursorList\": [], \"itemDescribe\": \"尿液中的蛋白质含量\"}").getAsJsonObject());
        try {
            clickText(a.getWindow().getDecorView(), "尿蛋白");
            waitForText(a, "尿液中的蛋白质含量");
        } finally {
            stub.backend.BackendServer.store().remove("urineItemDetails", "urinaryExamId", "ut-2001");
        }
    }

    /** J083: the health center's reports list the patient's health reports with their organization and time. */
    @Test
    public void healthCenterReportsListed() {
        Activity a = healthCenter();
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains(a.getString(R.string.health_center_health_report)));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.health_center_health_report));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "高血压健康改善报告", "刘洋", "2026.09.01 - 2026.11.30", "示范第一人民医院")));
        assertTrue(!texts(a.getWindow().getDecorView()).contains("糖尿病健康改善报告")); // another patient's
    }

    /** J080: the health monitoring list's filter offers the back end's filter groups and their options. */
    @Test
    public void healthMonitoringFilterOffersOptions() {
        Activity a = healthHome(R.string.health_monitoring);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("刘洋\u3000男\u300045"));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.screen)); // the title's filter
        AreaJFollowupTest.await(a, () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AreaJFollowupTest.await(a, () -> texts(popup).containsAll(java.util.Arrays.asList("监测类型", "血压", "血糖", "监测结果", "正常", "异常")));
        // blood pressure picked and confirmed: the list keeps the patients monitored for it
        clickText(popup, "血压");
        assertTrue("Confirm has height", findText(popup, a.getString(R.string.confirm)).getHeight() > 0);
        clickText(popup, a.getString(R.string.confirm));
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("王芳\u3000女\u300052"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("刘洋\u3000男\u300045"));
    }

    /** J089: an order whose patient picked surcharge items shows them, with price and count, on its application form. */
    @Test
    public void orderFormShowsPickedSurcharges() {
        com.google.gson.JsonObject picked = com.google.gson.JsonParser.parseString("{\"patientSelectedSurchargeItemDetail\": {\"surchargeItemTotalPrice\": \"58.00\", "
                + "\"surchargeItemList\": [{\"itemId\": \"si-1\", \"itemName\": \"无菌换药包\", \"price\": \"25.00\", \"count\": 2}, "
                + "{\"itemId\": \"si-2\", \"itemName\": \"医用纱布\", \"price\": \"8.00\", \"count\": 1}]}}").getAsJsonObject();
        stub.backend.BackendServer.store().update("continuousCareOrders", "appointmentId", "cc-3", picked); // the patient's picks when booking
        Activity main = AreaJFollowupTest.signedInMain();
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("延续护理"));
        clickText(main.getWindow().getDecorView(), "延续护理");
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("陈静"));
        clickText(main.getWindow().getDecorView(), "陈静");
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "无菌换药包", main.getString(R.string.price_symbol_format, "25.00"), "2", "医用纱布", main.getString(R.string.price_symbol_format, "8.00"))));
    }

    /**
     * J089: from an order's form the provider puts the organization's consumables in the cart and makes the bill; the bill's
     * detail shows each item with price and count, and the bill sent to the patient is kept as sent and awaiting payment.
     */
    @Test
    public void surchargeBillMadeShownAndSent() {
        Activity main = AreaJFollowupTest.signedInMain();
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("延续护理"));
        clickText(main.getWindow().getDecorView(), "延续护理");
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains("陈静"));
        clickText(main.getWindow().getDecorView(), "陈静");
        AreaJFollowupTest.await(main, () -> { com.aldenex.medical.provider.continuous_care.MelsaVelApplicationFormFragment form = findResumed(
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), com.aldenex.medical.provider.continuous_care.MelsaVelApplicationFormFragment.class);
            return form != null && form.viewModel.getProviderDetailLiveData().getValue() != null; });
        clickText(main.getWindow().getDecorView(), main.getString(R.string.add_additional_charge));
        AreaJFollowupTest.await(main, () -> findResumed(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(),
                com.aldenex.medical.provider.continuous_care.SurchargeFragment.class) != null);
        View list = findResumed(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(),
                com.aldenex.medical.provider.continuous_care.SurchargeFragment.class).requireView();
        AreaJFollowupTest.await(main, () -> texts(list).containsAll(java.util.Arrays.asList("无菌换药包", "医用纱布")));
        for (String name : new String[] {"无菌换药包", "无菌换药包", "医用纱布"}) {
            clickDescription(row(list, name), main.getString(R.string.add));
        }
        AreaJFollowupTest.await(main, () -> texts(list).contains("3")); // the cart's count
        clickText(list, main.getString(R.string.submit));
        waitFor("the bill's detail", () -> texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("陈静",
                "无菌换药包", main.getString(R.string.price_symbol_format, "25.00"), "2", "医用纱布", main.getString(R.string.price_symbol_format, "8.00"), "1")));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.send));
        AreaJFollowupTest.await(main, () -> dialogView() != null && findText(dialogView(), main.getString(R.string.surcharge_bill_send_success)) != null);
        com.google.gson.JsonObject bill = stub.backend.BackendServer.store().find("surchargeOrders", "appointmentId", "cc-3");
        assertEquals("2", stub.backend.Store.text(bill, "billStatusId"));
        assertEquals("58", stub.backend.Store.text(bill, "surchargeItemTotalPrice"));
        assertEquals("3", stub.backend.Store.text(stub.backend.BackendServer.store().find("continuousCareOrders", "appointmentId", "cc-3")
                .getAsJsonObject("surchargeInfo"), "payStatusId"));
    }

    /** The main screen's workbench entry with the label, tapped; the page opens in the main screen. */
    static androidx.fragment.app.FragmentActivity workbench(String label) {
        Activity main = AreaJFollowupTest.signedInMain();
        AreaJFollowupTest.await(main, () -> texts(main.getWindow().getDecorView()).contains(label));
        clickText(main.getWindow().getDecorView(), label);
        return (androidx.fragment.app.FragmentActivity) main;
    }

    /**
     * J082: Home menu 5041_1 (health management) > positives > a patient's first tracking: the form's
     * pickers offer the back end's critical value types, methods and results; the track is kept with
     * their names and the patient's tracking ends. Its payment records tab lists the patient's payments.
     */
    @Test
    public void positivePatientTracked() {
        androidx.fragment.app.FragmentActivity a = healthHome(R.string.positive_track);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("空腹血糖偏高"));
        clickText(a.getWindow().getDecorView(), "赵磊");
        Class<com.aldenex.medical.provider.health_management.positive.PositivePatientTrackFragment> track =
                com.aldenex.medical.provider.health_management.positive.PositivePatientTrackFragment.class;
        waitFor("track form", () -> findResumed(a.getSupportFragmentManager(), track) != null && findResumed(a.getSupportFragmentManager(), track).getView() != null);
        com.aldenex.medical.provider.health_management.positive.PositivePatientTrackFragment form = findResumed(a.getSupportFragmentManager(), track);
        // the payment records tab lists the patient's payments
        clickText(a.getWindow().getDecorView(), "Payment records");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("糖化血红蛋白复查", "2026-12-02")));
        clickText(a.getWindow().getDecorView(), "Track");
        clickText(form.getView(), a.getString(R.string.positive_track_critical_value));
        clickInDialog("危急值");
        clickText(form.getView(), a.getString(R.string.positive_track_method));
        clickInDialog("电话");
        clickText(form.getView(), a.getString(R.string.positive_track_result));
        clickInDialog("已复查");
        AreaJFollowupTest.await(a, () -> texts(form.getView()).containsAll(java.util.Arrays.asList("危急值", "电话", "已复查")));
        type(a, a.getString(R.string.track_record), "已电话通知复查血脂");
        clickText(form.getView(), a.getString(R.string.submit));
        waitFor("track kept", () -> stub.backend.BackendServer.store().find("positiveTracks", "procedureOrderGroupResultId", "pp-2") != null);
        com.google.gson.JsonObject kept = stub.backend.BackendServer.store().find("positiveTracks", "procedureOrderGroupResultId", "pp-2");
        assertEquals(kept.toString(), "危急值", stub.backend.Store.text(kept, "criticalValueTypeName"));
        assertEquals(kept.toString(), "已电话通知复查血脂", stub.backend.Store.text(kept, "trackText"));
        assertEquals("5", stub.backend.Store.text(stub.backend.BackendServer.store().find("positivePatients", "procedureOrderGroupResultId", "pp-2"), "statusId"));
        waitFor("saved reported", () -> a.getString(R.string.save_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** J082: on a patient's tracking form, picking No shows No in the dark text and Yes in gray. */
    @Test
    public void positiveTrackNoPickedShowsYesGray() {
        androidx.fragment.app.FragmentActivity a = healthHome(R.string.positive_track);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("空腹血糖偏高"));
        clickText(a.getWindow().getDecorView(), "赵磊");
        Class<com.aldenex.medical.provider.health_management.positive.PositivePatientTrackFragment> track =
                com.aldenex.medical.provider.health_management.positive.PositivePatientTrackFragment.class;
        waitFor("track form", () -> findResumed(a.getSupportFragmentManager(), track) != null && findResumed(a.getSupportFragmentManager(), track).getView() != null);
        View form = findResumed(a.getSupportFragmentManager(), track).getView();
        clickText(form, a.getString(R.string.no));
        android.widget.TextView yes = (android.widget.TextView) findText(form, a.getString(R.string.yes));
        android.widget.TextView no = (android.widget.TextView) findText(form, a.getString(R.string.no));
        waitFor("No shown dark", () -> no.getCurrentTextColor() == a.getColor(R.color.std_text_color_black_11));
        assertEquals(a.getColor(R.color.std_text_color_gray_66), yes.getCurrentTextColor());
    }

    /**
     * J088: push 4073 opens the care team with its name and member count; "Add care team member" lists the
     * organization's providers, the one picked joins the team (kept, and counted); the plan setting opens its form.
     */
    @Test
    public void careTeamCountedAndPlanFormOpens() {
        Activity main = AreaJFollowupTest.signedInMain();
        com.module.data.model.message.ItemMsg msg = new com.module.data.model.message.ItemMsg();
        msg.setType("3028");
        msg.setContextTypeXID("4073");
        msg.setContextEntityXID("team-1");
        app.message.dispatch.MessageHelper.routeMessage(main, null, msg);
        Activity a = launchNext(main);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("高血压管理团队", "张伟", a.getString(R.string.total_person_count_d, 1))));
        // "Add care team member" lists the organization's providers; the one picked joins the team
        clickText(a.getWindow().getDecorView(), a.getString(R.string.add_care_team_member));
        Activity picker = launchNext(a);
        AreaJFollowupTest.await(picker, () -> texts(picker.getWindow().getDecorView()).contains("李娜"));
        assertTrue(!texts(picker.getWindow().getDecorView()).contains("王强")); // a frozen account is not offered
        clickText(picker.getWindow().getDecorView(), "李娜");
        clickText(picker.getWindow().getDecorView(), picker.getString(R.string.ok));
        org.robolectric.Shadows.shadowOf(a).receiveResult(picker.getIntent(), // the picker's result, as the system hands it back
                org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        waitFor("member kept", () -> !stub.backend.BackendServer.store().filter("careTeamMembers", m -> "team-1".equals(stub.backend.Store.text(m, "careTeamId"))
                && "prov-1002".equals(stub.backend.Store.text(m.getAsJsonObject("provider"), "XID"))).isEmpty());
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("李娜", a.getString(R.string.total_person_count_d, 2))));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.setting_care_team_plan));
        waitFor("plan form", () -> findResumed(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(),
                com.aldenex.medical.provider.care_team.CreateOrEditCareTeamPlanFragment.class) != null);
    }

    /** J087: health teams > "Create new care team": the form's save (now labelled) keeps the named team, which the list then shows. */
    @Test
    public void healthTeamCreated() {
        Activity a = healthHome(R.string.health_team);
        waitForText(a, "高血压管理团队");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.create_new_care_team));
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        Class<com.aldenex.medical.provider.care_team.CreateOrEditCareTeamBaseInfoFragment> form = com.aldenex.medical.provider.care_team.CreateOrEditCareTeamBaseInfoFragment.class;
        waitFor("team form", () -> findResumed(fm, form) != null);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(a.getString(R.string.cancel), a.getString(R.string.save))));
        type(a, a.getString(R.string.please_input_care_team), "糖尿病管理团队");
        type(a, a.getString(R.string.detail_description), "糖尿病随访与饮食指导");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save));
        waitFor("team kept", () -> stub.backend.BackendServer.store().find("careTeams", "careTeamName", "糖尿病管理团队") != null);
        assertEquals("糖尿病随访与饮食指导", stub.backend.Store.text(stub.backend.BackendServer.store().find("careTeams", "careTeamName", "糖尿病管理团队"), "description"));
        // the new team's page opens; back on My health teams the team is listed
        waitFor("team page", () -> findResumed(fm, com.aldenex.medical.provider.care_team.EditCareTeamDetailFragment.class) != null);
        ((androidx.fragment.app.FragmentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        Class<com.aldenex.medical.provider.health_team.MyHealthTeamListFragment> list = com.aldenex.medical.provider.health_team.MyHealthTeamListFragment.class;
        waitFor("listed", () -> findResumed(fm, list) != null && texts(findResumed(fm, list).getView()).contains("糖尿病管理团队"));
    }

    /** J087: health teams > a team's "Delete", confirmed: the back end no longer holds the team and the list no longer shows it. */
    @Test
    public void healthTeamRemoved() {
        Activity a = healthHome(R.string.health_team);
        waitForText(a, "高血压管理团队");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("team removed", () -> stub.backend.BackendServer.store().find("careTeams", "careTeamId", "team-1") == null);
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("高血压管理团队"));
    }

    /** J083: a patient's health center: the added health issue is kept for the patient and listed. */
    @Test
    public void healthIssueAdded() {
        Activity a = healthCenter();
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压2级"));
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        clickText(findResumed(fm, com.aldenex.medical.provider.health_center.PatientHealthCenterFragment.class).requireView(), a.getString(R.string.add));
        Class<com.aldenex.medical.provider.health_center.AddPatientHealthIssueFragment> add = com.aldenex.medical.provider.health_center.AddPatientHealthIssueFragment.class;
        waitFor("issue form", () -> findResumed(fm, add) != null);
        type(a, a.getString(R.string.please_input), "血脂异常");
        assertTrue("the add shows", findText(findResumed(fm, add).requireView(), a.getString(R.string.add)).getHeight() > 0);
        clickText(findResumed(fm, add).requireView(), a.getString(R.string.add));
        waitFor("issue kept", () -> stub.backend.BackendServer.store().find("healthIssues", "issueName", "血脂异常") != null);
        assertEquals("pat-2001", stub.backend.Store.text(stub.backend.BackendServer.store().find("healthIssues", "issueName", "血脂异常"), "patientId"));
        // back on the health center, its issue list (reloaded on the add page's result) ends with the new issue
        AreaJFollowupTest.await(a, () -> {
            com.aldenex.medical.provider.health_center.PatientHealthCenterFragment center = findResumed(fm, com.aldenex.medical.provider.health_center.PatientHealthCenterFragment.class);
            if (center == null) {
                return false;
            }
            androidx.recyclerview.widget.RecyclerView issues = (androidx.recyclerview.widget.RecyclerView) row(center.requireView(), "高血压2级").getParent();
            issues.scrollToPosition(issues.getAdapter().getItemCount() - 1);
            return texts(issues).contains("血脂异常");
        });
    }

    /** J089: a continuous-care order waiting to be accepted is accepted from its form's labelled control; the back end keeps it to be served. */
    @Test
    public void continuousCareOrderAccepted() {
        androidx.fragment.app.FragmentActivity a = workbench("延续护理");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋", "上门换药")));
        clickText(a.getWindow().getDecorView(), "刘洋");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                a.getString(R.string.appointment_application_form), a.getString(R.string.continuous_care_accept))));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_accept));
        waitFor("order accepted", () -> "3".equals(stub.backend.Store.text(stub.backend.BackendServer.store().find("continuousCareOrders", "appointmentId", "cc-1"), "statusId")));
        waitFor("accept reported", () -> a.getString(R.string.appointment_accepted_successfully).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The list row under root that shows the text (the list's item holding it), or null. */
    static View row(View root, String text) {
        View row = findText(root, text);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row;
    }

    /**
     * J089: continuous care > "Switch" to the orders to be served > a colleague's order's "Other service persons" offers the
     * organization's providers; the provider adds himself, leaves and confirms, and the order keeps him as a service person.
     * On the order's form he sets out ("Go": his step is kept as set out and the form offers "Arrived"), then gives the
     * nursing fee back ("Refund" shows the refundable amount; the order keeps nothing left to refund).
     */
    @Test
    public void continuousCareServiceDelivered() {
        androidx.fragment.app.FragmentActivity a = workbench("延续护理");
        // the list's first filter has answered (an answer landing after the pick would replace the picked list)
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_switch_status)) != null
                && findText(a.getWindow().getDecorView(), "上门换药") != null
                && stub.backend.BackendServer.quietFor(300));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_switch_status));
        clickInDialog(a.getString(R.string.to_be_served));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("赵磊", "上门护理")));
        clickText(row(a.getWindow().getDecorView(), "上门护理"), a.getString(R.string.other_service_person));
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "李娜") != null && findText(a.getWindow().getDecorView(), "张伟") != null);
        assertTrue(findText(a.getWindow().getDecorView(), "王强") == null); // frozen
        clickText(a.getWindow().getDecorView(), "张伟");
        a.getOnBackPressedDispatcher().onBackPressed();
        AreaJFollowupTest.await(a, () -> dialogView() != null && findText(dialogView(), a.getString(R.string.change_other_service_person)) != null);
        clickInDialog("Confirm");
        waitFor("service person kept", () -> String.valueOf(stub.backend.BackendServer.store().find("continuousCareOrders", "appointmentId", "cc-2")
                .get("servicePersonIds")).contains("\"prov-1001\""));
        // back on the list, whose header (inflated anew with its view) may start again on its first filter
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "张伟") == null
                && findText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_switch_status)) != null
                && (findText(a.getWindow().getDecorView(), "上门换药") != null || findText(a.getWindow().getDecorView(), "上门护理") != null)
                && stub.backend.BackendServer.quietFor(300));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_switch_status));
        clickInDialog(a.getString(R.string.to_be_served));
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "赵磊") != null);
        clickText(a.getWindow().getDecorView(), "赵磊");
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.go)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.go));
        // the organization asks for a route (setting 504100030): he sets out without the navigation app
        AreaJFollowupTest.await(a, () -> dialogView() != null && findText(dialogView(), a.getString(R.string.whether_or_not_jump_to_third)) != null);
        clickText(dialogView(), a.getString(R.string.cancel));
        waitFor("step kept", () -> String.valueOf(stub.backend.BackendServer.store().find("continuousCareOrders", "appointmentId", "cc-2")
                .get("providerStatuses")).contains("\"prov-1001\":\"6\""));
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.arrived)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.refund));
        AreaJFollowupTest.await(a, () -> dialogView() != null && findText(dialogView(), a.getString(R.string.continuous_care_refund, "120.00")) != null);
        clickInDialog("Confirm");
        waitFor("refund kept", () -> "0.00".equals(stub.backend.Store.text(stub.backend.BackendServer.store()
                .find("continuousCareOrders", "appointmentId", "cc-2"), "refundableAmount")));
    }

    /** J089 (my availability): Me > Account settings > "Receive continuous-care orders": the provider's choice is kept and the switch shows it. */
    @Test
    public void continuousCareAvailabilitySet() {
        com.aldenex.medical.provider.main.MeFragment me = AreaOSettingsTest.openMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.account_settings));
        String label = a.getString(R.string.continuous_care_receive_orders);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), label) != null);
        // the page has shown the provider's choice (a save answered before it would be overwritten by it)
        com.aldenex.medical.provider.setting.AccountSettingFragment page = findResumed(((androidx.fragment.app.FragmentActivity) a)
                .getSupportFragmentManager(), com.aldenex.medical.provider.setting.AccountSettingFragment.class);
        waitFor("the choice shown", () -> page.viewModel.getContinuityNursingLiveData().getValue() != null);
        android.widget.CompoundButton toggle = (android.widget.CompoundButton) findText(a.getWindow().getDecorView(), label);
        boolean before = toggle.isChecked();
        clickText(a.getWindow().getDecorView(), label);
        waitFor("choice kept", () -> (before ? "0" : "1").equals(stub.backend.Store.text(stub.backend.BackendServer.store()
                .find("accounts", "providerXID", "prov-1001").getAsJsonObject("imRemainConfig"), "isProviderReceiveContinuityNursingMobileMessageEnabled")));
        // the page binds its settings anew once the choice is kept: read the switch the screen shows then
        AreaJFollowupTest.await(a, () -> ((android.widget.CompoundButton) findText(a.getWindow().getDecorView(), label)).isChecked() != before);
    }

    /** J079: health management home lists the patient waiting for intervention with the planned intervention; the row opens the patient's interventions. */
    @Test
    public void healthManagementHomeListsPatientToIntervene() {
        androidx.fragment.app.FragmentActivity a = workbench("健康管理");
        AreaJFollowupTest.await(a, () -> row(a.getWindow().getDecorView(), "血压复测提醒") != null);
        View row = row(a.getWindow().getDecorView(), "血压复测提醒");
        assertTrue(texts(row).toString(), texts(row).containsAll(java.util.Arrays.asList("刘洋\u3000男\u300045", "血压复测提醒", "电话干预")));
        clickText(row, "血压复测提醒");
        String tab = a.getResources().getStringArray(R.array.health_intervention_tabs)[0];
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), tab) != null);
    }

    /**
     * J089 (push 3037/4085): the push about the provider's location opens the location page with its map, for
     * the position the back end keeps with the message. The push about his orders (3037/4080) opens his services,
     * and an order there opens its form.
     */
    @Test
    public void j089_locationPushOpensTheMap() {
        com.google.gson.JsonObject message = new com.google.gson.JsonObject();
        message.addProperty("XID", "msg-8901");
        message.addProperty("recipientXID", "prov-1001");
        message.addProperty("type", "3037");
        message.addProperty("contextEntityXID", "cc-1");
        com.google.gson.JsonObject position = new com.google.gson.JsonObject();
        position.addProperty("lastLongitude", "116.397128");
        position.addProperty("lastLatitude", "39.916527");
        message.add("extraParam", position);
        stub.backend.BackendServer.store().insert("messages", "XID", message);
        Activity page = AreaBMessagesTest.pushOpened("msg-8901", "3037", "4085", "cc-1");
        waitForText(page, page.getString(R.string.provider_location));
        com.aldenex.medical.provider.continuous_care.ProviderLocationFragment location =
                find(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager(),
                        com.aldenex.medical.provider.continuous_care.ProviderLocationFragment.class);
        assertTrue(findView(location.requireView(), com.amap.api.maps.MapView.class).isShown());
        Activity orders = AreaBMessagesTest.pushOpened("msg-8902", "3037", "4080", "cc-1");
        AreaIPatientsTest.see(orders, "刘洋");
        clickText(orders.getWindow().getDecorView(), "刘洋");
        AreaIPatientsTest.see(orders, orders.getString(R.string.appointment_application_form));
        AreaIPatientsTest.see(orders, "45");
    }

    /**
     * J088 from 陈静's chat (plus > care team): the organization's teams, searched by a member's name; the team picked shows its member
     * count and plans, and the plan ticked is sent to her: the back end keeps the recommendation for her visit, and the provider is back in the chat.
     */
    @Test
    public void careTeamSentFromChat() {
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.care_team));
        Activity a = AreaJFollowupTest.fromChat(im);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("高血压管理团队", "术后康复团队")));
        tapHint(a.getWindow().getDecorView(), a.getString(R.string.hint_input_provider_name_search));
        waitFor("the search page", () -> findResumed(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(), com.module.common.ui.care_team.CareTeamSearchFragment.class) != null);
        View search = findResumed(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(), com.module.common.ui.care_team.CareTeamSearchFragment.class).requireView();
        AreaDConsultationTest.search(search, a.getString(R.string.hint_input_provider_name_search), "张伟");
        AreaJFollowupTest.await(a, () -> findText(search, "高血压管理团队") != null);
        assertTrue(texts(search).toString(), findText(search, "术后康复团队") == null);
        clickText(search, "高血压管理团队");
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "高血压季度随访包") != null);
        assertTrue(findText(a.getWindow().getDecorView(), "高血压年度服务包") == null);
        // the team's detail counts its members as the team list does
        assertTrue(texts(a.getWindow().getDecorView()).toString(), findText(a.getWindow().getDecorView(), a.getString(R.string.care_team_member_count_display_d, 1)) != null);
        clickDescription(row(a.getWindow().getDecorView(), "高血压季度随访包"), a.getString(R.string.select));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.send));
        clickInDialog("Confirm");
        waitFor("the recommendation", () -> stub.backend.BackendServer.store().find("recommendedCareTeamPlans", "visitXID", "visit-3101") != null);
        com.google.gson.JsonObject sent = stub.backend.BackendServer.store().find("recommendedCareTeamPlans", "visitXID", "visit-3101");
        org.junit.Assert.assertEquals("ctp-2", stub.backend.Store.text(sent, "providerCareTeamPlanXID"));
        org.junit.Assert.assertEquals("pat-2002", stub.backend.Handlers.id(sent, "patientXID"));
        waitFor("sent reported", () -> a.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** J082: positives list each stage apart: the first-tracking stage, whose name the stage switch shows, lists no patient whose tracking ended; its filter keeps the patients of the kind of result picked. */
    @Test
    public void positiveStagesListedApart() {
        Activity a = healthHome(R.string.positive_track);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋", "低密度脂蛋白偏高")));
        assertTrue(texts(a.getWindow().getDecorView()).toString(), !texts(a.getWindow().getDecorView()).contains("陈静"));
        // the stage switch reads the stage shown, beside the filter
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(a.getString(R.string.positive_track_first), a.getString(R.string.screen))));
        // the filter offers the kinds of result; one picked and confirmed keeps its patients
        clickText(a.getWindow().getDecorView(), a.getString(R.string.screen));
        AreaJFollowupTest.await(a, () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AreaJFollowupTest.await(a, () -> texts(popup).containsAll(java.util.Arrays.asList("异常类型", "血脂异常", "血糖异常")));
        clickText(popup, "血糖异常");
        clickText(popup, a.getString(R.string.confirm));
        AreaJFollowupTest.await(a, () -> !texts(a.getWindow().getDecorView()).contains("刘洋"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("赵磊"));
    }

    /** J082: the positives filter names each of its groups, the date range's (id 50) as well as the kinds of result. */
    @Test
    public void positiveFilterNamesItsDateRange() {
        com.google.gson.JsonObject byDate = new com.google.gson.JsonObject();
        byDate.addProperty("id", 50);
        byDate.addProperty("name", "检查日期");
        com.google.gson.JsonObject lastWeek = new com.google.gson.JsonObject();
        lastWeek.addProperty("id", 5);
        lastWeek.addProperty("name", "近7天");
        com.google.gson.JsonArray presets = new com.google.gson.JsonArray();
        presets.add(lastWeek);
        byDate.add("items", presets);
        stub.backend.BackendServer.store().insert("positiveTrackFilters", "id", byDate);
        Activity a = healthHome(R.string.positive_track);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("刘洋"));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.screen));
        AreaJFollowupTest.await(a, () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AreaJFollowupTest.await(a, () -> texts(popup).containsAll(java.util.Arrays.asList("异常类型", "血脂异常", "检查日期")));
    }

    /**
     * J089 (route): the organization asks for a route (setting 504100030), so "Go" on an accepted order offers the
     * navigation app; going opens the outward trip's trace under numeric ids, the track SDK gathers the provider's
     * positions under them and the form shows him set out; "Arrived" ends the trace, which the form lists as its route.
     */
    @Test
    public void continuousCareTripTracked() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        android.location.LocationManager location = app.getSystemService(android.location.LocationManager.class);
        org.robolectric.Shadows.shadowOf(location).setLocationEnabled(true);
        org.robolectric.Shadows.shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        firstStart(); // a new install: the agreement accepted on the launcher gives the map search SDK its consent
        androidx.fragment.app.FragmentActivity a = workbench("延续护理");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刘洋", "上门换药")));
        clickText(a.getWindow().getDecorView(), "刘洋");
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_accept)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_accept));
        waitFor("order accepted", () -> "3".equals(stub.backend.Store.text(stub.backend.BackendServer.store().find("continuousCareOrders", "appointmentId", "cc-1"), "statusId")));
        // back on the list, the order waits to be served
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_switch_status)) != null
                && findText(a.getWindow().getDecorView(), "上门采血") != null
                && stub.backend.BackendServer.quietFor(300)); // a later answer to the pending list would undo the switch
        clickText(a.getWindow().getDecorView(), a.getString(R.string.continuous_care_switch_status));
        clickInDialog(a.getString(R.string.to_be_served));
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "赵磊") != null && findText(a.getWindow().getDecorView(), "刘洋") != null);
        clickText(a.getWindow().getDecorView(), "刘洋");
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.go)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.go));
        AreaJFollowupTest.await(a, () -> dialogView() != null && findText(dialogView(), a.getString(R.string.whether_or_not_jump_to_third)) != null);
        clickInDialog("Confirm");
        waitFor("trace opened", () -> stub.backend.BackendServer.store().find("trackTraces", "contextEntityId", "cc-1") != null);
        com.google.gson.JsonObject trace = stub.backend.BackendServer.store().find("trackTraces", "contextEntityId", "cc-1");
        assertEquals("500500001", stub.backend.Store.text(trace, "typeId"));
        assertTrue(trace.getAsJsonPrimitive("traceId").isNumber() && trace.getAsJsonPrimitive("terminalId").isNumber());
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "已出发") != null);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.40);
        here.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(location).simulateLocation(here);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.arrived)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.arrived));
        waitFor("trace ended", () -> stub.backend.Store.flag(stub.backend.BackendServer.store().find("trackTraces", "contextEntityId", "cc-1"), "isCompleted"));
        waitFor("step kept", () -> String.valueOf(stub.backend.BackendServer.store().find("continuousCareOrders", "appointmentId", "cc-1")
                .get("providerStatuses")).contains("\"prov-1001\":\"7\""));
        // the form lists the kept trace as its outward trip, on a map that has a height to show the drawn route
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.path_go)) != null);
        AreaJFollowupTest.await(a, () -> findView(a.getWindow().getDecorView(), com.amap.api.maps.TextureMapView.class) != null
                && findView(a.getWindow().getDecorView(), com.amap.api.maps.TextureMapView.class).getHeight() > 0);
    }

    /**
     * J085: the management plan's monitoring, exercise and nutrition tabs show the assessment's plans, and
     * its adjustment records list the changes, newest first; an adjustment shows its plan before and after.
     */
    @Test
    public void managementPlanTabsAndAdjustmentsShown() {
        Activity a = healthCenter();
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.health_center_management_plan)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.health_center_management_plan));
        waitForText(a, "血压控制在140/90 mmHg以下");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.monitoring_plan_title));
        waitForText(a, "每天 08:00、20:00");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.exercise_plan));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("快走"));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.nutrition_plan));
        waitForText(a, "燕麦粥");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.management_plan_adjust_record));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("膳食营养", "运动计划")));
        java.util.List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.indexOf("膳食营养") < shown.indexOf("运动计划"));
        // each adjustment shows its plan before and after
        clickText(a.getWindow().getDecorView(), "运动计划");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("慢跑", "快走")));
        ((androidx.fragment.app.FragmentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "膳食营养") != null);
        clickText(a.getWindow().getDecorView(), "膳食营养");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("油条", "燕麦粥")));
        // next shows the next day's meals and, with no later day, stays there; previous goes back a day
        com.module.common.ui.databinding.FragmentPlanAdjustDetailBinding day = findResumed(((androidx.fragment.app.FragmentActivity) a)
                .getSupportFragmentManager(), com.module.common.ui.patient.health_plan.ManagementPlanAdjustDetailFragment.class).binding;
        touch(day.ivNext);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("米饭"));
        touch(day.ivNext);
        touch(day.ivPrevious);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("油条"));
    }

    /**
     * J083: while the patient's plan is in service the health center offers health counselling; the tap
     * opens the provider's counsel chat with the patient, which the back end opens and keeps.
     */
    @Test
    public void healthCenterOpensCounselChat() {
        Activity a = healthCenter();
        String counsel = a.getString(R.string.health_counsel);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), counsel) != null);
        clickText(a.getWindow().getDecorView(), counsel);
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        waitFor("counsel chat shown", () -> findResumed(fm, com.aldenex.medical.provider.patient.im.SessionIMFragment.class) != null);
        com.google.gson.JsonObject kept = stub.backend.BackendServer.store().filter("counselSessions",
                o -> "pat-2001".equals(stub.backend.Store.text(o, "patientId"))).get(0);
        assertEquals("prov-1001", stub.backend.Store.text(kept, "providerXID"));
        assertEquals(stub.backend.Store.text(kept, "chatId"), stub.backend.Store.text(
                stub.backend.BackendServer.store().find("visits", "XID", stub.backend.Store.text(kept, "visitId")), "chatId"));
    }

    /**
     * J083: health center > Health questions: the graded questionnaire is filled in for the patient; the answer is kept
     * with the patient and the result page names the questionnaire's report.
     */
    @Test
    public void healthQuestionnaireAnswered() {
        androidx.fragment.app.FragmentActivity a = healthCenter();
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), a.getString(R.string.health_question)) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.health_question));
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).contains("一般健康状况问卷"));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.health_question_fill_in));
        // the questionnaire's question, numbered and typed, once the blank questionnaire has loaded
        waitForText(a, "1.Essay 最近一个月睡眠如何？");
        type(a, a.getString(R.string.please_input), "入睡困难，每晚约5小时");
        clickText(a.getWindow().getDecorView(), "Submit");
        waitForText(a, "一般健康状况评估报告");
        com.google.gson.JsonObject kept = stub.backend.BackendServer.store().find("patientHealthSurveys", "patientId", "pat-2001");
        assertEquals("hsg-1", stub.backend.Store.text(kept, "healthSurveyGroupId"));
        assertTrue(kept.toString(), kept.get("topicList").toString().contains("入睡困难，每晚约5小时"));
    }

    /**
     * J088: push 4073 > the team's plan setting: a plan named, priced and given its category and groups is saved as a
     * draft; the form closes on the team, which lists the plan, and the plan's row opens it again with its name.
     */
    @Test
    public void careTeamPlanSavedAndListed() {
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity) push("4073", "team-1", null);
        // the team loaded (its description shown): only then does the plan form know it is a health management team
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(a.getString(R.string.setting_care_team_plan), "慢病健康管理")));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.setting_care_team_plan));
        Class<com.aldenex.medical.provider.care_team.CreateOrEditCareTeamPlanFragment> page = com.aldenex.medical.provider.care_team.CreateOrEditCareTeamPlanFragment.class;
        waitFor("plan form", () -> findResumed(a.getSupportFragmentManager(), page) != null && findResumed(a.getSupportFragmentManager(), page).getView() != null);
        com.aldenex.medical.provider.care_team.CreateOrEditCareTeamPlanFragment form = findResumed(a.getSupportFragmentManager(), page);
        type(a, a.getString(R.string.hint_input_care_team_name_length), "糖尿病季度服务包");
        type(a, a.getString(R.string.hint_input_care_team_price), "120");
        // the categories arrive after the form opens (until then the field does nothing): tapped again until it offers them
        waitFor("the categories by name", () -> {
            if (dialogView() == null) {
                clickText(form.requireView(), a.getString(R.string.suitable_population));
            }
            return dialogView() != null && texts(dialogView()).containsAll(java.util.Arrays.asList("慢病患者", "术后康复患者"));
        });
        clickText(dialogView(), "慢病患者");
        clickText(form.requireView(), a.getString(R.string.management_plan));
        clickInDialog("高血压管理方案");
        clickText(form.requireView(), a.getString(R.string.intervention_plan));
        clickInDialog("高血压干预方案");
        // the form shows what was picked
        AreaJFollowupTest.await(a, () -> texts(form.requireView()).containsAll(java.util.Arrays.asList("慢病患者", "高血压管理方案", "高血压干预方案")));
        clickText(form.requireView(), a.getString(R.string.save_draft));
        // the team's page again, listing the new plan beside the seeded one
        AreaJFollowupTest.await(a, () -> findResumed(a.getSupportFragmentManager(), page) == null
                && texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("高血压年度服务包", "糖尿病季度服务包")));
        com.google.gson.JsonObject kept = stub.backend.BackendServer.store().find("careTeamPlans", "nameCN", "糖尿病季度服务包");
        assertEquals(kept.toString(), java.util.Arrays.asList("3", "pc-1", "hpg-1"), java.util.Arrays.asList(stub.backend.Handlers.id(kept, "statusXID"),
                stub.backend.Handlers.id(kept, "patientCategoryXID"), stub.backend.Handlers.id(kept, "baseHealthManagementPlanGroupXID")));
        clickText(a.getWindow().getDecorView(), "糖尿病季度服务包");
        waitFor("plan form again", () -> findResumed(a.getSupportFragmentManager(), page) != null && findResumed(a.getSupportFragmentManager(), page).getView() != null);
        AreaJFollowupTest.await(a, () -> texts(findResumed(a.getSupportFragmentManager(), page).requireView()).contains("糖尿病季度服务包"));
    }

    /**
     * J087 from 陈静's chat (plus > health package): the organization's package tapped and confirmed, then the send
     * confirmed in the dialog, goes into her chat: the back end keeps the package sent to the chat, from the provider,
     * and her chat shows the package's card by its name.
     */
    @Test
    public void healthPackageSentFromChat() {
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_heath_package));
        Activity a = launchNext(im);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "高血压年度管理包") != null);
        java.util.function.Supplier<java.util.List<com.google.gson.JsonObject>> sends = () -> stub.backend.BackendServer.store().filter(
                "sentHealthPackages", o -> "chat-3101".equals(stub.backend.Store.text(o, "chatId"))); // this class's other tests send there too
        int before = sends.get().size();
        clickText(a.getWindow().getDecorView(), "高血压年度管理包");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.confirm));
        waitFor("the send asked", () -> dialogView() != null && texts(dialogView()).contains(a.getString(R.string.tip_confirm_send)));
        clickText(dialogView(), a.getString(R.string.confirm));
        // the picker (its Confirm with it) closes on the chat after its one send
        waitFor("the package sent and the picker closed", () -> sends.get().size() > before && a.isFinishing());
        assertFalse(im.isFinishing());
        assertEquals(before + 1, sends.get().size());
        com.google.gson.JsonObject sent = sends.get().get(before);
        assertEquals(java.util.Arrays.asList("hp-1", "prov-1001"), java.util.Arrays.asList(stub.backend.Store.text(sent, "providerCareTeamPlanId"),
                stub.backend.Store.text(sent, "providerXID")));
        clickDescription(im.getWindow().getDecorView(), im.getString(R.string.add)); // the plus panel folded (leaving the chat folds it; here it was not left)
        waitForText(im, "高血压年度管理包");
    }

    /**
     * J087 from 陈静's chat (plus > health package > the search bar): the package found by "年度", ticked and confirmed
     * twice, is sent as the picker sends it, to her chat from the provider's IM account, and the search and the picker
     * close on her chat, which shows the package's card by its name; the card tapped opens the package's detail.
     */
    @Test
    public void j087_healthPackageSentFromSearch() {
        firstStart(); // a new install: the agreement accepted on the launcher sets up the IM SDK (the parser of its custom messages)
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_heath_package));
        Activity picker = launchNext(im);
        AreaJFollowupTest.await(picker, () -> findText(picker.getWindow().getDecorView(), "高血压年度管理包") != null);
        clickDescription(picker.getWindow().getDecorView(), picker.getString(R.string.search)); // the search bar's magnifier
        Activity s = launchNext(picker);
        search(s, s.getString(R.string.search_health_package), "年度");
        AreaJFollowupTest.await(s, () -> findText(s.getWindow().getDecorView(), "高血压年度管理包") != null);
        clickText(s.getWindow().getDecorView(), "高血压年度管理包");
        clickText(s.getWindow().getDecorView(), s.getString(R.string.confirm));
        waitFor("the send asked", () -> dialogView() != null && texts(dialogView()).contains(s.getString(R.string.tip_confirm_send)));
        clickText(dialogView(), s.getString(R.string.confirm));
        waitFor("the package sent", () -> stub.backend.BackendServer.store().find("sentHealthPackages", "providerCareTeamPlanId", "hp-1") != null);
        waitFor("the search and the picker closed", () -> s.isFinishing() && picker.isFinishing());
        assertFalse(im.isFinishing());
        waitForText(im, "陈静");
        clickDescription(im.getWindow().getDecorView(), im.getString(R.string.add)); // the plus panel folded (leaving the chat folds it; here it was not left)
        waitForText(im, "高血压年度管理包");
        com.google.gson.JsonObject sent = stub.backend.BackendServer.store().find("sentHealthPackages", "providerCareTeamPlanId", "hp-1");
        assertEquals(sent.toString(), java.util.Arrays.asList("chat-3101", "im-user-1001", "prov-1001"), java.util.Arrays.asList(
                stub.backend.Store.text(sent, "chatId"), stub.backend.Store.text(sent, "accountId"), stub.backend.Store.text(sent, "providerXID")));
        clickText(im.getWindow().getDecorView(), "高血压年度管理包");
        Activity detail = launchNext(im);
        waitForText(detail, "高血压年度管理包"); // its name over its detail's price
        waitForText(detail, "300.0");
    }

    /**
     * J087: the chat's package picker lists the packages of the teams the provider is in ("Teams I am in", the header's
     * word); its filter set to all lists the organization's other team's package too. A package's Detail shows its name, team,
     * price and team's members.
     */
    @Test
    public void healthPackagesFilteredByParticipation() {
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_heath_package));
        Activity a = launchNext(im);
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "高血压年度管理包") != null);
        assertTrue(findText(a.getWindow().getDecorView(), "术后康复管理包") == null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.my_participation));
        clickText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), a.getString(R.string.all));
        AreaJFollowupTest.await(a, () -> findText(a.getWindow().getDecorView(), "术后康复管理包") != null);
        assertTrue(findText(a.getWindow().getDecorView(), a.getString(R.string.my_participation)) == null);
        // a package's Detail shows its team's members
        clickText(row(a.getWindow().getDecorView(), "高血压年度管理包"), a.getString(R.string.detail));
        Activity detail = launchNext(a);
        AreaJFollowupTest.await(detail, () -> texts(detail.getWindow().getDecorView()).toString().contains("张伟"));
        // and the package's name, team and price
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("高血压年度管理包", "高血压管理团队", "300.00")));
    }

    /** J084 (history): the interventions' History tab lists the patient's care-team plans; the past one lists its interventions. */
    @Test
    public void interventionHistoryListed() {
        Activity a = interventions(2);
        waitForText(a, "高血压季度随访包");
        AreaIPatientsTest.see(a, "高血压年度服务包");
        clickText(a.getWindow().getDecorView(), "高血压季度随访包");
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("2026-06-10", "电话随访")));
    }

    /** Taps the shown template's Use, confirms it and its start date, and waits for its task planned for the assessment. */
    private static void useTemplateFromDate(Activity a) throws InterruptedException {
        AreaIPatientsTest.tap(a, a.getString(com.module.common.ui.R.string.template_use));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        AreaAAccountTest.confirmDatePicker();
        waitFor("the template's task planned", () -> !stub.backend.BackendServer.store().filter("healthInterventionPlans", o -> "ha-1".equals(
                stub.backend.Store.text(o, "healthManagementAssessmentId")) && "ic-2".equals(stub.backend.Store.text(o, "interventionContentId"))).isEmpty());
    }

    /**
     * J084 (template): "Modify intervention" lists the intervention templates; one used from a start date plans its
     * task for the assessment, which the back end keeps and the patient's interventions then list.
     */
    @Test
    public void interventionTemplateUsed() throws Exception {
        Activity a = interventions(0);
        AreaIPatientsTest.tap(a, a.getString(R.string.health_intervention_modify));
        waitForText(a, "高血压运动干预");
        // a row opens the template's page, read from the back end, with its task; back returns to the list
        clickText(a.getWindow().getDecorView(), "高血压运动干预");
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        waitFor("template page", () -> findResumed(fm, com.aldenex.medical.provider.health_center.HealthInterventionTemplateDetailFragment.class) != null);
        AreaJFollowupTest.await(a, () -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("高血压运动干预", "高血压管理", "张伟", "每周运动并电话随访", "每周运动5次，每次30分钟")));
        ((androidx.fragment.app.FragmentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        waitFor("template list", () -> findResumed(fm, com.aldenex.medical.provider.health_center.HealthInterventionTemplateListFragment.class) != null);
        useTemplateFromDate(a);
        // the template itself is left as it was, for the next patient
        assertFalse(stub.backend.BackendServer.store().find("interventionTaskGroups", "baseHealthManagementPlanGroupId", "itg-1")
                .getAsJsonArray("baseInterventionTaskList").get(0).getAsJsonObject().has("healthManagementAssessmentId"));
        waitFor("the toast", () -> a.getString(R.string.health_intervention_template_success, "高血压运动干预").equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // the template page closes onto the interventions pager, which lists the template's task
        waitForText(a, "每周运动5次，每次30分钟");
        assertFalse(a.isFinishing());
    }

    /** J084 (template search): a finger on the list's search bar opens the search; a template used from its results is planned; the search closes with the results onto the template list, and back onto the interventions. */
    @Test
    public void searchedInterventionTemplateUsed() throws Exception {
        Activity a = interventions(0);
        AreaIPatientsTest.tap(a, a.getString(R.string.health_intervention_modify));
        waitForText(a, "高血压运动干预");
        tapHint(a.getWindow().getDecorView(), a.getString(R.string.health_plan_template_search)); // the bar, where its hint shows
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        waitFor("the search", () -> findResumed(fm, com.aldenex.medical.provider.health_center.SearchHealthInterventionTemplateFragment.class) != null);
        search(a, a.getString(R.string.health_plan_template_search), "运动");
        waitFor("results", () -> findResumed(fm, com.aldenex.medical.provider.health_center.SearchHealthInterventionTemplateFragment.class) == null);
        useTemplateFromDate(a);
        // the results and the search close onto the template list (which reloads); back from it, the interventions pager lists the template's task
        waitFor("search closed", () -> find(fm, com.aldenex.medical.provider.health_center.SearchHealthInterventionTemplateFragment.class) == null
                && findResumed(fm, com.aldenex.medical.provider.health_center.HealthInterventionTemplateListFragment.class) != null);
        ((androidx.fragment.app.FragmentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        waitFor("the interventions", () -> findResumed(fm, com.aldenex.medical.provider.health_center.HealthInterventionPagerFragment.class) != null);
        waitForText(a, "每周运动5次，每次30分钟");
    }
}
