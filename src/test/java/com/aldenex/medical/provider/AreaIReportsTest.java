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
     * opens with its note, and a report that is not structured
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

    /**
     * J069: back on the profile's physical exam list after one report, another report that is not structured opens its own
     * file (复查影像's por-2.png, 40 x 60), not the one opened before (年度健康体检's por-1.png, 60 x 40).
     */
    @Test
    public void secondPhysicalReportOpensItsOwnFile() {
        stub.backend.BackendServer.store().insert("unionPhysicalReports", null, com.google.gson.JsonParser.parseString("{'patientXID': 'pat-2002', 'organizationId': 'org-1001', 'reportGroupType': '1', 'physicalExamName': '复查影像', 'physicalExamDate': '2024-05-01', 'procedureOrderResultId': 'por-8', 'procedureOrderResultXID': 'por-8'}").getAsJsonObject());
        stub.backend.BackendServer.store().insert("physicalReports", null, com.google.gson.JsonParser.parseString("{'procedureOrderResultXID': 'por-8', 'patientId': 'pat-2002', 'organizationUnitXID': 'org-1001', 'procedureName': '复查影像', 'reportDate': '2024-05-01', 'reportMediaType': 'png', 'reportUrl': '/reports/por-2.png'}").getAsJsonObject());
        Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.profilePage(profile, "陈静");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_hist_physical_examination));
        AreaIPatientsTest.tap(profile, "年度健康体检");
        assertEquals(1.5, reportPictureShape(profile), 0.01);
        ((androidx.activity.ComponentActivity) profile).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        AreaIPatientsTest.tap(profile, "复查影像");
        assertEquals(40 / 60.0, reportPictureShape(profile), 0.01);
        stub.backend.BackendServer.store().remove("physicalReports", "procedureOrderResultXID", "por-8");
        stub.backend.BackendServer.store().remove("unionPhysicalReports", "procedureOrderResultId", "por-8");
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
     * J069: an exam uploaded from the profile's past examinations (its name, date, organization and PDF) is listed there,
     * not among the past check-ups, and its row opens it with its name. A check-up uploaded from the past check-ups (its
     * procedure-name input shows for procedure reports only) is kept with what was entered and listed; its detail's Edit
     * opens the form, whose Delete > Confirm leaves it listed nowhere.
     */
    @Test
    public void uploadsListedWhereMadeEditedAndDeleted() throws Exception {
        Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_hist_examination_record));
        AreaIPatientsTest.see(profile, "胸部CT平扫");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.health_physical_exam_upload));
        clickInDialog(profile.getString(R.string.procedure_report_outpatient));
        clickInDialog(profile.getString(R.string.confirm));
        String exam = profile.getString(R.string.procedure_order_examination);
        type(profile, profile.getString(R.string.health_physical_examination_create_duce_hint, exam), "头颅MRI");
        String today = upload(profile, exam, "示范影像中心", "mri.pdf");
        AreaIPatientsTest.see(profile, "头颅MRI");
        AreaIPatientsTest.tap(profile, "头颅MRI");
        AreaIPatientsTest.see(profile, "示范影像中心");
        waitFor("the upload's page", () -> AreaIPatientsTest.shown(profile) instanceof com.module.common.ui.report.UserUploadReportDetailFragment
                && texts(AreaIPatientsTest.shown(profile).requireView()).contains("头颅MRI"));
        profile.finish();

        Activity again = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.tap(again, again.getString(R.string.patient_menu_hist_physical_examination));
        AreaIPatientsTest.see(again, "年度健康体检");
        assertFalse(AreaIPatientsTest.shows(again, "头颅MRI"));
        AreaIPatientsTest.tap(again, again.getString(R.string.health_physical_exam_upload));
        AreaIPatientsTest.see(again, again.getString(R.string.health_physical_examination_create_title));
        type(again, again.getString(R.string.send_remark_hint), "空腹采血");
        upload(again, again.getString(R.string.physical_type), "示范体检中心", "checkup.pdf");
        com.google.gson.JsonObject checkup = stub.backend.BackendServer.store().filter("physicalExaminations",
                e -> "示范体检中心".equals(stub.backend.Store.text(e, "organizationUnitName"))).get(0);
        assertEquals(today, stub.backend.Store.text(checkup, "fulfillmentDate"));
        assertEquals("空腹采血", stub.backend.Store.text(checkup, "comment")); // the note is the comment, not the procedure name
        assertEquals("", java.util.Objects.toString(stub.backend.Store.text(checkup, "procedureName"), ""));
        assertEquals("checkup.pdf", stub.backend.Store.text(checkup.getAsJsonArray("pdfList").get(0).getAsJsonObject(), "name"));
        AreaIPatientsTest.see(again, "年度健康体检");
        AreaIPatientsTest.tap(again, "示范体检中心");
        AreaIPatientsTest.tap(again, again.getString(R.string.edit));
        AreaIPatientsTest.tap(again, again.getString(R.string.delete));
        clickInDialog(again.getString(R.string.confirm));
        waitFor("back on the list, without the deleted upload", () -> AreaIPatientsTest.shows(again, "年度健康体检")
                && !AreaIPatientsTest.shows(again, "示范体检中心"));
        stub.backend.BackendServer.store().remove("unionProcedureReports", "procedureName", "头颅MRI");
        stub.backend.BackendServer.store().remove("physicalExaminations", "procedureName", "头颅MRI");
    }

    /**
     * On the upload form of the type: today picked as its date, the organization typed and the PDF picked from the system's
     * file picker (which answers with a document's content URI); Submit, and back on the list. Answers today's date.
     */
    static String upload(Activity profile, String type, String organization, String name) throws Exception {
        tapHint(profile.getWindow().getDecorView(), profile.getString(R.string.health_physical_examination_create_date_hint, type));
        Thread.sleep(500); // the picker counts taps 500 ms apart
        clickText(dialogView(), profile.getString(R.string.confirm));
        String today = java.time.LocalDate.now().toString();
        AreaIPatientsTest.see(profile, today);
        type(profile, profile.getString(R.string.health_physical_examination_create_organization_hint, type), organization);
        tapHint(profile.getWindow().getDecorView(), profile.getString(R.string.pdf_prefix));
        java.io.File pdf = new java.io.File(profile.getCacheDir(), name);
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(profile).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new android.content.Intent()
                .setData(androidx.core.content.FileProvider.getUriForFile(profile, "com.aldenex.medical.provider.fileProvider", pdf)));
        AreaIPatientsTest.see(profile, name);
        AreaIPatientsTest.tap(profile, profile.getString(R.string.submit));
        waitFor("back on the list", () -> !(AreaIPatientsTest.shown(profile) instanceof com.module.common.ui.report.CreateUserUploadReportFragment));
        return today;
    }
}
