package com.aldenex.medical.provider;

import static com.aldenex.medical.provider.AreaGReviewsTest.openMenu;
import static com.aldenex.medical.provider.AreaGReviewsTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.aldenex.medical.provider.main.MainActivity;
import com.google.gson.JsonObject;
import com.module.common.ui.health_management.ecg.EcgDetailFragment;
import com.module.common.ui.visit.telecardiology.SelectTelecardiologyFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;
import stub.backend.Store;

/** Area H, referral and remote diagnosis: each job started from its workbench menu, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaHReferralTest extends AppTestBase {

    /**
     * J054: the referral-out menu lists the provider's requested referral with its reason; tapping it
     * opens its detail, titled as the applicant's request, with the reason, the target date and the
     * message sent on it.
     */
    @Test
    public void referralOutOpensRequestedReferral() {
        JsonObject referral = new JsonObject();
        referral.addProperty("referralId", "ref-7001");
        referral.addProperty("direction", "outgoing");
        referral.addProperty("statusId", "3");
        referral.addProperty("providerXID", "prov-1001");
        referral.addProperty("patientId", "pat-2001");
        referral.addProperty("patientName", "刘洋");
        referral.addProperty("requestReason", "需上级医院进一步检查");
        JsonObject targetDate = new JsonObject();
        targetDate.addProperty("stringValue", "2024-06-01");
        referral.add("targetDate", targetDate);
        BackendServer.store().insert("referrals", "referralId", referral);
        JsonObject message = new JsonObject();
        message.addProperty("referralId", "ref-7001");
        message.addProperty("message", "请携带近期检查报告");
        message.addProperty("createTime", "2024-05-30 10:15");
        BackendServer.store().insert("referralMessages", "messageId", message);
        MainActivity main = openMenu("5005_4", "转出");
        waitForText(main, "需上级医院进一步检查");
        clickText(main.getWindow().getDecorView(), "需上级医院进一步检查");
        waitForText(main, main.getString(R.string.referral_from_apply_title));
        waitForText(main, "2024-06-01");
        waitForText(main, "请携带近期检查报告");
        assertTrue(texts(main.getWindow().getDecorView()).contains("需上级医院进一步检查"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("2024-05-30 10:15"));
    }

    /**
     * J054, the receiving side: an incoming referral waiting for review opens with the patient's name
     * and the accept and refuse actions (no submit); accepting with a note is kept as received.
     */
    @Test
    public void referralInAcceptsRequestedReferral() {
        JsonObject referral = new JsonObject();
        referral.addProperty("referralId", "ref-7101");
        referral.addProperty("direction", "incoming");
        referral.addProperty("statusId", "3");
        referral.addProperty("patientId", "pat-2002");
        referral.addProperty("patientName", "陈静");
        referral.addProperty("requestReason", "心功能不全需转入");
        BackendServer.store().insert("referrals", "referralId", referral);
        MainActivity main = openMenu("5005_5", "转入");
        waitForText(main, "心功能不全需转入");
        clickText(main.getWindow().getDecorView(), "心功能不全需转入");
        waitForText(main, "陈静");
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.contains("Save") && shown.contains("Cancel"));
        assertFalse(shown.contains("Submit"));
        clickText(main.getWindow().getDecorView(), "Save");
        AreaIPatientsTest.confirmInput(dialogView(), "明日上午就诊");
        waitFor("referral received", () -> "4".equals(Store.text(BackendServer.store().find("referrals", "referralId", "ref-7101"), "statusId")));
    }

    /**
     * J054, the receiving side after receipt: on the received tab, the referral's submit sends a message,
     * which the stand-in keeps and the detail then lists.
     */
    @Test
    public void receivedReferralSendsMessage() {
        JsonObject referral = new JsonObject();
        referral.addProperty("referralId", "ref-7201");
        referral.addProperty("direction", "incoming");
        referral.addProperty("statusId", "4");
        referral.addProperty("patientId", "pat-2002");
        referral.addProperty("patientName", "陈静");
        referral.addProperty("requestReason", "术后康复转入");
        BackendServer.store().insert("referrals", "referralId", referral);
        MainActivity main = openMenu("5005_5", "转入");
        clickText(main.getWindow().getDecorView(), main.getResources().getStringArray(R.array.referral_to_title)[1]);
        waitForText(main, "术后康复转入");
        clickText(main.getWindow().getDecorView(), "术后康复转入");
        waitForText(main, "Submit");
        clickText(main.getWindow().getDecorView(), "Submit");
        AreaIPatientsTest.confirmInput(dialogView(), "请明日上午八点到康复科报到");
        waitForText(main, "请明日上午八点到康复科报到");
        assertTrue("请明日上午八点到康复科报到".equals(Store.text(BackendServer.store().find("referralMessages", "referralId", "ref-7201"), "message")));
    }

    /**
     * J055: the teleradiology-out menu lists the provider's request with its patient, status and
     * target; tapping it opens its detail with the request's initial diagnosis.
     */
    @Test
    public void teleradiologyOutListsRequests() {
        MainActivity main = openMenu("5005_8", "远程影像");
        waitForText(main, "刘洋 男 45");
        List<String> row = texts(main.getWindow().getDecorView());
        assertTrue(row.contains("待接收") && row.contains("示范第二人民医院 影像科") && row.contains("肺部结节待查"));
        clickText(main.getWindow().getDecorView(), "刘洋 男 45");
        waitFor("detail opened", () -> find(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class) != null
                && find(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class).isResumed());
        AreaIPatientsTest.see(main, "肺部结节待查");
    }

    /**
     * J055, the receiving side: an incoming teleradiology request is accepted from its detail, which
     * then offers the report; the submitted diagnosis is kept by the back end and shown on the detail.
     */
    @Test
    public void teleradiologyInAcceptedThenReported() {
        JsonObject incoming = new JsonObject();
        incoming.addProperty("referralId", "trr-5802");
        incoming.addProperty("direction", "incoming");
        incoming.addProperty("statusId", "1");
        incoming.addProperty("patientName", "孙梅");
        incoming.addProperty("patientGenderName", "女");
        incoming.addProperty("patientAge", "58");
        incoming.addProperty("fromProviderName", "李娜");
        incoming.addProperty("referralStatusName", "待接收");
        incoming.addProperty("initialDiagnosis", "肝占位待查");
        incoming.addProperty("isAcceptable", true);
        BackendServer.store().insert("teleradiologyReferrals", "referralId", incoming);
        MainActivity main = openMenu("5005_9", "影像诊断");
        waitForText(main, "孙梅 女 58");
        clickText(main.getWindow().getDecorView(), "孙梅 女 58");
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_accept));
        waitFor("accepted", () -> "2".equals(Store.text(BackendServer.store().find("teleradiologyReferrals", "referralId", "trr-5802"), "statusId")));
        AreaIPatientsTest.see(main, main.getString(R.string.telediagnosis_submit_report));
        type(main, main.getString(R.string.please_input_diagnosis), "右肝血管瘤");
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_submit_report));
        waitFor("reported", () -> "右肝血管瘤".equals(Store.text(BackendServer.store().find("teleradiologyReferrals", "referralId", "trr-5802"), "diagnosis")));
        AreaIPatientsTest.see(main, "已诊断");
        AreaIPatientsTest.see(main, "右肝血管瘤");
        assertFalse(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.telediagnosis_accept)));
    }

    /**
     * J056: the telecardiology-out menu lists the provider's request; tapping it opens the detail
     * with the patient and the request's texts.
     */
    @Test
    public void telecardiologyOutListsRequests() {
        MainActivity main = openMenu("5005_10", "远程心电");
        waitForText(main, "赵强 男 62");
        assertTrue(texts(main.getWindow().getDecorView()).contains("心悸待查"));
        clickText(main.getWindow().getDecorView(), "赵强 男 62");
        waitForText(main, "动态心电图");
        assertTrue(texts(main.getWindow().getDecorView()).contains("赵强"));
    }

    /** J056: the telecardiology choice's remote-ECG entry, tapped at its title, opens the incoming telecardiology requests. */
    @Test
    public void selectTelecardiologyOpensIncomingRequests() {
        JsonObject incoming = new JsonObject();
        incoming.addProperty("referralId", "tcr-5902");
        incoming.addProperty("direction", "incoming");
        incoming.addProperty("statusId", "1");
        incoming.addProperty("patientName", "孙梅");
        incoming.addProperty("patientGenderName", "女");
        incoming.addProperty("patientAge", "58");
        incoming.addProperty("fromProviderName", "李娜");
        incoming.addProperty("referralStatusName", "待接收");
        BackendServer.store().insert("telecardiologyReferrals", "referralId", incoming);
        MainActivity main = openMenu("5005_11", "心电诊断");
        waitFor("choice page", () -> find(main.getSupportFragmentManager(), SelectTelecardiologyFragment.class) != null);
        AreaIPatientsTest.tap(main, main.getString(R.string.remote_ecg));
        waitForText(main, "孙梅 女 58");
        assertTrue(texts(main.getWindow().getDecorView()).contains("李娜"));
    }

    /**
     * J057: the ECG menu lists the provider's wearable-ECG record with patient, kind and status;
     * tapping it opens the record with its signs and the accept action; the provider takes it over
     * (the record then reads as accepted and offers the diagnosis instead of the accept) and submits
     * a diagnosis, which the back end keeps and the record then shows.
     */
    @Test
    public void ecgMenuListsRecords() {
        MainActivity main = openMenu("5005_13", "心电");
        waitForText(main, "赵强");
        assertTrue(texts(main.getWindow().getDecorView()).contains("待诊断"));
        clickText(main.getWindow().getDecorView(), "赵强");
        waitFor("detail opened", () -> find(main.getSupportFragmentManager(), EcgDetailFragment.class) != null);
        AreaIPatientsTest.see(main, "心率 96 次/分");
        assertTrue(texts(main.getWindow().getDecorView()).contains("ECG request"));
        assertFalse(AreaIPatientsTest.shows(main, main.getString(R.string.diagnosis)));
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_accept));
        waitFor("taken over", () -> "402".equals(Store.text(BackendServer.store().find("ecgRecords", "visitId", "ecg-6101"), "visitStatusId")));
        AreaIPatientsTest.see(main, "待诊断(医案接收)");
        AreaIPatientsTest.see(main, main.getString(R.string.diagnosis));
        assertFalse(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.telediagnosis_accept)));
        type(main, main.getString(R.string.please_input_ecg_diagnose), "窦性心动过速");
        AreaIPatientsTest.tap(main, main.getString(R.string.submit));
        waitFor("diagnosis kept", () -> "窦性心动过速".equals(Store.text(BackendServer.store().find("ecgRecords", "visitId", "ecg-6101"), "preliminaryDiagnosis")));
        waitFor("diagnosis form closed", () -> !texts(main.getWindow().getDecorView()).contains(main.getString(R.string.diagnosis)));
        AreaIPatientsTest.see(main, main.getString(R.string.preliminary_diagnosis));
        AreaIPatientsTest.see(main, "窦性心动过速");
        // the record's patient row opens the patient's problem history: 赵强's present problem shows
        JsonObject problem = new JsonObject();
        problem.addProperty("recordType", "XProblem");
        problem.addProperty("recordProblemType", "100");
        problem.add("patientXID", com.google.gson.JsonParser.parseString("{\"stringValue\":\"pat-2005\"}"));
        problem.addProperty("displayName", "阵发性房颤");
        BackendServer.store().insert("healthRecords", "XID", problem);
        AreaIPatientsTest.tap(main, "赵强");
        AreaIPatientsTest.see(main, main.getString(R.string.ecg_problem_history));
        AreaIPatientsTest.see(main, "阵发性房颤");
        // back on the record, its signs show again
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("back on the record", () -> find(main.getSupportFragmentManager(), EcgDetailFragment.class) != null
                && find(main.getSupportFragmentManager(), EcgDetailFragment.class).isResumed());
        AreaIPatientsTest.see(main, "心率 96 次/分");
    }

    /**
     * J054 from the profile: the new referral's form shows the target hospital the user picks in its
     * row (the form was left blank: the pick changed the referral without telling the form).
     */
    @Test
    public void referralFormShowsPickedUnit() {
        android.app.Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_create_referral));
        AreaIPatientsTest.see(profile, "Submit");
        assertFalse(AreaIPatientsTest.shows(profile, "示范第二人民医院 影像科"));
        AreaIPatientsTest.tap(profile, profile.getString(R.string.referral_form_organization_unit));
        clickInDialog("示范第二人民医院 影像科");
        AreaIPatientsTest.see(profile, "示范第二人民医院 影像科");
    }

    /**
     * J056: the telecardiology request's detail titles its rows: the target organization and the
     * applying provider show under their titles (the rows had values without titles).
     */
    @Test
    public void telecardiologyDetailTitlesItsRows() {
        MainActivity main = openMenu("5005_10", "远程心电");
        waitForText(main, "赵强 男 62");
        clickText(main.getWindow().getDecorView(), "赵强 男 62");
        waitForText(main, "示范第二人民医院 心电科");
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.common_in_organization)));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.apply_provider)) && shown.contains("张伟"));
    }

    /** The message the back end keeps for a push it sends to the provider (its extended info answers xidType). */
    static void pushedMessage(String xid, String type, String entity, int xidType) {
        JsonObject message = new JsonObject();
        message.addProperty("XID", xid);
        message.addProperty("recipientXID", "prov-1001");
        message.addProperty("type", type);
        message.addProperty("contextEntityXID", entity);
        message.addProperty("xidType", xidType);
        message.addProperty("isProviderClickable", true);
        BackendServer.store().insert("messages", "XID", message);
    }

    /**
     * J054 (push 3010/4005): the push of a referral sent to the provider's hospital opens the referral's detail
     * on the patient; accepting it with a note is kept as received.
     */
    @Test
    public void referralPushOpensTheReferral() {
        JsonObject referral = new JsonObject();
        referral.addProperty("referralId", "ref-7301");
        referral.addProperty("direction", "incoming");
        referral.addProperty("statusId", "3");
        referral.addProperty("patientId", "pat-2002");
        referral.addProperty("patientName", "陈静");
        referral.addProperty("requestReason", "冠心病术后转入康复");
        BackendServer.store().insert("referrals", "referralId", referral);
        pushedMessage("msg-5401", "3010", "ref-7301", 4015);
        android.app.Activity detail = AreaBMessagesTest.pushOpened("msg-5401", "3010", "4005", "ref-7301");
        waitForText(detail, "冠心病术后转入康复");
        waitForText(detail, "陈静");
        clickText(detail.getWindow().getDecorView(), "Save");
        AreaIPatientsTest.confirmInput(dialogView(), "明日上午就诊");
        waitFor("referral received", () -> "4".equals(Store.text(BackendServer.store().find("referrals", "referralId", "ref-7301"), "statusId")));
    }

    /** J056 (push 3010/4055): the push of a telecardiology request opens its detail, with the target organization and the applicant. */
    @Test
    public void telecardiologyPushOpensTheRequest() {
        pushedMessage("msg-5601", "3010", "tcr-5901", 0);
        android.app.Activity detail = AreaBMessagesTest.pushOpened("msg-5601", "3010", "4055", "tcr-5901");
        waitForText(detail, "示范第二人民医院 心电科");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("心悸待查") && shown.contains("张伟"));
    }

    /**
     * J054 from the profile: a referral filled in and submitted there is kept by the back end with
     * its target date, and lists under pending on the workbench's outgoing referrals, titled as
     * sent (the list read "No records": the kept form no longer parsed as a referral).
     */
    @Test
    public void createdReferralListsAsSent() throws InterruptedException {
        MainActivity main = AreaIPatientsTest.patientTab();
        waitFor("main screen loaded", () -> BackendServer.quietFor(500));
        android.app.Activity profile = AreaIPatientsTest.profileBySearch(main, "陈", "13900000002", "陈静");
        outpatientReferralToImaging(profile);
        pickDate(profile, "Referral date", 2027, java.util.Calendar.JANUARY, 8);
        type(profile, profile.getString(R.string.referral_form_diagnosis_hint), "慢性心力衰竭");
        type(profile, profile.getString(R.string.referral_form_reason_hint), "需心内科进一步诊治");
        AreaIPatientsTest.tap(profile, "Submit");
        waitFor("referral kept", () -> !BackendServer.store().filter("referrals", o -> "需心内科进一步诊治".equals(Store.text(o, "requestReason"))
                && "pat-2002".equals(Store.text(o, "patientId"))
                && o.get("targetDate").isJsonObject() && "2027-01-08".equals(Store.text(o.getAsJsonObject("targetDate"), "stringValue"))).isEmpty());
        AreaIPatientsTest.backToTabs(main);
        clickText(main.findViewById(R.id.bottom_bar), main.getString(R.string.main_tab_home));
        AreaBMessagesTest.tapText(main, "转出");
        waitForText(main, "需心内科进一步诊治");
        assertTrue(texts(main.getWindow().getDecorView()).contains("Referrals sent"));
        clickText(main.getWindow().getDecorView(), "需心内科进一步诊治");
        waitForText(main, "2027-01-08");
        waitForText(main, "示范第二人民医院 影像科");
    }

    /** Opens the profile's new referral form and picks outpatient and the imaging unit of the second hospital. */
    private static void outpatientReferralToImaging(android.app.Activity profile) {
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_create_referral));
        AreaIPatientsTest.see(profile, "Submit");
        AreaIPatientsTest.tap(profile, "门诊");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.referral_form_organization_unit));
        clickInDialog("示范第二人民医院 影像科");
        AreaIPatientsTest.see(profile, "示范第二人民医院 影像科");
    }

    /** Taps the date row, spins the picker's date to the day and taps the picker's Confirm (taps 500 ms apart count). */
    static void pickDate(android.app.Activity activity, String row, int year, int month, int day) throws InterruptedException {
        AreaIPatientsTest.tap(activity, row);
        waitFor("the date picker", () -> dialogView() != null && findView(dialogView(), android.widget.DatePicker.class) != null);
        findView(dialogView(), android.widget.DatePicker.class).updateDate(year, month, day);
        Thread.sleep(500);
        clickText(dialogView(), activity.getString(R.string.confirm));
    }

    /**
     * J054 from the profile, with referrals to a named doctor on (setting 500500119): once the target
     * hospital is picked, the form's department and doctor rows list the hospital's department and
     * its doctor by name; the picks show in the form, and the submitted referral is kept with them
     * (the pickers drew no rows: their items named no row layout).
     */
    @Test
    public void createdReferralNamesDepartmentAndDoctor() throws InterruptedException {
        android.app.Activity profile = referralWithDoctorPicked();
        pickDate(profile, "Referral date", 2027, java.util.Calendar.FEBRUARY, 3);
        type(profile, profile.getString(R.string.referral_form_diagnosis_hint), "影像学复核");
        type(profile, profile.getString(R.string.referral_form_reason_hint), "需放射科会诊阅片");
        AreaIPatientsTest.tap(profile, "Submit");
        waitFor("referral kept", () -> !BackendServer.store().filter("referrals", o -> "需放射科会诊阅片".equals(Store.text(o, "requestReason"))
                && "sub-1211".equals(Store.text(o, "toSubOrganizationUnitId")) && "放射诊断组".equals(Store.text(o, "toSubOrganizationUnitName"))
                && "prov-1002".equals(Store.text(o, "toProviderId")) && "李娜".equals(Store.text(o, "toProviderName"))).isEmpty());
    }


    /** With referrals to a named doctor on, pat-2002's outpatient referral to imaging with 放射诊断组 and 李娜 picked. */
    static android.app.Activity referralWithDoctorPicked() {
        JsonObject config = new JsonObject();
        config.addProperty("XID", "500500119");
        config.addProperty("booleanType", true);
        config.addProperty("text", "1");
        BackendServer.store().insert("configs", "XID", config);
        android.app.Activity profile = AreaIPatientsTest.profile("pat-2002");
        outpatientReferralToImaging(profile);
        AreaIPatientsTest.tap(profile, profile.getString(R.string.referral_form_department));
        clickInDialog("放射诊断组");
        AreaIPatientsTest.see(profile, "放射诊断组");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.referral_form_provider));
        clickInDialog("李娜");
        AreaIPatientsTest.see(profile, "李娜");
        return profile;
    }

    /**
     * J054 from the profile, with referrals to a named doctor on: the doctor picked under one department
     * is dropped when the user switches to another department of the hospital, so the form no longer
     * names her (she stayed picked and would be sent with the other department).
     */
    @Test
    public void switchedDepartmentDropsPickedDoctor() {
        JsonObject other = new JsonObject();
        other.addProperty("organizationUnitId", "dep-1201");
        other.addProperty("departmentXID", "sub-1212");
        other.addProperty("departmentName", "超声诊断组");
        BackendServer.store().insert("referralDepartments", "departmentXID", other);
        android.app.Activity profile = referralWithDoctorPicked();
        AreaIPatientsTest.tap(profile, profile.getString(R.string.referral_form_department));
        clickInDialog("超声诊断组");
        AreaIPatientsTest.see(profile, "超声诊断组");
        assertFalse(AreaIPatientsTest.shows(profile, "李娜"));
    }

    /**
     * J055 (push 3010/4056): the push of a teleradiology request sent to the provider opens its detail on the
     * patient's initial diagnosis; accepting it there is kept by the back end.
     */
    @Test
    public void teleradiologyPushOpensTheRequest() {
        JsonObject incoming = new JsonObject();
        incoming.addProperty("referralId", "trr-5803");
        incoming.addProperty("direction", "incoming");
        incoming.addProperty("statusId", "1");
        incoming.addProperty("patientName", "孙梅");
        incoming.addProperty("patientGenderName", "女");
        incoming.addProperty("patientAge", "58");
        incoming.addProperty("fromProviderName", "李娜");
        incoming.addProperty("referralStatusName", "待接收");
        incoming.addProperty("initialDiagnosis", "胰腺囊肿待查");
        incoming.addProperty("isAcceptable", true);
        BackendServer.store().insert("teleradiologyReferrals", "referralId", incoming);
        pushedMessage("msg-5501", "3010", "trr-5803", 0);
        android.app.Activity detail = AreaBMessagesTest.pushOpened("msg-5501", "3010", "4056", "trr-5803");
        AreaIPatientsTest.see(detail, "胰腺囊肿待查");
        AreaIPatientsTest.tap(detail, detail.getString(R.string.telediagnosis_accept));
        waitFor("accepted", () -> "2".equals(Store.text(BackendServer.store().find("teleradiologyReferrals", "referralId", "trr-5803"), "statusId")));
        AreaIPatientsTest.see(detail, detail.getString(R.string.telediagnosis_submit_report));
    }

    /**
     * J057 (push 3038): the push of a wearable-ECG record opens the record with its signs; the provider takes it
     * over there, which the back end keeps and the record then reads as accepted.
     */
    @Test
    public void ecgPushOpensTheRecord() {
        pushedMessage("msg-5701", "3038", "ecg-6101", 0);
        android.app.Activity detail = AreaBMessagesTest.pushOpened("msg-5701", "3038", null, "ecg-6101");
        AreaIPatientsTest.see(detail, "心率 96 次/分");
        AreaIPatientsTest.tap(detail, detail.getString(R.string.telediagnosis_accept));
        waitFor("taken over", () -> "402".equals(Store.text(BackendServer.store().find("ecgRecords", "visitId", "ecg-6101"), "visitStatusId")));
        AreaIPatientsTest.see(detail, "待诊断(医案接收)");
    }


    /**
     * J055: on the teleradiology-out menu the provider establishes a request: finds the patient, the only target
     * unit comes preset, types the initial diagnosis and adds an image of the patient's data; the back end keeps
     * the request with them and the list then shows it.
     */
    @Test
    public void teleradiologyEstablishedForPatient() throws Exception {
        MainActivity main = teleradiologyFormForChen();
        AreaIPatientsTest.see(main, "示范第二人民医院 影像科");
        type(main, main.getString(R.string.please_input_init_diagnosis), "胆囊结石待查");
        addImage(main);
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_apply));
        waitFor("request kept", () -> !BackendServer.store().filter("teleradiologyReferrals", o -> "胆囊结石待查".equals(Store.text(o, "initialDiagnosis"))
                && "pat-2002".equals(Store.text(o, "patientId")) && "dep-1201".equals(Store.text(o, "toOrganizationUnitId"))
                && o.has("visitMediaList") && o.getAsJsonArray("visitMediaList").size() == 1).isEmpty());
        // the form, which shows the typed diagnosis too, closes once the app has the answer; then the list under it
        waitFor("the request form closed", () -> findResumed(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class) == null);
        waitForText(main, "胆囊结石待查");
    }


    /** J056 (push 3010/4057): the push of a telecardiology request sent to the provider opens it; accepting it there is kept. */
    @Test
    public void telecardiologyIncomingPushAccepted() {
        JsonObject incoming = new JsonObject();
        incoming.addProperty("referralId", "tcr-5903");
        incoming.addProperty("direction", "incoming");
        incoming.addProperty("statusId", "1");
        incoming.addProperty("patientName", "孙梅");
        incoming.addProperty("fromProviderName", "李娜");
        incoming.addProperty("initialDiagnosis", "房早待查");
        incoming.addProperty("isAcceptable", true);
        BackendServer.store().insert("telecardiologyReferrals", "referralId", incoming);
        pushedMessage("msg-5602", "3010", "tcr-5903", 0);
        android.app.Activity detail = AreaBMessagesTest.pushOpened("msg-5602", "3010", "4057", "tcr-5903");
        AreaIPatientsTest.see(detail, "房早待查");
        AreaIPatientsTest.tap(detail, detail.getString(R.string.telediagnosis_accept));
        waitFor("accepted", () -> "2".equals(Store.text(BackendServer.store().find("telecardiologyReferrals", "referralId", "tcr-5903"), "statusId")));
    }

    /**
     * J055: on a new teleradiology request the provider picks a PDF for the image report slot; the slot shows the file's
     * name, and tapping the name opens the PDF under that name.
     */
    @Test
    public void teleradiologyPickedReportPdfOpens() throws Exception {
        MainActivity main = teleradiologyFormForChen();
        TeleradiologyDetailFragment form = findResumed(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class);
        touch(form.binding.mediaLayoutOne.hintView);
        java.io.File file = new java.io.File(main.getCacheDir(), "ct-report.pdf");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/stub/backend/rep-1.pdf"), file.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals("application/pdf", picker.intent.getType());
        org.robolectric.Shadows.shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new android.content.Intent()
                .setData(androidx.core.content.FileProvider.getUriForFile(main, "com.aldenex.medical.provider.fileProvider", file)));
        waitForText(main, "ct-report.pdf");
        clickText(form.requireView(), "ct-report.pdf");
        waitForText(launchNext(main), "ct-report.pdf");
    }

    /** The teleradiology-out menu's Establish: 陈静 is found by her name's first character and her request form opens. */
    static MainActivity teleradiologyFormForChen() {
        MainActivity main = openMenu("5005_8", "远程影像");
        waitForText(main, "刘洋 男 45");
        AreaIPatientsTest.tap(main, main.getString(R.string.establish));
        AreaIPatientsTest.search(main, main.getString(R.string.search_patient_hint), "陈");
        AreaIPatientsTest.see(main, "13900000002");
        AreaIPatientsTest.tap(main, "陈静");
        waitFor("the request form", () -> findResumed(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class) != null);
        return main;
    }

    /** The request form's first image slot: its Add, then the album's pick. */
    static void addImage(MainActivity main) throws Exception {
        addImage(main, findResumed(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class).firstMediaList, "chest-ct.jpg");
    }

    /** Taps Add in the image slot and picks the named picture in the album (the user allowed the album before). */
    static void addImage(android.app.Activity page, android.view.View images, String name) throws Exception {
        org.robolectric.Shadows.shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.util.ArrayList<android.view.View> add = new java.util.ArrayList<>();
        images.findViewsWithText(add, page.getString(R.string.add), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue("the Add cell has its size", add.get(0).getWidth() > 1 && add.get(0).getHeight() > 1);
        clickDescription(images, page.getString(R.string.add));
        AreaAAccountTest.pickImage(page, name);
    }

    /** Finds the patient on the patient search the page opened, by the name's first character, and taps the patient's row. */
    static void pickPatient(MainActivity main, String key, String name) {
        AreaIPatientsTest.search(main, main.getString(R.string.search_patient_hint), key);
        AreaIPatientsTest.tap(main, name);
    }

    /**
     * J054 (menu 5005_3): the home referral lists the referral the provider sent; its new-referral button opens
     * the referral form for the patient picked (the button's tap did nothing: its listener sat on the frame behind it).
     */
    @Test
    public void homeReferralListsSentAndStartsNew() {
        JsonObject referral = new JsonObject();
        referral.addProperty("referralId", "ref-7401");
        referral.addProperty("direction", "outgoing");
        referral.addProperty("statusId", "3");
        referral.addProperty("providerXID", "prov-1001");
        referral.addProperty("patientId", "pat-2004");
        referral.addProperty("patientName", "赵强");
        referral.addProperty("requestReason", "需上级医院康复");
        BackendServer.store().insert("referrals", "referralId", referral);
        AreaBMessagesTest.configure("500500003");
        AreaBMessagesTest.configure("500500003-3");
        MainActivity main = AreaBMessagesTest.workbench();
        // The workbench keeps the referral switch once its configuration has loaded; the page opened after that offers New referral.
        waitFor("the workbench's referral switch", () -> com.module.util.SharedPreferencesUtil.getInstance().getBoolean("referral_enabled"));
        AreaBMessagesTest.tapText(main, "转诊");
        waitForText(main, "需上级医院康复");
        AreaIPatientsTest.tap(main, main.getString(R.string.create_referral_button_title));
        pickPatient(main, "陈", "陈静");
        AreaIPatientsTest.see(main, "Submit");
        AreaIPatientsTest.see(main, "陈静");
    }

    /** J054 (profile ▸ Referrals): the patient's referrals list the one sent for the patient, which opens as accepted. */
    @Test
    public void patientReferralsOpenTheirReferral() {
        JsonObject referral = new JsonObject();
        referral.addProperty("referralId", "ref-7501");
        referral.addProperty("direction", "outgoing");
        referral.addProperty("statusId", "4");
        referral.addProperty("providerXID", "prov-1001");
        referral.addProperty("patientId", "pat-2002");
        referral.addProperty("patientName", "陈静");
        referral.addProperty("requestReason", "糖尿病足转诊");
        BackendServer.store().insert("referrals", "referralId", referral);
        android.app.Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_referral));
        AreaIPatientsTest.tap(profile, "糖尿病足转诊");
        AreaIPatientsTest.see(profile, profile.getString(R.string.referral_accept_title));
    }

    /** An incoming teleradiology request from 王磊 that the provider's unit may assign to one of its doctors. */
    static void assignableRadiologyRequest(String id) {
        JsonObject incoming = new JsonObject();
        incoming.addProperty("referralId", id);
        incoming.addProperty("direction", "incoming");
        incoming.addProperty("statusId", "1");
        incoming.addProperty("patientName", "孙梅");
        incoming.addProperty("patientGenderName", "女");
        incoming.addProperty("patientAge", "58");
        incoming.addProperty("fromProviderName", "王磊");
        incoming.addProperty("referralStatusName", "待接收");
        incoming.addProperty("initialDiagnosis", "肝占位待查");
        incoming.addProperty("isAcceptable", true);
        incoming.addProperty("isAssignable", true);
        BackendServer.store().insert("teleradiologyReferrals", "referralId", incoming);
    }

    /**
     * J055: an incoming teleradiology request is assigned from its row to the doctor picked on the assign list;
     * the back end keeps the doctor and the row no longer offers the assignment (the pick was posted where the
     * list did not listen).
     */
    @Test
    public void teleradiologyRowAssignsDoctor() {
        assignableRadiologyRequest("trr-5804");
        MainActivity main = openMenu("5005_9", "影像诊断");
        waitForText(main, "孙梅 女 58");
        AreaIPatientsTest.tap(main, main.getString(R.string.assign_provider));
        AreaIPatientsTest.tap(main, "李娜");
        clickInDialog("Confirm");
        waitFor("assigned", () -> "prov-1002".equals(Store.text(BackendServer.store().find("teleradiologyReferrals", "referralId", "trr-5804"), "toProviderId")));
        waitForText(main, "孙梅 女 58");
        waitFor("no assignment left", () -> !texts(main.getWindow().getDecorView()).contains(main.getString(R.string.assign_provider)));
    }

    /**
     * J055: the request's detail assigns it too, by its assign button (it was an empty stand-in view no one
     * saw); the back end keeps the doctor and the detail then offers no assignment.
     */
    @Test
    public void teleradiologyDetailAssignsDoctor() {
        assignableRadiologyRequest("trr-5805");
        MainActivity main = openMenu("5005_9", "影像诊断");
        waitForText(main, "孙梅 女 58");
        clickText(main.getWindow().getDecorView(), "孙梅 女 58");
        AreaIPatientsTest.see(main, "肝占位待查");
        AreaIPatientsTest.tap(main, main.getString(R.string.assign_provider));
        AreaIPatientsTest.tap(main, "李娜");
        clickInDialog("Confirm");
        waitFor("assigned", () -> "prov-1002".equals(Store.text(BackendServer.store().find("teleradiologyReferrals", "referralId", "trr-5805"), "toProviderId")));
        AreaIPatientsTest.see(main, "肝占位待查");
        waitFor("no assignment left", () -> !texts(main.getWindow().getDecorView()).contains(main.getString(R.string.assign_provider)));
    }

    /** J055 (push 3010/4054): the push that the provider's teleradiology request is reported opens the request with its report. */
    @Test
    public void teleradiologyReportPushOpensRequest() {
        JsonObject reported = new JsonObject();
        reported.addProperty("statusId", "3");
        reported.addProperty("referralStatusName", "已诊断");
        reported.addProperty("diagnosis", "右肺上叶磨玻璃结节");
        reported.addProperty("isRemoteVisitCompleted", true);
        BackendServer.store().update("teleradiologyReferrals", "referralId", "trr-5801", reported);
        pushedMessage("msg-5502", "3010", "trr-5801", 0);
        android.app.Activity detail = AreaBMessagesTest.pushOpened("msg-5502", "3010", "4054", "trr-5801");
        AreaIPatientsTest.see(detail, "右肺上叶磨玻璃结节");
        AreaIPatientsTest.see(detail, "已诊断");
    }

    /**
     * J055: on a new teleradiology request the provider takes the patient's report from the imaging centre: the
     * slot's row lists the centre's reports, the report's page selects it, the form shows its time, and the
     * request sent keeps it.
     */
    @Test
    public void teleradiologyRequestTakesCentreReport() throws Exception {
        MainActivity main = openMenu("5005_8", "远程影像");
        AreaIPatientsTest.tap(main, main.getString(R.string.establish));
        pickPatient(main, "刘", "刘洋");
        AreaIPatientsTest.tap(main, main.getString(R.string.consultation_image_report));
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_report_time_s, "2024-04-20 09:00:00"));
        AreaIPatientsTest.tap(main, main.getString(R.string.select));
        waitFor("the request form", () -> findResumed(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class) != null);
        AreaIPatientsTest.see(main, "2024-04-20 09:00");
        TeleradiologyDetailFragment form = findResumed(main.getSupportFragmentManager(), TeleradiologyDetailFragment.class);
        waitFor("the patient and birth date on the form", () -> texts(form.getView()).containsAll(java.util.Arrays.asList("刘洋", "1981-03-15")));
        type(main, main.getString(R.string.please_input_init_diagnosis), "肺结节随访");
        addImage(main);
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_apply));
        waitFor("request kept with the report", () -> !BackendServer.store().filter("teleradiologyReferrals", o -> "肺结节随访".equals(Store.text(o, "initialDiagnosis"))
                && o.has("externalReportList") && "ext-6002".equals(Store.text(o.getAsJsonArray("externalReportList").get(0).getAsJsonObject(), "mediaId"))).isEmpty());
        assertReportOpens(BackendServer.store().find("teleradiologyReferrals", "initialDiagnosis", "肺结节随访"));
    }

    /** The report kept with the request opens at its address: the centre's report file (a PDF). */
    static void assertReportOpens(JsonObject request) throws java.io.IOException {
        String url = Store.text(request.getAsJsonArray("externalReportList").get(0).getAsJsonObject(), "mediaUrl");
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), java.nio.charset.StandardCharsets.US_ASCII));
        }
    }

    /** J056 (menu 5005_12): the telecardiology-in menu lists the request sent to the provider, which opens to be accepted. */
    @Test
    public void telecardiologyInOpensIncomingRequest() {
        JsonObject incoming = new JsonObject();
        incoming.addProperty("referralId", "tcr-5904");
        incoming.addProperty("direction", "incoming");
        incoming.addProperty("statusId", "1");
        incoming.addProperty("patientName", "孙梅");
        incoming.addProperty("patientGenderName", "女");
        incoming.addProperty("patientAge", "58");
        incoming.addProperty("fromProviderName", "王磊");
        incoming.addProperty("referralStatusName", "待接收");
        incoming.addProperty("initialDiagnosis", "室早待查");
        incoming.addProperty("isAcceptable", true);
        BackendServer.store().insert("telecardiologyReferrals", "referralId", incoming);
        MainActivity main = openMenu("5005_12", "心电会诊");
        waitForText(main, "室早待查");
        clickText(main.getWindow().getDecorView(), "孙梅 女 58");
        waitFor("detail opened", () -> findResumed(main.getSupportFragmentManager(), com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment.class) != null);
        AreaIPatientsTest.see(main, "室早待查");
        AreaIPatientsTest.see(main, main.getString(R.string.telediagnosis_accept));
    }

    /**
     * J057 (menu 5005_14): the ECG review menu lists the record waiting for review; its page shows the
     * preliminary diagnosis and offers the take-over only; taken over, it offers Pass and Refuse; the provider
     * passes the review, which the back end keeps and the page then reads as reviewed, without any action.
     */
    @Test
    public void ecgReviewPassed() {
        MainActivity main = reviewTakenOver("陈静", "ecg-6201");
        assertFalse(AreaIPatientsTest.shows(main, main.getString(R.string.telediagnosis_accept)));
        AreaIPatientsTest.tap(main, "Pass");
        clickInDialog("Confirm");
        waitFor("reviewed", () -> "406".equals(Store.text(BackendServer.store().find("ecgRecords", "visitId", "ecg-6201"), "visitStatusId")));
        AreaIPatientsTest.see(main, "已审核");
        assertFalse(texts(main.getWindow().getDecorView()).contains("Pass"));
        assertFalse(AreaIPatientsTest.shows(main, main.getString(R.string.telediagnosis_accept)));
    }

    /**
     * J057 (menu 5005_14): the record's page names its patient; back from the record taken over for review,
     * 心电审核 still lists it, reading its new status.
     */
    @Test
    public void ecgReviewListedAfterTakeOver() {
        MainActivity main = reviewTakenOver("陈静", "ecg-6201");
        waitFor("the patient named", () -> texts(findResumed(main.getSupportFragmentManager(), EcgDetailFragment.class).getView()).contains("陈静"));
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("back on the list", () -> findResumed(main.getSupportFragmentManager(), EcgDetailFragment.class) == null);
        AreaIPatientsTest.see(main, "待审核(医案接受)");
        assertTrue(texts(main.getWindow().getDecorView()).contains("陈静"));
    }

    /** 心电审核 ▸ the patient's record waiting for review ▸ Accept: the record taken over for review (405). */
    static MainActivity reviewTakenOver(String patient, String visitId) {
        MainActivity main = openMenu("5005_14", "心电审核");
        waitForText(main, patient);
        clickText(main.getWindow().getDecorView(), patient);
        AreaIPatientsTest.see(main, "待审核");
        assertFalse(AreaIPatientsTest.shows(main, "Pass"));
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_accept));
        waitFor("taken over", () -> "405".equals(Store.text(BackendServer.store().find("ecgRecords", "visitId", visitId), "visitStatusId")));
        AreaIPatientsTest.see(main, "待审核(医案接受)");
        AreaIPatientsTest.see(main, "Pass");
        return main;
    }

    /**
     * J056: on the telecardiology-out menu the provider requests a remote ECG diagnosis for a patient with the
     * ECG centre's report: the centre's row lists the patient's reports, the report's page selects it, the initial
     * diagnosis typed in its own input (each control in its own place on the form), and the request sent is kept
     * with it and listed.
     */
    @Test
    public void telecardiologyRequestTakesCentreReport() throws java.io.IOException {
        AreaBMessagesTest.configure("500500126"); // a centre report counts as the request's report
        MainActivity main = openMenu("5005_10", "远程心电");
        AreaIPatientsTest.tap(main, main.getString(R.string.establish));
        pickPatient(main, "刘", "刘洋");
        // the form has loaded its patient: a later answer would clear the report picked meanwhile
        waitFor("the patient on the form", () -> findResumed(main.getSupportFragmentManager(), com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment.class) != null
                && texts(main.getWindow().getDecorView()).contains("男 45岁") && BackendServer.quietFor(300));
        AreaIPatientsTest.tap(main, main.getString(R.string.telecardiology_center));
        AreaIPatientsTest.tap(main, main.getString(R.string.telediagnosis_report_time_s, "2024-04-20 09:00:00"));
        AreaIPatientsTest.tap(main, main.getString(R.string.select));
        waitFor("the request form", () -> findResumed(main.getSupportFragmentManager(), com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment.class) != null);
        waitFor("the patient, age and picked report on the form", () -> texts(findResumed(main.getSupportFragmentManager(), com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment.class).getView())
                .containsAll(java.util.Arrays.asList("刘洋", "男 45岁", main.getString(R.string.telediagnosis_report_time_s, "2024-04-20 09:00"))));
        tapHint(main.getWindow().getDecorView(), main.getString(R.string.please_input_init_diagnosis));
        type(main, main.getString(R.string.please_input_init_diagnosis), "阵发性房颤待查");
        AreaIPatientsTest.tap(main, "Apply");
        waitFor("request kept with the report", () -> !BackendServer.store().filter("telecardiologyReferrals", o -> "阵发性房颤待查".equals(Store.text(o, "initialDiagnosis"))
                && "pat-2001".equals(Store.text(o, "patientId"))
                && o.has("externalReportList") && "ext-6001".equals(Store.text(o.getAsJsonArray("externalReportList").get(0).getAsJsonObject(), "mediaId"))
                && "动态心电图报告".equals(Store.text(o.getAsJsonArray("externalReportList").get(0).getAsJsonObject(), "mediaTitle"))).isEmpty());
        assertReportOpens(BackendServer.store().find("telecardiologyReferrals", "initialDiagnosis", "阵发性房颤待查"));
        waitFor("back on the list", () -> findResumed(main.getSupportFragmentManager(), com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment.class) == null);
        waitForText(main, "阵发性房颤待查");
    }

    /**
     * J057 (menu 5005_14): a record taken over for review is refused with a reason; the back end keeps the
     * reason and sends the record back to its diagnosing provider, which the page then reads.
     */
    @Test
    public void ecgReviewRefused() {
        MainActivity main = reviewTakenOver("刘洋", "ecg-6202");
        AreaIPatientsTest.tap(main, main.getString(R.string.refuse));
        waitFor("the reason", () -> dialogView() != null && findView(dialogView(), android.widget.EditText.class) != null);
        AreaIPatientsTest.confirmInput(dialogView(), "导联脱落，请重新诊断");
        waitFor("refused", () -> "402".equals(Store.text(BackendServer.store().find("ecgRecords", "visitId", "ecg-6202"), "visitStatusId")));
        assertTrue("导联脱落，请重新诊断".equals(Store.text(BackendServer.store().find("ecgRecords", "visitId", "ecg-6202"), "refuseReason")));
        AreaIPatientsTest.see(main, "待诊断(医案接收)");
        assertFalse(AreaIPatientsTest.shows(main, "Pass"));
    }
}
