package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;
import stub.backend.Store;

/** Area J: follow-up and patient outreach, from the screens their starts open. */
@Config(application = TestApp.class)
public class AreaJFollowupTest extends AppTestBase {

    /** Signs in and shows the main screen, whose context the app's starts run from. */
    static Activity signedInMain() {
        return launchNext(signIn());
    }

    /** The signed-in main screen on its patient tab (tab 2), where the follow-up and group-send entrances are. */
    static com.aldenex.medical.provider.main.MainActivity patientTab() {
        signIn();
        com.aldenex.medical.provider.main.MainActivity main = org.robolectric.Robolectric.buildActivity(com.aldenex.medical.provider.main.MainActivity.class).setup().get();
        com.aldenex.medical.provider.main.MainFragment[] tabs = new com.aldenex.medical.provider.main.MainFragment[1];
        waitFor("main tabs", () -> {
            for (androidx.fragment.app.Fragment host : main.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                    tabs[0] = f instanceof com.aldenex.medical.provider.main.MainFragment ? (com.aldenex.medical.provider.main.MainFragment) f : tabs[0];
                }
            }
            return tabs[0] != null;
        });
        waitFor("patient tab", () -> findText(main.findViewById(R.id.bottom_bar), main.getString(R.string.main_tab_patient)) != null);
        clickText(main.findViewById(R.id.bottom_bar), main.getString(R.string.main_tab_patient));
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps the entrance of the patient tab reading the text and returns the screen it opens. */
    static Activity openFromPatientTab(String text) {
        Activity main = patientTab();
        await(main, () -> findText(main.getWindow().getDecorView(), text) != null);
        clickText(main.getWindow().getDecorView(), text);
        return launchNext(main);
    }

    /** The binding of the row of type holding the text (AreaKCareTest's rows). */
    static <T extends androidx.databinding.ViewDataBinding> T rowOf(View root, String text, Class<T> type) {
        View row = withText(root, text);
        while (!type.isInstance(androidx.databinding.DataBindingUtil.getBinding(row))) {
            row = (View) row.getParent();
        }
        return type.cast(androidx.databinding.DataBindingUtil.getBinding(row));
    }

    /** The list row (a list's item) showing the text, where the user finds its controls. */
    static View rowView(View root, String text) {
        View row = withText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the "Please select" field of the form row titled title (its picker opens). */
    static void tapSelect(View root, String title) {
        ViewGroup item = (ViewGroup) findText(root, title).getParent();
        String hint = root.getContext().getString(R.string.please_select);
        for (int i = 0; i < item.getChildCount(); i++) {
            View v = item.getChildAt(i);
            if (v.isShown() && v instanceof TextView && !(v instanceof EditText) && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) {
                touch(v);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no field to pick in \"" + title + "\": " + texts(item));
    }

    /**
     * Like waitFor, but lets the main looper's clock run on, so the lists' pull-to-refresh
     * animation (which starts their first load) comes to its end.
     */
    static void await(Activity activity, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + texts(activity.getWindow().getDecorView()) + " rows " + rows(activity));
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** The row counts of the visible lists under the activity's window, in layout order. */
    static List<Integer> rows(Activity activity) {
        List<Integer> out = new ArrayList<>();
        collectRows(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectRows(View view, List<Integer> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.add(((RecyclerView) view).getAdapter().getItemCount());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Whether the text shows on the activity's screen, its lists (not a pager's pages) scrolled row by row to it as
     * the user scrolls them: on the default screen a list lays out only the rows its height holds (the follow-up list
     * its first task, the health records' weighings their latest).
     */
    static boolean scrolledTo(Activity activity, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView l : lists) {
            for (int i = 0; findText(activity.getWindow().getDecorView(), text) == null && i < l.getAdapter().getItemCount(); i++) {
                l.scrollToPosition(i);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
        }
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    private static void collectLists(View view, List<RecyclerView> out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            out.add((RecyclerView) view);
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectLists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first list under view, or null. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text view under view showing text, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** J073: PatDetail > execute follow-up offers the follow-up methods to pick from. */
    @Test
    public void executeFollowupOffersMethods() {
        // Search patient "赵" > 赵磊's profile > execute follow-up
        Activity profile = AreaIPatientsTest.profileBySearch(AreaIPatientsTest.patientTab(), "赵", "13900000003", "赵磊");
        AreaIPatientsTest.tap(profile, "Start follow-up");
        Activity a = launchNext(profile);
        waitForText(a, "Start follow-up");
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("电话随访", "门诊随访", "线上随访", "发热一天")));
        // pick the method and the visit, then a group: the new task opens for the patient
        clickText(a.getWindow().getDecorView(), "门诊随访");
        clickText(a.getWindow().getDecorView(), "发热一天");
        clickText(a.getWindow().getDecorView(), "Confirm");
        Activity groups = launchNext(a);
        await(groups, () -> texts(groups.getWindow().getDecorView()).contains("高血压一级管理"));
        clickText(groups.getWindow().getDecorView(), "高血压一级管理");
        waitFor("new task kept", () -> BackendServer.store().find("followups", "xidVisit", "visit-3003") != null);
        JsonObject task = BackendServer.store().find("followups", "xidVisit", "visit-3003");
        assertEquals(task.toString(), "pat-2003", Store.text(task, "xidPatient"));
        assertEquals(task.toString(), "高血压一级管理", Store.text(task, "groupTagName"));
        assertEquals(task.toString(), "门诊随访", Store.text(task, "followupMethodName"));
        assertEquals(task.toString(), Arrays.asList("张伟", "全科门诊", "2024-05-04 15:20:00", "待随访"), Arrays.asList(Store.text(task, "providerName"),
                Store.text(task, "departmentName"), Store.text(task, "outpatientDateTime"), Store.text(task, "surveyStatusName")));
        Activity detail = launchNext(groups);
        await(detail, () -> texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("赵磊") && !t.equals("赵磊"))); // the patient row
        // Perform follow-up > 高血压随访问卷: the menu adds it to the provider's common surveys, which the picker's Common tab lists;
        // opened from there the menu reads Remove, and removing drops it
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.follow_up_perform));
        Activity picker = launchNext(detail);
        await(picker, () -> texts(picker.getWindow().getDecorView()).contains("高血压随访问卷"));
        clickText(picker.getWindow().getDecorView(), "高血压随访问卷");
        Activity record = launchNext(picker);
        clickText(record.getWindow().getDecorView(), record.getString(R.string.set_frequently_used_survey));
        waitFor("kept common", () -> BackendServer.store().find("commonSurveys", "key", "prov-1001/bs-1") != null);
        waitForText(record, record.getString(R.string.remove_frequently_used_survey));
        record.finish();
        clickText(picker.getWindow().getDecorView(), "Common");
        java.util.function.Supplier<View> common = () -> find(((FragmentActivity) picker).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.follow_up.SelectCommonFollowupSurveyFragment.class).getView();
        await(picker, () -> common.get() != null && texts(common.get()).contains("高血压随访问卷"));
        clickText(common.get(), "高血压随访问卷");
        Activity again = launchNext(picker);
        clickText(again.getWindow().getDecorView(), again.getString(R.string.remove_frequently_used_survey));
        waitFor("common dropped", () -> BackendServer.store().find("commonSurveys", "key", "prov-1001/bs-1") == null);
        waitForText(again, again.getString(R.string.set_frequently_used_survey));
    }

    /**
     * J074: Pat > follow-up plan lists the provider's plan templates with the create button's label; a
     * published template opens its preview, and a new plan (name, reference time, disease group, visible to the department) is saved.
     */
    @Test
    public void followupPlanTemplatesListed() throws InterruptedException {
        Activity a = openFromPatientTab("Follow-up plans");
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压随访计划"));
        clickText(a.getWindow().getDecorView(), "高血压随访计划");
        Activity preview = launchNext(a);
        waitForText(preview, "高血压随访计划");
        preview.finish(); // back to the list: the preview closes as on a device, its plan no longer the one the editor opens
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(preview);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        clickText(a.getWindow().getDecorView(), "New plan template");
        FragmentActivity editor = (FragmentActivity) launchNext(a);
        String referenceTime = editor.getString(R.string.follow_up_plan_reference_time);
        await(editor, () -> findText(editor.getWindow().getDecorView(), referenceTime) != null);
        tapSelect(editor.getWindow().getDecorView(), referenceTime);
        // the picker's wheel (drawn, not text views) offers the kinds of reference time
        View picker = picker(editor);
        com.github.gzuliyujiang.wheelview.widget.WheelView wheel = findView(picker, com.github.gzuliyujiang.wheelview.widget.WheelView.class);
        assertEquals("出院时间", ((com.module.data.model.base.ItemMap) wheel.getItem(0)).getName());
        assertEquals("就诊时间", ((com.module.data.model.base.ItemMap) wheel.getItem(1)).getName());
        // the user takes the first kind, picks the plan's disease group, names it and saves it as a draft
        confirmPicker(picker);
        tapSelect(editor.getWindow().getDecorView(), editor.getString(R.string.followup_plan_disease));
        await(editor, () -> texts(editor.getWindow().getDecorView()).contains("原发性高血压"));
        clickText(editor.getWindow().getDecorView(), "原发性高血压");
        waitFor("form again", () -> findResumed(editor.getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.plan.FollowupPlanEditOrPreviewFragment.class) != null);
        await(editor, () -> texts(editor.getWindow().getDecorView()).contains("原发性高血压"));
        type(editor, editor.getString(R.string.hint_input_follow_up_plan_name), "术后康复随访计划");
        clickText(editor.getWindow().getDecorView(), editor.getString(R.string.follow_up_plan_type_department)); // visible to the department
        clickText(editor.getWindow().getDecorView(), editor.getString(R.string.save_draft));
        waitFor("plan kept", () -> BackendServer.store().find("followupPlans", "title", "术后康复随访计划") != null);
        JsonObject plan = BackendServer.store().find("followupPlans", "title", "术后康复随访计划");
        assertEquals(plan.toString(), "gt-3", Store.text(plan, "baseTagId"));
        assertEquals(plan.toString(), "3", stub.backend.Handlers.id(plan, "planStatusXID"));
        assertTrue(plan.toString(), plan.get("departmentVisible").getAsBoolean());
        assertEquals(plan.toString(), Arrays.asList("出院时间", "示范第一人民医院"), Arrays.asList(Store.text(plan, "referenceTimeName"), Store.text(plan, "hospitalName")));
        // the saved draft shows its reference date and department again, and publishing it asks for a stage (not for the date)
        await(editor, () -> texts(editor.getWindow().getDecorView()).containsAll(Arrays.asList("出院时间", "全科门诊—示范第一人民医院")));
        waitFor("the draft's Saved", () -> editor.getString(R.string.save_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        clickText(editor.getWindow().getDecorView(), editor.getString(R.string.publish));
        assertEquals(editor.getString(R.string.tip_follow_up_plan_publish_add_task_group), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** J074: a published plan template's message task opens that message with its text. */
    @Test
    public void followupPlanMessageTaskOpened() {
        Activity a = openFromPatientTab("Follow-up plans");
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压随访计划"));
        clickText(a.getWindow().getDecorView(), "高血压随访计划");
        Activity preview = launchNext(a);
        await(preview, () -> texts(preview.getWindow().getDecorView()).contains("血压监测提醒"));
        clickText(preview.getWindow().getDecorView(), "血压监测提醒");
        Activity message = launchNext(preview);
        await(message, () -> texts(message.getWindow().getDecorView()).contains("请每天早晚各测一次血压并记录。"));
    }

    /**
     * J075: Home menu 5004_3 opens follow-up management with the programme's enrolled patients; a patient
     * opens his programme: the patient, the plan's state and its tasks by date, the completed ones apart;
     * its course tab lists the patient's courses, and a course picked from the organization's is given to him;
     * its Chat, like the list row's, opens his visit's chat, where a text is sent.
     */
    @Test
    public void followupManagementListsEnrolledPatients() {
        Activity a = followupManagement();
        await(a, () -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("刘洋")));
        String row = texts(a.getWindow().getDecorView()).stream().filter(t -> t.startsWith("刘洋")).findFirst().get();
        // the row's Chat opens the chat of his visit (the row's visit-3001) with his name and its input
        Class<com.aldenex.medical.provider.patient.im.SessionVisitIMFragment> chat = com.aldenex.medical.provider.patient.im.SessionVisitIMFragment.class;
        FragmentActivity host = (FragmentActivity) a;
        BooleanSupplier hisChat = () -> findResumed(host.getSupportFragmentManager(), chat) != null && AreaCVisitsTest.chatInput(a) != null
                && texts(findResumed(host.getSupportFragmentManager(), chat).getView()).contains("刘洋");
        clickText(rowView(a.getWindow().getDecorView(), row), a.getString(R.string.followup_management_chat));
        await(a, hisChat);
        host.getOnBackPressedDispatcher().onBackPressed();
        await(a, () -> findResumed(host.getSupportFragmentManager(), chat) == null && texts(a.getWindow().getDecorView()).contains(row));
        clickText(a.getWindow().getDecorView(), row);
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("血压复测", "刘洋", "13900000001"))); // the header and the tasks load apart
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(a.getString(R.string.followup_management_plan_in_followup),
                a.getString(R.string.followup_management_title_new_plan), "2026-12-10", "血压复测", "康复评估问卷")));
        RecyclerView tasks = list(a.findViewById(R.id.fl_container));
        tasks.scrollToPosition(tasks.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(a.getString(R.string.followup_management_title_old_plan),
                "2026-12-01", "术后首次复查", a.getString(R.string.follow_up_complete))));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.recovery_course));
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压康复运动课"));
        // add course: the search lists the organization's courses; the one picked joins the patient's and is saved
        clickText(a.getWindow().getDecorView(), a.getString(R.string.followup_management_add_course));
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压康复运动课"));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.followup_management_add_course));
        type(a, a.getString(R.string.please_input_keyword_search), "用药");
        input(a.getWindow().getDecorView(), a.getString(R.string.please_input_keyword_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("高血压患者的用药指导", "赵敏", "常用降压药的用法与注意事项")));
        clickText(rowView(a.getWindow().getDecorView(), "高血压患者的用药指导"), a.getString(R.string.add));
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("高血压康复运动课", "高血压患者的用药指导")));
        View save = findText(a.getWindow().getDecorView(), a.getString(R.string.save));
        assertShownAboveFoot("Save above the screen's foot", save, a.getWindow().getDecorView());
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save));
        waitFor("course given", () -> BackendServer.store().find("courses", "courseId", "course-2") != null);
        assertEquals("pat-2001", Store.text(BackendServer.store().find("courses", "courseId", "course-2"), "patientId"));
        assertEquals("高血压患者的用药指导", Store.text(BackendServer.store().find("courses", "courseId", "course-2"), "courseTitle"));
        assertEquals(2, BackendServer.store().filter("courses", c -> "pat-2001".equals(Store.text(c, "patientId"))).size());
        // the programme's Chat opens the chat of his visit (the plan's visit-3001): his name, its messages and input;
        // a text sent there is listed, and the IM service holds it in the chat with his account
        clickText(a.getWindow().getDecorView(), a.getString(R.string.followup_management_chat));
        await(a, hisChat);
        AreaCVisitsTest.typeAndSend(a, "明早空腹复测血压");
        assertTrue(AreaCVisitsTest.imHistory("im-pat-2001").toString(), AreaCVisitsTest.imHistory("im-pat-2001").contains("明早空腹复测血压"));
    }

    /** J075: in the chat a row's Chat opens, Start visit asks naming the follow-up visits its visit's organization allows (its replies-left total). */
    @Test
    public void chatStartVisitPromptNamesFollowUpCount() {
        Activity a = followupManagement();
        await(a, () -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("刘洋")));
        String row = texts(a.getWindow().getDecorView()).stream().filter(t -> t.startsWith("刘洋")).findFirst().get();
        FragmentActivity host = (FragmentActivity) a;
        clickText(rowView(a.getWindow().getDecorView(), row), a.getString(R.string.followup_management_chat));
        await(a, () -> findResumed(host.getSupportFragmentManager(), com.aldenex.medical.provider.patient.im.SessionVisitIMFragment.class) != null
                && AreaCVisitsTest.chatInput(a) != null);
        await(a, () -> BackendServer.quietFor(300));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.start_im_visit));
        waitFor("the prompt", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.module.common.ui.dialog.StdDialog
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(a.getString(R.string.follow_up_visit_count_hint, 20)));
    }

    /** J075: a programme's plan, edited from the patient's programme, takes a procedure from the follow-up items, with the provider's note, into a task group. */
    @Test
    public void followupManagementPlanSaved() throws InterruptedException {
        FragmentActivity a = (FragmentActivity) followupManagement();
        await(a, () -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("刘洋")));
        clickText(a.getWindow().getDecorView(), texts(a.getWindow().getDecorView()).stream().filter(t -> t.startsWith("刘洋")).findFirst().get());
        await(a, () -> texts(a.getWindow().getDecorView()).contains(a.getString(R.string.followup_management_edit_plan)));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.followup_management_edit_plan));
        Class<com.aldenex.medical.provider.followup_management.FollowupManagementPlanEditOrPreviewFragment> editor =
                com.aldenex.medical.provider.followup_management.FollowupManagementPlanEditOrPreviewFragment.class;
        await(a, () -> findResumed(a.getSupportFragmentManager(), editor) != null && findResumed(a.getSupportFragmentManager(), editor).getView() != null);
        assertTrue(texts(findResumed(a.getSupportFragmentManager(), editor).getView()).containsAll(Arrays.asList(
                a.getString(R.string.followup_management_save_draft), a.getString(R.string.followup_management_submit_plan)))); // the plan's two saves
        // the plan opens with its stages (task groups) by date; the provider adds a stage and picks its date in the date picker
        await(a, () -> texts(findResumed(a.getSupportFragmentManager(), editor).getView()).containsAll(Arrays.asList("2026-12-01", "2026-12-10", "血压复测")));
        String addProcedure = a.getString(R.string.followup_management_add_procedure);
        clickText(findResumed(a.getSupportFragmentManager(), editor).getView(), a.getString(R.string.add_task));
        await(a, () -> texts(a.getWindow().getDecorView()).stream().filter(addProcedure::equals).count() == 3);
        tapHint(a.getWindow().getDecorView(), a.getString(R.string.please_select_time)); // the new stage's date
        await(a, () -> dialogView() != null && findView(dialogView(), com.module.common.ui.dialog.CommonBottomDialogHeader.class) != null);
        confirmPicker(dialogView());
        String today = java.time.LocalDate.now().toString();
        await(a, () -> texts(a.getWindow().getDecorView()).contains(today));
        clickText(rowView(a.getWindow().getDecorView(), today), addProcedure);
        Class<com.aldenex.medical.provider.followup_management.SelectFollowupManagementProcedureListFragment> procedures =
                com.aldenex.medical.provider.followup_management.SelectFollowupManagementProcedureListFragment.class;
        await(a, () -> findResumed(a.getSupportFragmentManager(), procedures) != null
                && texts(findResumed(a.getSupportFragmentManager(), procedures).getView()).containsAll(Arrays.asList("血常规", "动态血压监测", "心电图")));
        View list = findResumed(a.getSupportFragmentManager(), procedures).getView();
        clickText(list, "心电图");
        input(rowView(list, "心电图"), a.getString(R.string.please_input)).setText("静息十二导联");
        clickText(list, a.getString(R.string.ok));
        await(a, () -> findResumed(a.getSupportFragmentManager(), editor) != null
                && texts(findResumed(a.getSupportFragmentManager(), editor).getView()).contains("静息十二导联")); // the group's new task, with its note
        // the plan saved as a draft: the back end keeps the new stage, the programme shows it
        clickText(findResumed(a.getSupportFragmentManager(), editor).getView(), a.getString(R.string.followup_management_save_draft));
        waitFor("stage kept", () -> BackendServer.store().find("followupManagementTaskGroups", "fulfillmentDate", today) != null);
        JsonObject stage = BackendServer.store().find("followupManagementTaskGroups", "fulfillmentDate", today);
        assertEquals("fmp-1", Store.text(stage, "followupManagementPlanId"));
        JsonObject task = stage.getAsJsonArray("followupTaskList").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("bp-3", "心电图", "静息十二导联", "9"), Arrays.asList(Store.text(task, "baseProcedureId"),
                Store.text(task, "baseProcedureName"), Store.text(task, "text"), Store.text(task, "statusId")));
        assertEquals(3, BackendServer.store().filter("followupManagementTaskGroups", g -> "fmp-1".equals(Store.text(g, "followupManagementPlanId"))).size());
        await(a, () -> findResumed(a.getSupportFragmentManager(), editor) == null // the editor, which shows them too, closed
                && texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(today, "静息十二导联")));
    }

    /** Home menu 5004_3: the workbench's follow-up management (its label tapped), on the main screen. */
    static Activity followupManagement() {
        Activity main = signedInMain();
        await(main, () -> texts(main.getWindow().getDecorView()).contains("随访管理"));
        clickText(main.getWindow().getDecorView(), "随访管理");
        return main;
    }

    /**
     * J072: Pat > follow-up list; its first tab (current tasks) shows the provider's current tasks with
     * their patient and status; "no follow-up needed" on a row is kept by the back end and the row then reads so.
     * Its inpatients and its outpatients and emergencies list the follow-up groups; a group opens its own tasks, whose filter opens
     * and narrows them to the follow-up provider typed there; the filter reset lists them all again.
     */
    @Test
    public void followupListHoldsWaitingTasks() {
        Activity main = patientTab();
        await(main, () -> findText(main.getWindow().getDecorView(), "Follow-up list") != null);
        clickText(main.getWindow().getDecorView(), "Follow-up list");
        Activity a = launchNext(main);
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("待随访", "刘洋 男 45"))); // each patient with gender and age
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(a.getString(R.string.followup_current_task),
                a.getString(R.string.followup_pending), a.getString(R.string.followup_expired)))); // the status tabs' titles
        await(a, () -> scrolledTo(a, "慢性胃炎"));
        View row = rowView(a.getWindow().getDecorView(), "慢性胃炎");
        assertTrue(texts(row).toString(), texts(row).contains("孙梅 女 71"));
        assertTrue(texts(row).toString(), texts(row).contains(a.getString(R.string.follow_up_no_need)));
        clickText(row, a.getString(R.string.follow_up_no_need));
        clickInDialog("Confirm");
        waitFor("status kept", () -> "7".equals(Store.text(BackendServer.store().find("followups", "xidVisit", "visit-3102"), "xidVisitSurveyStatus")));
        assertEquals("无需随访", Store.text(BackendServer.store().find("followups", "xidVisit", "visit-3102"), "surveyStatusName"));
        await(a, () -> scrolledTo(a, "慢性胃炎") && texts(rowView(a.getWindow().getDecorView(), "慢性胃炎")).contains("无需随访"));
        a.finish(); // the provider opens the list again: the task reads its new status
        clickText(main.getWindow().getDecorView(), "Follow-up list");
        Activity again = launchNext(main);
        await(again, () -> scrolledTo(again, "慢性胃炎") && texts(rowView(again.getWindow().getDecorView(), "慢性胃炎")).contains("无需随访"));
        List<String> groups = Arrays.asList("高血压一级管理", "糖尿病管理", "原发性高血压");
        clickText(again.getWindow().getDecorView(), again.getString(R.string.follow_up_outpatient_emergency_title));
        Activity outpatients = launchNext(again);
        await(outpatients, () -> texts(outpatients.getWindow().getDecorView()).containsAll(groups));
        outpatients.finish(); // back to the list
        clickText(again.getWindow().getDecorView(), again.getString(R.string.follow_up_hospital_title));
        Activity inpatients = launchNext(again);
        await(inpatients, () -> texts(inpatients.getWindow().getDecorView()).containsAll(groups));
        clickText(inpatients.getWindow().getDecorView(), "高血压一级管理");
        Activity group = launchNext(inpatients);
        await(group, () -> texts(group.getWindow().getDecorView()).containsAll(Arrays.asList("高血压一级管理", "高血压2级", "刘洋 男 45")));
        assertTrue(texts(group.getWindow().getDecorView()).toString(), !scrolledTo(group, "慢性胃炎")); // another group's task
        clickText(group.getWindow().getDecorView(), group.getString(R.string.follow_up_tab_filter));
        await(group, () -> findResumed(((FragmentActivity) group).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.follow_up.FollowUpFilterFragment.class) != null);
        clickText(group.getWindow().getDecorView(), group.getString(R.string.confirm)); // the filter applied: the group's tasks again
        await(group, () -> texts(group.getWindow().getDecorView()).contains("高血压2级"));
        java.util.function.Consumer<String> byProvider = provider -> { // Filter > Follow-up provider typed (null: Reset) > Confirm
            await(group, () -> BackendServer.quietFor(300)); // the list's last load answered: a later answer would undo this filter
            clickText(group.getWindow().getDecorView(), group.getString(R.string.follow_up_tab_filter));
            await(group, () -> findResumed(((FragmentActivity) group).getSupportFragmentManager(),
                    com.aldenex.medical.provider.patient_manager.follow_up.FollowUpFilterFragment.class) != null);
            if (provider != null) {
                type(group, group.getString(R.string.follow_up_filter_provider_hint), provider);
            } else {
                clickText(group.getWindow().getDecorView(), "Reset");
            }
            clickText(group.getWindow().getDecorView(), group.getString(R.string.confirm));
        };
        BooleanSupplier listed = () -> texts(group.getWindow().getDecorView()).contains("刘洋 男 45");
        byProvider.accept("赵无名"); // a provider nobody has: 刘洋 (provider 张伟) is no longer listed
        await(group, () -> !listed.getAsBoolean() && rows(group).contains(0));
        byProvider.accept("张伟"); // his provider: listed
        await(group, listed);
        byProvider.accept("赵无名");
        await(group, () -> !listed.getAsBoolean() && rows(group).contains(0));
        byProvider.accept(null); // the filter cleared: the group's tasks all again
        await(group, listed);
        // the header's Status lists the task statuses (已关闭: none of the group's tasks; 待随访: 刘洋's), and Personal the organization's departments
        java.util.function.Supplier<View> menu = () -> { // the drop-down shown last
            android.widget.PopupWindow shown = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing() ? shown.getContentView() : new android.widget.FrameLayout(group);
        };
        clickText(group.getWindow().getDecorView(), group.getString(R.string.follow_up_tab_status));
        waitFor("the statuses", () -> texts(menu.get()).containsAll(Arrays.asList("待随访", "已关闭")));
        clickText(menu.get(), "已关闭");
        await(group, () -> !listed.getAsBoolean() && rows(group).contains(0));
        clickText(group.getWindow().getDecorView(), "已关闭");
        clickText(menu.get(), "待随访");
        await(group, listed);
        clickText(group.getWindow().getDecorView(), group.getString(R.string.personal));
        waitFor("the departments", () -> texts(menu.get()).contains("全科门诊"));
    }

    /** A follow-up group's tasks, opened from the follow-up list's inpatients (刘洋's 高血压2级 task among them). */
    static Activity followupGroupTasks() {
        Activity list = openFromPatientTab("Follow-up list");
        await(list, () -> findText(list.getWindow().getDecorView(), list.getString(R.string.follow_up_hospital_title)) != null);
        clickText(list.getWindow().getDecorView(), list.getString(R.string.follow_up_hospital_title));
        Activity inpatients = launchNext(list);
        await(inpatients, () -> texts(inpatients.getWindow().getDecorView()).contains("高血压一级管理"));
        clickText(inpatients.getWindow().getDecorView(), "高血压一级管理");
        Activity group = launchNext(inpatients);
        await(group, () -> texts(group.getWindow().getDecorView()).contains("刘洋 男 45"));
        return group;
    }

    /** J072: a group's filter with overdue "no" alone keeps its tasks that are not overdue (刘洋's): no method filter goes with it. */
    @Test
    public void followupFilterOverdueNoKeepsTasks() {
        Activity group = followupGroupTasks();
        BooleanSupplier listed = () -> texts(group.getWindow().getDecorView()).contains("刘洋 男 45");
        clickText(group.getWindow().getDecorView(), group.getString(R.string.follow_up_tab_filter)); // a provider nobody has: none listed
        await(group, () -> findResumed(((FragmentActivity) group).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.follow_up.FollowUpFilterFragment.class) != null);
        type(group, group.getString(R.string.follow_up_filter_provider_hint), "赵无名");
        clickText(group.getWindow().getDecorView(), group.getString(R.string.confirm));
        await(group, () -> !listed.getAsBoolean() && rows(group).contains(0));
        await(group, () -> BackendServer.quietFor(300));
        clickText(group.getWindow().getDecorView(), group.getString(R.string.follow_up_tab_filter)); // Reset, overdue "no", Confirm
        await(group, () -> findResumed(((FragmentActivity) group).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.follow_up.FollowUpFilterFragment.class) != null);
        clickText(group.getWindow().getDecorView(), "Reset");
        touch(findResumed(((FragmentActivity) group).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.follow_up.FollowUpFilterFragment.class).binding.providerLabel);
        clickText(group.getWindow().getDecorView(), group.getString(R.string.confirm));
        await(group, listed);
    }

    /** J072: a group's Batch, a task ticked and Change follow-up method > 线上随访: the back end gives the task that method. */
    @Test
    public void followupBatchChangesMethod() {
        Activity group = followupGroupTasks();
        clickText(group.getWindow().getDecorView(), group.getString(R.string.batch));
        clickText(group.getWindow().getDecorView(), "高血压2级"); // the task ticked
        clickText(group.getWindow().getDecorView(), group.getString(R.string.replace_followup_method));
        clickInDialog("线上随访");
        waitFor("method kept", () -> "线上随访".equals(Store.text(BackendServer.store().find("followups", "xidVisit", "visit-3103"), "followupMethodName")));
    }

    /** J077: Pat > group survey opens the send category screen, whose left action opens the surveys already sent. */
    @Test
    public void groupSurveyOffersRecipients() {
        Activity a = openFromPatientTab("Send survey to group");
        waitForText(a, a.getString(R.string.already_send_survey));
        waitForText(a, "Send to chosen patients");
        clickText(a.getWindow().getDecorView(), "Send to chosen patients");
        waitFor("patient search", () -> findResumed(((FragmentActivity) a).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.patient.SearchPatientSendFragment.class) != null);
    }

    /**
     * Picks the patients in the group send's picker (patient group send > the group "service source", its
     * patients who joined in the last week: 刘洋, 陈静, 赵磊) and goes on: returns the screen the send opens.
     */
    static Activity pickGroup(Activity category) {
        clickText(category.getWindow().getDecorView(), "Send to patient groups");
        String group = category.getString(R.string.patient_group_second_section_text, "服务来源", 3);
        waitForText(category, group);
        clickText(category.getWindow().getDecorView(), group);
        clickDescription((View) findText(category.getWindow().getDecorView(), group).getParent(), category.getString(R.string.select));
        waitForText(category, category.getString(R.string.already_select_patient_count_d, 3));
        clickText(category.getWindow().getDecorView(), "Send to patient groups");
        return launchNext(category);
    }

    /** Confirms the send once the app names the patients it skips (刘洋 waits for a follow-up; 赵磊 has no WeChat). */
    static void sendDespiteSkipped() {
        waitFor("the patients the send skips", () -> dialogView() != null && texts(dialogView()).toString().contains("刘洋"));
        clickText(dialogView(), "Confirm");
    }

    /** Moves the send groups' members (seeded for a run on 2026-12-15) to the same days before today, as the screen lists the last week's joiners. */
    static void membersJoinedThisWeek() {
        long shift = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(2026, 12, 15), java.time.LocalDate.now());
        for (String group : new String[] {"82", "84", "91", "151", "161"}) {
            List<JsonObject> members = BackendServer.store().filter("patientGroupMembers", m -> group.equals(Store.text(m, "groupId")));
            BackendServer.store().remove("patientGroupMembers", "groupId", group);
            for (JsonObject member : members) {
                // from the seeded day, so that a second test of the class moves them no further
                member.addProperty("seedJoinDate", member.has("seedJoinDate") ? Store.text(member, "seedJoinDate") : Store.text(member, "joinDate"));
                member.addProperty("joinDate", java.time.LocalDate.parse(Store.text(member, "seedJoinDate")).plusDays(shift).toString());
                BackendServer.store().insert("patientGroupMembers", null, member);
            }
        }
    }

    /** J076: Pat > group message > patient group send: the patients of the group picked get the message (those joined in the last week), its text taken from a message sent before; the stand-in keeps it and the screen reports it sent. */
    @Test
    public void groupMessageSentToPickedGroup() {
        membersJoinedThisWeek();
        Activity a = openFromPatientTab("Send message to group");
        clickText(a.getWindow().getDecorView(), "Send to patient groups");
        String group = a.getString(R.string.patient_group_second_section_text, "服务来源", 3);
        waitForText(a, group);
        clickText(a.getWindow().getDecorView(), group);
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(
                a.getString(R.string.patient_group_second_section_text, "在线问诊", 2), a.getString(R.string.patient_group_second_section_text, "我的关注", 1))));
        // each sub group heads its own patients (its patients sat above its name, under the group before it)
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.indexOf(a.getString(R.string.patient_group_second_section_text, "我的关注", 1)) < shown.indexOf("赵磊"));
        clickDescription((View) findText(a.getWindow().getDecorView(), group).getParent(), a.getString(R.string.select));
        waitForText(a, a.getString(R.string.already_select_patient_count_d, 3));
        clickText(a.getWindow().getDecorView(), "Send to patient groups");
        Activity edit = launchNext(a);
        // the provider takes the title and content of a message sent before
        clickText(edit.getWindow().getDecorView(), edit.getString(R.string.select_already_send_message));
        await(edit, () -> texts(edit.getWindow().getDecorView()).containsAll(Arrays.asList("血压监测提醒", "请每天早晚各测一次血压并记录。", "2026-12-10 09:00:00")));
        clickText(rowView(edit.getWindow().getDecorView(), "血压监测提醒"), edit.getString(R.string.select));
        clickText(edit.getWindow().getDecorView(), edit.getString(R.string.ok));
        String title = edit.getString(R.string.please_input_title);
        await(edit, () -> input(edit.getWindow().getDecorView(), title) != null
                && "血压监测提醒".equals(input(edit.getWindow().getDecorView(), title).getText().toString()));
        assertEquals("请每天早晚各测一次血压并记录。", input(edit.getWindow().getDecorView(), edit.getString(R.string.please_input_content)).getText().toString());
        type(edit, title, "复诊提醒");
        clickText(edit.getWindow().getDecorView(), "Send");
        clickInDialog("Confirm");
        waitFor("the patients the WeChat notice skips", () -> dialogView() != null && texts(dialogView()).toString().contains("刘洋"));
        clickText(dialogView(), "Confirm");
        waitFor("message stored", () -> BackendServer.store().find("messageGroups", "title", "复诊提醒") != null);
        JsonObject sent = BackendServer.store().find("messageGroups", "title", "复诊提醒");
        assertEquals("请每天早晚各测一次血压并记录。", Store.text(sent, "content"));
        assertEquals("张伟", Store.text(sent, "providerName")); // the sender, as "Sent messages" shows it
        List<String> receivers = new ArrayList<>();
        sent.getAsJsonArray("receiverList").forEach(id -> receivers.add(id.getAsString()));
        Collections.sort(receivers);
        assertEquals(Arrays.asList("pat-2001", "pat-2002", "pat-2003"), receivers);
        waitFor("sent reported", () -> edit.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** J077: Pat > group survey: a survey template picked for the patients of a group is sent: the back end holds the patient's survey. */
    @Test
    public void surveySentToPickedPatient() {
        membersJoinedThisWeek();
        Activity a = pickGroup(openFromPatientTab("Send survey to group"));
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压随访问卷"));
        clickText(a.getWindow().getDecorView(), "高血压随访问卷");
        clickText(a.getWindow().getDecorView(), "Confirm");
        clickInDialog("Confirm");
        sendDespiteSkipped();
        waitFor("the survey", () -> !BackendServer.store().filter("surveys", t -> t.has("baseSurveyXID")
                && "{\"stringValue\":\"pat-2002\"}".equals(t.get("patientXID").toString())
                && "{\"stringValue\":\"bs-1\"}".equals(t.get("baseSurveyXID").toString())).isEmpty());
        assertEquals("高血压随访问卷", Store.text(BackendServer.store().filter("surveys", t -> t.has("baseSurveyXID")
                && "{\"stringValue\":\"pat-2002\"}".equals(t.get("patientXID").toString())).get(0), "surveyName")); // the survey's name kept
    }

    /** J077: Pat > group survey > Follow-up survey: the patients of a follow-up group who joined in the last week get the survey picked, with the next follow-up date. */
    @Test
    public void followupSurveySentWithNextDate() throws Exception {
        membersJoinedThisWeek();
        Activity a = openFromPatientTab("Send survey to group");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.follow_up_survey));
        String group = a.getString(R.string.patient_group_second_section_text, "门诊随访", 1);
        waitForText(a, group);
        assertTrue(texts(a.getWindow().getDecorView()).contains(a.getString(R.string.patient_group_second_section_text, "出院随访", 1)));
        clickText(a.getWindow().getDecorView(), group);
        waitForText(a, a.getString(R.string.patient_group_second_section_text, "高血压随访", 1));
        clickDescription((View) findText(a.getWindow().getDecorView(), group).getParent(), a.getString(R.string.select));
        waitForText(a, a.getString(R.string.already_select_patient_count_d, 1));
        clickText(a.getWindow().getDecorView(), "Send to patient groups");
        Activity s = launchNext(a);
        await(s, () -> texts(s.getWindow().getDecorView()).contains("高血压随访问卷"));
        clickText(s.getWindow().getDecorView(), "高血压随访问卷");
        clickText(s.getWindow().getDecorView(), "Confirm");
        // the next follow-up date is asked before the send
        waitFor("next date dialog", () -> dialogView() != null && showingHint(dialogView(), s.getString(R.string.follow_up_info_next_date)) != null);
        View dialog = dialogView();
        tapHint(dialog, s.getString(R.string.follow_up_info_next_date));
        AreaAAccountTest.confirmDatePicker();
        waitFor("the date picked", () -> showingHint(dialog, s.getString(R.string.follow_up_info_next_date)) == null);
        List<String> picked = texts(dialog);
        clickText(dialog, s.getString(R.string.confirm));
        waitFor("the survey", () -> !BackendServer.store().filter("surveys", t -> t.has("baseSurveyXID") && t.has("nextFollowupDate")
                && "{\"stringValue\":\"pat-2002\"}".equals(t.get("patientXID").toString())).isEmpty());
        JsonObject sent = BackendServer.store().filter("surveys", t -> t.has("nextFollowupDate") && "{\"stringValue\":\"pat-2002\"}".equals(t.get("patientXID").toString())).get(0);
        assertTrue(picked + " " + sent, picked.contains(Store.text(sent, "nextFollowupDate")));
    }

    /** J078: Pat > group topic: a health article picked for the patients of a group is shared to them. */
    @Test
    public void topicSharedToPickedPatient() {
        membersJoinedThisWeek();
        Activity a = pickGroup(openFromPatientTab("Send health topic to group"));
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压患者的日常饮食"));
        clickDescription(rowView(a.getWindow().getDecorView(), "高血压患者的日常饮食"), a.getString(R.string.select));
        clickText(a.getWindow().getDecorView(), "Confirm");
        clickInDialog("Confirm");
        sendDespiteSkipped();
        waitFor("the share", () -> !BackendServer.store().filter("patientReceivedTopics",
                t -> "pat-2002".equals(t.get("patientXID").getAsString()) && "topic-2".equals(t.get("topicId").getAsString())).isEmpty());
    }

    /** J076: Pat > group message > "Sent messages" lists the provider's messages sent before, with their text. */
    @Test
    public void sentMessagesListed() {
        Activity a = openFromPatientTab("Send message to group");
        waitForText(a, a.getString(R.string.already_send_message));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.already_send_message));
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("血压监测提醒", "请每天早晚各测一次血压并记录。")));
        // its recipients: 刘洋 read it, so Read lists him and Unread does not
        clickText(a.getWindow().getDecorView(), a.getString(R.string.check_send_patient_d, 1));
        Activity readers = launchNext(a);
        await(readers, () -> texts(readers.getWindow().getDecorView()).contains("刘洋"));
        clickText(readers.getWindow().getDecorView(), "Unread");
        await(readers, () -> !texts(readers.getWindow().getDecorView()).contains("刘洋"));
    }

    /** J077: Pat > group survey > "Sent surveys" lists each survey sent with how many patients got it and answered. */
    @Test
    public void sentSurveysListed() {
        Activity a = openFromPatientTab("Send survey to group");
        waitForText(a, a.getString(R.string.already_send_survey));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.already_send_survey));
        Activity sent = launchNext(a);
        await(sent, () -> texts(sent.getWindow().getDecorView()).containsAll(Arrays.asList("高血压随访问卷",
                sent.getString(R.string.already_send_d, 1), sent.getString(R.string.already_feedback_d, 1))));
        // its recipients: 刘洋 replied, so Replied lists him and Not replied does not
        clickText(sent.getWindow().getDecorView(), sent.getString(R.string.already_send_d, 1));
        Activity recipients = launchNext(sent);
        await(recipients, () -> texts(recipients.getWindow().getDecorView()).containsAll(Arrays.asList("刘洋 男 45岁", "Phone 139****0001")));
        clickText(recipients.getWindow().getDecorView(), "Not replied");
        await(recipients, () -> !texts(recipients.getWindow().getDecorView()).contains("刘洋 男 45岁"));
    }

    /** J078: Pat > group topic > "Sent health topics" lists the topics shared, with to how many patients. */
    @Test
    public void sentTopicsListed() {
        Activity a = openFromPatientTab("Send health topic to group");
        waitForText(a, a.getString(R.string.already_send_health_topic));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.already_send_health_topic));
        Activity sent = launchNext(a);
        await(sent, () -> texts(sent.getWindow().getDecorView()).containsAll(Arrays.asList("春季过敏性鼻炎的预防", sent.getString(R.string.check_send_patient_d, 1))));
        // its recipient 陈静 has not read it: Unread lists her, Read does not
        clickText(sent.getWindow().getDecorView(), sent.getString(R.string.check_send_patient_d, 1));
        Activity readers = launchNext(sent);
        clickText(readers.getWindow().getDecorView(), "Unread");
        await(readers, () -> texts(readers.getWindow().getDecorView()).contains("陈静"));
        clickText(readers.getWindow().getDecorView(), "Read");
        await(readers, () -> !texts(readers.getWindow().getDecorView()).contains("陈静"));
    }

    /**
     * J074: a task's "Follow-up plans" offers the published plans matching its patient, with their provider
     * and department; the one picked is applied to the patient and kept by the back end.
     */
    @Test
    public void followupPlanAppliedFromTask() {
        Activity list = openFromPatientTab("Follow-up list");
        await(list, () -> texts(list.getWindow().getDecorView()).contains("高血压"));
        clickText(list.getWindow().getDecorView(), "高血压");
        Activity detail = launchNext(list);
        // the entrances show at once; "Follow-up plans" opens the task's plans once the task itself has answered
        await(detail, () -> findText(detail.getWindow().getDecorView(), "Follow-up plans") != null
                && texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("待随访", "2026-12-20")));
        clickText(detail.getWindow().getDecorView(), "Follow-up plans");
        Activity plans = launchNext(detail);
        await(plans, () -> texts(plans.getWindow().getDecorView()).contains("高血压随访计划"));
        String shown = texts(plans.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("张伟") && shown.contains("全科门诊") && !shown.contains("null"));
        clickDescription(rowView(plans.getWindow().getDecorView(), "高血压随访计划"), plans.getString(R.string.select));
        clickText(plans.getWindow().getDecorView(), plans.getString(R.string.ensure_apply));
        clickInDialog("Confirm");
        waitFor("plan applied", () -> BackendServer.store().find("appliedFollowupPlans", "patientXID", "pat-2001") != null);
        assertEquals("plan-1", Store.text(BackendServer.store().find("appliedFollowupPlans", "patientXID", "pat-2001"), "planXID"));
        // Plan requests > History: the new application (newest, of one patient) with its reference time and stages, none done
        Activity requests = openFromPatientTab("Follow-up plans");
        clickText(requests.getWindow().getDecorView(), requests.getString(R.string.followup_plan_apply_review));
        clickText(requests.getWindow().getDecorView(), "History");
        String onePatient = requests.getString(R.string.followup_plan_apply_patient_count_s, 1);
        clickText(requests.getWindow().getDecorView(), onePatient);
        await(requests, () -> texts(requests.getWindow().getDecorView()).contains("刘洋"));
        List<String> row = texts(rowView(requests.getWindow().getDecorView(), "刘洋"));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("出院时间", "0/3 done")) && !row.toString().contains("null")
                && row.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")));
    }

    /**
     * J072: a task opened from the follow-up list shows its patient, status and visit rows; its Plans offers the plans matching it,
     * Write survey record the follow-up surveys to record it with, and Change follow-up visit the patient's visits to move it to.
     */
    @Test
    public void followupDetailShowsTask() {
        Activity list = openFromPatientTab("Follow-up list");
        await(list, () -> texts(list.getWindow().getDecorView()).contains("高血压"));
        clickText(list.getWindow().getDecorView(), "高血压");
        Activity detail = launchNext(list);
        await(detail, () -> texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("待随访", "全科门诊", "高血压", "2026-12-20")));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("刘洋 男 45")); // the patient row, beside the title
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(detail.getString(R.string.follow_up_perform), detail.getString(R.string.end_followup),
                detail.getString(R.string.cancel_follow_up), detail.getString(R.string.follow_up_change_method), detail.getString(R.string.follow_up_change_type))));
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.patient_menu_plan)); // the task's Plans: its patient has a matching plan
        Activity plans = launchNext(detail);
        await(plans, () -> texts(plans.getWindow().getDecorView()).containsAll(Arrays.asList(plans.getString(R.string.auto_match_followup_plan), "高血压随访计划")));
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.follow_up_write_record));
        Activity surveys = launchNext(detail);
        await(surveys, () -> texts(surveys.getWindow().getDecorView()).containsAll(Arrays.asList(surveys.getString(R.string.select_follow_up_survey), "高血压随访问卷")));
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.update_followup_visit));
        Activity visits = launchNext(detail);
        await(visits, () -> texts(visits.getWindow().getDecorView()).contains(visits.getString(R.string.update_followup_visit)));
        // Change follow-up type lists the visit types: 住院 confirmed switches the task, whose page then reads Hospitalization
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.follow_up_change_type));
        clickInDialog("住院");
        clickInDialog("Confirm");
        waitFor("type switched", () -> "4".equals(Store.text(BackendServer.store().find("followups", "xidVisit", "visit-3001"), "visitType")));
        await(detail, () -> texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.hospitalization)));
        // Change follow-up method > 线上随访: the task keeps it
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.follow_up_change_method));
        clickInDialog("线上随访");
        waitFor("method kept", () -> "线上随访".equals(Store.text(BackendServer.store().find("followups", "xidVisit", "visit-3001"), "followupMethodName")));
    }

    /**
     * J072: a task opened from the follow-up list is performed: its survey is filled in and the
     * follow-up finished; the back end holds the record, the task is done and the task lists the record.
     */
    @Test
    public void followupPerformedAndRecorded() {
        Activity list = openFromPatientTab("Follow-up list");
        await(list, () -> texts(list.getWindow().getDecorView()).contains("糖尿病"));
        clickText(list.getWindow().getDecorView(), "糖尿病"); // the task's row opens it
        Activity detail = launchNext(list);
        await(detail, () -> texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("待随访", "糖尿病"))); // the task has answered
        assertTrue(!texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.follow_up_complete))); // no record yet
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.follow_up_perform));
        Activity picker = launchNext(detail);
        await(picker, () -> texts(picker.getWindow().getDecorView()).contains("高血压随访问卷"));
        clickText(picker.getWindow().getDecorView(), "高血压随访问卷");
        Activity record = launchNext(picker);
        View screen = record.getWindow().getDecorView();
        type(record, record.getString(R.string.please_input), "128/80 mmHg");
        clickText(screen, record.getString(R.string.current_follow_up_finish)); // no further follow-up date
        String done = record.getString(R.string.follow_up_complete);
        assertEquals(1, texts(screen).stream().filter(done::equals).count()); // the page shows its finish action once
        clickText(screen, done); // finish
        clickInDialog("Confirm");
        waitFor("the task done", () -> "5".equals(Store.text(BackendServer.store().find("followups", "xidVisit", "visit-3101"), "xidVisitSurveyStatus")));
        assertEquals("已随访", Store.text(BackendServer.store().find("followups", "xidVisit", "visit-3101"), "surveyStatusName"));
        List<JsonObject> saved = BackendServer.store().filter("surveys", t -> t.has("contextEntityXID")
                && "{\"stringValue\":\"visit-3101\"}".equals(t.get("contextEntityXID").toString()));
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).get("topicList").toString().contains("128/80 mmHg"));
        await(detail, () -> texts(detail.getWindow().getDecorView()).contains(done)); // the task lists the record, completed
    }

    /** J077: a patient's answered survey, opened as push 4010 / the IM card opens it, shows the questions with the answers. */
    @Test
    public void answeredSurveyShowsAnswers() {
        JsonObject message = new JsonObject(); // the provider's message the push stands for, naming the survey's base survey
        message.addProperty("XID", "msg-4010");
        message.addProperty("recipientXID", "prov-1001");
        message.addProperty("type", "3013");
        message.addProperty("isRead", true);
        message.add("extraParam", com.google.gson.JsonParser.parseString("{\"baseEntityXID\": \"bs-1\"}"));
        BackendServer.store().insert("messages", "XID", message);
        try {
            Activity main = signedInMain();
            com.module.data.model.message.ItemMsg push = new com.module.data.model.message.ItemMsg();
            push.setXid("msg-4010");
            push.setType("3013");
            push.setContextTypeXID("4010");
            push.setContextEntityXID("sv-1");
            app.message.dispatch.MessageHelper.routeMessage(main, null, push);
            Activity a = launchNext(main);
            await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("135/85 mmHg", "每日按时服药")));
            String shown = texts(a.getWindow().getDecorView()).toString();
            assertTrue(shown, shown.contains("最近一周的血压是多少？") && shown.contains("服药情况"));
        } finally {
            BackendServer.store().remove("messages", "XID", "msg-4010");
        }
    }

    /** The page a chat's plus action opened (after the main screen the IM sign-in may reopen). */
    static Activity fromChat(Activity im) {
        Activity page = launchNext(im, com.module.common.ui.base.nav.NavActivity.class);
        return page instanceof com.aldenex.medical.provider.main.MainActivity ? launchNext(im, com.module.common.ui.base.nav.NavActivity.class) : page;
    }

    /** J077 from 陈静's chat (plus > send survey): a survey's Detail previews its questions; the survey picked goes to her at once: the back end holds her survey of the visit. */
    @Test
    public void surveySentFromChat() {
        Activity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus((com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity) im, im.getString(R.string.send_survey));
        Activity a = fromChat(im);
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压随访问卷"));
        clickText(rowView(a.getWindow().getDecorView(), "高血压随访问卷"), a.getString(R.string.detail)); // the survey's preview, its questions
        Activity preview = launchNext(a);
        await(preview, () -> texts(preview.getWindow().getDecorView()).toString().contains("最近一周的血压是多少？"));
        preview.finish();
        clickText(a.getWindow().getDecorView(), "高血压随访问卷");
        clickText(a.getWindow().getDecorView(), "Confirm");
        waitFor("the survey", () -> !BackendServer.store().filter("surveys", t -> t.has("baseSurveyXID")
                && "{\"stringValue\":\"pat-2002\"}".equals(t.get("patientXID").toString())
                && "{\"stringValue\":\"bs-1\"}".equals(t.get("baseSurveyXID").toString())).isEmpty());
        waitFor("sent reported", () -> a.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * J078 from 陈静's chat (plus > send health topic): All's type header offers the topics' types and one picked
     * narrows the list; Mine lists the provider's own topics; the article picked there is shared to her at once.
     */
    @Test
    public void topicSharedFromChat() {
        Activity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus((com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity) im, im.getString(R.string.send_health_topic));
        Activity a = fromChat(im);
        await(a, () -> texts(a.getWindow().getDecorView()).contains("高血压患者的日常饮食"));
        View all = topicList(a, "all");
        clickText(all, a.getString(R.string.all)); // the list's type header
        clickInDialog("慢病管理");
        await(a, () -> texts(all).contains("高血压患者的日常饮食") && !texts(all).contains("春季过敏性鼻炎的预防"));
        clickText(a.getWindow().getDecorView(), "Mine");
        await(a, () -> topicList(a, "self") != null && texts(topicList(a, "self")).contains("高血压患者的日常饮食"));
        View mine = topicList(a, "self");
        clickDescription(rowView(mine, "高血压患者的日常饮食"), a.getString(R.string.select));
        clickText(mine, "Confirm");
        waitFor("the share", () -> !BackendServer.store().filter("patientReceivedTopics",
                t -> "pat-2002".equals(t.get("patientXID").getAsString()) && "topic-2".equals(t.get("topicId").getAsString())).isEmpty());
        waitFor("sent reported", () -> a.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The view of the topic picker's list of the kind ("all", "self"), once the pager made it, else null. */
    static View topicList(Activity a, String kind) {
        for (androidx.fragment.app.Fragment f : find(((FragmentActivity) a).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoListFragment
                    && kind.equals(((com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoListFragment) f).kind)) {
                return f.getView();
            }
        }
        return null;
    }

    /** Hands in push 4108 (a plan applied to a patient) as the app's notification tap routes it; returns the page it opens. */
    static Activity appliedPlanPush(Activity main) {
        com.module.data.model.message.ItemMsg push = new com.module.data.model.message.ItemMsg();
        push.setType("3013");
        push.setContextTypeXID("4108");
        push.setContextEntityXID("apply-1");
        app.message.dispatch.MessageHelper.routeMessage(main, null, push);
        return launchNext(main);
    }

    /**
     * J074: push 4108 opens the plan applied to 赵磊, waiting for review; passed, it is under way, and
     * opened again it is stopped; the back end keeps each state.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp") // the default screen: the page scrolls to its approve
    public void appliedPlanReviewedAndStopped() {
        Activity main = signedInMain();
        Activity detail = appliedPlanPush(main);
        await(detail, () -> texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("赵磊",
                detail.getString(R.string.followup_plan_apply_status_waiting_review))));
        assertTrue("the approve shows", findText(detail.getWindow().getDecorView(), "Confirm").getHeight() > 0);
        clickText(detail.getWindow().getDecorView(), "Confirm");
        clickInDialog("Confirm");
        await(detail, detail::isFinishing);
        assertEquals(0, BackendServer.store().find("appliedFollowupPlans", "XID", "apply-1").get("applyStatus").getAsInt());
        Activity again = appliedPlanPush(main);
        String stop = again.getString(R.string.stop_follow_up_plan);
        await(again, () -> texts(again.getWindow().getDecorView()).containsAll(Arrays.asList(stop,
                again.getString(R.string.follow_up_plan_apply_status_fulfilled))));
        clickText(again.getWindow().getDecorView(), stop);
        clickInDialog("Confirm");
        await(again, () -> texts(again.getWindow().getDecorView()).contains(again.getString(R.string.follow_up_plan_already_stop)));
        assertEquals(-1, BackendServer.store().find("appliedFollowupPlans", "XID", "apply-1").get("applyStatus").getAsInt());
    }

    /**
     * J074: Pat > follow-up plans > plan requests: To review lists the plan waiting for review (赵磊's); History lists the
     * applications reviewed, the one of two patients opening them by state (陈静's under way, with her reference time and
     * stages done, 孙梅's completed).
     */
    @Test
    public void planApplyRequestsListed() {
        JsonObject waiting = new JsonObject(); // apply-1 waits for review, whichever push 4108 test ran before
        waiting.addProperty("applyStatus", 2);
        BackendServer.store().update("appliedFollowupPlans", "XID", "apply-1", waiting);
        Activity a = openFromPatientTab("Follow-up plans");
        String requests = a.getString(R.string.followup_plan_apply_review);
        await(a, () -> findText(a.getWindow().getDecorView(), requests) != null);
        clickText(a.getWindow().getDecorView(), requests);
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("赵磊", a.getString(R.string.followup_plan_apply_status_waiting_review))));
        clickText(a.getWindow().getDecorView(), "History");
        String twoPatients = a.getString(R.string.followup_plan_apply_patient_count_s, 2);
        await(a, () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("高血压随访计划", twoPatients)));
        clickText(a.getWindow().getDecorView(), twoPatients);
        await(a, () -> texts(a.getWindow().getDecorView()).contains("陈静"));
        List<String> row = texts(rowView(a.getWindow().getDecorView(), "陈静")); // her reference time and stages done
        assertTrue(row.toString(), row.containsAll(Arrays.asList("出院时间", "2026-11-20 09:00:00", "1/3 done")) && !row.toString().contains("null"));
        clickText(a.getWindow().getDecorView(), "Completed");
        await(a, () -> texts(a.getWindow().getDecorView()).contains("孙梅"));
    }

    /** J074: push 4108's plan refused in its review is kept refused and the page closes. */
    @Test
    public void appliedPlanRefused() {
        Activity detail = appliedPlanPush(signedInMain());
        await(detail, () -> texts(detail.getWindow().getDecorView()).contains("赵磊"));
        clickText(detail.getWindow().getDecorView(), "Refuse");
        clickInDialog("Confirm");
        await(detail, detail::isFinishing);
        assertEquals(3, BackendServer.store().find("appliedFollowupPlans", "XID", "apply-1").get("applyStatus").getAsInt());
    }

    /** The pop-up picker shown last over the activity (its wheels are drawn, not text views), waited for. */
    static View picker(Activity activity) {
        View[] found = new View[1];
        await(activity, () -> {
            List<View> windows = org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.view.WindowManagerGlobal.getInstance(), "getWindowViews");
            found[0] = null;
            for (View window : windows) {
                if (window != activity.getWindow().getDecorView() && window.isShown()
                        && findView(window, com.module.common.ui.dialog.CommonBottomDialogHeader.class) != null) {
                    found[0] = window;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Confirms a picker by its header's Confirm word (taps 500 ms apart count). */
    static void confirmPicker(View picker) throws InterruptedException {
        Thread.sleep(500);
        clickText(findView(picker, com.module.common.ui.dialog.CommonBottomDialogHeader.class), picker.getContext().getString(R.string.confirm));
    }

    /**
     * J074: a new plan template gets a stage (its time after the reference date, read on the stage) with a survey task: the survey picked
     * in the survey picker shows on the stage, the template is published (the back end keeps the stage's survey task)
     * and a follow-up task's "Follow-up plans" offers it to be applied.
     */
    @Test
    public void followupPlanWithSurveyPublishedAndOffered() throws InterruptedException {
        com.aldenex.medical.provider.main.MainActivity main = patientTab();
        await(main, () -> findText(main.getWindow().getDecorView(), "Follow-up plans") != null);
        clickText(main.getWindow().getDecorView(), "Follow-up plans");
        Activity templates = launchNext(main);
        await(templates, () -> findText(templates.getWindow().getDecorView(), "New plan template") != null);
        clickText(templates.getWindow().getDecorView(), "New plan template");
        FragmentActivity editor = (FragmentActivity) launchNext(templates);
        String referenceTime = editor.getString(R.string.follow_up_plan_reference_time);
        await(editor, () -> findText(editor.getWindow().getDecorView(), referenceTime) != null);
        tapSelect(editor.getWindow().getDecorView(), referenceTime);
        confirmPicker(picker(editor)); // 出院时间
        tapSelect(editor.getWindow().getDecorView(), editor.getString(R.string.followup_plan_disease));
        await(editor, () -> texts(editor.getWindow().getDecorView()).contains("原发性高血压"));
        clickText(editor.getWindow().getDecorView(), "原发性高血压");
        await(editor, () -> findText(editor.getWindow().getDecorView(), referenceTime) != null
                && texts(editor.getWindow().getDecorView()).contains("原发性高血压"));
        type(editor, editor.getString(R.string.hint_input_follow_up_plan_name), "高血压问卷随访计划");
        clickText(editor.getWindow().getDecorView(), editor.getString(R.string.add_task)); // a stage
        String stage = editor.getString(R.string.follow_up_plan_task_group_position_d, 1);
        await(editor, () -> findText(editor.getWindow().getDecorView(), stage) != null);
        tapHint(rowView(editor.getWindow().getDecorView(), stage), editor.getString(R.string.please_select_time));
        confirmPicker(picker(editor)); // 1 day after
        // the stage reads its send time: the plan's reference time with the delay after it
        await(editor, () -> texts(rowView(editor.getWindow().getDecorView(), stage)).contains("Send: 出院时间 Day 1 later"));
        // the stage's own "Add task" offers the task types; the survey is the first
        clickText(rowView(editor.getWindow().getDecorView(), stage), editor.getString(R.string.add_task));
        View types = picker(editor);
        assertEquals(editor.getString(R.string.follow_up_survey), ((com.module.data.model.base.ItemMap)
                findView(types, com.github.gzuliyujiang.wheelview.widget.WheelView.class).getItem(0)).getName());
        confirmPicker(types);
        Activity surveys = launchNext(editor);
        await(surveys, () -> texts(surveys.getWindow().getDecorView()).contains("高血压随访问卷"));
        clickText(surveys.getWindow().getDecorView(), "高血压随访问卷");
        clickText(surveys.getWindow().getDecorView(), "Confirm");
        assertTrue(surveys.isFinishing());
        org.robolectric.Shadows.shadowOf(editor).receiveResult(surveys.getIntent(), org.robolectric.Shadows.shadowOf(surveys).getResultCode(),
                org.robolectric.Shadows.shadowOf(surveys).getResultIntent());
        await(editor, () -> texts(editor.getWindow().getDecorView()).contains("高血压随访问卷"));
        clickText(editor.getWindow().getDecorView(), editor.getString(R.string.publish));
        clickInDialog("Confirm");
        waitFor("plan published", () -> BackendServer.store().find("followupPlans", "title", "高血压问卷随访计划") != null);
        JsonObject plan = BackendServer.store().find("followupPlans", "title", "高血压问卷随访计划");
        assertEquals(plan.toString(), "4", stub.backend.Handlers.id(plan, "planStatusXID"));
        JsonObject task = plan.getAsJsonArray("followupTaskGroups").get(0).getAsJsonObject().getAsJsonArray("followupTasks").get(0).getAsJsonObject();
        assertEquals(plan.toString(), "bs-1", stub.backend.Handlers.id(task, "targetEntityXID"));
        waitFor("published reported", () -> editor.getString(R.string.release_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // a task's plans offer it to be applied
        clickText(main.getWindow().getDecorView(), "Follow-up list");
        Activity list = launchNext(main);
        await(list, () -> texts(list.getWindow().getDecorView()).contains("高血压"));
        clickText(list.getWindow().getDecorView(), "高血压");
        Activity detail = launchNext(list);
        await(detail, () -> findText(detail.getWindow().getDecorView(), "Follow-up plans") != null
                && texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("待随访", "2026-12-20")));
        clickText(detail.getWindow().getDecorView(), "Follow-up plans");
        Activity plans = launchNext(detail);
        await(plans, () -> texts(plans.getWindow().getDecorView()).containsAll(Arrays.asList("高血压随访计划", "高血压问卷随访计划")));
    }
}
