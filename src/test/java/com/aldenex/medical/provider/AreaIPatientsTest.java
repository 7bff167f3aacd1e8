package com.aldenex.medical.provider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.main.MainFragment;

import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.patient_manager.PatientManagerFragment;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.BackendServer;
import stub.backend.Handlers;
import stub.backend.Store;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Area I (patients and medical data), each job from where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaIPatientsTest extends AppTestBase {

    /** The signed-in main screen (its user agreement accepted on the first start, see AppTestBase). */
    static MainActivity mainScreen() {
        signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The signed-in main screen switched to its patient tab (tab 2), as the user taps it. */
    static MainActivity patientTab() {
        MainActivity main = mainScreen();
        // the tab shows once the organization's patient-tab setting has answered
        String label = main.getString(R.string.main_tab_patient);
        waitFor("patient tab", () -> main.findViewById(R.id.bottom_bar) != null && findText(main.findViewById(R.id.bottom_bar), label) != null);
        clickText(main.findViewById(R.id.bottom_bar), label);
        return main;
    }

    static PatientManagerFragment patientManager(MainActivity main) {
        for (Fragment f : mainFragment(main).getChildFragmentManager().getFragments()) {
            if (f instanceof PatientManagerFragment) {
                return (PatientManagerFragment) f;
            }
        }
        return null;
    }

    /** The fragment the main screen's navigation shows now. */
    static Fragment current(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            if (host instanceof androidx.navigation.fragment.NavHostFragment) {
                return host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** The page a NavActivity shows now. */
    static com.module.common.ui.base.nav.NavFragment shown(Activity activity) {
        for (Fragment host : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (host instanceof androidx.navigation.fragment.NavHostFragment) {
                return (com.module.common.ui.base.nav.NavFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** Waits for a record form closed (it pops once the app has the answer), the health notes the shown page again. */
    static void backOnHealthNotes(Activity pager) {
        waitFor("the form closed, back on the health notes", () -> shown(pager) instanceof com.module.common.ui.health_management.HealthRecordPagerFragment);
    }

    static MainFragment mainFragment(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    return (MainFragment) f;
                }
            }
        }
        return null;
    }

    /** The profile of the patient, opened by taps: the workbench's patient search for the name, then the patient's row. */
    static Activity profile(String patientId) {
        com.google.gson.JsonObject patient = BackendServer.store().find("patients", "XID", patientId);
        String name = Store.text(patient, "nameCN");
        MainActivity main = mainScreen();
        waitFor("main screen loaded", () -> BackendServer.quietFor(500)); // its contact setting decides how the profile shows the phone
        return profileBySearch(main, name.substring(0, 1), Store.text(patient, "patientPhoneNumber"), name);
    }

    /** The patient tab's search bar tapped at its word, the keyword searched there, and the patient's row (found by the phone) tapped: the profile. */
    static Activity profileBySearch(MainActivity main, String keyword, String phone, String name) {
        searchPatients(main, keyword);
        see(main, phone);
        tap(main, name);
        Activity profile = launchNext(main);
        see(profile, name);
        return profile;
    }

    /** Taps the workbench's Search patient (the patient tab shows its search bar in scan-group mode only) and searches the keyword there. */
    static void searchPatients(MainActivity main, String keyword) {
        openPatientSearch(main);
        search(main, main.getString(R.string.search_patient_hint), keyword);
    }

    /** The workbench tab, then its Search patient: the patient search page. */
    static void openPatientSearch(MainActivity main) {
        String home = main.getString(R.string.main_tab_home);
        waitFor("the tabs", () -> main.findViewById(R.id.bottom_bar) != null && findText(main.findViewById(R.id.bottom_bar), home) != null);
        clickText(main.findViewById(R.id.bottom_bar), home);
        tap(main, main.getString(R.string.search_patient));
    }

    /** Waits for the text and taps it (the nearest clickable view holding it), as the user does. */
    static void tap(Activity activity, String text) {
        see(activity, text);
        waitFor("something to tap at \"" + text + "\"", () -> tappable(activity, text) != null); // a row may turn clickable after its text shows
        touch(tappable(activity, text));
        ShadowLooper.idleMainLooper();
    }

    /** The nearest clickable view holding the text, or null. */
    static View tappable(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Waits until a visible text holds the text (rows join their fields in one line); names what the screen showed instead. */
    static void see(Activity activity, String text) {
        try {
            waitFor("\"" + text + "\" on screen", () -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; screen: " + texts(activity.getWindow().getDecorView()));
        }
    }

    /** Goes back (as the back key does) from the patient search to the main screen's tabs. */
    static void backToTabs(MainActivity main) {
        for (int i = 0; i < 3 && main.findViewById(R.id.bottom_bar) == null; i++) {
            main.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        waitFor("the tabs", () -> main.findViewById(R.id.bottom_bar) != null);
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /**
     * J058: the patient tab's my patients shows the tag groups with counts; a tag lists its patients. Its batch's
     * send to all, every recent patient selected, tags them (the back end keeps each once) and the tag lists them again.
     */
    @Test
    public void patientTabOpensMyPatients() {
        AreaJFollowupTest.membersJoinedThisWeek(); // the recent patients send to all offers
        MainActivity main = patientTab();
        tap(main, "My patients");
        Activity groups = launchNext(null);
        waitFor("each tag of the group drawn", () -> drawn(groups.getWindow().getDecorView(), "高血压 (2)") && drawn(groups.getWindow().getDecorView(), "糖尿病"));
        tap(groups, "高血压 (2)");
        see(groups, "刘洋");
        see(groups, "陈静");
        assertFalse(shows(groups, "赵磊"));
        waitFor("both rows drawn", () -> drawn(groups.getWindow().getDecorView(), "刘洋") && drawn(groups.getWindow().getDecorView(), "陈静"));
        tap(groups, groups.getString(R.string.batch));
        tap(groups, groups.getString(R.string.my_patient_group_send_all));
        // as a user does, Select all once the recent patients' groups are listed (tapped before, it selects none)
        see(groups, groups.getString(R.string.patient_group_second_section_text, "服务来源", 2));
        tap(groups, groups.getString(R.string.select_all));
        see(groups, "Patients selected: 2");
        tap(groups, groups.getString(R.string.patient_group_send));
        waitFor("added", () -> groups.getString(R.string.insert_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        waitFor("the send page closed", () -> findResumed(((androidx.fragment.app.FragmentActivity) groups).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient_manager.patient.PatientGroupSendFragment.class) == null); // it lists both patients too
        waitFor("the tag's rows again", () -> drawn(groups.getWindow().getDecorView(), "刘洋") && drawn(groups.getWindow().getDecorView(), "陈静"));
        org.junit.Assert.assertEquals("[\"pat-2001\",\"pat-2002\"]", BackendServer.store().find("baseTags", "baseTagId", "btag-1").get("patientIds").toString());
        // the header's Filter offers the patient filters the back end keeps, with their options
        tap(groups, groups.getString(R.string.screen));
        waitFor("the filter popup", () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor("性别 and its options", () -> texts(popup).containsAll(java.util.Arrays.asList("性别", "男", "女")));
        // 男 confirmed by its word lists only the tag's men; Reset and Confirm list both again
        clickText(popup, "男");
        clickText(popup, groups.getString(R.string.confirm));
        waitFor("only 刘洋 under 男", () -> drawn(groups.getWindow().getDecorView(), "刘洋") && !shows(groups, "陈静"));
        tap(groups, groups.getString(R.string.screen));
        clickText(popup, groups.getString(R.string.reset));
        clickText(popup, groups.getString(R.string.confirm));
        waitFor("both rows again", () -> drawn(groups.getWindow().getDecorView(), "刘洋") && drawn(groups.getWindow().getDecorView(), "陈静"));
    }

    /** Whether a visible text holding the text is laid out with a height, it and every view it sits in (a row of height 0 is not drawn). */
    static boolean drawn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (drawn(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** J059: a patient row opens the patient's profile; its star marks the patient as a favourite in the back end. */
    @Test
    public void patientRowOpensProfile() {
        Activity profile = profile("pat-2002");
        see(profile, "陈静");
        clickDescription(profile.getWindow().getDecorView(), profile.getString(R.string.my_patient_favourite));
        waitFor("favourite stored", () -> BackendServer.store().filter("favouritePatients",
                f -> "pat-2002".equals(Store.text(f, "patientXID"))).size() == 1);
    }

    /** J059: the profile's title line shows the patient's allergies; tapping it opens the patient info page with the patient's details. */
    @Test
    public void profileTitleLineOpensPatientInfo() {
        Activity profile = profile("pat-2002");
        see(profile, "原发性高血压");
        tap(profile, "青霉素");
        see(profile, profile.getString(R.string.patient_menu_self_info));
        see(profile, "110101196203154321");
        see(profile, "62");
        assertFalse(shows(profile, "青霉素"));
    }

    /**
     * J059: once the main screen has loaded the provider's contact setting, the profile shows the
     * patient's name, full phone and tags; the patient info page's phone calls the patient in the dialer.
     */
    @Test
    public void profileShowsPhoneAndTagsAndCalls() {
        Activity profile = profile("pat-2002");
        see(profile, "陈静");
        see(profile, "13900000002");
        see(profile, "高血压");
        tap(profile, "青霉素");
        tap(profile, "13900000002");
        clickText(dialogView(), profile.getString(R.string.confirm));
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(profile).getNextStartedActivity();
        org.junit.Assert.assertEquals("tel:13900000002", dial.getDataString());
    }

    /** J059: another patient's profile shows that patient's own phone; its care team lists the care-team plans the patient signed. */
    @Test
    public void profileShowsOwnPhoneAndCareTeams() {
        Activity profile = profile("pat-2001");
        see(profile, "刘洋");
        see(profile, "13900000001");
        tap(profile, profile.getString(R.string.patient_menu_care_team));
        see(profile, "高血压年度服务包");
        see(profile, "300.00");
    }

    /** J058: the patient search finds the patient by name and shows the patient's row. */
    @Test
    public void searchFindsPatientByName() {
        MainActivity main = patientTab();
        searchPatients(main, "陈");
        see(main, "陈静");
        see(main, "13900000002");
        assertFalse(shows(main, "刘洋"));
    }

    /**
     * J059 (and J054 from the profile): the profile shows its action, visit and history grids with
     * their labels; the action grid's create referral opens the new referral's form with its submit;
     * the form filled (target hospital, patient type, date, diagnosis, reason) and submitted is kept by the back end.
     */
    @Test
    public void profileShowsGridsAndCreatesReferral() {
        Activity profile = profile("pat-2002");
        see(profile, profile.getString(R.string.patient_menu_visit));
        see(profile, profile.getString(R.string.patient_menu_hist_medical_record));
        see(profile, profile.getString(R.string.execute_follow_up));
        tap(profile, profile.getString(R.string.patient_menu_create_referral));
        see(profile, "Submit");
        assertFalse(shows(profile, "Save"));
        tap(profile, profile.getString(R.string.referral_form_organization_unit));
        // the units load under the loading tip; their picker shows once they have answered
        clickInDialog("示范第二人民医院 影像科");
        tap(profile, "门诊");
        tap(profile, profile.getString(R.string.referral_form_target_date));
        clickInDialog(profile.getString(R.string.confirm));
        type(profile, profile.getString(R.string.referral_form_diagnosis_hint), "冠心病");
        type(profile, profile.getString(R.string.referral_form_reason_hint), "需行冠脉造影");
        tap(profile, "Submit");
        waitFor("referral kept", () -> BackendServer.store().find("referrals", "requestReason", "需行冠脉造影") != null);
        JsonObject kept = BackendServer.store().find("referrals", "requestReason", "需行冠脉造影");
        org.junit.Assert.assertEquals("冠心病", Store.text(kept, "initialDiagnosis"));
        org.junit.Assert.assertEquals("dep-1201", Store.text(kept, "toOrganizationUnitId"));
        org.junit.Assert.assertEquals("pat-2002", Store.text(kept, "patientId"));
    }

    /** The patient tab's search, its create entry, and the new-patient form filled in (the phone's code requested). */
    static void newPatientForm(MainActivity main, String name, String idNumber, String phone) {
        openPatientSearch(main);
        tap(main, main.getString(R.string.create_patient_new));
        see(main, "Create patient");
        enter(main, R.string.create_patient_name_hint, name);
        enter(main, R.string.create_patient_identity_hint, idNumber);
        enter(main, R.string.create_patient_phone_hint, phone);
        tap(main, main.getString(R.string.ctv_normal_text));
        waitFor("code sent", () -> BackendServer.store().find("verificationCodes", "mobileNumber", phone) != null);
    }

    /** J060: patient search's New patient opens the new-patient form; the filled form with the texted code creates the patient. */
    @Test
    public void searchCreatesPatient() {
        MainActivity main = patientTab();
        newPatientForm(main, "王芳", "110101199003071233", "13900000009");
        type(main, main.getString(R.string.create_patient_verify_code_hint), Store.text(BackendServer.store().find("verificationCodes", "mobileNumber", "13900000009"), "code"));
        tap(main, main.getString(R.string.submit));
        waitFor("patient created", () -> BackendServer.store().find("patients", "nameCN", "王芳") != null);
    }

    /** J060, a wrong code: the back end refuses it, the form's error dialog says so and no patient is made. */
    @Test
    public void wrongCodeCreatesNoPatient() {
        MainActivity main = patientTab();
        newPatientForm(main, "周敏", "11010119850412567X", "13900000008");
        type(main, main.getString(R.string.create_patient_verify_code_hint), "000000x");
        tap(main, main.getString(R.string.submit));
        waitFor("refusal shown", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(Handlers.message("wrongCode")));
        assertNull(BackendServer.store().find("patients", "nameCN", "周敏"));
    }

    /** Taps the form row showing the hint and confirms its input dialog with the text, as the user fills the row. */
    static void enter(Activity activity, int hint, String text) {
        tapHint(activity.getWindow().getDecorView(), activity.getString(hint));
        confirmInput(dialogView(), text);
    }

    /** Types the text into the input of the dialog shown and confirms it, as the user answers a prompt. */
    static void confirmInput(View dialog, String text) {
        ((TextView) findEdit(dialog)).setText(text);
        View confirm = findText(dialog, "Confirm");
        while (!confirm.isClickable()) {
            confirm = (View) confirm.getParent();
        }
        touch(confirm);
        ShadowLooper.idleMainLooper();
    }

    static View findEdit(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The patient's profile page, once it shows the patient. */
    static PatientMainFragment profilePage(Activity profile, String name) {
        see(profile, name);
        return (PatientMainFragment) shown(profile);
    }

    /** J061: a tag on the profile opens the tag pager with the tags each provider set on the patient. */
    @Test
    public void profileOpensTags() {
        Activity profile = profile("pat-2002");
        tap(profile, "高血压");
        see(profile, "张伟(示范第一人民医院-全科门诊)");
        see(profile, "糖尿病");
        // Patient profile: the tags set on her
        tap(profile, profile.getString(R.string.patient_label_user_profile));
        waitFor("her profile's tags", () -> find(((androidx.fragment.app.FragmentActivity) profile).getSupportFragmentManager(), com.aldenex.medical.provider.patient.tag.UserProfileLabelFragment.class) != null
                && texts(find(((androidx.fragment.app.FragmentActivity) profile).getSupportFragmentManager(), com.aldenex.medical.provider.patient.tag.UserProfileLabelFragment.class).requireView()).containsAll(java.util.Arrays.asList("高血压", "糖尿病")));
    }

    /** J061: the tags page's edit lists the provider's tags by group; a tag chosen and submitted is kept on the patient and shown on the tags page. */
    @Test
    public void profileTagsPatient() {
        Activity profile = profile("pat-2002");
        tap(profile, "高血压");
        tap(profile, profile.getString(R.string.edit));
        see(profile, "重点人群");
        tap(profile, "儿童保健");
        tap(profile, profile.getString(R.string.submit));
        waitFor("tag kept", () -> BackendServer.store().find("baseTags", "baseTagId", "btag-3").getAsJsonArray("patientIds")
                .contains(new com.google.gson.JsonPrimitive("pat-2002")));
        waitFor("tags page again", () -> shown(profile) instanceof com.aldenex.medical.provider.patient.tag.PatientTagPagerFragment);
        see(profile, "儿童保健");
    }

    /**
     * The signed-in provider may not see the patients' hospital (HIS) data: the account holds the access keys but
     * the medical-record one (with it, the profile's history entries open the HIS data pager, J066).
     */
    static void withoutHisData() {
        JsonObject keys = new JsonObject();
        keys.add("accessKeys", com.google.gson.JsonParser.parseString("[\"externalProcedureOrder\"]"));
        BackendServer.store().update("accounts", "mobileNumber", "13800000001", keys);
    }

    /** J069: without HIS data, the profile's physical exam opens the patient's physical-exam reports of the organization. */
    @Test
    public void profileListsPhysicalReports() {
        withoutHisData();
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_menu_hist_physical_examination));
        see(profile, "年度健康体检");
        assertFalse(shows(profile, "入职体检"));
    }

    /**
     * J071: the profile's management history shows the health topics sent to the patient and the follow-up plans applied
     * to her, whose row opens the plan's progress; another patient's shows the messages he received, with their text,
     * sender and time, and the surveys sent to him, whose row opens his answers.
     */
    @Test
    public void profileShowsManagementHistory() {
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_manager_history_record));
        tap(profile, "Health topics");
        see(profile, "春季过敏性鼻炎的预防");
        tap(profile, "Follow-up plans");
        tap(profile, "高血压随访计划");
        Activity progress = launchNext(profile);
        see(progress, progress.getString(R.string.follow_up_plan_progress));
        Activity his = profile("pat-2001");
        tap(his, his.getString(R.string.patient_manager_history_record));
        tap(his, "Messages");
        see(his, "请每天早晚各测一次血压并记录。");
        see(his, "张伟");
        see(his, "2026-12-10 09:00:00");
        tap(his, "Surveys");
        tap(his, "高血压随访问卷");
        see(launchNext(his), "135/85 mmHg");
    }

    /**
     * J071: the management history's follow-ups list the patient's own follow-ups, not another patient's;
     * the row names the patient, and an age the back end does not send is left out (it read "null").
     */
    @Test
    public void managementHistoryListsOwnFollowups() {
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_manager_history_record));
        see(profile, "门诊随访");
        waitFor("list settled", () -> BackendServer.quietFor(300));
        assertFalse(shows(profile, "电话随访"));
        see(profile, "陈静");
        assertFalse(shows(profile, "null"));
    }

    /**
     * J064: the patient tab's screening entrance lists this week's screened patients of that kind; its search bar finds
     * them by name (a name of nobody finds nothing), and a found row opens the patient's screening reports as the list's row does
     * (the screening report, not the constitution one), whose row opens the report's picture.
     */
    @Test
    public void patientTabListsScreenedPatients() {
        JsonObject today = new JsonObject();
        today.addProperty("screeningDate", java.time.LocalDate.now() + " 09:30:00");
        BackendServer.store().update("screenedPatients", "patientXID", "pat-2001", today);
        BackendServer.store().update("screenedPatients", "patientXID", "pat-2002", today);
        JsonObject reportedToday = new JsonObject();
        reportedToday.addProperty("reportDate", java.time.LocalDate.now().toString());
        BackendServer.store().update("screeningReports", "procedureOrderResultXID", "scr-1", reportedToday);
        BackendServer.store().update("screeningReports", "procedureOrderResultXID", "scr-2", reportedToday);
        MainActivity main = patientTab();
        tap(main, "Screening patients");
        Activity list = launchNext(null);
        see(list, "陈静");
        assertFalse(shows(list, "刘洋"));
        String hint = list.getString(R.string.search_screen_patient_hint);
        tapHint(list.getWindow().getDecorView(), hint);
        search(list, hint, "王");
        see(list, list.getString(R.string.empty_record));
        search(list, hint, "陈");
        tap(list, "陈静");
        see(list, "Last 7 days"); // the report list's date filter, in place of the search page's row
        assertFalse(shows(list, "13900000002"));
        see(list, "高血压风险筛查"); // 陈静's screening report (type 2 for screen type 3), not her TCM constitution report
        see(list, java.time.LocalDate.now().toString());
        assertFalse(shows(list, "中医体质辨识"));
        tap(list, "高血压风险筛查");
        org.junit.Assert.assertEquals(1.5, AreaIReportsTest.reportPictureShape(list), 0.01); // por-1.png, 60 x 40, the report's file
    }

    /** Moves the stand-in's hospital visits to today, so the lists' default dates (today, this week) hold them. */
    static void visitsToday() {
        JsonObject today = new JsonObject();
        today.addProperty("startDate", java.time.LocalDate.now().toString());
        for (String id : new String[]{"hv-1", "hv-2", "hv-3"}) {
            BackendServer.store().update("hisVisitPatients", "visitId", id, today);
        }
    }

    /** J062: the patient tab's outpatient entrance lists today's outpatient and emergency visits, not the inpatients. */
    @Test
    public void patientTabTracksHospitalPatients() {
        visitsToday();
        MainActivity main = patientTab();
        tap(main, "Outpatient and emergency patients");
        see(main, "赵磊");
        see(main, "刘洋");
        assertFalse(shows(main, "陈静"));
        tap(main, texts(main.getWindow().getDecorView()).stream().filter(t -> t.contains("赵磊")).findFirst().get());
        see(main, main.getString(R.string.patient_menu_hist_medical_record));
    }

    /** J062: the patient tab's discharged entrance lists the provider's hospitalized patients with their ward. */
    @Test
    public void patientTabListsDischargedPatients() {
        visitsToday();
        MainActivity main = patientTab();
        tap(main, "Discharged patients");
        see(main, "陈静");
        see(main, "心内科病区");
    }

    /** J063: the patient tab's scan-to-add entrance lists the groups of patients who scanned the provider's code, with their counts. */
    @Test
    public void patientTabListsScanGroups() {
        MainActivity main = patientTab();
        tap(main, "Scan to add patient");
        Activity groups = launchNext(null);
        see(groups, "扫码报到 (3)");
        see(groups, "门诊扫码 (2)");
        see(groups, "义诊扫码 (1)");
    }

    /**
     * J065: the patient tab's accompany cards lists the cards waiting for their check (not the checked ones); a card
     * opens in check mode, where the bed number entered and confirmed checks it in with the back end.
     */
    @Test
    public void patientTabChecksAccompanyCard() {
        MainActivity main = patientTab();
        tap(main, "Accompany cards");
        see(main, "陈静 心内科");
        see(main, "陈小明 子女 待审核");
        assertFalse(shows(main, "孙梅 骨科"));
        tap(main, "陈小明 子女 待审核");
        see(main, "2024-05-20");
        waitFor("bed number open for input", () -> input(main.getWindow().getDecorView(), main.getString(R.string.input_berth_number)) != null
                && input(main.getWindow().getDecorView(), main.getString(R.string.input_berth_number)).isEnabled());
        type(main, main.getString(R.string.input_berth_number), "15");
        tap(main, main.getString(R.string.ok));
        waitFor("card checked in", () -> "15".equals(Store.text(BackendServer.store().find("accompanyCards", "accompanyCardId", "ac-1"), "bedId"))
                && "3".equals(Store.text(BackendServer.store().find("accompanyCards", "accompanyCardId", "ac-1"), "statusId")));
    }

    /** J067: the profile's medical records list the patient's online records with diagnosis and note (not another patient's). */
    @Test
    public void profileListsOnlineMedicalRecords() {
        withoutHisData();
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_menu_hist_medical_record));
        Activity records = launchNext(profile);
        see(records, "2型糖尿病");
        see(records, "血糖控制尚可");
        assertFalse(shows(records, "复诊"));
        assertFalse(shows(records, records.getString(R.string.empty_record)));
    }


    /** J067: the profile's visits list the patient's visits, newest first, with their reasons (not another patient's). */
    @Test
    public void profileListsPatientVisits() {
        Activity profile = profile("pat-2001");
        tap(profile, profile.getString(R.string.patient_menu_visit));
        see(profile, "肺部结节，多学科讨论手术方案");
        see(profile, "术后复查，视频看伤口");
        see(profile, "咳嗽三天，夜间加重");
        assertFalse(shows(profile, "高血压复诊"));
        assertFalse(shows(profile, profile.getString(R.string.patient_total_visit_list_empty)));
    }

    /**
     * J063: in the scan-to-add pager an assistant team opens the scan groups of the team's primary provider (李娜's,
     * not the signed-in provider's); a sub group lists the patients who scanned into it.
     */
    @Test
    public void assistantTeamOpensProviderScanGroupPatients() {
        MainActivity main = patientTab();
        tap(main, "Scan to add patient");
        Activity scan = launchNext(null);
        tap(scan, "Assistant teams");
        tap(scan, "李娜医生助理团队");
        Activity groups = launchNext(scan);
        see(groups, "扫码报到 (2)");
        assertFalse(shows(groups, "扫码报到 (3)"));
        tap(groups, "复诊扫码 (1)");
        see(groups, "赵磊");
        assertFalse(shows(groups, "孙梅"));
    }


    /** J070: the health note pager opened at temperature (push 4101 opens the notes, then its tab is tapped) lists the patient's readings; deleting one removes it. */
    @Test
    public void healthRecordPagerListsAndDeletesTemperature() {
        Activity pager = temperatureNotes("陈静", "pat-2002");
        final com.module.common.ui.health_management.VitalSignTrendFragment[] tab = {null};
        waitFor("temperature tab", () -> (tab[0] = temperatureTab(((androidx.fragment.app.FragmentActivity) pager).getSupportFragmentManager())) != null);
        see(pager, "37.6");
        see(pager, "36.8");
        String reading = texts(pager.getWindow().getDecorView()).stream().filter(t -> t.contains("37.6")).findFirst().get();
        clickDescription(AreaMContentTest.rowOf(pager, reading), pager.getString(R.string.delete));
        clickInDialog(pager.getString(com.module.common.ui.R.string.confirm));
        waitFor("reading removed", () -> BackendServer.store().find("vitalSigns", "vitalSignGroupId", "vs-502") == null);
        waitFor("reading gone from the page", () -> !shows(pager, "37.6"));
        see(pager, "36.8");
        org.junit.Assert.assertNotNull(BackendServer.store().find("vitalSigns", "vitalSignGroupId", "vs-501"));
    }

    /**
     * J070: the temperature page's record button opens the page that records a temperature, through the health records graph's action; the entered reading is kept and listed.
     * Heart rate, blood oxygen and sleep: each tab's Add keeps the patient's reading (an oxygen over 100 and a wake-up before bedtime are refused) and the tab lists it.
     */
    @Test
    public void healthRecordPagerOpensTemperatureRecord() throws InterruptedException {
        Activity pager = temperatureNotes("刘洋", "pat-2001");
        waitFor("temperature tab", () -> temperatureTab(((androidx.fragment.app.FragmentActivity) pager).getSupportFragmentManager()) != null);
        tap(pager, pager.getString(R.string.blood_sugar_machine));
        see(pager, pager.getString(R.string.record_temperature));
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_temperature), "38.4");
        tap(pager, pager.getString(R.string.submit));
        waitFor("reading kept", () -> BackendServer.store().filter("vitalSigns", v -> "pat-2001".equals(Store.text(v, "patientXID"))
                && "temperature".equals(Store.text(v, "kind")) && "38.4".equals(Store.text(v, "value"))).size() == 1);
        backOnHealthNotes(pager); // the form shows the value too
        see(pager, "38.4");
        tap(pager, pager.getString(com.module.common.ui.R.string.heart_rate));
        tap(pager, pager.getString(R.string.add));
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_heart_rate), "88");
        tap(pager, pager.getString(R.string.save));
        waitFor("heart rate kept", () -> kept("heartRate", "88"));
        backOnHealthNotes(pager); // the form shows the value too
        see(pager, "88");
        tap(pager, pager.getString(com.module.common.ui.R.string.blood_oxygen));
        tap(pager, pager.getString(R.string.add));
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_blood_oxygen_saturation), "130");
        tap(pager, pager.getString(R.string.save));
        org.junit.Assert.assertEquals(pager.getString(com.module.common.ui.R.string.blood_oxygen_saturation_hint), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_blood_oxygen_saturation), "96");
        tap(pager, pager.getString(R.string.save));
        waitFor("blood oxygen kept, 130 not", () -> kept("bloodOxygen", "96") && !kept("bloodOxygen", "130"));
        backOnHealthNotes(pager); // the form shows the value too
        see(pager, "96");
        tap(pager, pager.getString(com.module.common.ui.R.string.sleep));
        tap(pager, pager.getString(R.string.add));
        java.util.Calendar night = java.util.Calendar.getInstance();
        night.add(java.util.Calendar.DAY_OF_YEAR, -1);
        sleepTime(pager, "Bedtime", night, 23, 10);
        sleepTime(pager, "Wake-up time", night, 6, 40);
        tap(pager, pager.getString(R.string.save));
        org.junit.Assert.assertEquals(pager.getString(com.module.common.ui.R.string.sleep_time_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        night.add(java.util.Calendar.DAY_OF_YEAR, 1);
        sleepTime(pager, "Wake-up time", night, 6, 40);
        tap(pager, pager.getString(R.string.save));
        waitFor("night kept", () -> BackendServer.store().filter("sleepRecords", o -> "pat-2001".equals(Store.text(o, "patientId"))).size() == 1);
        JsonObject kept = BackendServer.store().list("sleepRecords").get(0);
        org.junit.Assert.assertTrue(kept.toString(), Store.text(kept, "fallAsleepDateTime").endsWith(" 23:10:00") && Store.text(kept, "wakeupDateTime").endsWith(" 06:40:00"));
        backOnHealthNotes(pager); // the form shows the value too
        see(pager, "23:10");
        see(pager, "06:40");
    }

    /** Whether the store keeps 刘洋's (pat-2001) reading of the kind with the value. */
    private static boolean kept(String kind, String value) {
        return !BackendServer.store().filter("vitalSigns", v -> "pat-2001".equals(Store.text(v, "patientXID"))
                && kind.equals(Store.text(v, "kind")) && value.equals(Store.text(v, "value"))).isEmpty();
    }

    /** Taps the sleep form's row, turns its picker to the day at hour:minute and confirms it. */
    private static void sleepTime(Activity pager, String row, java.util.Calendar day, int hour, int minute) throws InterruptedException {
        tap(pager, row);
        com.module.common.ui.health_management.sleep.CreateSleepRecordFragment form = findResumed(((androidx.fragment.app.FragmentActivity) pager).getSupportFragmentManager(),
                com.module.common.ui.health_management.sleep.CreateSleepRecordFragment.class);
        java.util.Calendar at = (java.util.Calendar) day.clone();
        at.set(java.util.Calendar.HOUR_OF_DAY, hour);
        at.set(java.util.Calendar.MINUTE, minute);
        app.ui.DatePickerBuilder.getPicker("Bedtime".equals(row) ? form.fallAsleepPicker : form.wakeupPicker).setDate(at);
        AreaAAccountTest.confirmDatePicker();
    }

    /** J070: the profile's health note opens the patient's health records on the blood sugar page, titled with the patient; its record entry offers the patient's measuring periods (赵磊's, as every patient's, from the patient's goals); the chosen one shows its target range; a reading entered there is saved by Save, kept and listed; above that range it counts out of range in the in-range rate. Its targets page (Blood sugar (mmol/L)) keeps a changed target by Save. */
    @Test
    public void profileOpensHealthNote() {
        Activity profile = profile("pat-2003");
        tap(profile, profile.getString(R.string.health_note));
        Activity pager = launchNext(profile);
        waitFor("blood sugar page", () -> findResumed(((androidx.fragment.app.FragmentActivity) pager).getSupportFragmentManager(),
                com.module.common.ui.health_management.blood.blood_sugar.BloodSugarRecordFragment.class) != null);
        see(pager, "赵磊");
        waitFor("today's reading, none yet", () -> showingHint(pager.getWindow().getDecorView(), pager.getString(R.string.not_enter_information)) != null);
        tap(pager, pager.getString(R.string.record_blood_sugar));
        see(pager, pager.getString(R.string.after_breakfast));
        see(pager, pager.getString(R.string.before_sleep));
        tap(pager, pager.getString(R.string.before_breakfast));
        see(pager, pager.getString(R.string.blood_sugar_date_range, "4.4", "7.0"));
        type(pager, pager.getString(R.string.blood_sugar_value_empty), "8.1");
        tap(pager, pager.getString(R.string.save));
        waitFor("reading kept, above its goal", () -> BackendServer.store().filter("bloodSugarRecords", v -> "pat-2003".equals(Store.text(v, "patientId"))
                && "8.1".equals(Store.text(v, "value")) && "1".equals(Store.text(v, "levelType"))).size() == 1);
        backOnHealthNotes(pager); // the form shows the value too
        see(pager, "8.1");
        see(pager, pager.getString(R.string.blood_sugar_rate, "0%"));
        // the targets page: after breakfast's upper limit changed and saved is kept for the patient
        tap(pager, pager.getString(R.string.blood_sugar_value_dest));
        see(pager, "10.0");
        ((android.widget.TextView) findText(pager.getWindow().getDecorView(), "10.0")).setText("9.0");
        tap(pager, pager.getString(R.string.save));
        waitFor("target kept", () -> BackendServer.store().filter("vitalSignGoals", g -> "pat-2003".equals(Store.text(g, "patientXID"))
                && "501300002".equals(Store.text(g, "measurePeriodTypeId")) && g.get("maxValue").getAsDouble() == 9.0).size() == 1);
    }

    /** The patient's health notes on the temperature tab: push 4101 (a reading of the patient) opens the notes, then the tab is tapped. */
    static Activity temperatureNotes(String name, String patientId) {
        Activity pager = AreaKCareTest.push("4101", patientId,
                "{\"patientName\":\"" + name + "\",\"patientId\":\"" + patientId + "\",\"vitalSignTypeId\":\"501300006\"}");
        String tab = pager.getString(com.module.common.ui.R.string.temperature);
        waitForText(pager, tab);
        clickText(pager.getWindow().getDecorView(), tab);
        return pager;
    }

    static com.module.common.ui.health_management.VitalSignTrendFragment temperatureTab(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof com.module.common.ui.health_management.VitalSignTrendFragment
                    && ((com.module.common.ui.health_management.VitalSignTrendFragment) f).typeXid == 5 && f.isResumed()) {
                return (com.module.common.ui.health_management.VitalSignTrendFragment) f;
            }
            com.module.common.ui.health_management.VitalSignTrendFragment inner = temperatureTab(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The basic information tab of the medical data pager, opened by the profile's health record, once it shows the patient's allergy. */
    static com.module.common.ui.patient.medical_data.MedicalDataBasicInfoFragment basicInfo(Activity profile) {
        profilePage(profile, "陈静");
        return basicInfo(profile, "青霉素");
    }

    /** The basic information tab as basicInfo(profile), for the profile's patient, once it shows the given record of theirs. */
    static com.module.common.ui.patient.medical_data.MedicalDataBasicInfoFragment basicInfo(Activity profile, String shown) {
        tap(profile, profile.getString(R.string.patient_menu_health_record));
        final com.module.common.ui.patient.medical_data.MedicalDataBasicInfoFragment[] info = {null};
        waitFor("basic info", () -> (info[0] = findResumed(((androidx.fragment.app.FragmentActivity) profile).getSupportFragmentManager(),
                com.module.common.ui.patient.medical_data.MedicalDataBasicInfoFragment.class)) != null);
        see(profile, shown);
        return info[0];
    }

    /**
     * J066: the profile's health record opens the medical data pager; its basic information shows the patient's allergy
     * (not another patient's record) on the default screen (the page scrolls), and its header the loaded patient (name,
     * gender, age, birth date, ID number) with the latest weighing and the past problems.
     */
    @Test
    public void profileOpensMedicalDataBasicInfo() {
        JsonObject weighing = new JsonObject();
        weighing.addProperty("patientId", "pat-2002");
        weighing.addProperty("dateTime", "2026-12-12 07:30:00");
        weighing.addProperty("value", "58.5");
        weighing.addProperty("heightValue", "160");
        weighing.addProperty("bmiValue", "22.9");
        BackendServer.store().insert("weightRecords", "vitalSignGroupXID", weighing);
        Activity profile = profile("pat-2002");
        View page = basicInfo(profile).requireView();
        assertFalse(shows(profile, "冠心病"));
        waitFor("the header's loaded values", () -> texts(page).containsAll(java.util.Arrays.asList(
                "陈静", "女", "62岁", "1964-01-01", "110101196203154321", "58.5", "160.0", "2026-12-12", "阑尾切除术后")));
    }

    /**
     * J066: the profile's hospital diagnoses open the medical data pager; its diagnosis, medical record (hospital
     * records) and medication tabs list the patient's hospital rows by day (not another resident's); the
     * medication's long-term switch lists the long-period orders; the exam and lab tabs list the reports.
     * A report tapped opens the hospital's report: the exam's findings and impression, the lab's items.
     */
    @Test
    public void medicalDataPagerListsHospitalRecords() {
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_menu_hist_diagnosis));
        see(profile, "原发性高血压");
        see(profile, "主要诊断");
        see(profile, "示范第一人民医院  心内科");
        see(profile, "2型糖尿病");
        assertFalse(shows(profile, "急性胃肠炎"));
        tap(profile, profile.getString(R.string.patient_menu_hist_medical_record));
        tap(profile, profile.getString(R.string.data_platform_his_records));
        see(profile, "入院记录");
        see(profile, "门诊病历");
        assertFalse(shows(profile, "急诊病历"));
        tap(profile, profile.getString(R.string.patient_menu_hist_medication));
        see(profile, "硝苯地平控释片");
        see(profile, "30mg  口服  qd");
        assertFalse(shows(profile, "二甲双胍缓释片"));
        assertFalse(shows(profile, "蒙脱石散"));
        waitFor("medication list settled", () -> BackendServer.quietFor(300));
        tap(profile, profile.getString(R.string.medical_order_type_long_term));
        see(profile, "二甲双胍缓释片");
        see(profile, "0.5g  口服  bid");
        JsonObject dateOnly = new JsonObject(); // the exam's order kept with its date and no time
        dateOnly.add("visitTime", com.google.gson.JsonNull.INSTANCE);
        BackendServer.store().update("procedureReports", "procedureOrderId", "po-8101", dateOnly);
        tap(profile, profile.getString(R.string.patient_menu_hist_examination_record));
        see(profile, "胸部CT平扫");
        tap(profile, "胸部CT平扫");
        Activity exam = launchNext(profile);
        see(exam, "胸部CT平扫");
        see(exam, "右肺下叶见一直径约5mm小结节");
        see(exam, "右肺下叶小结节，考虑良性");
        assertTrue(texts(exam.getWindow().getDecorView()).contains("2024-05-06")); // the exam's time: its date alone
        JsonObject timed = new JsonObject();
        timed.addProperty("visitTime", "10:20:00");
        BackendServer.store().update("procedureReports", "procedureOrderId", "po-8101", timed);
        exam.finish();
        ShadowLooper.idleMainLooper();
        tap(profile, profile.getString(R.string.patient_menu_hist_inspection_record));
        see(profile, "血常规");
        assertFalse(shows(profile, "腹部B超"));
        tap(profile, "血常规");
        Activity lab = launchNext(profile);
        see(lab, "白细胞计数");
        see(lab, "6.2");
    }

    /** J066: the profile's hospital visits list the patient's outpatient visits in the first tab and the hospital stays in the second. */
    @Test
    public void profileListsHospitalVisits() {
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_menu_hospital_visit_record));
        see(profile, profile.getString(R.string.data_platform_outpatient) + "  2024-04-18");
        see(profile, "内分泌科");
        tap(profile, profile.getResources().getStringArray(R.array.his_visit_pager)[1]);
        see(profile, profile.getString(R.string.data_platform_inpatient) + "  2024-05-02");
        see(profile, "心内科");
    }

    /** J066: a hospital visit tapped opens its medical data; the medical record tab lists that visit's records only. */
    @Test
    public void hospitalVisitOpensItsOwnRecords() {
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_menu_hospital_visit_record));
        tap(profile, profile.getString(R.string.data_platform_outpatient) + "  2024-04-18");
        tap(profile, profile.getString(R.string.patient_menu_hist_medical_record));
        see(profile, "门诊病历");
        assertFalse(shows(profile, "入院记录"));
    }

    /**
     * J068: basic info's edit opens the health file with the patient's records and diabetes file (its treatment and
     * complications); removing a past problem there is kept by the back end.
     */
    @Test
    public void healthFileRemovesProblem() {
        Activity profile = profile("pat-2002");
        basicInfo(profile);
        tap(profile, profile.getString(R.string.edit));
        Activity file = launchNext(profile);
        see(file, file.getString(R.string.his_patient_info_problem_history));
        see(file, "口服降糖药、饮食控制");
        see(file, "糖尿病视网膜病变");
        see(file, "阑尾切除术后");
        clickText(AreaMContentTest.rowOf(file, "阑尾切除术后"), file.getString(R.string.delete));
        clickText(dialogView(), file.getString(R.string.confirm));
        waitFor("problem removed", () -> "7".equals(Handlers.id(BackendServer.store().find("healthRecords", "XID", "hr-4"), "dataStatusXID")));
        waitFor("list reloaded", () -> !shows(file, "阑尾切除术后"));
        see(file, "口服降糖药、饮食控制");
    }

    /**
     * J068: the health file's diabetes file opens with the patient's file: its type, treatment and complications
     * (the page's binding read them under other names than the page kept them, so it stood blank); its treatment
     * opens the picker, which lists the treatments to choose from (its rows were blank: the row's binding read
     * the item under another name than it kept it).
     */
    @Test
    public void healthFileOpensDiabetesFile() {
        Activity file = healthFileSection("pat-2002", "青霉素", "糖尿病视网膜病变", R.string.health_record_diabetes);
        ShadowLooper.idleMainLooper();
        see(file, "2型糖尿病");
        see(file, "口服降糖药、饮食控制");
        see(file, "糖尿病视网膜病变");
        see(file, file.getString(R.string.treatment_method));
        // the treatment picker lists the treatments the back end offers, beside those the file holds
        tap(file, "口服降糖药、饮食控制");
        see(file, "运动治疗");
        see(file, "胰岛素治疗");
    }

    /**
     * J068: the health file's personal history lists the base items for any patient, here 刘洋 (it listed only 陈静's,
     * others had none, so their Save never showed); an answer picked from an item's own options and a yes/no answer are
     * saved under his id, 陈静's answers left as they were, and the page lists his again when reopened.
     */
    @Test
    public void healthFileKeepsPersonalHistory() {
        java.util.List<JsonObject> hers = BackendServer.store().filter("healthRecords", o -> "pat-2002".equals(Handlers.id(o, "patientXID")));
        Activity file = healthFileSection("pat-2001", "冠心病", "冠心病", R.string.his_patient_info_personal_history);
        see(file, "饮酒");
        clickText(AreaMContentTest.rowOf(file, "吸烟"), file.getString(R.string.no_select));
        clickInDialog("已戒烟");
        waitFor("the pick shown", () -> dialogView() == null && texts(AreaMContentTest.rowOf(file, "吸烟")).contains("已戒烟"));
        // the rows' taps are debounced (500 ms after the last one); the user reads the pick first
        waitFor("the row's tap debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
        clickText(AreaMContentTest.rowOf(file, "饮酒"), file.getString(R.string.no_select));
        clickInDialog(file.getString(R.string.yes));
        tap(file, file.getString(R.string.save));
        waitFor("answers kept under his id", () -> BackendServer.store().filter("healthRecords", o -> "pat-2001".equals(Handlers.id(o, "patientXID"))
                && ("bph-1".equals(Handlers.id(o, "baseEntity")) && "opt-12".equals(Store.text(o, "singleOptionId"))
                || "bph-2".equals(Handlers.id(o, "baseEntity")) && "1".equals(Store.text(o, "personalDeniedCode")))).size() == 2);
        org.junit.Assert.assertEquals(hers, BackendServer.store().filter("healthRecords", o -> "pat-2002".equals(Handlers.id(o, "patientXID"))));
        waitFor("the form closed, back on the health file", () -> shown(file) instanceof com.module.common.ui.patient.medical_history_record.HealthRecordFragment); // the form shows it too
        tap(file, "吸烟");
        see(file, "规律运动");
        org.junit.Assert.assertEquals(java.util.Arrays.asList("吸烟", "已戒烟"), texts(AreaMContentTest.rowOf(file, "吸烟")));
        org.junit.Assert.assertEquals(java.util.Arrays.asList("饮酒", "是"), texts(AreaMContentTest.rowOf(file, "饮酒")));
    }

    /**
     * J068: the health file's family history Add offers the family relations the back end keeps, to pick one; 母亲 picked
     * (a tap on a relation threw: its row's binding kept the relation under another name than the page read) for a
     * searched name and saved is kept under 刘洋, and the file lists it.
     */
    @Test
    public void healthFileFamilyHistoryOffersRelations() {
        Activity file = healthFileSection("pat-2001", "冠心病", "冠心病", R.string.his_patient_info_family);
        see(file, "父亲");
        see(file, "子女");
        tapHint(file.getWindow().getDecorView(), file.getString(R.string.please_select));
        search(file, file.getString(R.string.search), "高血压");
        // the name searched, found nowhere, is offered as the result list's entry (the search box above holds it too)
        View[] results = {null};
        waitFor("the searched name offered", () -> (results[0] = findView(file.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class)) != null
                && findText(results[0], "高血压") != null);
        clickText(results[0], "高血压");
        see(file, "母亲");
        tap(file, "母亲");
        assertTrue("母亲 marked picked", findText(file.getWindow().getDecorView(), "母亲").isSelected());
        tap(file, file.getString(R.string.save));
        waitFor("the family history kept under his id", () -> BackendServer.store().filter("healthRecords", o -> "pat-2001".equals(Handlers.id(o, "patientXID"))
                && "XFamilyHistory".equals(Store.text(o, "recordType")) && "高血压".equals(Store.text(o, "displayName"))
                && "母亲".equals(Store.text(o, "familyRelationName")) && "fr-2".equals(Handlers.id(o, "familyRelationXID"))).size() == 1);
        waitFor("the file shown again", () -> !shows(file, "父亲"));
        see(file, "母亲");
    }

    /**
     * J068: the health file's allergy Add opens its record page, whose pick control (it showed no word and was 0 wide,
     * its Save had none) lists the recommended allergies; a search finds one, picked and saved under 刘洋, the file shows it.
     */
    @Test
    public void healthFileAddsSearchedAllergy() {
        Activity file = healthFileSection("pat-2001", "冠心病", "冠心病", R.string.his_patient_info_allergy);
        tapHint(file.getWindow().getDecorView(), file.getString(R.string.please_select));
        see(file, "青霉素");
        search(file, file.getString(R.string.search), "磺胺");
        see(file, "磺胺类");
        assertFalse(shows(file, "青霉素"));
        tap(file, "磺胺类");
        tap(file, file.getString(R.string.save));
        waitFor("the allergy kept under his id", () -> BackendServer.store().filter("healthRecords", o -> "pat-2001".equals(Handlers.id(o, "patientXID"))
                && "XAllergy".equals(Store.text(o, "recordType")) && "磺胺类".equals(Store.text(o, "displayName")) && "bal-2".equals(Handlers.id(o, "baseEntity"))).size() == 1);
        waitFor("the form closed, back on the health file", () -> shown(file) instanceof com.module.common.ui.patient.medical_history_record.HealthRecordFragment); // the form shows it too
        see(file, "磺胺类");
    }

    /** The patient's health file, opened from the profile's Edit (once its basic information shows info, the file shown), with its section's Add tapped. */
    private Activity healthFileSection(String patientId, String info, String shown, int section) {
        Activity profile = profile(patientId);
        basicInfo(profile, info);
        tap(profile, profile.getString(R.string.edit));
        Activity file = launchNext(profile);
        see(file, shown);
        clickText((View) findText(file.getWindow().getDecorView(), file.getString(section)).getParent(), file.getString(R.string.add));
        return file;
    }

    /** The data list a NavActivity's page shows. */
    static com.module.common.ui.fragment.CommonDataListFragment dataList(Activity activity) {
        final com.module.common.ui.fragment.CommonDataListFragment[] found = {null};
        waitFor("data list", () -> (found[0] = findList(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager())) != null);
        return found[0];
    }

    static com.module.common.ui.fragment.CommonDataListFragment findList(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof com.module.common.ui.fragment.CommonDataListFragment) {
                return (com.module.common.ui.fragment.CommonDataListFragment) f;
            }
            com.module.common.ui.fragment.CommonDataListFragment inner = findList(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * J070: the temperature page (push 4101 opens the notes, then its tab is tapped) heads its trend with the week it charts, today and
     * the six days before (the trend card was blank: the page handed its trend to the card under a name it did not show).
     */
    @Test
    public void temperatureTrendShowsItsWeek() {
        Activity pager = temperatureNotes("陈静", "pat-2002");
        waitFor("temperature tab", () -> temperatureTab(((androidx.fragment.app.FragmentActivity) pager).getSupportFragmentManager()) != null);
        see(pager, thisWeek(pager));
    }

    /** The record pages' range of today and the six days before, as they head it. */
    static String thisWeek(Activity activity) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.getDefault());
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.add(java.util.Calendar.DAY_OF_YEAR, -6);
        return activity.getString(R.string.blood_sugar_date_range, day.format(start.getTime()), day.format(new java.util.Date()));
    }

    /**
     * J065: the accompany cards' ward filter lists the hospital the wards belong to by its name beside its
     * wards (the organization rows were blank).
     */
    @Test
    public void accompanyCardWardFilterNamesOrganization() {
        MainActivity main = patientTab();
        tap(main, "Accompany cards");
        tap(main, main.getString(R.string.all_ward));
        see(main, "心内科病区");
        see(main, "示范第一人民医院");
        org.junit.Assert.assertEquals(java.util.Collections.singletonList("示范第一人民医院"), texts(AreaMContentTest.rowOf(main, "示范第一人民医院")));
    }

    /** J061: on the tags page each group of another provider's tags shows under the group's name. */
    @Test
    public void profileTagGroupNamed() {
        Activity profile = profile("pat-2002");
        tap(profile, "高血压");
        see(profile, "慢病管理");
        java.util.List<String> row = texts(AreaMContentTest.rowOf(profile, "慢病管理"));
        org.junit.Assert.assertTrue(row.toString(), row.contains("慢病管理") && row.contains("糖尿病"));
    }

    /**
     * J065: confirming a card without a bed number shows the back end's refusal and checks nothing in;
     * with the bed number the card is checked in and the check list, reloaded, no longer shows it.
     */
    @Test
    public void accompanyCardCheckShowsRefusalAndLeavesList() {
        MainActivity main = patientTab();
        tap(main, "Accompany cards");
        tap(main, "陈小明 子女 待审核");
        see(main, "2024-05-20");
        waitFor("bed number open for input", () -> input(main.getWindow().getDecorView(), main.getString(R.string.input_berth_number)) != null
                && input(main.getWindow().getDecorView(), main.getString(R.string.input_berth_number)).isEnabled());
        tap(main, main.getString(R.string.ok));
        waitFor("the back end's refusal", () -> dialogView() != null && texts(dialogView()).contains(Handlers.message("textRequired")));
        assertNull(Store.text(BackendServer.store().find("accompanyCards", "accompanyCardId", "ac-1"), "bedId"));
        ShadowDialog.getLatestDialog().dismiss();
        type(main, main.getString(R.string.input_berth_number), "15");
        tap(main, main.getString(R.string.ok));
        waitFor("card checked in", () -> "15".equals(Store.text(BackendServer.store().find("accompanyCards", "accompanyCardId", "ac-1"), "bedId")));
        see(main, main.getString(R.string.accompany_card_check_title));
        waitFor("list reloaded", () -> BackendServer.quietFor(500));
        assertFalse(shows(main, "陈小明 子女 待审核"));
    }

    /** J059: a patient marked as a favourite on the profile lists among the favourites of the patient tab's my patients. */
    @Test
    public void favouriteListsUnderFavourites() {
        MainActivity main = patientTab();
        waitFor("main screen loaded", () -> BackendServer.quietFor(500));
        Activity profile = profileBySearch(main, "陈", "13900000002", "陈静");
        clickDescription(profile.getWindow().getDecorView(), profile.getString(R.string.my_patient_favourite));
        waitFor("favourite stored", () -> BackendServer.store().filter("favouritePatients",
                f -> "pat-2002".equals(Store.text(f, "patientXID"))).size() == 1);
        backToTabs(main);
        waitForText(main, main.getString(R.string.main_tab_patient));
        clickText(main.findViewById(R.id.bottom_bar), main.getString(R.string.main_tab_patient));
        tap(main, "My patients");
        Activity groups = launchNext(null);
        tap(groups, groups.getString(R.string.my_patient_favourite));
        see(groups, "陈静");
        see(groups, "刘洋");
    }

    /**
     * J067 with HIS data on (the seed's setting): the profile's past medical records open the medical
     * data pager on its online records, which list the patient's online records (not another patient's).
     */
    @Test
    public void dataPagerListsOnlineMedicalRecords() {
        Activity profile = profile("pat-2002");
        tap(profile, profile.getString(R.string.patient_menu_hist_medical_record));
        see(profile, "Online records");
        see(profile, "2型糖尿病");
        see(profile, "血糖控制尚可");
        assertFalse(shows(profile, "复诊"));
    }

    /** The patient's health notes, opened by the profile's health note, on the tab of the label. */
    static Activity healthNotesTab(String patientId, int tab) {
        Activity profile = profile(patientId);
        tap(profile, profile.getString(R.string.health_note));
        Activity pager = launchNext(profile);
        tap(pager, pager.getString(tab));
        return pager;
    }

    /** The visible input showing the hint. */
    static TextView hinted(Activity activity, int hint) {
        return hinted(activity.getWindow().getDecorView(), activity.getString(hint));
    }

    /** The visible input or picker field under root showing the hint (a field shows its hint until it holds a value). */
    static TextView hinted(View root, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collectHinted(root, text, found);
        if (found.isEmpty()) {
            fail("no input hinted \"" + text + "\"; screen: " + texts(root));
        }
        return (TextView) found.get(0);
    }

    private static void collectHinted(View view, String hint, java.util.List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getHint() != null && hint.contentEquals(((TextView) view).getHint())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectHinted(((ViewGroup) view).getChildAt(i), hint, found);
        }
    }

    /**
     * J070: the profile's health notes > blood pressure: its record entry (the form scrolls) offers its date, which the
     * picker confirms, and the back end's measuring periods; a reading entered for one is kept for the patient and the
     * page shows it.
     */
    @Test
    public void bloodPressureRecordedAndShown() throws InterruptedException {
        Activity pager = healthNotesTab("pat-2002", com.module.common.ui.R.string.blood_pressure);
        tap(pager, pager.getString(com.module.common.ui.R.string.record_blood_pressure));
        tap(pager, pager.getString(R.string.select_date));
        AreaAAccountTest.confirmDatePicker();
        tap(pager, "晨起");
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_high_pressure), "135");
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_low_pressure), "85");
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_heart_rate), "72");
        tap(pager, pager.getString(com.module.common.ui.R.string.save));
        waitFor("reading kept", () -> BackendServer.store().filter("bloodPressureRecords", o -> "pat-2002".equals(Store.text(o, "patientId"))
                && "135".equals(Store.text(o, "sbpValue")) && "85".equals(Store.text(o, "dbpValue")) && "72".equals(Store.text(o, "heartRate"))
                && "501300009".equals(Store.text(o, "measurePeriodTypeXID"))).size() == 1);
        backOnHealthNotes(pager); // the form shows the value too
        see(pager, "135");
        // the reading's time shows under the days of the week the page reads (its range was blank: " - ")
        see(pager, thisWeek(pager));
    }

    /**
     * J070: the health notes' weight tab: its record button opens the weight form; the height and weight saved are kept
     * with their BMI, and the weight tab lists the weighing.
     */
    @Test
    public void weightRecordedAndListed() {
        Activity pager = healthNotesTab("pat-2002", com.module.common.ui.R.string.weight);
        tap(pager, pager.getString(com.module.common.ui.R.string.blood_sugar_machine));
        see(pager, pager.getString(com.module.common.ui.R.string.record_weight));
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_height), "168");
        type(pager, pager.getString(com.module.common.ui.R.string.please_input_weight), "63.5");
        tap(pager, pager.getString(com.module.common.ui.R.string.save));
        waitFor("weighing kept", () -> BackendServer.store().filter("weightRecords", o -> "pat-2002".equals(Store.text(o, "patientId"))
                && "63.5".equals(Store.text(o, "value")) && "168".equals(Store.text(o, "heightValue")) && "22.5".equals(Store.text(o, "bmiValue"))).size() == 1);
        backOnHealthNotes(pager); // the form shows the value too
        see(pager, "63.5");
    }

    /**
     * The patient tab's title bar has no title: the bar's centre, which it makes tappable, shows no word, so it is not
     * shown there (no empty tappable area).
     */
    @Test
    public void untitledBarShowsNoEmptyCentre() {
        MainActivity main = patientTab();
        waitFor("the patient page", () -> patientManager(main) != null && patientManager(main).getView() != null);
        ShadowLooper.idleMainLooper();
        View centre = patientManager(main).requireView().findViewById(com.module.common.ui.R.id.title_view).findViewById(com.module.common.ui.R.id.center_view);
        assertFalse("an empty tappable title", centre.isShown() && texts(centre).isEmpty());
    }
}
