package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.visit.VisitSearchFragment;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitFragment;
import com.aldenex.medical.provider.visit.consultation.SearchConsultationProviderFragment;
import com.aldenex.medical.provider.visit.consultation.SearchConsultationProviderResultFragment;
import com.module.common.ui.visit.consultation.ConsultationVisitUploadAttachmentFragment;
import com.module.common.ui.visit.consultation.GroupVisitDetailFragment;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.util.DateUtils;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.message.dispatch.MessageHelper;
import com.module.data.model.message.ItemMsg;
import stub.backend.BackendServer;
import stub.backend.Handlers;
import stub.backend.Store;

/** Area D (multi-doctor consultations), each job from where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaDConsultationTest extends AppTestBase {

    /** Puts the seed's consultation on today's schedule. */
    static void consultationToday() {
        JsonObject today = new JsonObject();
        today.addProperty("appointmentTimestamp", DateUtils.getCurrentDate() + " 14:00:00");
        BackendServer.store().update("onlineVisits", "XID", "visit-3201", today);
    }

    /** J032: the consultation menu lists today's consultation of the signed-in provider; tapping it opens its room. */
    @Test
    public void j032_consultationListOpensRoom() {
        consultationToday();
        MainActivity main = AreaCVisitsTest.openMenu("5005_1");
        touch(AreaCVisitsTest.visitRow(main, "刘洋"));
        FragmentActivity room = (FragmentActivity) launchNext(main);
        assertTrue(find(room.getSupportFragmentManager(), GroupVisitDetailFragment.class) != null);
        waitFor("the room shows the patient", () -> shows(room, "刘洋"));
        room.finish();
    }

    /** J032: the consultation list's search finds today's consultation by its patient; the row shows the patient and the reason. */
    @Test
    public void j032_consultationSearchFindsPatient() {
        consultationToday();
        MainActivity main = AreaCVisitsTest.openMenu("5005_1");
        AreaCVisitsTest.visitRow(main, "刘洋");
        clickDescription(main.getWindow().getDecorView(), main.getString(R.string.search)); // the search box's magnifier
        waitFor("the search", () -> findResumed(main.getSupportFragmentManager(), VisitSearchFragment.class) != null);
        search(findResumed(main.getSupportFragmentManager(), VisitSearchFragment.class).requireView(), main.getString(R.string.provider_consultation_search_hint), "刘洋");
        View row = AreaCVisitsTest.visitRow(main, "刘洋");
        assertTrue(texts(row).toString(), texts(row).contains("肺部结节，多学科讨论手术方案"));
    }

    /** Whether a visible text of the page holds the text. */
    static boolean shows(Activity page, String text) {
        return texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** Types the keyword into the search input under root that shows the hint and presses the keyboard's search key. */
    static void search(View root, String hint, String keyword) {
        waitFor("an input showing \"" + hint + "\"", () -> input(root, hint) != null);
        EditText box = input(root, hint);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Types the text into the shown dialog's input that shows the hint, then taps the dialog's word. */
    static void answerDialog(String hint, String text, String word) {
        typeInDialog(hint, text);
        clickInDialog(word);
    }

    /** Taps the confirm word in the header of the picker popup shown last, once it shows (after the header's click debounce). */
    static void confirmPopup() throws InterruptedException {
        View popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String confirm = popup.getContext().getString(R.string.confirm);
        waitFor("the picker's " + confirm, () -> findText(popup, confirm) != null);
        Thread.sleep(600);
        clickText(popup, confirm);
    }

    /**
     * J034: a consultation of the consultation menu opens on its room detail, which shows the consultation and its
     * patient by name (no endless rebinding), and its team: a row per doctor of the consultation.
     */
    @Test
    public void j034_consultationDetail() {
        consultationToday();
        MainActivity main = AreaCVisitsTest.openMenu("5005_1");
        touch(AreaCVisitsTest.visitRow(main, "刘洋"));
        Activity page = launchNext(main);
        waitForText(page, "visit-3201");
        waitFor("the patient's name", () -> shows(page, "刘洋"));
        for (String name : new String[] {"张伟", "李娜"}) {
            assertTrue(texts(AreaCVisitsTest.visitRow(page, name)).contains(name)); // the team's row of the doctor
        }
        waitForText(page, DateUtils.getCurrentDate() + " 14:00:00");
        clickText(page.getWindow().getDecorView(), page.getString(R.string.consultation_visit_summary));
        waitFor("the summary page", () -> findResumed(((FragmentActivity) page).getSupportFragmentManager(), ConsultationVisitUploadAttachmentFragment.class) != null);
        page.finish();
    }

    /**
     * J034: a doctor invited to a consultation (李娜 created it) confirms it on the room's footer; once the consultation
     * has been held, the doctor writes the opinion in the room and saves it; the stand-in keeps the opinion and the
     * room shows it.
     */
    @Test
    public void j034_confirmThenOpinionSaved() {
        JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3201");
        visit.addProperty("XID", "visit-3202");
        visit.add("providerXID", JsonParser.parseString("{\"stringValue\":\"prov-1002\"}"));
        visit.add("primaryProviderXID", JsonParser.parseString("{\"stringValue\":\"prov-1002\"}"));
        visit.add("statusXID", JsonParser.parseString("{\"stringValue\":\"102\"}"));
        BackendServer.store().insert("onlineVisits", "XID", visit);
        MainActivity main = AreaBMessagesTest.workbench();
        FragmentActivity page = openRoom(main, "visit-3202");
        waitFor("the footer's confirm", () -> findText(page.getWindow().getDecorView(), page.getString(R.string.common_ui_consultation_confirm)) != null);
        clickText(page.getWindow().getDecorView(), page.getString(R.string.common_ui_consultation_confirm));
        clickInDialog(page.getString(R.string.confirm));
        waitFor("confirmed", () -> "4".equals(Store.text(BackendServer.store().find("onlineVisits", "XID", "visit-3202").getAsJsonObject("confirmStatus"), "prov-1001")));
        page.finish();

        BackendServer.store().update("onlineVisits", "XID", "visit-3202", JsonParser.parseString("{\"statusXID\":{\"stringValue\":\"108\"}}").getAsJsonObject());
        FragmentActivity held = openRoom(main, "visit-3202");
        View screen = held.getWindow().getDecorView();
        type(held, held.getString(R.string.please_input), "建议胸腔镜下肺叶切除"); // the opinion's input
        try {
            waitFor("the save action", () -> findText(screen, held.getString(R.string.confirm_and_signature)) != null);
        } catch (AssertionError e) {
            show(held);
            throw e;
        }
        clickText(screen, held.getString(R.string.confirm_and_signature));
        clickInDialog(held.getString(R.string.confirm));
        waitFor("opinion kept", () -> BackendServer.store().find("consultationNotes", "reasonName", "建议胸腔镜下肺叶切除") != null);
        assertEquals("38", Store.text(BackendServer.store().find("consultationNotes", "reasonName", "建议胸腔镜下肺叶切除"), "visitNoteTypeId"));
        waitFor("the opinion in the room's opinion list", () -> AreaCVisitsTest.textRow(screen, "建议胸腔镜下肺叶切除") != null);
        held.finish();
    }

    /**
     * J034: the doctor who created a consultation the patient has not paid yet cancels it from the room's title with a
     * reason; the stand-in marks it cancelled (105) with the reason, and the room shows the reason.
     */
    @Test
    public void j034_creatorCancelsConsultation() {
        JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3201");
        visit.addProperty("XID", "visit-3203");
        visit.add("primaryProviderXID", JsonParser.parseString("{\"stringValue\":\"prov-1001\"}"));
        visit.add("statusXID", JsonParser.parseString("{\"stringValue\":\"101\"}"));
        visit.add("patientBill", JsonParser.parseString("{\"statusXID\":{\"stringValue\":\"3\"}}"));
        BackendServer.store().insert("onlineVisits", "XID", visit);
        FragmentActivity page = openRoom(AreaBMessagesTest.workbench(), "visit-3203");
        String cancel = page.getString(R.string.common_ui_consultation_cancel);
        waitFor("the title's cancel", () -> findText(page.getWindow().getDecorView(), cancel) != null);
        clickText(page.getWindow().getDecorView(), cancel);
        answerDialog(page.getString(R.string.consultation_cancel_dialog_hint), "患者已转院", page.getString(R.string.confirm));
        waitFor("cancelled", () -> "105".equals(Handlers.id(BackendServer.store().find("onlineVisits", "XID", "visit-3203"), "statusXID")));
        assertEquals("患者已转院", Store.text(BackendServer.store().find("onlineVisits", "XID", "visit-3203"), "cancellationReasonComment"));
        waitFor("the room shows the reason", () -> shows(page, "患者已转院"));
        page.finish();
    }

    /**
     * J034: the creator cancels a booked consultation (paid, 102) from the room's title with a reason; its bill is
     * refunded on the paying method first, then the stand-in marks it cancelled with the reason, and the room shows it.
     */
    @Test
    public void j034_creatorCancelsBookedConsultationRefunded() {
        JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3201");
        visit.addProperty("XID", "visit-3204");
        visit.add("primaryProviderXID", JsonParser.parseString("{\"stringValue\":\"prov-1001\"}"));
        visit.add("statusXID", JsonParser.parseString("{\"stringValue\":\"102\"}"));
        visit.add("patientBillXID", JsonParser.parseString("{\"stringValue\":\"bill-3204\"}"));
        visit.add("paymentMethodXID", JsonParser.parseString("{\"stringValue\":\"2\"}"));
        visit.add("patientBill", JsonParser.parseString("{\"billNumber\":\"PB3204\"}"));
        BackendServer.store().insert("onlineVisits", "XID", visit);
        FragmentActivity page = openRoom(AreaBMessagesTest.workbench(), "visit-3204");
        String cancel = page.getString(R.string.common_ui_consultation_cancel);
        waitFor("the title's cancel", () -> findText(page.getWindow().getDecorView(), cancel) != null);
        clickText(page.getWindow().getDecorView(), cancel);
        answerDialog(page.getString(R.string.consultation_cancel_dialog_hint), "专家临时停诊", page.getString(R.string.confirm));
        waitFor("cancelled", () -> "105".equals(Handlers.id(BackendServer.store().find("onlineVisits", "XID", "visit-3204"), "statusXID")));
        assertTrue(Store.flag(BackendServer.store().find("onlineVisits", "XID", "visit-3204"), "refunded"));
        waitFor("the room shows the reason", () -> shows(page, "专家临时停诊"));
        page.finish();
    }

    /** Opens the consultation's room as its push (3013, a consultation 4021) opens it, once it names the patient. */
    static FragmentActivity openRoom(Activity main, String visitId) {
        FragmentActivity page = pushRoom(main, visitId);
        waitFor("the patient's name", () -> shows(page, "刘洋"));
        return page;
    }

    /** Hands in the push of a consultation (3013, context 4021) as the host delivers it; returns the room it opens. */
    static FragmentActivity pushRoom(Activity from, String visitId) {
        ItemMsg msg = new ItemMsg();
        msg.setType("3013");
        msg.setContextTypeXID("4021");
        msg.setContextEntityXID(visitId);
        MessageHelper.routeMessage(from, null, msg);
        return (FragmentActivity) launchNext(from);
    }

    /** The consultation form as the profile's "create consultation" opens it for 陈静 (given an app account), loaded. */
    static CreateConsultationVisitFragment openForm() {
        // Pat > search "陈" > 陈静's profile > Create consultation
        MainActivity main = AreaIPatientsTest.patientTab();
        Activity profile = AreaCVisitsTest.profileByTaps(main, "陈", "13900000002", "陈静");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_create_consultation));
        FragmentActivity page = (FragmentActivity) launchNext(profile);
        CreateConsultationVisitFragment form = find(page.getSupportFragmentManager(), CreateConsultationVisitFragment.class);
        waitFor("the recommended duration", () -> findText(form.requireView(), "30") != null);
        return form;
    }

    /** How many shown inputs under v show the hint. */
    static int hinted(View v, String hint) {
        if (v.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int n = v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint())) ? 1 : 0;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            n += hinted(((android.view.ViewGroup) v).getChildAt(i), hint);
        }
        return n;
    }

    /** Taps the date field by its hint and confirms the time the date popup offers; returns the time the field then shows. */
    static String pickTime(CreateConsultationVisitFragment form) throws InterruptedException {
        android.widget.TextView date = (android.widget.TextView) showingHint(form.requireView(), form.getString(R.string.confirm_visit_date));
        tapHint(form.requireView(), form.getString(R.string.confirm_visit_date));
        confirmPopup();
        return date.getText().toString();
    }

    /** The named doctor's row item. */
    static Predicate<Object> doctor(String name) {
        return o -> o instanceof ItemConsultationProviderAndTeam && name.equals(((ItemConsultationProviderAndTeam) o).getName());
    }

    /** Taps the form's "+" row, searches the doctor and taps the found row, back to the form. */
    static void pickDoctor(CreateConsultationVisitFragment form, String name) {
        FragmentActivity page = form.requireActivity();
        tapHint(form.requireView(), form.getString(R.string.add)); // the doctors' "+" row
        waitFor("the doctor search", () -> findResumed(page.getSupportFragmentManager(), SearchConsultationProviderFragment.class) != null);
        search(findResumed(page.getSupportFragmentManager(), SearchConsultationProviderFragment.class).requireView(),
                form.getString(R.string.search_consultation_provider_hint), name);
        touch(AreaCVisitsTest.visitRow(page, name));
        waitFor("back on the form", () -> form.isResumed());
    }

    /** Types the fee and the reason, and answers that the patient does not join. */
    static void fill(CreateConsultationVisitFragment form, String reason) {
        type(form.requireActivity(), form.getString(R.string.price), "50");
        type(form.requireActivity(), form.getString(R.string.consultation_visit_reason), reason);
        clickText(form.requireView(), form.getString(R.string.no));
    }

    /**
     * J033: from a patient's profile the provider starts a consultation: picks the time on the date popup, 60 minutes
     * on the length screen, 李娜 through the doctor search, types fee and reason and adds a patient-history image;
     * the stand-in stores the consultation with them, and the page confirms and closes.
     */
    @Test
    public void j033_createConsultation() throws Exception {
        CreateConsultationVisitFragment form = openForm();
        FragmentActivity page = form.requireActivity();
        // the form asks the fee and whether the patient joins once each
        assertEquals(1, hinted(form.requireView(), form.getString(R.string.price)));
        assertEquals(1, java.util.Collections.frequency(texts(form.requireView()), form.getString(R.string.yes)));
        assertEquals(1, java.util.Collections.frequency(texts(form.requireView()), form.getString(R.string.no)));
        String time = pickTime(form);

        clickText(form.requireView(), "30"); // the duration field, showing the recommended length
        Activity lengthPage = launchNext(page);
        clickText(lengthPage.getWindow().getDecorView(), lengthPage.getString(R.string.consultation_visit_length_format, "60"));
        clickText(lengthPage.getWindow().getDecorView(), lengthPage.getString(R.string.confirm));
        Shadows.shadowOf(page).receiveResult(lengthPage.getIntent(), Shadows.shadowOf(lengthPage).getResultCode(), Shadows.shadowOf(lengthPage).getResultIntent());
        ShadowLooper.idleMainLooper();

        pickDoctor(form, "李娜");
        fill(form, "术后血压波动，请心内科会诊");
        AreaHReferralTest.addImage(page, form.patientHistoryImages, "history.jpg");
        clickText(form.requireView(), form.getString(R.string.submit));

        waitFor("consultation stored", () -> BackendServer.store().find("onlineVisits", "comment", "术后血压波动，请心内科会诊") != null);
        JsonObject stored = BackendServer.store().find("onlineVisits", "comment", "术后血压波动，请心内科会诊");
        assertEquals("pat-2002", Store.text(stored.getAsJsonObject("patientXID"), "stringValue"));
        assertEquals(time, Store.text(stored, "appointmentTimestamp"));
        assertEquals(60, stored.get("appointmentLength").getAsInt());
        assertTrue(stored.getAsJsonArray("providerXIDList").toString().contains("prov-1002"));
        assertEquals("prov-1001", Store.text(stored.getAsJsonObject("primaryProviderXID"), "stringValue"));
        assertEquals(1, stored.getAsJsonArray("visitMediaList").size());
        assertEquals("101", Handlers.id(stored, "statusXID"));
        assertEquals("3", Handlers.id(stored.getAsJsonObject("patientBill"), "statusXID"));
        assertEquals(50.0, stored.getAsJsonObject("patientBill").get("amount").getAsDouble(), 0.0);
        waitFor("success dialog", () -> dialogView() != null && texts(dialogView()).contains(page.getString(R.string.create_consultation_success)));
        clickText(dialogView(), page.getString(R.string.confirm));
        assertTrue(page.isFinishing());

        // the new consultation waits for the patient's payment: its creator's room (its push) offers to cancel it
        FragmentActivity room = pushRoom(page, Store.text(stored, "XID"));
        waitFor("the patient's name", () -> shows(room, "陈静"));
        waitFor("the title's cancel", () -> findText(room.getWindow().getDecorView(), room.getString(R.string.common_ui_consultation_cancel)) != null);
        room.finish();
    }

    /**
     * J034 (care teams): the form's doctor search finds the care teams (团队); 术后康复团队 is invited with the
     * consultation and the stand-in keeps it with it; the consultation's room lists the team, and the team's row opens
     * its members by name.
     */
    @Test
    public void j034_careTeamInvitedOpensMembers() throws Exception {
        CreateConsultationVisitFragment form = openForm();
        FragmentActivity page = form.requireActivity();
        pickTime(form);
        tapHint(form.requireView(), form.getString(R.string.add)); // the doctors' "+" row
        waitFor("the doctor search", () -> findResumed(page.getSupportFragmentManager(), SearchConsultationProviderFragment.class) != null);
        search(findResumed(page.getSupportFragmentManager(), SearchConsultationProviderFragment.class).requireView(),
                form.getString(R.string.search_consultation_provider_hint), "团队");
        AreaCVisitsTest.visitRow(page, "高血压管理团队");
        touch(AreaCVisitsTest.visitRow(page, "术后康复团队"));
        waitFor("back on the form", () -> form.isResumed());
        fill(form, "术后康复方案多学科讨论");
        AreaHReferralTest.addImage(page, form.patientHistoryImages, "history.jpg");
        clickText(form.requireView(), form.getString(R.string.submit));
        waitFor("consultation stored", () -> BackendServer.store().find("onlineVisits", "comment", "术后康复方案多学科讨论") != null);
        JsonObject stored = BackendServer.store().find("onlineVisits", "comment", "术后康复方案多学科讨论");
        assertEquals("[\"team-2\"]", stored.getAsJsonArray("careTeamIdList").toString());
        waitFor("success dialog", () -> dialogView() != null && texts(dialogView()).contains(page.getString(R.string.create_consultation_success)));
        clickText(dialogView(), page.getString(R.string.confirm));

        FragmentActivity room = pushRoom(page, Store.text(stored, "XID"));
        waitFor("the patient's name", () -> shows(room, "陈静"));
        touch(AreaCVisitsTest.visitRow(room, "术后康复团队"));
        waitFor("the team page", () -> findResumed(room.getSupportFragmentManager(), com.module.common.ui.visit.consultation.ConsultationProviderTeamFragment.class) != null);
        waitFor("the team's member", () -> shows(room, "李娜"));
        room.finish();
    }

    /** J033: the doctor search's results, pulled to refresh, count their private doctors from the first page again (the next page's offset). */
    @Test
    public void j033_doctorResultsRefreshCountAfresh() throws Exception {
        CreateConsultationVisitFragment form = openForm();
        FragmentActivity page = form.requireActivity();
        pickTime(form);
        tapHint(form.requireView(), form.getString(R.string.add)); // the doctors' "+" row
        waitFor("the doctor search", () -> findResumed(page.getSupportFragmentManager(), SearchConsultationProviderFragment.class) != null);
        search(findResumed(page.getSupportFragmentManager(), SearchConsultationProviderFragment.class).requireView(),
                form.getString(R.string.search_consultation_provider_hint), "李娜");
        AreaCVisitsTest.visitRow(page, "李娜");
        SearchConsultationProviderResultFragment results = findResumed(page.getSupportFragmentManager(), SearchConsultationProviderResultFragment.class);
        assertEquals(1, results.privateOffset);
        findView(results.requireView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoRefresh();
        waitFor("the list refreshed", () -> BackendServer.quietFor(500));
        AreaCVisitsTest.visitRow(page, "李娜");
        assertEquals(1, results.privateOffset);
        page.finish();
    }

    /**
     * J033: the picked doctor's row on the form shows her name, and tapping it removes her; a consultation needs a
     * second doctor, so the form then says so and sends nothing.
     */
    @Test
    public void j033_removedDoctorLeavesNoSecond() throws Exception {
        CreateConsultationVisitFragment form = openForm();
        pickTime(form);
        pickDoctor(form, "李娜");
        View row = AreaCVisitsTest.textRow(form.requireView(), "李娜");
        assertTrue(texts(row).contains("李娜"));
        touch(row);
        ShadowLooper.idleMainLooper();
        assertNull(findText(form.requireView(), "李娜"));
        fill(form, "单人会诊");
        clickText(form.requireView(), form.getString(R.string.submit));
        assertEquals(form.getString(R.string.create_consultation_at_least_two), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(BackendServer.store().find("onlineVisits", "comment", "单人会诊"));
        form.requireActivity().finish();
    }

    /**
     * J033 (consultation list): the list's Create consultation opens the form with no patient; its patient field opens
     * the patient search, and 孙梅 picked there comes back to the form, which lists her once she joins; the patient
     * then switched to 刘洋, the form no longer lists 孙梅, and 刘洋 joins.
     */
    @Test
    public void j033_createFromListPicksPatient() {
        MainActivity main = AreaCVisitsTest.openMenu("5005_1");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.create_consultation));
        FragmentActivity page = (FragmentActivity) launchNext(main);
        CreateConsultationVisitFragment form = find(page.getSupportFragmentManager(), CreateConsultationVisitFragment.class);
        tapHint(form.requireView(), form.getString(R.string.confirm_visit_select_patient));
        search(page, page.getString(R.string.search_patient_hint), "孙");
        AreaIPatientsTest.tap(page, "孙梅");
        waitFor("back on the form and the patient loaded", () -> form.isResumed() && BackendServer.quietFor(300));
        clickText(form.requireView(), form.getString(R.string.yes)); // the patient joins: the picked patient's row
        waitFor("the picked patient on the form", () -> findText(form.requireView(), "孙梅") != null);
        // switched to 刘洋, the form no longer lists 孙梅, and 刘洋 joins
        tapHint(form.requireView(), form.getString(R.string.confirm_visit_select_patient));
        search(page, page.getString(R.string.search_patient_hint), "刘");
        AreaIPatientsTest.tap(page, "刘洋");
        waitFor("back on the form and the patient loaded", () -> form.isResumed() && BackendServer.quietFor(300));
        assertNull(findText(form.requireView(), "孙梅"));
        clickText(form.requireView(), form.getString(R.string.yes));
        waitFor("the new patient on the form", () -> findText(form.requireView(), "刘洋") != null);
        page.finish();
    }


    /**
     * J032/J034: the consultation menu's open consultations include a consultation just created (101, not paid yet) and
     * one the provider is invited to (102), each with its patient and reason, beside today's consultation.
     */
    @Test
    public void j032_newAndInvitedConsultationsListed() {
        consultationToday();
        String[][] added = {{"visit-3205", "101", "pat-2004", "房颤射频消融术前讨论"}, {"visit-3206", "102", "pat-2002", "高血压合并肾病治疗方案"}};
        for (String[] v : added) {
            JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3201");
            visit.addProperty("XID", v[0]);
            visit.add("statusXID", JsonParser.parseString("{\"stringValue\":\"" + v[1] + "\"}"));
            visit.add("patientXID", JsonParser.parseString("{\"stringValue\":\"" + v[2] + "\"}"));
            visit.addProperty("comment", v[3]);
            BackendServer.store().insert("onlineVisits", "XID", visit);
        }
        MainActivity main = AreaCVisitsTest.openMenu("5005_1");
        AreaCVisitsTest.visitRow(main, "刘洋");
        assertTrue(texts(AreaCVisitsTest.visitRow(main, "孙梅")).contains("房颤射频消融术前讨论"));
        assertTrue(texts(AreaCVisitsTest.visitRow(main, "陈静")).contains("高血压合并肾病治疗方案"));
    }

    /**
     * J032: on the day of a started consultation (107) its creator enters the multi-party video room from the room's
     * footer (microphone and camera allowed); the call page names the provider's tile and the server keeps the
     * registration; hanging up, confirmed, leaves the room.
     */
    @Test
    public void j032_joinGroupVideoRoom() {
        JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3201");
        visit.addProperty("XID", "visit-3207");
        visit.add("statusXID", JsonParser.parseString("{\"stringValue\":\"107\"}"));
        BackendServer.store().insert("onlineVisits", "XID", visit);
        FragmentActivity room = openRoom(AreaBMessagesTest.workbench(), "visit-3207");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        com.module.agoralite.VideoChatService service = Robolectric.setupService(com.module.agoralite.VideoChatService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.module.agoralite.VideoChatService.class),
                service.onBind(new android.content.Intent(app, com.module.agoralite.VideoChatService.class)));
        String enter = room.getString(R.string.visit_status_action_enter_room);
        waitFor("the footer's enter", () -> findText(room.getWindow().getDecorView(), enter) != null);
        clickText(room.getWindow().getDecorView(), enter);
        Activity call = launchNext(room);
        Predicate<JsonObject> inRoom = o -> "visit-3207".equals(Store.text(o, "visitId"));
        waitFor("registered in the room", () -> !BackendServer.store().filter("videoRegistrations", inRoom).isEmpty());
        waitForText(call, "张伟");
        waitForText(call, call.getString(R.string.hang_up));
        clickText(call.getWindow().getDecorView(), call.getString(R.string.hang_up));
        waitFor("the consultation's hang-up question", () -> dialogWith(call.getString(R.string.finish_consultation_visit)) != null);
        clickInDialog(call.getString(R.string.confirm));
        waitFor("left the room", () -> BackendServer.store().filter("videoRegistrations", inRoom).isEmpty());
    }

    /**
     * J033 (chat's plus panel): a patient's pre-consultation (101, its consultation not created yet) with the provider;
     * its chat (the visit's push) offers "create consultation" on the plus panel, which opens the form on the patient;
     * the doctor search recommends the doctors free at the time picked; 李娜 picked, reason and history image given, the
     * stand-in turns the pre-consultation into the consultation with them, and the page confirms.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j033_createFromChatPlusPanel() throws Exception {
        JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3201");
        visit.addProperty("XID", "visit-3208");
        visit.add("patientXID", JsonParser.parseString("{\"stringValue\":\"pat-2002\"}"));
        visit.add("providerXIDList", JsonParser.parseString("[{\"stringValue\":\"prov-1001\"}]"));
        visit.add("statusXID", JsonParser.parseString("{\"stringValue\":\"101\"}"));
        visit.add("patientBill", JsonParser.parseString("{\"statusXID\":{\"stringValue\":\"5\"}}"));
        visit.addProperty("chatId", "chat-3208");
        visit.addProperty("preVisited", true);
        visit.add("triageProviderXID", JsonParser.parseString("{\"stringValue\":\"prov-1001\"}"));
        visit.remove("appointmentTimestamp");
        BackendServer.store().insert("onlineVisits", "XID", visit);
        MainActivity main = AreaBMessagesTest.workbench();
        ItemMsg msg = new ItemMsg();
        msg.setType("3004");
        msg.setContextEntityXID("visit-3208");
        MessageHelper.routeMessage(main, null, msg);
        Activity chat = launchNext(main);
        waitFor("the chat's input", () -> chat.findViewById(R.id.buttonMoreFuntionInText) != null);
        clickDescription(chat.getWindow().getDecorView(), chat.getString(R.string.add)); // the plus panel
        String create = chat.getString(R.string.create_consultation);
        waitForText(chat, create);
        clickText(chat.getWindow().getDecorView(), create);
        FragmentActivity page = (FragmentActivity) launchNext(chat);
        CreateConsultationVisitFragment form = find(page.getSupportFragmentManager(), CreateConsultationVisitFragment.class);
        waitFor("patient and duration", () -> shows(page, "陈静") && findText(form.requireView(), "30") != null);
        pickTime(form);
        tapHint(form.requireView(), form.getString(R.string.add)); // the doctors' "+" row
        touch(AreaCVisitsTest.visitRow(page, "李娜")); // recommended
        waitFor("back on the form", () -> form.isResumed());
        type(page, page.getString(R.string.consultation_visit_reason), "术前评估，请麻醉科会诊");
        AreaHReferralTest.addImage(page, form.patientHistoryImages, "history.jpg");
        clickText(form.requireView(), form.getString(R.string.submit));
        waitFor("consultation stored", () -> "术前评估，请麻醉科会诊".equals(Store.text(BackendServer.store().find("onlineVisits", "XID", "visit-3208"), "comment")));
        JsonObject stored = BackendServer.store().find("onlineVisits", "XID", "visit-3208");
        assertEquals("pat-2002", Handlers.id(stored, "patientXID"));
        assertTrue(stored.getAsJsonArray("providerXIDList").toString().contains("prov-1002"));
        assertEquals("102", Handlers.id(stored, "statusXID"));
        assertEquals(1, stored.getAsJsonArray("visitMediaList").size());
        waitFor("success dialog", () -> dialogView() != null && texts(dialogView()).contains(page.getString(R.string.create_consultation_success)));
    }

    /**
     * J034 (attachments): a consultation sent with a patient history document; its room marks the history as there to
     * see (the stand-in lists the media sent with the consultation), and the history's row opens the consultation's
     * media page for the patient history, which lists the document by name.
     */
    @Test
    public void j034_patientHistoryAttachmentOpens() {
        JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3201");
        visit.addProperty("XID", "visit-3210");
        visit.addProperty("appointmentLength", 30);
        visit.add("visitMediaList", JsonParser.parseString("[{\"mediaTypeId\":\"14\",\"mediaCategoryId\":\"301200004\","
                + "\"mediaTitle\":\"既往病历.pdf\",\"mediaUrl\":\"http://127.0.0.1/media/history.pdf\",\"mediaId\":\"m-3210\"}]"));
        BackendServer.store().insert("onlineVisits", "XID", visit);
        FragmentActivity room = openRoom(AreaBMessagesTest.workbench(), "visit-3210");
        String seeDetail = room.getString(R.string.consultation_see_detail_media);
        waitForText(room, seeDetail); // the history there to see
        clickText(room.getWindow().getDecorView(), seeDetail);
        waitFor("the media page", () -> findResumed(room.getSupportFragmentManager(), com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment.class) != null);
        waitForText(room, room.getString(R.string.consultation_patient_history));
        waitForText(room, "既往病历.pdf");
        room.finish();
    }

    /**
     * J034 (IM card): the consultation's visit card in its chat (a consultation, type 9), tapped, opens the
     * consultation's patient information with the patient's name and the consultation's reason.
     */
    @Test
    public void j034_chatVisitCardOpensPatientInfo() {
        MainActivity main = AreaBMessagesTest.workbench();
        ItemMsg msg = new ItemMsg();
        msg.setType("3004");
        msg.setContextEntityXID("visit-3201");
        Object earlier = com.module.imlite.init.IMKit.getCustomMsgListener(); // an earlier chat's
        MessageHelper.routeMessage(main, null, msg);
        Activity chat = launchNext(main);
        waitFor("the chat's card handler", () -> com.module.imlite.init.IMKit.getCustomMsgListener() != earlier);
        com.module.imlite.session.extension.VisitInfoAttachment card = new com.module.imlite.session.extension.VisitInfoAttachment();
        card.parseData(com.alibaba.fastjson.JSONObject.parseObject("{\"visitId\":\"visit-3201\",\"visitTypeId\":\"9\"}"));
        com.module.imlite.init.IMKit.getCustomMsgListener().onCustomClick(chat, 220, new com.netease.nimlib.sdk.msg.model.NIMMessage(null,
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, null, com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In,
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom, null, card, System.currentTimeMillis()));
        FragmentActivity info = (FragmentActivity) launchNext(chat);
        waitFor("the patient information", () -> findResumed(info.getSupportFragmentManager(), com.module.common.ui.visit.consultation.ConsultationPatientVisitInfoFragment.class) != null);
        waitFor("the patient's name", () -> shows(info, "刘洋"));
        waitFor("the consultation's reason", () -> shows(info, "肺部结节，多学科讨论手术方案"));
        assertEquals(1, java.util.Collections.frequency(texts(info.getWindow().getDecorView()),
                info.getString(R.string.visit_patient_info_gender_age, "男", "45")));
    }
}
