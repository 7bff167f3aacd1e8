package com.aldenex.medical.provider;

import android.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Area I: the patient's exam and lab reports and a report's detail. */
@Config(application = TestApp.class)
public class AreaIReportsTest extends AppTestBase {

    /**
     * J069: the exam/lab report page. From a visit's procedure order (push 3005 > its imaging order), View report opens
     * 刘洋's exam with its findings and impression, and its file entry its picture. Without HIS data, the profile's exam records
     * list 陈静's exams: a row opens the report with its finding, and its file entry the PDF page; her lab report lists
     * its items and, with no file, shows no file entry.
     */
    @Test
    public void examAndLabReportsShowAndOpenTheirFiles() {
        Activity main = AreaFOrdersTest.main();
        com.module.data.model.message.ItemMsg push = new com.module.data.model.message.ItemMsg();
        push.setType("3005");
        push.setContextEntityXID("visit-3001");
        app.message.dispatch.MessageHelper.routeMessage(main, null, push);
        Activity visit = launchNext(main);
        waitFor("the imaging order", () -> findText(AreaFOrdersTest.section(visit, R.string.visit_detail_imaging_order), "胸部CT平扫") != null);
        clickText(AreaFOrdersTest.section(visit, R.string.visit_detail_imaging_order), "胸部CT平扫");
        Activity order = launchNext(visit);
        AreaIPatientsTest.tap(order, order.getString(R.string.item_medical_report_check));
        Activity liu = launchNext(order);
        AreaIPatientsTest.see(liu, "两肺纹理清晰，未见明显实质性病变");
        AreaIPatientsTest.see(liu, "胸部CT平扫未见明显异常");
        AreaIPatientsTest.tap(liu, liu.getString(R.string.report_attachment_title));
        waitFor("the report's picture", () -> AreaIPatientsTest.shown(liu) instanceof com.module.common.ui.report.ReportDetailAttachmentFragment
                && picture(AreaIPatientsTest.shown(liu).requireView()) != null);
        assertEquals(30, picture(AreaIPatientsTest.shown(liu).requireView()).getWidth()); // po-8201's inline picture, 30 x 45

        AreaIPatientsTest.withoutHisData();
        Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_hist_examination_record));
        AreaIPatientsTest.see(profile, "2024-05-06 15:20");
        AreaIPatientsTest.tap(profile, "检查 胸部CT平扫");
        Activity detail = launchNext(profile);
        AreaIPatientsTest.see(detail, "检查 胸部CT平扫");
        AreaIPatientsTest.see(detail, "右肺下叶小结节，建议随访");
        AreaIPatientsTest.see(detail, "右肺下叶见一直径约5mm小结节");
        AreaIPatientsTest.tap(detail, detail.getString(R.string.report_attachment_title));
        waitFor("the PDF page, with room for the PDF", () -> AreaIPatientsTest.shown(detail) instanceof com.module.common.ui.report.ProcedureReportPDFFragment
                && ((com.module.common.ui.report.ProcedureReportPDFFragment) AreaIPatientsTest.shown(detail)).pdfView.getHeight() > 0);
        detail.finish();
        ShadowLooper.idleMainLooper();
        ((androidx.activity.ComponentActivity) profile).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_hist_inspection_record));
        AreaIPatientsTest.tap(profile, "检验 血常规");
        Activity lab = launchNext(profile);
        AreaIPatientsTest.see(lab, "白细胞计数");
        AreaIPatientsTest.see(lab, "6.2");
        assertFalse(AreaIPatientsTest.shows(lab, lab.getString(R.string.report_attachment_title)));
    }

    /**
     * J069: the profile's physical exam lists the patient's physical reports; a structured report opens
     * with its conclusion; its projects list the results, and a result tapped opens to show its lab items
     * (result, reference range) or imaging items (findings, impression). Back on the list, a structured report with no section
     * opens with its note (issue 133), and a report that is not structured
     * opens its file as the back end serves it: 年度健康体检's picture, and 刘洋's 入职体检 its own.
     */
    @Test
    public void structuredReportShowsLabAndImagingItems() {
        // a second structured report of hers that the back end holds with no section (no conclusion, advice or item)
        stub.backend.BackendServer.store().insert("structuredPhysicalReports", null, com.google.gson.JsonParser.parseString(
                "{'procedureOrderGroupResultXID': 'por-9', 'organizationId': 'org-1001', 'patientXID': 'pat-2002', 'reportTypeId': '2'}").getAsJsonObject());
        stub.backend.BackendServer.store().insert("unionPhysicalReports", null, com.google.gson.JsonParser.parseString("{'patientXID': 'pat-2002', 'organizationId': 'org-1001', 'reportGroupType': '1', 'physicalExamName': '复查体检', 'physicalExamDate': '2024-07-01', 'reportDisplayedTypeId': '2', 'procedureOrderResultId': 'por-9'}").getAsJsonObject());
        Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.profilePage(profile, "陈静");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_hist_physical_examination));
        AreaIPatientsTest.tap(profile, "结构化体检报告");
        AreaIPatientsTest.see(profile, "总胆固醇偏高，腹部B超未见异常");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.structure_report_projects));
        AreaIPatientsTest.see(profile, "腹部B超");
        assertFalse(AreaIPatientsTest.shows(profile, "(3.1-5.7)"));
        AreaIPatientsTest.tap(profile, "血脂四项");
        AreaIPatientsTest.see(profile, "总胆固醇");
        AreaIPatientsTest.see(profile, "6.8 mmol/L");
        AreaIPatientsTest.see(profile, "(3.1-5.7)");
        AreaIPatientsTest.tap(profile, "腹部B超");
        AreaIPatientsTest.see(profile, "肝胆胰脾");
        AreaIPatientsTest.see(profile, "肝脏形态大小正常，实质回声均匀");
        AreaIPatientsTest.see(profile, "肝胆胰脾未见明显异常");
        // back leaves the report for the list
        ((androidx.activity.ComponentActivity) profile).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // the empty report opens with its note (the page's footer) in place of its sections' tabs
        AreaIPatientsTest.tap(profile, "复查体检");
        waitFor("the empty report's note", () -> AreaIPatientsTest.shown(profile) instanceof com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment
                && ((com.module.common.ui.databinding.FragmentStructuredReportDetailBindingImpl) ((com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment)
                        AreaIPatientsTest.shown(profile)).binding).footerLayout.isShown());
        assertFalse(AreaIPatientsTest.shows(profile, profile.getString(R.string.structure_report_conclusion)));
        ((androidx.activity.ComponentActivity) profile).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        AreaIPatientsTest.see(profile, "年度健康体检");
        AreaIPatientsTest.tap(profile, "年度健康体检");
        assertEquals(1.5, reportPictureShape(profile), 0.01); // por-1.png, 60 x 40, beside the stand-in's seed
        // 刘洋's 入职体检 opens its own report
        Activity liu = AreaIPatientsTest.profile("pat-2001");
        AreaIPatientsTest.tap(liu, liu.getString(R.string.patient_menu_hist_physical_examination));
        AreaIPatientsTest.tap(liu, "入职体检");
        assertEquals(40 / 60.0, reportPictureShape(liu), 0.01); // por-2.png, 40 x 60
        stub.backend.BackendServer.store().remove("unionPhysicalReports", "procedureOrderResultId", "por-9");
        stub.backend.BackendServer.store().remove("structuredPhysicalReports", "procedureOrderGroupResultXID", "por-9");
    }

    /** Once the report's media page shows its picture, the picture's width over its height. */
    static double reportPictureShape(Activity activity) {
        final android.graphics.Bitmap[] picture = {null};
        waitFor("the report's picture", () -> AreaIPatientsTest.shown(activity) instanceof com.module.common.ui.report.PhysicalReportDetailMediaFragment
                && (picture[0] = picture(AreaIPatientsTest.shown(activity).requireView())) != null);
        return picture[0].getWidth() / (double) picture[0].getHeight();
    }

    /** The picture a shown image view holds, or null. */
    static android.graphics.Bitmap picture(android.view.View view) {
        if (view instanceof android.widget.ImageView && view.isShown()
                && ((android.widget.ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            return ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.graphics.Bitmap inner = picture(((android.view.ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * J069: the profile's past check-ups > upload: a new check-up report with its date, organization and its
     * PDF and its remark (its procedure-name input shows for procedure reports only) is kept for the patient with what was entered, and the past check-ups list it.
     */
    @Test
    public void checkupReportUploadedAndListed() throws Exception {
        Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.profilePage(profile, "陈静");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_hist_physical_examination));
        AreaIPatientsTest.see(profile, "年度健康体检");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.health_physical_exam_upload));
        AreaIPatientsTest.see(profile, profile.getString(R.string.health_physical_examination_create_title));
        String type = profile.getString(R.string.physical_type);
        tapHint(profile.getWindow().getDecorView(), profile.getString(R.string.health_physical_examination_create_date_hint, type));
        Thread.sleep(500); // the picker counts taps 500 ms apart
        clickText(dialogView(), profile.getString(R.string.confirm));
        String today = java.time.LocalDate.now().toString();
        AreaIPatientsTest.see(profile, today);
        type(profile, profile.getString(R.string.health_physical_examination_create_organization_hint, type), "示范体检中心");
        type(profile, profile.getString(R.string.send_remark_hint), "空腹采血");
        // the report's PDF from the system's file picker (which answers with a document's content URI)
        tapHint(profile.getWindow().getDecorView(), profile.getString(R.string.pdf_prefix));
        java.io.File pdf = new java.io.File(profile.getCacheDir(), "checkup.pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(profile).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new android.content.Intent()
                .setData(androidx.core.content.FileProvider.getUriForFile(profile, "com.aldenex.medical.provider.fileProvider", pdf)));
        AreaIPatientsTest.see(profile, "checkup.pdf");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.submit));
        waitFor("report kept", () -> !stub.backend.BackendServer.store().filter("physicalExaminations",
                e -> "pat-2002".equals(stub.backend.Store.text(e, "patientXID")) && today.equals(stub.backend.Store.text(e, "fulfillmentDate"))).isEmpty());
        com.google.gson.JsonObject exam = stub.backend.BackendServer.store().filter("physicalExaminations",
                e -> today.equals(stub.backend.Store.text(e, "fulfillmentDate"))).get(0);
        assertEquals("示范体检中心", stub.backend.Store.text(exam, "organizationUnitName"));
        assertEquals("空腹采血", stub.backend.Store.text(exam, "comment")); // the note is the comment, not the procedure name
        assertEquals("", java.util.Objects.toString(stub.backend.Store.text(exam, "procedureName"), ""));
        assertEquals("checkup.pdf", stub.backend.Store.text(exam.getAsJsonArray("pdfList").get(0).getAsJsonObject(), "name"));
        waitFor("back on the list", () -> !(AreaIPatientsTest.shown(profile) instanceof com.module.common.ui.report.CreateUserUploadReportFragment));
        AreaIPatientsTest.see(profile, "示范体检中心");
        AreaIPatientsTest.see(profile, "年度健康体检");
    }
}
