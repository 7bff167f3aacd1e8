package com.aldenex.medical.provider;

import android.view.View;
import com.aldenex.medical.provider.admission_request.AddAdmissionRequestFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.aldenex.medical.provider.setting.SettingFragment;
import com.aldenex.medical.provider.signature.SignatureAccountFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.PatientVisitNoteFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNotePointFragment;
import com.module.common.ui.visit.visit_note_manage.UploadVisitNoteFrontFragment;
import com.module.common.ui.visit.visit_note_manage.UploadVisitNoteFragment;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageClassificationFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageAddTagsFragment;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.common.ui.visit.visit_note_manage.PrimaryDiagnosisFragment;
import com.module.common.ui.visit.visit_note_manage.VisitNoteManageMessageBoardFragment;
import com.aldenex.medical.provider.admission_request.ProviderAdmissionRequestDetailFragment;
import com.module.data.model.message.ItemMsg;

import android.widget.EditText;

import app.message.dispatch.MessageHelper;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Handlers;
import stub.backend.Store;

/** Area E, clinical documentation: records, diagnoses, visit notes and admissions, on the app's screens. */
@Config(application = TestApp.class)
public class AreaEDocumentationTest extends AppTestBase {

    static Activity main() {
        return launchNext(signIn());
    }

    /**
     * J035: the record push (3004 for a visit) opens the visit's medical record with what is stored for
     * the visit, its diagnosis and its quality reviews; sending the edited record (sign mode 2) passes the face check, then
     * the CA flow, which refuses while the provider has no certificate; with one it is saved and sent.
     */
    @Test
    public void j035_medicalRecordSignedAndSent() {
        AreaGReviewsTest.enableSignature();
        JsonObject signMode = new JsonObject();
        signMode.add("signConfig", JsonParser.parseString("{\"signMode\":\"2\"}"));
        BackendServer.store().update("accounts", "XID", "user-1001", signMode);
        BackendServer.store().update("medicRecords", "visitID", "visit-3001", JsonParser.parseString(
                "{\"reviewHistoryList\":[{\"reviewProviderName\":\"王敏\",\"reviewStatusName\":\"质控通过\",\"reviewComment\":\"主诉书写规范\"}]}").getAsJsonObject());
        Activity main = main();
        ItemMsg msg = new ItemMsg();
        msg.setType("3004");
        msg.setContextTypeXID("4100");
        msg.setContextEntityXID("visit-3001");
        MessageHelper.routeMessage(main, null, msg);
        AppCompatActivity a = (AppCompatActivity) launchNext(main);
        AreaFOrdersTest.see(a, "咳嗽三天，夜间加重，伴低热");
        AreaFOrdersTest.see(a, "急性上呼吸道感染");
        AreaFOrdersTest.see(a, "主诉书写规范");
        // the record's history sections show their titles
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(a.getString(R.string.his_patient_info_personal_history),
                a.getString(R.string.his_patient_info_problem_modern), a.getString(R.string.his_patient_info_problem_history),
                a.getString(R.string.his_patient_info_allergy), a.getString(R.string.his_patient_info_family))));
        // each input stands under its section's title: chief complaint (the visit note), examination, advice
        String complaint = a.getString(R.string.summary_chief_complaint);
        String advice = a.getString(R.string.structure_report_suggestion);
        assertEquals("咳嗽三天，夜间加重，伴低热", inputUnder(a, complaint).getText().toString());
        assertEquals("多饮水，注意休息", inputUnder(a, advice).getText().toString());
        inputUnder(a, complaint).setText("咳嗽三天，已退热");
        inputUnder(a, a.getString(R.string.narrative_examination_title)).setText("胸片未见异常");
        inputUnder(a, advice).setText("多饮水，按时服药");
        sendAfterFaceCheck(a);
        String refused = a.getString(R.string.bjca_cert_empty_dialog_msg);
        waitFor("CA refusal", () -> dialogView() != null && texts(dialogView()).contains(refused));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("咳嗽三天，夜间加重，伴低热", storedNote());
        AreaGReviewsTest.bindCertificate(a);
        sendAfterFaceCheck(a);
        waitFor("record sent", () -> "咳嗽三天，已退热".equals(storedNote()));
        waitFor("sent", () -> a.getString(R.string.send_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = BackendServer.store().find("medicRecords", "visitID", "visit-3001");
        assertEquals("胸片未见异常", Store.text(saved, "assistantExamination"));
        assertEquals("多饮水，按时服药", Store.text(saved, "dealComment"));
    }

    /** The first shown input after the shown title, in the page's order (the input of the title's section). */
    static EditText inputUnder(Activity a, String title) {
        List<View> shown = new java.util.ArrayList<>();
        flatten(a.getWindow().getDecorView(), shown);
        int at = -1;
        for (int i = 0; i < shown.size(); i++) {
            if (at < 0 && shown.get(i) instanceof android.widget.TextView && !(shown.get(i) instanceof EditText)
                    && title.contentEquals(((android.widget.TextView) shown.get(i)).getText())) {
                at = i;
            } else if (at >= 0 && shown.get(i) instanceof EditText) {
                return (EditText) shown.get(i);
            }
        }
        throw new AssertionError("no input under the title \"" + title + "\"; screen shows " + texts(a.getWindow().getDecorView()));
    }

    private static void flatten(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            flatten(((android.view.ViewGroup) v).getChildAt(i), into);
        }
    }

    /** Taps the record's Submit and confirms the face check (the face-liveness stand-in asks the provider). */
    static void sendAfterFaceCheck(Activity a) {
        clickText(a.getWindow().getDecorView(), a.getString(R.string.submit));
        waitFor("face check", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        clickText(dialogView(), a.getString(android.R.string.ok));
    }

    static String storedNote() {
        return Store.text(BackendServer.store().find("medicRecords", "visitID", "visit-3001"), "visitNote");
    }

    /**
     * J036: Me > Settings > common diagnosis lists the provider's own common diagnoses; its add button opens the
     * diagnosis search, where a found diagnosis is tapped and kept as a common diagnosis of the provider.
     */
    @Test
    public void j036_commonDiagnosisAddedThroughSearch() {
        SettingFragment settings = AreaOSettingsTest.openSettings();
        clickText(settings.requireView(), settings.getString(R.string.common_diagnosis));
        AppCompatActivity a = (AppCompatActivity) launchNext(settings.requireActivity());
        AreaFOrdersTest.see(a, "急性上呼吸道感染");
        AreaFOrdersTest.see(a, "原发性高血压");
        assertNull(findText(a.getWindow().getDecorView(), "2型糖尿病"));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.diagnosis_default_add));
        AppCompatActivity search = (AppCompatActivity) launchNext(a);
        AreaDConsultationTest.search(search.getWindow().getDecorView(), search.getString(R.string.search_disease), "肺炎");
        AreaFOrdersTest.see(search, "社区获得性肺炎");
        clickText(search.getWindow().getDecorView(), "社区获得性肺炎");
        waitFor("kept as common diagnosis", () -> BackendServer.store().filter("commonDiagnoses",
                d -> "prov-1001".equals(Store.text(d, "providerXID")) && "社区获得性肺炎".equals(Store.text(d, "name"))).size() == 1);
        waitFor("added", () -> search.getString(R.string.insert_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * J036: in a running follow-up visit's chat, IM+ > diagnose opens the visit's diagnoses; the add button opens the
     * diagnosis search, where a found diagnosis is tapped and taken over: its row on the visit's list shows its name;
     * submitted, it is kept for the visit.
     */
    @Test
    public void j036_visitDiagnosesSaved() {
        BackendServer.store().update("onlineVisits", "XID", "visit-3101", JsonParser.parseString("{\"subsequentVisit\":true}").getAsJsonObject());
        NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_diagnose));
        Activity a = launchNext(im, NavActivity.class);
        // the page lists the provider's common diagnosis once it and the visit's diagnoses (under the loading tip) have answered
        waitFor("the diagnoses page", () -> findText(a.getWindow().getDecorView(), "急性支气管炎") != null && dialogView() == null);
        // the add button's tap area has its height under the warning line
        assertTrue(((View) findText(a.getWindow().getDecorView(), a.getString(R.string.diagnosis_default_add)).getParent()).getHeight() > 0);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.diagnosis_default_add));
        Activity search = launchNext(a, NavActivity.class);
        AreaDConsultationTest.search(search.getWindow().getDecorView(), search.getString(R.string.search_disease), "肺炎");
        AreaFOrdersTest.see(search, "社区获得性肺炎");
        clickText(search.getWindow().getDecorView(), "社区获得性肺炎");
        Shadows.shadowOf(a).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        AreaFOrdersTest.see(a, "社区获得性肺炎");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.submit));
        waitFor("kept for the visit", () -> BackendServer.store().filter("visitDiagnoses",
                d -> "visit-3101".equals(Handlers.id(d, "visitXID")) && "3".equals(Handlers.id(d, "typeXID"))
                        && "bdx-J18.900".equals(Handlers.id(d, "baseDiagnosisXID"))).size() == 1);
    }

    /**
     * J037: home menu 5004_2 opens the medical-record folder under its title (Record folder, as the organization names no
     * alias) and lists its patients by name, gender and age; Detail opens the
     * patient's notes, each under its group with its diagnosis (no empty tip over them); tapping a note opens it on its
     * visit time and way. Its tag row opens the provider's tags; a tag added there is kept and listed, and picked and
     * saved it is kept on the note, whose tag row shows it.
     */
    @Test
    public void j037_visitNoteManagerListsPatients() {
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        AreaFOrdersTest.see(a, a.getString(R.string.medical_record_folder)); // the title, the organization naming no alias
        clickText(a.getWindow().getDecorView(), "Detail");
        AreaFOrdersTest.see(a, "门诊病历");
        AreaFOrdersTest.see(a, "社区获得性肺炎");
        assertNull(findText(a.getWindow().getDecorView(), a.getString(R.string.visit_note_manage_empty_tip)));
        clickText(a.getWindow().getDecorView(), "门诊病历");
        waitFor("the note", () -> findResumed(a.getSupportFragmentManager(), PatientVisitNoteFragment.class) != null);
        AreaFOrdersTest.see(a, "2024-05-06");
        AreaFOrdersTest.see(a, "门诊");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.please_select)); // the tag row, no tag yet
        waitFor("the tags", () -> findResumed(a.getSupportFragmentManager(), VisitNoteManageAddTagsFragment.class) != null);
        AreaFOrdersTest.see(a, "需复诊");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.common_tag_add));
        waitFor("the tag input", () -> dialogView() != null && findView(dialogView(), EditText.class) != null);
        findView(dialogView(), EditText.class).setText("重点随访");
        clickInDialog(a.getString(R.string.confirm));
        AreaFOrdersTest.see(a, "重点随访");
        JsonObject added = BackendServer.store().find("visitNoteTags", "medicalRecordTagName", "重点随访");
        assertEquals("prov-1001", Store.text(added, "providerId"));
        clickText(a.getWindow().getDecorView(), "重点随访");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save));
        waitFor("the tag kept on the note", () -> BackendServer.store().find("visitNotes", "visitId", "visit-3001")
                .getAsJsonArray("medicalRecordTagList").toString().contains("重点随访"));
        AreaFOrdersTest.see(a, "重点随访 ");
    }

    /**
     * J037 from 刘洋's profile, where the organization shows the record folder (setting 500400077): Record folder opens his
     * notes; tapping a note opens it.
     */
    @Test
    public void j037_recordFolderFromProfile() {
        BackendServer.store().insert("configs", "XID", JsonParser.parseString("{\"XID\": \"500400077\", \"booleanType\": true, \"text\": \"1\"}").getAsJsonObject());
        Activity profile = AreaIPatientsTest.profile("pat-2001");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.medical_record_folder));
        AreaIPatientsTest.tap(profile, "门诊病历");
        waitFor("the note", () -> findResumed(((AppCompatActivity) profile).getSupportFragmentManager(), PatientVisitNoteFragment.class) != null);
        AreaFOrdersTest.see(profile, "2024-05-06");
    }

    /**
     * J037: a note that can no longer be archived offers its point check on the title; it opens on the note's points,
     * with no revoke action (nothing of it is withdrawn).
     */
    @Test
    public void j037_visitNotePointCheckOpens() {
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", JsonParser.parseString("{\"isArchiveEnable\":false}").getAsJsonObject());
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        clickText(a.getWindow().getDecorView(), "Detail");
        AreaFOrdersTest.see(a, "门诊病历");
        clickText(a.getWindow().getDecorView(), "门诊病历");
        String seePoint = a.getString(R.string.patient_visit_note_see_point);
        AreaFOrdersTest.see(a, seePoint);
        clickText(a.getWindow().getDecorView(), seePoint);
        waitFor("the point check", () -> findResumed(a.getSupportFragmentManager(), CheckVisitNotePointFragment.class) != null);
        AreaFOrdersTest.see(a, "社区获得性肺炎");
        AreaFOrdersTest.see(a, "2024-05-06");
        assertNull(findText(a.getWindow().getDecorView(), a.getString(R.string.revoke)));
    }

    /** The folder's actions (Categories, See points) read its patient, which loads after its notes list. */
    static void folderLoaded(androidx.fragment.app.FragmentActivity a) {
        waitFor("the folder's patient", () -> {
            com.module.common.ui.visit.visit_note_manage.BaseVisitNoteManageFragment f = findResumed(a.getSupportFragmentManager(),
                    com.module.common.ui.visit.visit_note_manage.BaseVisitNoteManageFragment.class);
            return f != null && f.viewModel.getPatientInfo().getValue() != null;
        });
    }

    /**
     * J037: the folder's detail page opens the patient's summaries under the patient's name; a summary's header opens
     * its points.
     */
    @Test
    public void j037_summaryHistoryShowsPoints() {
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        clickText(a.getWindow().getDecorView(), "Detail");
        AreaFOrdersTest.see(a, "门诊病历");
        folderLoaded(a);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.patient_visit_note_see_point));
        waitFor("the summaries", () -> findResumed(a.getSupportFragmentManager(), CheckVisitNoteHistoryPointFragment.class) != null);
        AreaFOrdersTest.see(a, "刘洋 男 45");
        assertNull(findText(a.getWindow().getDecorView(), "社区获得性肺炎"));
        AreaFOrdersTest.tapHint(a.getWindow().getDecorView(), a.getString(R.string.page_expand)); // the summary's header
        AreaFOrdersTest.see(a, "社区获得性肺炎");
        AreaFOrdersTest.see(a, "2024-05-06");
    }

    /** J037: the folder row's message board takes the provider's message for the patient; the stand-in keeps it and the board lists it. */
    @Test
    public void j037_messageBoardMessageSent() {
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_note_manage_message_board));
        waitFor("the message board", () -> findResumed(a.getSupportFragmentManager(), VisitNoteManageMessageBoardFragment.class) != null);
        View board = findResumed(a.getSupportFragmentManager(), VisitNoteManageMessageBoardFragment.class).requireView();
        type(a, a.getString(R.string.message_board_input_hint), "请补充近期血常规结果");
        clickText(board, a.getString(R.string.send));
        waitFor("message kept", () -> BackendServer.store().find("visitNoteMessages", "content", "请补充近期血常规结果") != null);
        assertEquals("pat-2001", Store.text(BackendServer.store().find("visitNoteMessages", "content", "请补充近期血常规结果"), "memberId"));
        AreaFOrdersTest.see(a, "请补充近期血常规结果");
    }

    /**
     * J038: a note of the medical-record folder (home menu 5004_2) that can still be archived offers modify on its title;
     * it opens the note's upload page with the note's diagnosis; the provider rewrites the diagnosis, goes on to the
     * note's media and sections, describes the record and submits: the stand-in keeps the note so, and the provider is
     * back on the note, which now shows the record's description.
     */
    @Test
    public void j038_visitNoteUploaded() {
        JsonObject seeded = BackendServer.store().find("visitNotes", "visitId", "visit-3001");
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", JsonParser.parseString("{\"isArchiveEnable\":true}").getAsJsonObject());
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        clickText(a.getWindow().getDecorView(), "Detail");
        AreaFOrdersTest.see(a, "门诊病历");
        clickText(a.getWindow().getDecorView(), "门诊病历");
        String modify = a.getString(R.string.modify);
        AreaFOrdersTest.see(a, modify);
        clickText(a.getWindow().getDecorView(), modify);
        waitFor("the upload page", () -> findResumed(a.getSupportFragmentManager(), UploadVisitNoteFrontFragment.class) != null);
        AreaFOrdersTest.see(a, "社区获得性肺炎");
        type(a, a.getString(R.string.patient_visit_note_clinical_diagnosis_hint), "社区获得性肺炎（右下肺）");
        AreaFOrdersTest.see(a, "社区获得性肺炎（右下肺）".length() + "/500"); // its counter, against the section's limit
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_note_next));
        waitFor("the note's media and sections", () -> findResumed(a.getSupportFragmentManager(), UploadVisitNoteFragment.class) != null);
        View upload = findResumed(a.getSupportFragmentManager(), UploadVisitNoteFragment.class).requireView();
        AreaFOrdersTest.see(a, "病历描述");
        type(a, a.getString(R.string.upload_visit_note_describe_hint), "抗感染治疗后咳嗽减轻");
        clickText(upload, a.getString(R.string.submit));
        waitFor("note kept", () -> "社区获得性肺炎（右下肺）".equals(Store.text(BackendServer.store().find("visitNotes", "visitId", "visit-3001"), "medicalRecordClinicalDiagnosisText")));
        assertEquals("抗感染治疗后咳嗽减轻", Store.text(BackendServer.store().find("visitNotes", "visitId", "visit-3001").getAsJsonObject("medicalRecordDescription"), "medicalRecordAttributeText"));
        waitFor("back on the note", () -> findResumed(a.getSupportFragmentManager(), PatientVisitNoteFragment.class) != null);
        AreaFOrdersTest.see(a, "抗感染治疗后咳嗽减轻");
        // the class's other tests read the note as seeded
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", seeded);
    }

    /**
     * J038: where the organization requires the uploaded record, the note's upload page takes a single picture for it:
     * the provider adds one picture, describes the record and submits; the stand-in keeps the note with that picture.
     */
    @Test
    public void j038_visitNoteUploadedWithOnePicture() throws Exception {
        JsonObject seeded = BackendServer.store().find("visitNotes", "visitId", "visit-3001");
        JsonObject types = BackendServer.store().find("visitNoteAttributeTypes", "organizationId", "org-1001");
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", JsonParser.parseString("{\"isArchiveEnable\":true}").getAsJsonObject());
        BackendServer.store().update("visitNoteAttributeTypes", "organizationId", "org-1001", JsonParser.parseString(
                "{\"uploadMedicalRecord\":{\"medicalRecordAttributeTypeId\":\"mrat-6\",\"medicalRecordAttributeName\":\"上传病历\",\"isRequired\":true}}").getAsJsonObject());
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        clickText(a.getWindow().getDecorView(), "Detail");
        AreaFOrdersTest.see(a, "门诊病历");
        clickText(a.getWindow().getDecorView(), "门诊病历");
        AreaFOrdersTest.see(a, a.getString(R.string.modify));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.modify));
        waitFor("the upload page", () -> findResumed(a.getSupportFragmentManager(), UploadVisitNoteFrontFragment.class) != null);
        AreaFOrdersTest.see(a, "社区获得性肺炎");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_note_next));
        waitFor("the note's media and sections", () -> findResumed(a.getSupportFragmentManager(), UploadVisitNoteFragment.class) != null);
        View upload = findResumed(a.getSupportFragmentManager(), UploadVisitNoteFragment.class).requireView();
        AreaFOrdersTest.see(a, "病历描述");
        AreaHReferralTest.addImage(a, findView(upload, com.module.customview.std.AddImageRecyclerView.class), "record.jpg");
        type(a, a.getString(R.string.upload_visit_note_describe_hint), "胸片示右下肺渗出影");
        clickText(upload, a.getString(R.string.submit));
        waitFor("note kept with the picture", () -> "胸片示右下肺渗出影".equals(Store.text(BackendServer.store().find("visitNotes", "visitId", "visit-3001")
                .getAsJsonObject("medicalRecordDescription"), "medicalRecordAttributeText")));
        assertEquals(1, BackendServer.store().find("visitNotes", "visitId", "visit-3001").getAsJsonObject("uploadMedicalRecord")
                .getAsJsonArray("medicalRecordMedia").size());
        // the class's other tests read the note and the attribute types as seeded
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", seeded);
        BackendServer.store().update("visitNoteAttributeTypes", "organizationId", "org-1001", types);
    }

    /**
     * J038 from the visit detail (push 3011 of a visit): its visit note opens the note's points with the note's
     * diagnosis; the provider rewrites the clinical diagnosis, adds the record's diagnosis and submits: the stand-in
     * keeps them on the visit's note, the provider is back on the detail, and the note opens again with them.
     */
    @Test
    public void j038_visitNotePointsSavedFromVisitDetail() {
        JsonObject seeded = BackendServer.store().find("visitNotes", "visitId", "visit-3001");
        Activity main = main();
        ItemMsg msg = new ItemMsg();
        msg.setType("3011");
        msg.setContextEntityXID("visit-3001");
        MessageHelper.routeMessage(main, null, msg);
        AppCompatActivity a = (AppCompatActivity) launchNext(main);
        AreaFOrdersTest.see(a, "刘洋");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_detail_visit_note));
        waitFor("the note's points", () -> findResumed(a.getSupportFragmentManager(), UpdateVisitNoteFragment.class) != null);
        AreaFOrdersTest.see(a, "社区获得性肺炎");
        UpdateVisitNoteFragment points = findResumed(a.getSupportFragmentManager(), UpdateVisitNoteFragment.class);
        type(a, a.getString(R.string.patient_visit_note_clinical_diagnosis_tip), "社区获得性肺炎（好转）");
        type(a, a.getString(R.string.patient_visit_note_diagnosis_of_medical_records_tip), "右下肺炎症吸收期");
        clickText(points.requireView(), a.getString(R.string.submit));
        waitFor("points kept", () -> "右下肺炎症吸收期".equals(Store.text(BackendServer.store().find("visitNotes", "visitId", "visit-3001"), "medicalRecordPathologicalDiagnosisText")));
        assertEquals("社区获得性肺炎（好转）", Store.text(BackendServer.store().find("visitNotes", "visitId", "visit-3001"), "medicalRecordClinicalDiagnosisText"));
        waitFor("back on the detail", () -> findResumed(a.getSupportFragmentManager(), VisitDetailFragment.class) != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_detail_visit_note));
        waitFor("the note's points again", () -> findResumed(a.getSupportFragmentManager(), UpdateVisitNoteFragment.class) != null);
        AreaFOrdersTest.see(a, "右下肺炎症吸收期");
        // the class's other tests read the note as seeded
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", seeded);
    }

    /**
     * J039: in 陈静's chat (IM+) the admission action opens a new request for her visit (she holds a HIS account); the
     * provider ticks the visit's diagnosis, picks the HIS department, the admission date and sends it; the stand-in keeps
     * the request for her visit (the list of home menu 5005_2 is read in j039_admissionRequestOpensDetailAndRescinds).
     */
    @Test
    public void j039_admissionRequestCreated() throws InterruptedException {
        BackendServer.store().insert("visitDiagnoses", "XID", JsonParser.parseString(
                "{\"visitXID\":{\"stringValue\":\"visit-3101\"},\"typeXID\":{\"stringValue\":\"3\"},\"name\":\"慢性胃炎\",\"displayNameCN\":\"慢性胃炎\"}").getAsJsonObject());
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                JsonParser.parseString("{\"accessEntryMap\":{\"9\":true,\"13\":true,\"16\":true,\"17\":true,\"19\":true}}").getAsJsonObject());
        BackendServer.store().update("patients", "XID", "pat-2002", JsonParser.parseString("{\"hasHisAccount\":true}").getAsJsonObject());
        NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.admission_request));
        AppCompatActivity page = launchNext(im, NavActivity.class);
        if (page instanceof MainActivity) {
            // the IM sign-in reopens the main screen once it completes; the request form follows it
            page = launchNext(im, NavActivity.class);
        }
        View screen = page.getWindow().getDecorView();
        AddAdmissionRequestFragment form = find(page.getSupportFragmentManager(), AddAdmissionRequestFragment.class);
        AreaFOrdersTest.see(page, "慢性胃炎");
        // the admitting provider is the signed-in 张伟, shown as a row, not an input
        List<String> shown = texts(screen);
        assertEquals("张伟", shown.get(shown.indexOf(page.getString(R.string.admission_provider)) + 1));
        assertNull(input(screen, page.getString(R.string.follow_up_filter_provider_hint)));
        clickText(screen, "慢性胃炎");
        clickText(screen, page.getString(R.string.admission_department));
        AreaFOrdersTest.see(page, "呼吸内科");
        clickText(screen, "呼吸内科");
        page.getOnBackPressedDispatcher().onBackPressed();
        waitFor("back on the form with the department", () -> form.isResumed() && texts(screen).contains("呼吸内科"));
        clickText(screen, page.getString(R.string.appoint_admission_date));
        AreaDConsultationTest.confirmPopup();
        clickText(screen, page.getString(R.string.submit));
        waitFor("the send dialog", () -> dialogView() != null);
        assertEquals(1, java.util.Collections.frequency(texts(dialogView()), page.getString(R.string.confirm)));
        clickInDialog(page.getString(R.string.confirm));
        waitFor("request kept", () -> !BackendServer.store().filter("admissionRequests", a -> "pat-2002".equals(Handlers.id(a, "patientXID"))).isEmpty());
        JsonObject kept = BackendServer.store().filter("admissionRequests", a -> "pat-2002".equals(Handlers.id(a, "patientXID"))).get(0);
        assertEquals("dept-7101", Store.text(kept.getAsJsonObject("orderParameter"), "admissionDepartmentId"));
        assertEquals("visit-3101", Handlers.id(kept, "initialVisitXID"));
        assertEquals("呼吸内科", Store.text(kept, "admissionDepartmentName"));
        assertEquals("待入院", Store.text(kept, "visitStatusName"));
        page.finish();
        im.finish();
        MainActivity list = AreaGReviewsTest.openMenu("5005_2", "住院申请");
        waitFor("陈静's request in the list", () -> !AreaCVisitsTest.rows(list, request("陈静")).isEmpty());
        List<String> row = texts(AreaCVisitsTest.rows(list, request("陈静")).get(0));
        assertTrue(row.toString(), row.contains("呼吸内科") && row.contains("待入院"));
        // its detail heads with her gender, age and birth date (that of her resident ID)
        touch(AreaCVisitsTest.rows(list, request("陈静")).get(0));
        AreaFOrdersTest.see(list, "女 62岁 Born 1964-01-01");
    }

    /** The admission request row of the named patient. */
    static java.util.function.Predicate<Object> request(String patient) {
        return o -> o instanceof ItemAdmissionRequestForm && ((ItemAdmissionRequestForm) o).getPatient() != null
                && patient.equals(((ItemAdmissionRequestForm) o).getPatient().getNameCN());
    }

    /** J039: a request back at status 207 whose visit began at 107 offers its second action (re-request) on the detail. */
    @Test
    public void j039_admissionRequest207OffersSecondAction() {
        com.google.gson.JsonObject request = BackendServer.store().find("admissionRequests", "XID", "adm-4001");
        BackendServer.store().update("admissionRequests", "XID", "adm-4001", JsonParser.parseString(
                "{\"inpatientVisitStatusXID\":\"207\",\"initialVisitStatusXID\":{\"stringValue\":\"107\"}}").getAsJsonObject());
        try {
            admissionRequest207OffersSecondAction();
        } finally { // the request is back at its seeded status for the next tests
            request.add("initialVisitStatusXID", com.google.gson.JsonNull.INSTANCE);
            BackendServer.store().update("admissionRequests", "XID", "adm-4001", request);
        }
    }

    private void admissionRequest207OffersSecondAction() {
        MainActivity main = AreaGReviewsTest.openMenu("5005_2", "住院申请");
        AreaFOrdersTest.see(main, "刘洋");
        clickText(main.getWindow().getDecorView(), "刘洋");
        waitFor("request detail", () -> findResumed(main.getSupportFragmentManager(), ProviderAdmissionRequestDetailFragment.class) != null);
        ProviderAdmissionRequestDetailFragment detail = findResumed(main.getSupportFragmentManager(), ProviderAdmissionRequestDetailFragment.class);
        waitFor("the second action", () -> detail.binding.footerTv.getVisibility() == View.VISIBLE);
        detail.binding.footerTv.performClick();
        waitFor("the new request's form", () -> findResumed(main.getSupportFragmentManager(), AddAdmissionRequestFragment.class) != null);
        assertEquals("visit-3001", findResumed(main.getSupportFragmentManager(), AddAdmissionRequestFragment.class).visitXid);
    }

    /**
     * J039: home menu 5005_2 lists my admission requests; tapping one opens its detail with its diagnoses, where the provider rescinds it
     * with a reason that the stand-in keeps.
     */
    @Test
    public void j039_admissionRequestOpensDetailAndRescinds() {
        BackendServer.store().update("admissionRequests", "XID", "adm-4001", JsonParser.parseString(
                "{\"admissionDiagnosisList\":[{\"displayedDiagnosisName\":\"社区获得性肺炎\"}]}").getAsJsonObject());
        MainActivity main = AreaGReviewsTest.openMenu("5005_2", "住院申请");
        View screen = main.getWindow().getDecorView();
        AreaFOrdersTest.see(main, "刘洋");
        AreaFOrdersTest.see(main, "待入院");
        clickText(screen, "刘洋");
        waitFor("request detail", () -> findResumed(main.getSupportFragmentManager(), ProviderAdmissionRequestDetailFragment.class) != null);
        AreaFOrdersTest.see(main, "男 45岁 Born 1979-06-15");
        AreaFOrdersTest.see(main, "肺炎，需住院治疗");
        AreaFOrdersTest.see(main, "社区获得性肺炎");
        clickText(screen, main.getString(R.string.rescind_form));
        AreaDConsultationTest.answerDialog(main.getString(R.string.rescind_form_hint), "患者转上级医院", main.getString(R.string.confirm));
        waitFor("rescinded", () -> "患者转上级医院".equals(Store.text(BackendServer.store().find("admissionRequests", "XID", "adm-4001"), "cancellationReasonComment")));
        assertEquals("206", Store.text(BackendServer.store().find("admissionRequests", "XID", "adm-4001"), "inpatientVisitStatusXID"));
        AreaFOrdersTest.see(main, "已撤销");
    }

    /**
     * J039 from the visit detail (push 3011 of a visit): the detail shows the visit's patient, status, complaint and records (its
     * western diagnosis, its medical record's text and titled history blocks, its admission request by department and status); with admission access
     * for the visit (its organization's access entries), the admission section's add opens a new request for the visit.
     */
    @Test
    public void j039_visitDetailShowsRecordsAndOffersAdmission() {
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                JsonParser.parseString("{\"accessEntryMap\":{\"9\":true,\"16\":true}}").getAsJsonObject());
        Activity main = main();
        ItemMsg msg = new ItemMsg();
        msg.setType("3011");
        msg.setContextEntityXID("visit-3001");
        MessageHelper.routeMessage(main, null, msg);
        AppCompatActivity a = (AppCompatActivity) launchNext(main);
        AreaFOrdersTest.see(a, "刘洋");
        AreaFOrdersTest.see(a, "待接诊");
        AreaFOrdersTest.see(a, "咳嗽三天，夜间加重");
        AreaFOrdersTest.see(a, a.getString(R.string.visit_detail_western_diagnosis));
        AreaFOrdersTest.see(a, "急性上呼吸道感染");
        AreaFOrdersTest.see(a, "咳嗽三天，夜间加重，伴低热");
        AreaFOrdersTest.see(a, "呼吸内科");
        AreaFOrdersTest.see(a, Store.text(BackendServer.store().find("admissionRequests", "XID", "adm-4001"), "visitStatusName"));
        // the hospital record's blocks name themselves, each empty for this visit
        AreaFOrdersTest.see(a, a.getString(R.string.his_patient_info_allergy));
        AreaFOrdersTest.see(a, a.getString(R.string.his_patient_info_problem_modern));
        String admission = a.getString(R.string.visit_detail_admission), imaging = a.getString(R.string.visit_detail_imaging_order);
        waitFor("the admission section's add", () -> findText(section(a, admission, imaging), a.getString(R.string.add)) != null);
        assertNull(findText(section(a, imaging, admission), a.getString(R.string.add)));
        clickText(section(a, admission, imaging), a.getString(R.string.add));
        AppCompatActivity form = launchNext(a, NavActivity.class);
        waitFor("the request form", () -> find(form.getSupportFragmentManager(), AddAdmissionRequestFragment.class) != null);
        AreaFOrdersTest.see(form, "急性上呼吸道感染");
    }

    /** The section of the page under its title: the widest view holding the title and not the other section's title. */
    static View section(Activity a, String title, String other) {
        AreaFOrdersTest.see(a, title);
        View v = findText(a.getWindow().getDecorView(), title);
        while (v.getParent() instanceof View && findText((View) v.getParent(), other) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * J038: a note uploaded with a photo (the stand-in keeps the upload's media on the note) opens from the medical-record
     * folder (home menu 5004_2) with its picture and the picture's remark.
     */
    @Test
    public void j038_notePictureShown() {
        JsonObject seeded = BackendServer.store().find("visitNotes", "visitId", "visit-3001");
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", JsonParser.parseString("{\"uploadMedicalRecord\":{\"medicalRecordMedia\":"
                + "[{\"imageUrl\":\"http://127.0.0.1/media/note-3001.jpg\",\"comment\":\"胸片正位\",\"mediaId\":\"media-3001\"}]}}").getAsJsonObject());
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        clickText(a.getWindow().getDecorView(), "Detail");
        AreaFOrdersTest.see(a, "门诊病历");
        clickText(a.getWindow().getDecorView(), "门诊病历");
        waitFor("the note", () -> findResumed(a.getSupportFragmentManager(), PatientVisitNoteFragment.class) != null);
        AreaFOrdersTest.see(a, "胸片正位");
        // the class's other tests read the note as seeded
        BackendServer.store().update("visitNotes", "visitId", "visit-3001", seeded);
    }

    /**
     * J038: in the medical-record folder (home menu 5004_2), 刘洋's record is not yet paid, so Upload visit note opens his
     * diagnoses: the primary row, the add row and his notes' diagnoses, no "No records". Select on his note's diagnosis
     * makes it his primary one: his folder keeps it, the page closes, and opened again its primary row reads it.
     */
    @Test
    public void j038_uploadOpensPatientDiagnoses() {
        MainActivity a = AreaGReviewsTest.openMenu("5004_2", "病历夹");
        AreaFOrdersTest.see(a, "刘洋 男 45");
        clickText(a.getWindow().getDecorView(), "Detail");
        AreaFOrdersTest.see(a, "门诊病历"); // his folder loaded, with his record's state
        waitFor("his record's state", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageDetailsFragment.class)
                .viewModel.getPatientInfo().getValue() != null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_note_manage_upload));
        waitFor("the diagnoses", () -> findResumed(a.getSupportFragmentManager(), PrimaryDiagnosisFragment.class) != null);
        PrimaryDiagnosisFragment page = findResumed(a.getSupportFragmentManager(), PrimaryDiagnosisFragment.class);
        // the primary row (none kept yet), the add row and the diagnosis of his one note
        waitFor("his diagnoses", () -> page.getListComponent().getAdapter().getItemCount() == 3);
        assertNull(findText(page.requireView(), "No records"));
        String primary = a.getString(R.string.primary_diagnosis) + ": ";
        assertTrue(findText(page.requireView(), primary) != null && findText(page.requireView(), a.getString(R.string.diagnosis_default_add)) != null
                && findText(page.requireView(), "社区获得性肺炎") != null);
        clickText(page.requireView(), a.getString(R.string.select));
        waitFor("the page closes", () -> findResumed(a.getSupportFragmentManager(), PrimaryDiagnosisFragment.class) == null);
        assertEquals("mcd-3001", BackendServer.store().find("medicalRecordPatients", "patientId", "pat-2001")
                .getAsJsonObject("primaryDiagnosis").get("medicalRecordClinicalDiagnosisId").getAsString());
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_note_manage_upload));
        waitForText(a, primary + "社区获得性肺炎");
    }

    /**
     * J038 from 陈静's chat (IM+ > visit note points, with the organization's visit-note access): her visit has no note
     * yet, so the page opens on an empty one; the provider writes both diagnoses and submits: the stand-in keeps a new
     * note of her visit with them, and the page opens again on them; its title's point history lists her note's summary.
     */
    @Test
    public void j038_visitNotePointsFromChatCreateNote() {
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                JsonParser.parseString("{\"accessEntryMap\":{\"9\":true,\"19\":true,\"20\":true}}").getAsJsonObject());
        NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.visit_note_point));
        AppCompatActivity a = notePoints(im);
        UpdateVisitNoteFragment points = findResumed(a.getSupportFragmentManager(), UpdateVisitNoteFragment.class);
        waitFor("the (empty) note loaded", () -> points.viewModel.getPointLiveData().getValue() != null);
        type(a, a.getString(R.string.patient_visit_note_clinical_diagnosis_tip), "慢性胃炎");
        type(a, a.getString(R.string.patient_visit_note_diagnosis_of_medical_records_tip), "胃窦黏膜慢性炎症");
        clickText(points.requireView(), a.getString(R.string.submit));
        waitFor("note created", () -> "胃窦黏膜慢性炎症".equals(Store.text(BackendServer.store().find("visitNotes", "visitId", "visit-3101"),
                "medicalRecordPathologicalDiagnosisText")));
        JsonObject note = BackendServer.store().find("visitNotes", "visitId", "visit-3101");
        assertEquals("pat-2002", Store.text(note, "patientId"));
        assertEquals("慢性胃炎", Store.text(note, "medicalRecordClinicalDiagnosisText"));
        plusAgain(im, im.getString(R.string.visit_note_point));
        AppCompatActivity again = notePoints(im);
        AreaFOrdersTest.see(again, "胃窦黏膜慢性炎症");
        clickText(again.getWindow().getDecorView(), again.getString(R.string.see_visit_note_history_point)); // the title's history
        waitFor("her summaries", () -> findResumed(again.getSupportFragmentManager(), CheckVisitNoteHistoryPointFragment.class) != null);
        String updated = Store.text(BackendServer.store().find("visitNotes", "visitId", "visit-3101"), "summaryUpdateDateTime");
        AreaFOrdersTest.see(again, updated); // her note's summary, under its time
        clickText(again.getWindow().getDecorView(), updated); // its header opens it
        AreaFOrdersTest.see(again, "慢性胃炎");
    }

    /** Taps the chat's plus action again (the panel may still show its actions). */
    static void plusAgain(NarrativeVisitIMActivity im, String action) {
        if (findText(im.getWindow().getDecorView(), action) == null) {
            AreaCVisitsTest.plus(im, action);
        } else {
            clickText(im.getWindow().getDecorView(), action);
        }
    }

    /** The note points page the chat's action opened (after the main screen the IM sign-in may reopen). */
    static AppCompatActivity notePoints(NarrativeVisitIMActivity im) {
        AppCompatActivity page = launchNext(im, NavActivity.class);
        if (page instanceof MainActivity) {
            page = launchNext(im, NavActivity.class);
        }
        AppCompatActivity a = page;
        waitFor("the note's points", () -> findResumed(a.getSupportFragmentManager(), UpdateVisitNoteFragment.class) != null);
        return a;
    }

    /**
     * J037 from the record-folder push (3036 for 刘洋): the folder's category action lists the provider's note categories;
     * one added there is kept and listed, and the one tapped is given to the patient's folder when the page is left.
     */
    @Test
    public void j037_categoryAddedAndGivenToPatient() {
        Activity main = main();
        ItemMsg msg = new ItemMsg();
        msg.setType("3036");
        msg.setContextEntityXID("pat-2001");
        MessageHelper.routeMessage(main, null, msg);
        AppCompatActivity a = (AppCompatActivity) launchNext(main);
        AreaFOrdersTest.see(a, "门诊病历");
        folderLoaded(a);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.visit_note_manager_classification));
        waitFor("the categories", () -> findResumed(a.getSupportFragmentManager(), VisitNoteManageClassificationFragment.class) != null);
        AreaFOrdersTest.see(a, "慢病随访组");
        String addCategory = a.getString(R.string.visit_note_manager_add_classification);
        clickDescription(a.getWindow().getDecorView(), addCategory);
        AreaDConsultationTest.answerDialog(addCategory, "术后随访组", a.getString(R.string.confirm));
        AreaFOrdersTest.see(a, "术后随访组");
        JsonObject added = BackendServer.store().find("visitNoteCategories", "providerCategoryName", "术后随访组");
        assertEquals("prov-1001", Store.text(added, "providerId"));
        clickText(a.getWindow().getDecorView(), "术后随访组");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save));
        waitFor("the category given to the folder", () -> "术后随访组".equals(Store.text(
                BackendServer.store().find("medicalRecordPatients", "patientId", "pat-2001"), "patientCategoryName")));
        assertEquals(Store.text(added, "providerBaseCategoryId"), Store.text(
                BackendServer.store().find("medicalRecordPatients", "patientId", "pat-2001"), "patientCategoryId"));
        waitFor("back on the folder", () -> findResumed(a.getSupportFragmentManager(), VisitNoteManageClassificationFragment.class) == null);
    }

    /**
     * J035 from 陈静's chat (IM+ > record) with signing on: without a certificate the check refuses and offers the
     * signature account, where the provider downloads one; back in the chat, record opens her visit's medical record.
     */
    @Test
    public void j035_recordFromChatAfterCertificate() {
        AreaGReviewsTest.enableSignature();
        BackendServer.store().insert("medicRecords", "visitID", JsonParser.parseString("{\"visitID\":\"visit-3101\",\"patientID\":\"pat-2002\","
                + "\"visitNote\":\"胃脘胀痛两天，饭后加重\",\"healthNoteTypeId\":\"40\",\"fourDiagnosisNoteTCM\":\"舌淡苔白，脉弦\"}").getAsJsonObject());
        NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_record));
        String refused = im.getString(R.string.bjca_cert_empty_dialog_msg);
        waitFor("CA refusal", () -> dialogView() != null && texts(dialogView()).contains(refused));
        clickInDialog(im.getString(R.string.confirm));
        AppCompatActivity account = launchNext(im, NavActivity.class);
        waitFor("the signature account", () -> find(account.getSupportFragmentManager(), SignatureAccountFragment.class) != null);
        String download = account.getString(R.string.download_bjca_cert);
        waitForText(account, download); // the account shown
        clickText(account.getWindow().getDecorView(), download);
        waitForText(account, account.getString(R.string.remove_bjca_cert)); // the certificate held
        account.finish();
        // the download told the chat (13002), which reloads: once it is done, record opens at once; the visit's record is
        // edited already, so no type is asked
        waitFor("the chat reloaded", () -> BackendServer.quietFor(500));
        plusAgain(im, im.getString(R.string.quick_action_record));
        AppCompatActivity a = launchNext(im, NavActivity.class);
        waitFor("the record", () -> find(a.getSupportFragmentManager(), NavMedicalRecordFragment.class) != null);
        AreaFOrdersTest.see(a, "胃脘胀痛两天，饭后加重");
        // her record is a TCM one (type 40): its TCM sections show, the four-diagnosis note under its title
        AreaFOrdersTest.see(a, a.getString(R.string.western_preliminary_diagnosis));
        assertEquals("舌淡苔白，脉弦", inputUnder(a, a.getString(R.string.galvoro_diagnosis_inspection)).getText().toString());
    }

    /**
     * J035 from 陈静's chat (IM+ > record) with signing on, the certificate downloaded beforehand on Me > Settings >
     * signature account: the chat's check finds it and record opens her visit's medical record.
     */
    @Test
    public void j035_recordFromChatWithCertificateFromSettings() {
        AreaGReviewsTest.enableSignature();
        BackendServer.store().insert("medicRecords", "visitID", JsonParser.parseString(
                "{\"visitID\":\"visit-3101\",\"patientID\":\"pat-2002\",\"visitNote\":\"胃脘胀痛两天，饭后加重\"}").getAsJsonObject());
        SettingFragment settings = AreaOSettingsTest.openSettings();
        String entry = settings.getString(R.string.signature_account_setting);
        waitFor("the signature account entry", () -> findText(settings.requireView(), entry) != null);
        clickText(settings.requireView(), entry);
        AppCompatActivity main = (AppCompatActivity) settings.requireActivity();
        waitFor("the signature account", () -> findResumed(main.getSupportFragmentManager(), SignatureAccountFragment.class) != null);
        String download = main.getString(R.string.download_bjca_cert);
        waitForText(main, download); // the account shown
        clickText(main.getWindow().getDecorView(), download);
        waitForText(main, main.getString(R.string.remove_bjca_cert)); // the certificate held
        NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_record));
        AppCompatActivity a = launchNext(im, NavActivity.class);
        waitFor("the record", () -> find(a.getSupportFragmentManager(), NavMedicalRecordFragment.class) != null);
        AreaFOrdersTest.see(a, "胃脘胀痛两天，饭后加重");
    }
}
