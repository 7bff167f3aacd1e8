package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.main.MainActivity;
import com.module.data.model.message.ItemMsg;
import app.message.dispatch.MessageHelper;
import com.aldenex.medical.provider.medical_order.adr.ADRReportPagerFragment;
import com.aldenex.medical.provider.medical_order.medication.CreateMedicationAdviceFragment;
import com.aldenex.medical.provider.medical_order.medication.CreateShopPrescriptionFragment;
import com.aldenex.medical.provider.medical_order.medication.NavCreateMedicationDosageFragment;
import com.aldenex.medical.provider.medical_order.medication.WesternTemplateDetailFragment;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderFragment;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectFragment;
import com.aldenex.medical.provider.medical_order.procedure.transfer.CreateTransferProcedureFragment;
import com.module.common.ui.base.nav.NavActivity;
import com.aldenex.medical.provider.medical_order.medication.ComplexTemplateListFragment;
import com.google.gson.JsonObject;
import com.module.common.ui.medical_order.procedure.ProcedureRefundFragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.backend.BackendServer;
import stub.backend.Store;
import org.robolectric.Shadows;

import com.module.common.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;


/** Area F, orders: prescriptions, procedures and ADR reports, driven on the app's screens. */
@Config(application = TestApp.class)
public class AreaFOrdersTest extends AppTestBase {

    /** The signed-in main screen, from which the app's launchers start their screens. */
    static Activity main() {
        return launchNext(signIn());
    }

    /**
     * Lets the replies still on their way reach the screens while this test's application lives:
     * a reply arriving after the test would run its bindings (image loads checking a permission)
     * in the next test's setup, before that test has an application.
     */
    /**
     * J040: in 陈静's running follow-up chat (her visit in the provider's department, where the provider
     * has a HIS account), IM+ > prescription offers the pharmacies; the HIS pharmacy opens the HIS
     * prescription form; with a template's medication and the visit's diagnosis on it, the page's send
     * control sends the orders for review after the face check and the confirmation, and the back end keeps them so.
     */
    @Test
    public void j040_hisPrescriptionSentForReview() {
        BackendServer.store().insert("visitDiagnoses", "XID", com.google.gson.JsonParser.parseString(
                "{\"XID\":\"vdx-3102\",\"visitXID\":{\"stringValue\":\"visit-3101\"},\"typeXID\":{\"stringValue\":\"3\"},\"name\":\"慢性胃炎\",\"displayNameCN\":\"慢性胃炎\"}").getAsJsonObject());
        FragmentActivity a = prescriptionForm(0, HIS_VISIT);
        see(a, a.getString(R.string.my_prescription_template)); // the HIS prescription form
        see(a, a.getString(R.string.provider_prescription_order));
        // the warning banner is a one-line tip over the form, which shows below it; its View word opens the tip
        see(a, "儿童用药请按体重计算剂量");
        assertTrue(findText(a.getWindow().getDecorView(), a.getString(R.string.department)).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(findText(a.getWindow().getDecorView(), a.getString(R.string.see)).getGlobalVisibleRect(new android.graphics.Rect()));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.see));
        waitFor("the tip", () -> dialogView() != null && texts(dialogView()).contains("儿童用药请按体重计算剂量"));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.review_prescription_western_medicine));
        settleAfterTest();
        see(a, a.getString(R.string.medication_insert)); // the visit's pharmacy is picked
        clickText(a.getWindow().getDecorView(), a.getString(R.string.my_prescription_template));
        see(a, "上感常用方");
        // the provider's own template, not another provider's
        assertFalse(texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains("他人模板"));
        clickText(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView(), a.getString(R.string.template_use));
        settleAfterTest();
        a.onBackPressed();
        see(a, "阿莫西林胶囊 * 2盒");
        clickText(a.getWindow().getDecorView(), "慢性胃炎");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.medication_order_send_to_patient));
        faceCheckAndConfirm(a);
        waitFor("orders sent for review", () -> !BackendServer.store().filter("medicationOrders",
                o -> "visit-3101".equals(Store.text(o, "visitXID")) && "review".equals(Store.text(o, "statusId"))).isEmpty());
        assertEquals("pharm-01", Store.text(BackendServer.store().find("prescriptions", "visitXIDStringValue", "visit-3101"), "pharmacyUnitId"));
    }

    /**
     * J041: in 陈静's running follow-up chat, IM+ > prescription offers the pharmacies; the online shop opens the
     * health-shop prescription form (western type), whose add control searches the shop's drugs: the keyword lists
     * the drug with its specification and seller. Tapped, its dosage page takes the dose, the picked dose unit and
     * frequency and the quantity (route and quantity unit are the drug's only ones); saved, the form lists it. With
     * the visit's diagnosis picked, the send control sends it after the face check and the confirmation: the back end
     * keeps the order as written, sent in a new order group with the diagnosis.
     */
    @Test
    public void j041_shopPrescriptionWrittenAndSent() {
        BackendServer.store().insert("visitDiagnoses", "XID", com.google.gson.JsonParser.parseString(
                "{\"XID\":\"vdx-3101\",\"visitXID\":{\"stringValue\":\"visit-3101\"},\"typeXID\":{\"stringValue\":\"3\"},\"name\":\"急性咽炎\",\"displayNameCN\":\"急性咽炎\"}").getAsJsonObject());
        FragmentActivity a = prescriptionForm(1, SHOP_VISIT);
        View screen = a.getWindow().getDecorView();
        see(a, a.getString(R.string.provider_prescription_order));
        clickText(screen, a.getString(R.string.review_prescription_western_medicine));
        clickText(screen, a.getString(R.string.medication_insert));
        search(a, a.getString(R.string.medication_search_hint), "蒲地蓝");
        see(a, "蒲地蓝消炎片");
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("0.3g*48片", "健康商城总店")));
        assertFalse(texts(screen).contains("连花清瘟胶囊"));
        clickText(screen, "蒲地蓝消炎片");
        waitFor("dosage page", () -> findResumed(a.getSupportFragmentManager(), NavCreateMedicationDosageFragment.class) != null);
        see(a, "蒲地蓝消炎片");
        see(a, "口服");
        see(a, "盒");
        doseTwoTabletsThriceDaily(a);
        waitFor("form again", () -> findResumed(a.getSupportFragmentManager(), CreateShopPrescriptionFragment.class) != null);
        see(a, "蒲地蓝消炎片*3盒");
        clickText(screen, "急性咽炎");
        clickText(screen, a.getString(R.string.medication_order_send_to_patient));
        faceCheckAndConfirm(a);
        waitFor("sent toast", () -> a.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        JsonObject sent = BackendServer.store().find("healthShopOrders", "medicationName", "蒲地蓝消炎片");
        assertEquals("visit-3101 sent 2 片 一日三次 口服 3 盒", String.join(" ", Store.text(sent, "visitXID"), Store.text(sent, "statusId"),
                Store.text(sent, "dose"), Store.text(sent, "doseUnit"), Store.text(sent, "frequency"), Store.text(sent, "route"),
                Store.text(sent, "quantity"), Store.text(sent, "totalDosageUnit")));
        assertTrue(BackendServer.store().filter("healthShopOrderGroups", g -> g.get("diagnosisIdList").toString().equals("[\"vdx-3101\"]")).size() == 1);
    }

    /** On the health-shop prescription form, a written order's Delete, confirmed, removes the order from the form and the back end. */
    @Test
    public void shopOrderDeletedFromForm() {
        FragmentActivity a = prescriptionForm(1, SHOP_VISIT);
        View screen = a.getWindow().getDecorView();
        clickText(screen, a.getString(R.string.review_prescription_western_medicine));
        clickText(screen, a.getString(R.string.medication_insert));
        search(a, a.getString(R.string.medication_search_hint), "蒲地蓝");
        clickText(screen, "蒲地蓝消炎片");
        waitFor("dosage page", () -> findResumed(a.getSupportFragmentManager(), NavCreateMedicationDosageFragment.class) != null);
        doseTwoTabletsThriceDaily(a);
        see(a, "蒲地蓝消炎片*3盒");
        clickText(screen, a.getString(R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("order deleted", () -> BackendServer.store().find("healthShopOrders", "medicationName", "蒲地蓝消炎片") == null);
        waitFor("row gone", () -> findText(screen, "蒲地蓝消炎片*3盒") == null);
    }

    /** J042: Me > Settings > common medication lists the provider's common medications; its search adds another. */
    @Test
    public void j042_commonMedicationSettingListsMedications() {
        com.aldenex.medical.provider.setting.SettingFragment settings = AreaOSettingsTest.openSettings();
        // the row shows once the organization's commons setting has answered
        String common = settings.getString(R.string.common_medication_setting);
        waitFor("the common medication row", () -> findText(settings.getView(), common) != null);
        clickText(settings.getView(), common);
        Activity a = settings.requireActivity();
        see(a, "阿莫西林胶囊");
        see(a, "布洛芬缓释胶囊");
        assertTrue("Search has its height under the warning line", findText(a.getWindow().getDecorView(), a.getString(R.string.search)).getHeight() > 0);
        // the search finds the organization's medication; tapping it adds it to the provider's
        clickText(a.getWindow().getDecorView(), a.getString(R.string.search));
        Activity search = launchNext(a);
        search(search, search.getString(R.string.medication_search_hint), "氯雷");
        see(search, "氯雷他定片");
        clickText(search.getWindow().getDecorView(), "氯雷他定片");
        waitFor("common medication kept", () -> !BackendServer.store().filter("commonMedications",
                m -> "med-8003".equals(Store.text(m, "baseMedicationId")) && "user-1001".equals(Store.text(m, "userXID"))).isEmpty());
        waitFor("added", () -> search.getString(R.string.common_medication_add_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // leaving the search, the setting's list shows the added medication
        search.onBackPressed();
        waitFor("search left", search::isFinishing);
        Shadows.shadowOf(a).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        see(a, "氯雷他定片");
    }

    /**
     * J043: home menu 5017_2 lists my prescriptions with their patients and statuses (not another
     * provider's); a row opens its detail with its drugs, where the sent prescription is recalled with a reason:
     * the back end keeps it void and the reloaded detail says so; its re-issue, after the signature check, asks
     * to rewrite it and opens the rewrite, which lists its drug. Sent to the patient after the face check and signed, the
     * rewrite says Sent and closes, the detail with it; its drug is kept as the visit's new prescription, which the refreshed list shows beside the void one.
     */
    @Test
    public void j043_myPrescriptionOpenedAndRecalled() {
        AreaGReviewsTest.enableSignature();
        MainActivity main = AreaGReviewsTest.openMenu("5017_2", "处方");
        signature.ca.CertSigner.getInstance().init(main, null, null);
        AreaGReviewsTest.bindCertificate(main);
        View screen = main.getWindow().getDecorView();
        see(main, "陈静");
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("刘洋", "已发送", "未发送")));
        assertFalse(texts(screen).contains("赵敏"));
        clickText(screen, "已发送");
        see(main, "全科");
        see(main, "阿莫西林胶囊"); // the prescription's drug row
        see(main, main.getString(R.string.prescription_review_accept));
        assertTrue(texts(screen).contains("急性上呼吸道感染"));
        AreaGReviewsTest.later();
        clickText(screen, main.getString(R.string.prescription_recall));
        AreaGReviewsTest.later();
        typeInDialog(main.getString(R.string.prescription_recall_dialog_hint), "患者要求更换药品");
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("recall kept", () -> "void".equals(Store.text(BackendServer.store().find("prescriptions", "XID", "mog-6001"), "statusId")));
        assertEquals("患者要求更换药品", Store.text(BackendServer.store().find("prescriptions", "XID", "mog-6001"), "voidReason"));
        see(main, main.getString(R.string.prescription_is_void));

        // the void prescription is re-issued: after the signature check the app asks to rewrite it and opens the rewrite
        AreaGReviewsTest.later();
        clickText(screen, main.getString(R.string.prescription_rewrite));
        waitFor("rewrite prompt", () -> dialogView() != null && texts(dialogView()).contains(main.getString(R.string.prescription_rewrite_dialog_message)));
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        Activity rewrite = launchNext(main);
        see(rewrite, rewrite.getString(R.string.prescription_rewrite));
        see(rewrite, "阿莫西林胶囊 * 2盒"); // the voided prescription's drug, its quantity and dispense unit
        see(rewrite, "急性上呼吸道感染"); // and its diagnosis, loaded after the drugs
        // sent to the patient, the rewrite is kept as the visit's new prescription with that drug, listed beside the void one
        clickText(rewrite.getWindow().getDecorView(), rewrite.getString(R.string.medication_order_send_to_patient));
        faceCheckAndConfirm(rewrite);
        waitFor("Sent, the rewrite closed", () -> rewrite.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && rewrite.isFinishing());
        waitFor("rewrite kept", () -> !BackendServer.store().filter("prescriptions", p -> "visit-3001".equals(Store.text(p, "visitXIDStringValue"))
                && "sent".equals(Store.text(p, "statusId"))).isEmpty());
        JsonObject group = BackendServer.store().filter("prescriptions", p -> "visit-3001".equals(Store.text(p, "visitXIDStringValue"))
                && "sent".equals(Store.text(p, "statusId"))).get(0);
        JsonObject order = BackendServer.store().find("medicationOrders", "medicationOrderGroupId", Store.text(group, "XID"));
        assertEquals("阿莫西林胶囊 2 一日三次 急性上呼吸道感染", String.join(" ", Store.text(order, "baseEntityNameCN"), Store.text(order, "quantity"),
                Store.text(order, "displayedFrequency"), Store.text(group, "diagnosisNameCN")));
        // the void prescription's detail left with the rewrite: the list again, which the user pulls down to refresh
        see(main, "刘洋");
        View list = findText(screen, "刘洋");
        while (!(list instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) {
            list = (View) list.getParent();
        }
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list).autoRefresh();
        see(main, "已作废");
        see(main, "已发送");
    }

    /** A void prescription's rewrite: its drug opened, given a quantity of 1.5 and saved, is asked for the quantity instead of crashing the page. */
    @Test
    public void rewriteDrugFractionalQuantityAsked() {
        AreaGReviewsTest.enableSignature();
        BackendServer.store().update("prescriptions", "XID", "mog-6001", com.google.gson.JsonParser.parseString("{\"statusId\":\"void\"}").getAsJsonObject());
        MainActivity main = AreaGReviewsTest.openMenu("5017_2", "处方");
        signature.ca.CertSigner.getInstance().init(main, null, null);
        AreaGReviewsTest.bindCertificate(main);
        clickText(main.getWindow().getDecorView(), "已作废");
        see(main, main.getString(R.string.prescription_is_void));
        AreaGReviewsTest.later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.prescription_rewrite));
        waitFor("rewrite prompt", () -> dialogView() != null && texts(dialogView()).contains(main.getString(R.string.prescription_rewrite_dialog_message)));
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        FragmentActivity rewrite = (FragmentActivity) launchNext(main);
        see(rewrite, "阿莫西林胶囊 * 2盒");
        clickText(rewrite.getWindow().getDecorView(), "阿莫西林胶囊 * 2盒");
        waitFor("dosage page", () -> findResumed(rewrite.getSupportFragmentManager(), NavCreateMedicationDosageFragment.class) != null);
        clickText(rewrite.getWindow().getDecorView(), rewrite.getString(R.string.drug_dose));
        clickInDialog("粒");
        type(rewrite, rewrite.getString(R.string.his_chinese_order_error_quantity), "1.5");
        clickText(rewrite.getWindow().getDecorView(), rewrite.getString(R.string.save));
        waitFor("quantity asked", () -> rewrite.getString(R.string.provider_drug_quantity_empty).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(findResumed(rewrite.getSupportFragmentManager(), NavCreateMedicationDosageFragment.class) != null);
    }

    /**
     * J044: an exam order from a visit's detail (push 3011 of the visit; with imaging access for the visit and the patient
     * holding a HIS account, the imaging section's add opens the form): sending an empty form is refused with the form's hint; the provider adds
     * two procedures (each picked in the search, its only fulfillment department filled in with it) and removes the
     * first again, picks the diagnosis and sends the order to the patient: the form lists the saved procedures with
     * their departments and the back end keeps the group sent with the remaining procedure, no order left waiting.
     */
    @Test
    public void j044_procedureOrderWrittenAndSent() {
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                com.google.gson.JsonParser.parseString("{\"accessEntryMap\":{\"9\":true,\"11\":true}}").getAsJsonObject());
        BackendServer.store().update("patients", "XID", "pat-2001", com.google.gson.JsonParser.parseString("{\"hasHisAccount\":true}").getAsJsonObject());
        Activity main = main();
        ItemMsg push = new ItemMsg();
        push.setType("3011");
        push.setContextEntityXID("visit-3001");
        MessageHelper.routeMessage(main, null, push);
        FragmentActivity detail = (FragmentActivity) launchNext(main);
        addInSection(detail, R.string.visit_detail_imaging_order);
        FragmentActivity a = (FragmentActivity) launchNext(detail);
        View screen = a.getWindow().getDecorView();
        see(a, "刘洋");
        see(a, "13900000001");
        // sending with nothing picked is refused with the form's hint
        AreaGReviewsTest.later();
        clickText(screen, a.getString(R.string.send));
        assertEquals(a.getString(R.string.diagnosis_selected_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        addProcedure(a, "腹部", "腹部彩超", "超声科");
        waitFor("procedure listed", () -> String.join("|", texts(screen)).contains("腹部彩超"));
        see(a, "超声科");
        addProcedure(a, "胸部", "胸部CT平扫", "放射科");
        // the first one is removed again: the back end drops it and the form lists the other in its place
        AreaGReviewsTest.later();
        clickText(screen, a.getString(R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("procedure removed", () -> !String.join("|", texts(screen)).contains("腹部彩超")
                && String.join("|", texts(screen)).contains("胸部CT平扫"));
        see(a, "放射科");
        assertEquals(a.getString(R.string.remove_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().filter("procedureOrders", o -> "bp-5102".equals(Store.text(o, "baseProcedureXID"))).isEmpty());
        clickText(screen, "急性上呼吸道感染");
        sendProcedureOrder(a);
        waitFor("order sent", () -> !BackendServer.store().filter("procedureOrderGroups", g -> "visit-3001".equals(Store.text(g, "visitXID"))
                && g.has("procedureList") && g.get("procedureList").toString().contains("bp-5101") && !Store.flag(g, "paid")).isEmpty());
        JsonObject sent = BackendServer.store().filter("procedureOrderGroups", g -> "visit-3001".equals(Store.text(g, "visitXID"))
                && g.get("procedureList").toString().contains("bp-5101") && !Store.flag(g, "paid")).get(0);
        assertTrue(sent.get("procedureList").toString().contains("dep-901"));
        assertTrue(BackendServer.store().filter("procedureOrders", o -> "visit-3001".equals(Store.text(o, "visitXID"))).isEmpty());
        assertFalse(sent.get("procedureList").toString().contains("bp-5102"));
    }

    /**
     * On the procedure order form: adds the procedure found by the keyword in the project search; its only
     * fulfillment department comes with it; saved, the back end keeps it with the department.
     */
    static void addProcedure(FragmentActivity a, String keyword, String name, String department) {
        View screen = a.getWindow().getDecorView();
        clickText(screen, a.getString(R.string.procedure_order_detail_insert));
        waitFor("project form", () -> findResumed(a.getSupportFragmentManager(), CreateProcedureOrderProjectFragment.class) != null);
        CreateProcedureOrderProjectFragment project = findResumed(a.getSupportFragmentManager(), CreateProcedureOrderProjectFragment.class);
        tapHint(screen, a.getString(R.string.procedure_empty)); // the item to pick
        String exam = a.getString(R.string.procedure_project_search_hint, a.getString(R.string.examination_project_prefix));
        String lab = a.getString(R.string.procedure_project_search_hint, a.getString(R.string.inspection_project_prefix));
        waitFor("the project search", () -> input(screen, exam) != null || input(screen, lab) != null);
        search(a, input(screen, exam) != null ? exam : lab, keyword);
        see(a, name);
        clickText(screen, name);
        waitFor("project picked", () -> project.isResumed());
        see(a, name);
        see(a, department);
        clickText(screen, a.getString(R.string.confirm));
        waitFor("form again", () -> findResumed(a.getSupportFragmentManager(), CreateProcedureOrderFragment.class) != null);
        waitFor(name + " saved", () -> !BackendServer.store().filter("procedureOrders", o -> name.equals(Store.text(o, "baseProcedureName"))
                && department.equals(Store.text(o, "fulfillmentDepartmentName"))).isEmpty());
        // the form lists it once its reload of the projects has answered (the send checks that list)
        waitFor(name + " listed", () -> String.join("|", texts(screen)).contains(name));
    }

    /**
     * J045: from a visit's detail (push 3011 of the visit), its imaging section's exam opens the procedure order with its orders; the title bar's more menu refunds the picked order and the back end
     * keeps it; the refund page closes to the reloaded detail, whose refund detail entry shows the refund record.
     */
    @Test
    public void j045_procedureOrderRefunded() {
        // the organization has the provider pick the orders to refund
        JsonObject pick = new JsonObject();
        pick.addProperty("XID", "501800029");
        pick.addProperty("organizationId", "org-1001");
        pick.addProperty("booleanType", true);
        pick.addProperty("text", "1");
        BackendServer.store().insert("configs", "XID", pick);
        Activity main = main();
        ItemMsg push = new ItemMsg();
        push.setType("3011");
        push.setContextEntityXID("visit-3001");
        MessageHelper.routeMessage(main, null, push);
        FragmentActivity visit = (FragmentActivity) launchNext(main);
        // the visit detail's imaging section lists the visit's paid exam; its row opens the order
        waitFor("the imaging order", () -> findText(section(visit, R.string.visit_detail_imaging_order), "胸部CT平扫") != null);
        View imaging = section(visit, R.string.visit_detail_imaging_order);
        clickText(imaging, "胸部CT平扫");
        FragmentActivity a = (FragmentActivity) launchNext(visit);
        see(a, "胸部CT平扫");
        // the paid group can be refunded: the title bar shows the more icon, whose menu offers the refund
        waitFor("more icon", () -> {
            java.util.ArrayList<View> more = new java.util.ArrayList<>();
            a.getWindow().getDecorView().findViewsWithText(more, a.getString(R.string.more), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return more.stream().anyMatch(View::isShown);
        });
        clickDescription(a.getWindow().getDecorView(), a.getString(R.string.more));
        clickText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                a.getString(R.string.procedure_refund_title));
        waitFor("refund page", () -> findResumed(a.getSupportFragmentManager(), ProcedureRefundFragment.class) != null);
        ProcedureRefundFragment refund = findResumed(a.getSupportFragmentManager(), ProcedureRefundFragment.class);
        // the orders to refund show once the organization's setting asks for a pick
        waitFor("refundable orders", () -> findText(refund.getView(), "胸部CT平扫") != null);
        clickText(refund.getView(), "胸部CT平扫");
        type(a, a.getString(R.string.procedure_refund_reason_hint), "患者放弃检查");
        clickText(refund.getView(), a.getString(R.string.confirm));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("refund stored", () -> Store.flag(BackendServer.store().find("procedureOrderGroups", "saleOrderGroupXID", "pog-7001"), "refunded"));
        JsonObject group = BackendServer.store().find("procedureOrderGroups", "saleOrderGroupXID", "pog-7001");
        assertEquals("患者放弃检查", Store.text(group, "refundReason"));
        assertEquals("[\"pog-7001\"]", group.get("refundedOrderIdList").toString());
        // the refund page closes back to the detail
        waitFor("refund page closed", () -> find(a.getSupportFragmentManager(), ProcedureRefundFragment.class) == null);
        // the detail reloads: the order is refunded, and its refund detail entry opens the refund record of its bill item
        see(a, "已退费");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.see_refund_amount));
        Activity detail = launchNext(a);
        see(detail, "BL202405060001");
        see(detail, detail.getString(R.string.price_symbol_double_format, 260.0));
        see(detail, "患者放弃检查");
        see(detail, "张伟"); // the refund's operator, by name, and the operator's id, both labelled
        assertEquals(java.util.Arrays.asList(detail.getString(R.string.refund_detail_operator_name), "张伟"),
                texts((View) findText(detail.getWindow().getDecorView(), "张伟").getParent()));
        assertEquals(java.util.Arrays.asList(detail.getString(R.string.refund_detail_operator_id), "user-1001"),
                texts((View) findText(detail.getWindow().getDecorView(), "user-1001").getParent()));
    }

    /** J045: the procedure order opened from a visit's imaging section, with no visit bill, shows its reason section. */
    @Test
    public void j045_procedureOrderShowsVisitReason() {
        JsonObject reason = new JsonObject();
        reason.addProperty("providerVisitReason", "肺部阴影复查");
        BackendServer.store().update("procedureOrderGroups", "saleOrderGroupXID", "pog-7001", reason);
        Activity main = main();
        ItemMsg push = new ItemMsg();
        push.setType("3011");
        push.setContextEntityXID("visit-3001");
        MessageHelper.routeMessage(main, null, push);
        FragmentActivity visit = (FragmentActivity) launchNext(main);
        waitFor("the imaging order", () -> findText(section(visit, R.string.visit_detail_imaging_order), "胸部CT平扫") != null);
        clickText(section(visit, R.string.visit_detail_imaging_order), "胸部CT平扫");
        FragmentActivity a = (FragmentActivity) launchNext(visit);
        see(a, "胸部CT平扫");
        see(a, a.getString(R.string.procedure_order_detail_visit_reason));
    }

    /**
     * J046: home menu 5018_2 lists the imaging exams transferred to another organization, with their patients; its
     * create button opens the patient search, the found patient the transfer form: the organization picked, the
     * diagnosis taken from the diagnosis search and the procedure added show in the form's rows; sent with a reason,
     * the back end keeps the transfer with its diagnosis and procedure.
     */
    @Test
    public void j046_transferProcedureListShows() {
        MainActivity main = AreaGReviewsTest.openMenu("5018_2", "影像检查转诊");
        CreateTransferProcedureFragment form = transferForm(main);
        type(main, main.getString(R.string.transfer_procedure_reason_hint), "本院设备检修");
        AreaGReviewsTest.later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        clickText(dialogView(), main.getString(com.module.common.ui.R.string.confirm));
        waitFor("transfer kept", () -> !BackendServer.store().filter("procedureOrderGroups", g -> "pat-2001".equals(Store.text(g, "patientXID"))
                && "org-1002".equals(Store.text(g, "outgoingOrganizationId")) && "本院设备检修".equals(Store.text(g, "reason"))).isEmpty());
        JsonObject kept = BackendServer.store().filter("procedureOrderGroups", g -> "本院设备检修".equals(Store.text(g, "reason"))).get(0);
        assertEquals("社区获得性肺炎", Store.text(kept, "diagnosisList"));
        assertTrue(kept.get("procedureList").toString().contains("bp-5101"));
    }

    /**
     * J046: on the transfer form, a project opened with Edit and left with Back stays when another project is then added
     * with Add: the form lists both.
     */
    @Test
    public void j046_transferProjectAddedAfterEditLeftKeepsBoth() {
        MainActivity main = AreaGReviewsTest.openMenu("5018_2", "影像检查转诊");
        CreateTransferProcedureFragment form = transferForm(main);
        View screen = main.getWindow().getDecorView();
        clickText(screen, main.getString(R.string.edit));
        waitFor("project form", () -> findResumed(main.getSupportFragmentManager(), CreateProcedureOrderProjectFragment.class) != null);
        main.onBackPressed();
        waitFor("form again", () -> form.isResumed());
        AreaGReviewsTest.later();
        clickText(screen, main.getString(R.string.procedure_order_detail_insert));
        waitFor("project form", () -> findResumed(main.getSupportFragmentManager(), CreateProcedureOrderProjectFragment.class) != null);
        CreateProcedureOrderProjectFragment project = findResumed(main.getSupportFragmentManager(), CreateProcedureOrderProjectFragment.class);
        tapHint(screen, main.getString(R.string.procedure_empty)); // the item to pick
        search(main, main.getString(R.string.procedure_project_search_hint, main.getString(R.string.examination_project_prefix)), "腹部");
        see(main, "腹部彩超");
        clickText(screen, "腹部彩超");
        waitFor("project picked", () -> project.isResumed());
        clickText(screen, main.getString(R.string.confirm));
        waitFor("form again", () -> form.isResumed() && texts(form.getView()).contains("腹部彩超"));
        assertTrue(texts(form.getView()).toString(), texts(form.getView()).contains("胸部CT平扫"));
    }

    /** J046: from the transfer list's create button, the patient 刘洋 picked, the transfer form filled with an organization (its row dragged to the form's top and tapped there), a diagnosis and 胸部CT平扫. */
    static CreateTransferProcedureFragment transferForm(MainActivity main) {
        View screen = main.getWindow().getDecorView();
        see(main, "陈静");
        see(main, "腹部彩超");
        assertTrue(findText(screen, main.getString(R.string.create_transfer_image_button_title)).getGlobalVisibleRect(new android.graphics.Rect()));
        clickText(screen, main.getString(R.string.create_transfer_image_button_title));
        search(main, main.getString(R.string.search_patient_hint), "刘");
        see(main, "刘洋");
        clickText(screen, "刘洋");
        waitFor("transfer form", () -> findResumed(main.getSupportFragmentManager(), CreateTransferProcedureFragment.class) != null);
        CreateTransferProcedureFragment form = findResumed(main.getSupportFragmentManager(), CreateTransferProcedureFragment.class);
        // the organizations load with the form; the picker offers them once they have answered. The user drags the
        // form up until the organization row stands at its top, then taps the row
        String organization = main.getString(R.string.transfer_procedure_organization_hint);
        dragToTop(showingHint(screen, organization));
        waitFor("the organization picker", () -> {
            if (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null) {
                AreaGReviewsTest.later();
                tapHint(screen, organization);
            }
            return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        AreaGReviewsTest.later();
        clickText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), main.getString(com.module.common.ui.R.string.confirm));
        see(main, "市中心医院");

        clickText(screen, main.getString(R.string.transfer_procedure_insert_diagnosis));
        Activity search = launchNext(main, NavActivity.class);
        search(search, search.getString(R.string.search_disease), "肺炎");
        see(search, "社区获得性肺炎");
        clickText(search.getWindow().getDecorView(), "社区获得性肺炎");
        Shadows.shadowOf(main).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        see(main, "社区获得性肺炎");

        AreaGReviewsTest.later();
        clickText(screen, main.getString(R.string.procedure_order_detail_insert));
        waitFor("project form", () -> findResumed(main.getSupportFragmentManager(), CreateProcedureOrderProjectFragment.class) != null);
        CreateProcedureOrderProjectFragment project = findResumed(main.getSupportFragmentManager(), CreateProcedureOrderProjectFragment.class);
        tapHint(screen, main.getString(R.string.procedure_empty)); // the item to pick
        search(main, main.getString(R.string.procedure_project_search_hint, main.getString(R.string.examination_project_prefix)), "胸部");
        see(main, "胸部CT平扫");
        clickText(screen, "胸部CT平扫");
        waitFor("project picked", () -> project.isResumed());
        see(main, "放射科");
        clickText(screen, main.getString(R.string.confirm));
        waitFor("form again", () -> form.isResumed());
        see(main, "胸部CT平扫");
        see(main, main.getString(R.string.edit)); // the project row's Edit and Delete
        see(main, main.getString(R.string.delete));
        see(main, "社区获得性肺炎");
        return form;
    }

    /** A finger on the row drags its scrolled form up, a pixel at a time as slowly as a user, until the row stands at the form's top. */
    static void dragToTop(View row) {
        View form = row;
        while (!(form instanceof androidx.core.widget.NestedScrollView)) {
            form = (View) form.getParent();
        }
        View window = row.getRootView();
        int[] at = new int[2];
        int[] top = new int[2];
        row.getLocationInWindow(at);
        form.getLocationInWindow(top);
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        long time = down;
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 1000 && at[1] > top[1]; i++) {
            time += 50;
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time, android.view.MotionEvent.ACTION_MOVE, x, --y, 0));
            row.getLocationInWindow(at);
        }
        time += 1000; // the finger rests before it lifts: no fling
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        row.getLocationInWindow(at);
        assertEquals("the row at the form's top", top[1], at[1]);
    }

    /**
     * J047: the ADR report list (home menu 5043_1) shows the reports sent to the provider,
     * a handled one with its review comment; a report opens its detail with the patient's answers;
     * a handled one no longer offers handling.
     */
    @Test
    public void j047_adrReportListShowsReports() {
        MainActivity main = AreaGReviewsTest.openMenu("5043_1", "不良反应上报");
        see(main, "陈静");
        see(main, "2024-05-05 16:02:00");
        see(main, "停药观察"); // the handled report's review comment
        clickText(main.getWindow().getDecorView(), "陈静");
        see(main, "服药后恶心呕吐");
        assertFalse(findText(main.getWindow().getDecorView(), main.getString(R.string.handle)).isEnabled());
    }

    /** The items of the app's lists (RecyclerAdapter) under the activity's window, in layout order. */
    static List<Object> items(Activity a) {
        List<Object> out = new ArrayList<>();
        collectItems(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectItems(View view, List<Object> out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RecyclerAdapter) {
            RecyclerAdapter<?> adapter = (RecyclerAdapter<?>) ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                out.add(adapter.getItem(i));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectItems(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** 陈静's follow-up visit as the HIS prescription form needs it: in the provider's department, the patient holding a HIS account. */
    static final String SHOP_VISIT = "{\"subsequentVisit\":true,\"hospitalXID\":{\"stringValue\":\"org-1001\"}}";
    static final String HIS_VISIT = "{\"subsequentVisit\":true,\"hospitalXID\":{\"stringValue\":\"org-1001\"},\"organizationUnitXID\":{\"stringValue\":\"dep-1101\"}}";

    /**
     * 陈静's running chat with her visit updated by the visit fields and prescriptions allowed (signatures on, the provider
     * certified); IM+ > prescription offers the pharmacies, and the one at the index (0 HIS, whose patient holds a HIS
     * account; 1 the online shop) opens its prescription form, whose activity is returned.
     */
    static FragmentActivity prescriptionForm(int pharmacy, String visit) {
        AreaGReviewsTest.enableSignature();
        BackendServer.store().update("onlineVisits", "XID", "visit-3101", com.google.gson.JsonParser.parseString(visit).getAsJsonObject());
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                com.google.gson.JsonParser.parseString("{\"accessEntryMap\":{\"1\":true,\"21\":true}}").getAsJsonObject());
        if (pharmacy == 0) {
            BackendServer.store().update("patients", "XID", "pat-2002", com.google.gson.JsonParser.parseString("{\"hasHisAccount\":true}").getAsJsonObject());
        }
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        signature.ca.CertSigner.getInstance().init(im, null, null);
        AreaGReviewsTest.bindCertificate(im);
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_prescription));
        clickInDialog(im.getResources().getStringArray(R.array.prescription_pharmacy_array)[pharmacy]);
        return launchNext(im, NavActivity.class);
    }

    /** The face check's dialog passed by its OK, then the send confirmed by the confirmation's word. */
    static void faceCheckAndConfirm(Activity a) {
        waitFor("face check", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        clickText(dialogView(), a.getString(android.R.string.ok));
        waitFor("confirmation", () -> dialogView() != null && texts(dialogView()).contains(a.getString(R.string.medication_order_send_msg)));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
    }

    /** The visit detail's section (its title, Add, rows) under the title, once the title shows. */
    static View section(Activity a, int title) {
        waitForText(a, a.getString(title));
        return (View) findText(a.getWindow().getDecorView(), a.getString(title)).getParent();
    }

    /** Taps the Add of the visit detail's section under the title, once it offers it. */
    static void addInSection(Activity a, int title) {
        waitFor("the add of " + a.getString(title), () -> findText(section(a, title), a.getString(R.string.add)) != null);
        clickText(section(a, title), a.getString(R.string.add));
    }

    /** waitForText, listing what the screen shows when the text does not come. */
    /** On the dosage page: 2 片 a dose, 一日三次, 3 of the pack, saved. */
    static void doseTwoTabletsThriceDaily(Activity a) {
        View screen = a.getWindow().getDecorView();
        type(a, a.getString(R.string.his_chinese_order_error_dose_amount), "2");
        clickText(screen, a.getString(R.string.drug_dose));
        clickInDialog("片");
        clickText(screen, a.getString(R.string.drug_frequency));
        clickInDialog("一日三次");
        type(a, a.getString(R.string.his_chinese_order_error_quantity), "3");
        clickText(screen, a.getString(R.string.save));
    }

    static void see(Activity a, String text) {
        try {
            waitForText(a, text);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; screen shows " + texts(a.getWindow().getDecorView()) + " items " + items(a), e);
        }
    }

    /**
     * J040 where the visit's department prescribes by HIS department: the HIS prescription form takes the provider's HIS
     * organization with its department and pharmacy, so it offers adding medication, and its templates are the pharmacy's.
     */
    @Test
    public void j040_hisOrganizationPharmacyPicked() {
        FragmentActivity a = prescriptionForm(0, HIS_VISIT.replace("}}", "},\"prescribingByDepartment\":true}"));
        see(a, a.getString(R.string.my_prescription_template)); // the HIS prescription form
        clickText(a.getWindow().getDecorView(), a.getString(R.string.review_prescription_western_medicine));
        settleAfterTest();
        see(a, a.getString(R.string.medication_insert));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.my_prescription_template));
        see(a, "上感常用方");
    }

    /** J043: the prescription push (3009) opens the prescription's detail with its drug and diagnosis. */
    @Test
    public void j043_prescriptionPushOpensDetail() {
        Activity detail = AreaBMessagesTest.pushOpened("msg-6001", "3009", null, "mog-6001");
        see(detail, "阿莫西林胶囊");
        see(detail, "急性上呼吸道感染");
        assertEquals("sent", Store.text(BackendServer.store().find("prescriptions", "XID", "mog-6001"), "statusId"));
    }

    /** J047: the ADR push (3049, context 4116) opens the report list with the report sent to the provider. */
    @Test
    public void j047_adrPushOpensReports() {
        Activity list = AreaBMessagesTest.pushOpened("msg-6101", "3049", "4116", "adr-5001");
        see(list, "陈静");
        see(list, "2024-05-05 16:02:00");
    }

    /**
     * J046, lab exams (home menu 5018_3): the list holds the provider's transferred lab exams, not the imaging ones; the
     * banner's warning icon shows their figures.
     */
    @Test
    public void j046_labTransferListShows() {
        JsonObject lab = BackendServer.store().find("procedureOrderGroups", "saleOrderGroupXID", "pog-7002").deepCopy();
        lab.addProperty("saleOrderGroupXID", "pog-7003");
        lab.addProperty("procedureTypeXID", "4");
        lab.getAsJsonArray("procedureList").get(0).getAsJsonObject().addProperty("baseProcedureName", "血常规");
        BackendServer.store().insert("procedureOrderGroups", "saleOrderGroupXID", lab);
        AreaBMessagesTest.addMenu("5018_3", "检验检查转诊", "native", null);
        MainActivity main = AreaGReviewsTest.openMenu("5018_3", "检验检查转诊");
        see(main, main.getString(R.string.transfer_procedure_lab_title));
        see(main, "血常规");
        assertFalse(texts(main.getWindow().getDecorView()).contains("腹部彩超"));
        // the banner's warning icon opens the lab transfers' figures: one transferred, none paid
        clickDescription(main.getWindow().getDecorView(), main.getString(R.string.warning));
        String kind = main.getString(R.string.procedure_order_inspection);
        waitFor("the figures", () -> dialogView() != null && texts(dialogView()).contains(main.getString(R.string.transfer_procedure_statistics_dialog_msg_format,
                main.getString(R.string.transfer_procedure_statistics_tip_format, kind, 1, 0, "0.00"), kind)));
    }

    /**
     * J040 from a visit's detail (push 3011 of 陈静's visit): after the signature check, the medication section's add opens
     * the HIS prescription form for the visit (its organization offers only the HIS pharmacy), which offers adding medication;
     * with no diagnosis on the visit, its Edit diagnoses opens the diagnosis page.
     */
    @Test
    public void j040_prescriptionFromVisitDetail() {
        AreaGReviewsTest.enableSignature();
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                com.google.gson.JsonParser.parseString("{\"accessEntryMap\":{\"1\":true,\"21\":true}}").getAsJsonObject());
        BackendServer.store().update("onlineVisits", "XID", "visit-3101", com.google.gson.JsonParser.parseString(
                "{\"subsequentVisit\":true,\"hospitalXID\":{\"stringValue\":\"org-1001\"},\"organizationUnitXID\":{\"stringValue\":\"dep-1101\"}}").getAsJsonObject());
        BackendServer.store().update("patients", "XID", "pat-2002", com.google.gson.JsonParser.parseString("{\"hasHisAccount\":true}").getAsJsonObject());
        Activity main = main();
        ItemMsg push = new ItemMsg();
        push.setType("3011");
        push.setContextEntityXID("visit-3101");
        MessageHelper.routeMessage(main, null, push);
        FragmentActivity visit = (FragmentActivity) launchNext(main);
        signature.ca.CertSigner.getInstance().init(visit, null, null);
        AreaGReviewsTest.bindCertificate(visit);
        addInSection(visit, R.string.visit_detail_prescription);
        FragmentActivity a = launchNext(visit, NavActivity.class);
        see(a, a.getString(R.string.my_prescription_template)); // the HIS prescription form
        see(a, a.getString(R.string.provider_prescription_order));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.review_prescription_western_medicine));
        settleAfterTest();
        see(a, a.getString(R.string.medication_insert));
        // the visit has no diagnosis yet: the diagnosis section's Edit diagnoses opens the diagnosis page, where the
        // provider's common diagnosis, picked and submitted, comes back to the form by its name
        clickText(a.getWindow().getDecorView(), a.getString(R.string.diagnosis_edit));
        Activity diagnoses = launchNext(a);
        see(diagnoses, diagnoses.getString(R.string.common_diagnosis));
        waitFor("the common diagnosis", () -> findText(diagnoses.getWindow().getDecorView(), "急性支气管炎") != null && dialogView() == null);
        clickText(diagnoses.getWindow().getDecorView(), "急性支气管炎");
        clickText(diagnoses.getWindow().getDecorView(), diagnoses.getString(R.string.submit));
        see(a, "急性支气管炎");
    }

    /** J043 from a patient's profile: its prescriptions list the patient's prescription (not another's), which opens its detail. */
    @Test
    public void j043_patientProfileListsPrescriptions() {
        Activity profile = AreaIPatientsTest.profile("pat-2001");
        AreaIPatientsTest.tap(profile, profile.getString(R.string.patient_menu_prescription));
        see(profile, "已发送");
        assertFalse(texts(profile.getWindow().getDecorView()).contains("陈静"));
        AreaIPatientsTest.tap(profile, "已发送");
        see(profile, "阿莫西林胶囊");
        assertEquals("急性上呼吸道感染", Store.text(BackendServer.store().find("prescriptions", "XID", "mog-6001"), "diagnosisNameCN"));
        see(profile, "急性上呼吸道感染");
    }

    /**
     * J042 on the HIS prescription form of 陈静's chat: the templates list the provider's template; its row opens the
     * template's detail with its name and its drug as the back end keeps them.
     */
    @Test
    public void j042_templateDetailOpens() {
        FragmentActivity a = prescriptionForm(0, HIS_VISIT);
        see(a, a.getString(R.string.my_prescription_template)); // the HIS prescription form
        clickText(a.getWindow().getDecorView(), a.getString(R.string.review_prescription_western_medicine));
        settleAfterTest();
        clickText(a.getWindow().getDecorView(), a.getString(R.string.my_prescription_template));
        see(a, "上感常用方");
        clickText(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView(), "上感常用方");
        waitFor("template detail", () -> findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class) == null);
        see(a, "阿莫西林胶囊 * 2盒");
        assertEquals("阿莫西林胶囊", Store.text(BackendServer.store().find("prescriptionTemplates", "baseMedicationOrderGroupId", "tpl-8001")
                .getAsJsonArray("baseMedicationOrderList").get(0).getAsJsonObject(), "medicationName"));
    }

    /**
     * J044, lab order from a visit's detail (push 3011 of the visit; with lab access for the visit): the lab section's add opens
     * the form; the lab test picked in the search comes with its only department and, with the diagnosis, is sent to the patient.
     */
    @Test
    public void j044_labOrderFromVisitDetail() {
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                com.google.gson.JsonParser.parseString("{\"accessEntryMap\":{\"9\":true,\"12\":true}}").getAsJsonObject());
        BackendServer.store().update("patients", "XID", "pat-2001", com.google.gson.JsonParser.parseString("{\"hasHisAccount\":true}").getAsJsonObject());
        Activity main = main();
        ItemMsg push = new ItemMsg();
        push.setType("3011");
        push.setContextEntityXID("visit-3001");
        MessageHelper.routeMessage(main, null, push);
        FragmentActivity detail = (FragmentActivity) launchNext(main);
        addInSection(detail, R.string.visit_detail_lab_order);
        FragmentActivity a = (FragmentActivity) launchNext(detail);
        see(a, "刘洋");
        addProcedure(a, "血常", "血常规", "检验科");
        clickText(a.getWindow().getDecorView(), "急性上呼吸道感染");
        sendProcedureOrder(a);
        waitFor("lab order sent", () -> !BackendServer.store().filter("procedureOrderGroups", g -> "visit-3001".equals(Store.text(g, "visitXID"))
                && g.has("procedureList") && g.get("procedureList").toString().contains("bp-5103")).isEmpty());
    }

    /** Taps the procedure order form's Send and confirms the send when asked. */
    private static void sendProcedureOrder(Activity a) {
        AreaGReviewsTest.later();
        clickText(a.getWindow().getDecorView(), a.getString(R.string.send));
        waitFor("confirmation", () -> dialogView() != null && texts(dialogView()).contains(a.getString(R.string.procedure_send_hint)));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
    }

    /**
     * J047, handling a pending ADR report (home menu 5043_1): the pending tab lists 刘洋's report; the row's Handle
     * takes the provider's comment: the back end keeps the report handled with the
     * comment, and the list's handled tab now holds it with its report time.
     */
    @Test
    public void j047_adrReportHandledWithComment() {
        MainActivity main = AreaGReviewsTest.openMenu("5043_1", "不良反应上报");
        View screen = main.getWindow().getDecorView();
        see(main, "陈静");
        String[] tabs = main.getResources().getStringArray(R.array.adr_report_titles);
        clickText(screen, tabs[1]);
        see(main, "刘洋");
        clickText(screen, main.getString(R.string.handle)); // the row's own Handle word
        typeInDialog(main.getString(R.string.review_comment_hint), "已停药，建议皮肤科就诊");
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("handling kept", () -> "1".equals(Store.text(BackendServer.store().find("adrFeedback", "feedbackId", "adr-5001"), "statusId")));
        assertEquals("已停药，建议皮肤科就诊", Store.text(BackendServer.store().find("adrFeedback", "feedbackId", "adr-5001"), "reviewComment"));
        assertEquals("已处理", Store.text(BackendServer.store().find("adrFeedback", "feedbackId", "adr-5001"), "statusName"));
        clickText(screen, tabs[0]);
        see(main, "2024-05-07 10:20:00"); // 刘洋's report, with its report time as the handled tab shows it
    }

    /**
     * J044 from 陈静's running chat (exam access for the visit): IM+ > exam opens the procedure order form for her visit;
     * the exam picked in the search comes with its only department and, with the visit's diagnosis, is sent to the patient.
     */
    @Test
    public void j044_examOrderFromChatPlusPanel() {
        BackendServer.store().update("onlineVisits", "XID", "visit-3101", com.google.gson.JsonParser.parseString(
                "{\"hospitalXID\":{\"stringValue\":\"org-1001\"}}").getAsJsonObject());
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001",
                com.google.gson.JsonParser.parseString("{\"accessEntryMap\":{\"11\":true}}").getAsJsonObject());
        BackendServer.store().insert("visitDiagnoses", "XID", com.google.gson.JsonParser.parseString(
                "{\"XID\":\"vdx-3103\",\"visitXID\":{\"stringValue\":\"visit-3101\"},\"typeXID\":{\"stringValue\":\"3\"},\"name\":\"慢性胃炎\",\"displayNameCN\":\"慢性胃炎\"}").getAsJsonObject());
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_create_procedure_exam));
        FragmentActivity a = launchNext(im, NavActivity.class);
        see(a, a.getString(R.string.quick_action_create_procedure_exam));
        see(a, "陈静");
        addProcedure(a, "腹部", "腹部彩超", "超声科");
        clickText(a.getWindow().getDecorView(), "慢性胃炎");
        sendProcedureOrder(a);
        waitFor("exam order sent", () -> !BackendServer.store().filter("procedureOrderGroups", g -> "visit-3101".equals(Store.text(g, "visitXID"))
                && g.has("procedureList") && g.get("procedureList").toString().contains("bp-5102")).isEmpty());
    }

    /**
     * J040 herbal: on the HIS prescription form of 陈静's chat, the herbal type picks the herbal pharmacy; its add opens the
     * herbal order page, whose drug search finds the pharmacy's herb, taken with its decoction and dose. With the doses, the
     * daily doses, frequency, amount, unit and route, the page saves the order: the form lists it, and with the visit's TCM
     * diagnosis it is sent for review after the face check and the confirmation, and the back end keeps it so.
     */
    @Test
    public void j040_herbalOrderSentForReview() {
        com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment page = herbalOrderWritten();
        FragmentActivity a = page.requireActivity();
        View screen = a.getWindow().getDecorView();
        clickText(screen, a.getString(R.string.confirm));
        see(a, "甘草(先煎)10g");
        see(a, "脾胃虚弱");
        clickText(screen, "脾胃虚弱");
        clickText(screen, a.getString(R.string.medication_order_send_to_patient));
        faceCheckAndConfirm(a);
        waitFor("sent toast", () -> a.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        JsonObject sent = BackendServer.store().filter("medicationOrders", o -> "visit-3101".equals(Store.text(o, "visitXID")) && o.has("chineseMedicationIngredientList")).get(0);
        assertEquals("review pharm-02 7 1 一日两次 200.0 毫升 口服", String.join(" ", Store.text(sent, "statusId"), Store.text(sent, "pharmacyUnitId"),
                Store.text(sent, "quantity"), Store.text(sent, "dailyQuantity"), Store.text(sent, "frequencyName"), Store.text(sent, "doseAmount"),
                Store.text(sent, "doseUnitName"), Store.text(sent, "routeName")));
        assertEquals("先煎", Store.text(sent.getAsJsonArray("chineseMedicationIngredientList").get(0).getAsJsonObject(), "decoctionMethodName"));
    }

    /**
     * J040 herbal: a daily dose count typed with a space after it (as the keyboard leaves it) is read as the number: the
     * page saves the order and the form lists it.
     */
    @Test
    public void j040_herbalOrderDailyCountWithSpaceSaved() {
        com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment page = herbalOrderWritten();
        FragmentActivity a = page.requireActivity();
        type(a, a.getString(R.string.his_chinese_order_error_daily_quantity), "1 ");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.confirm));
        see(a, "甘草(先煎)10g");
    }

    /**
     * J042: the herbal order page saves what it holds as a named template (an empty name is refused with its toast): the
     * page's templates show it, and the provider's template list (My prescription template) lists it, as the back end keeps
     * it; its row reopens it with its herb and its order's fields. Its Delete, confirmed, takes it from the list and the
     * back end, and the provider's other herbal template stays.
     */
    @Test
    public void j042_herbalTemplateSavedAndListed() {
        com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment page = herbalOrderWritten();
        FragmentActivity a = page.requireActivity();
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save_template));
        waitFor("template name", () -> dialogView() != null && input(dialogView(), a.getString(R.string.prescription_template_dialog_hint)) != null);
        clickText(dialogView(), a.getString(R.string.confirm)); // no name yet
        assertEquals(a.getString(R.string.western_template_name_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        typeInDialog(a.getString(R.string.prescription_template_dialog_hint), "健脾方");
        clickText(dialogView(), a.getString(R.string.confirm));
        see(a, "健脾方");
        JsonObject kept = BackendServer.store().find("prescriptionTemplates", "name", "健脾方");
        assertEquals("prov-1001 pharm-02 true", String.join(" ", Store.text(kept, "ownerId"), Store.text(kept, "pharmacyUnitId"), Store.text(kept, "chineseMedicine")));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.my_prescription_template));
        waitFor("template list", () -> findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class) != null);
        waitFor("健脾方 listed", () -> texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains("健脾方"));
        // reopened, the template shows its herb with its decoction and amount, and its order's fields
        clickText(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView(), "健脾方");
        waitFor("template page", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment.class) != page
                && findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment.class) != null);
        see(a, "一日两次");
        see(a, "甘草");
        see(a, "10g");
        see(a, "先煎");
        // deleted from the list, it is gone from the list and the back end; 甘草汤 stays
        a.onBackPressed();
        waitFor("健脾方 in the list again", () -> findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class) != null
                && AreaKCareTest.row(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView(), "健脾方") != null);
        clickText(AreaKCareTest.row(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView(), "健脾方"), a.getString(R.string.delete));
        waitFor("the delete question", () -> dialogWith(a.getString(R.string.western_template_delete_dialog_format, "健脾方")) != null);
        clickText(dialogWith(a.getString(R.string.western_template_delete_dialog_format, "健脾方")), a.getString(com.module.common.ui.R.string.confirm));
        waitFor("gone from the list", () -> !texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains("健脾方"));
        assertTrue(texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains("甘草汤"));
        assertEquals(null, BackendServer.store().find("prescriptionTemplates", "name", "健脾方"));
    }

    /**
     * J042, a saved herbal template in use: on the empty herbal order page of 陈静's chat, My prescription template lists the
     * provider's herbal template 甘草汤; its Use template puts its herb, with its decoction and amount, on the order page.
     */
    @Test
    public void j042_herbalTemplateUsedOnOrder() {
        com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment page = herbalOrderPage();
        FragmentActivity a = page.requireActivity();
        // the page's template strip names 甘草汤 and its herbs; the order's own rows show the herb and its amount apart
        assertFalse(texts(a.getWindow().getDecorView()).contains("甘草"));
        clickText(templateList(a, "甘草汤"), a.getString(R.string.template_use));
        waitFor("the template's herb on the order page", () -> page.isResumed() && texts(a.getWindow().getDecorView()).contains("甘草"));
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("6g"));
        see(a, "先煎");
    }

    /**
     * The herbal order page of 陈静's chat (HIS form, herbal type), with 甘草 searched and taken (decoction 先煎, 10 g) and the
     * order's doses (7, 1 a day), frequency, amount (200 毫升) and route filled in.
     */
    com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment herbalOrderWritten() {
        com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment page = herbalOrderPage();
        FragmentActivity a = page.requireActivity();
        View screen = a.getWindow().getDecorView();
        clickText(screen, a.getString(R.string.prescription_drug_insert));
        search(a, a.getString(R.string.medication_search_hint), "甘");
        see(a, "甘草");
        clickText(screen, "甘草");
        waitFor("dose dialog", () -> dialogView() != null && texts(dialogView()).contains("甘草"));
        View doseView = dialogView();
        tapHint(doseView, a.getString(R.string.chinese_drug_decoction_dialog_hint));
        clickInDialog("先煎");
        input(doseView, a.getString(R.string.his_chinese_order_error_dose_amount)).setText("10");
        int[] at = new int[2];
        findText(doseView, a.getString(R.string.confirm)).getLocationInWindow(at);
        assertTrue("the dose dialog's Confirm shows within it", at[1] < doseView.getHeight());
        clickText(doseView, a.getString(R.string.confirm));
        see(a, "甘草Decoction: 先煎10g\u3000");
        clickText(screen, a.getString(R.string.confirm));
        waitFor("order page again", page::isResumed);
        see(a, "10g"); // the herb taken, listed under Add drug
        type(a, a.getString(R.string.his_chinese_order_error_quantity), "7");
        type(a, a.getString(R.string.his_chinese_order_error_daily_quantity), "1");
        tapHint(screen, a.getString(R.string.his_chinese_order_error_frequency));
        clickInDialog("一日两次");
        type(a, a.getString(R.string.his_chinese_order_error_dose_amount), "200");
        tapHint(screen, a.getString(R.string.his_chinese_order_error_dose_unit));
        clickInDialog("毫升");
        tapHint(screen, a.getString(R.string.his_chinese_order_error_route));
        clickInDialog("口服");
        see(a, "口服");
        return page;
    }

    /** The empty herbal order page of 陈静's chat (HIS form, herbal type, the herbal pharmacy picked), opened by Medication insert. */
    com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment herbalOrderPage() {
        // the organization prescribes herbal medicine in the hospital too (configuration 501700120)
        BackendServer.store().insert("configs", null, com.google.gson.JsonParser.parseString(
                "{\"XID\":\"501700120\",\"organizationId\":\"org-1001\",\"booleanType\":true,\"text\":\"1\"}").getAsJsonObject());
        BackendServer.store().insert("visitDiagnoses", "XID", com.google.gson.JsonParser.parseString(
                "{\"XID\":\"vdx-3104\",\"visitXID\":{\"stringValue\":\"visit-3101\"},\"typeXID\":{\"stringValue\":\"4\"},\"name\":\"脾胃虚弱\",\"displayNameCN\":\"脾胃虚弱\"}").getAsJsonObject());
        FragmentActivity a = prescriptionForm(0, HIS_VISIT);
        View screen = a.getWindow().getDecorView();
        see(a, a.getString(R.string.my_prescription_template)); // the HIS prescription form
        settleAfterTest(); // the form has loaded what it shows first
        clickText(screen, a.getString(R.string.review_prescription_chinese_medicine));
        see(a, "中药房");
        clickText(screen, a.getString(R.string.medication_insert));
        waitFor("herbal order page", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment.class) != null);
        return findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateHisChineseOrderDosageFragment.class);
    }

    /**
     * J041 herbal: on the shop prescription form of 陈静's chat, the herbal type's shop picker lists the shops; with the
     * first picked, its add opens the herbal order page, whose search finds the shop's herb, taken with its decoction and
     * dose. Filled in and checked with the shop, the order is saved: the form lists it, and with the visit's diagnosis it
     * is sent after the face check and the confirmation; the back end keeps it sent, in a herbal group of that shop.
     */
    @Test
    public void j041_shopHerbalOrderSent() {
        BackendServer.store().insert("visitDiagnoses", "XID", com.google.gson.JsonParser.parseString(
                "{\"XID\":\"vdx-3104\",\"visitXID\":{\"stringValue\":\"visit-3101\"},\"typeXID\":{\"stringValue\":\"4\"},\"name\":\"脾胃虚弱\",\"displayNameCN\":\"脾胃虚弱\"}").getAsJsonObject());
        FragmentActivity a = shopHerbalOrderWritten().requireActivity();
        View screen = a.getWindow().getDecorView();
        clickText(screen, a.getString(R.string.save)); // its checks, the shop's herb check, the save
        waitFor("form again", () -> findResumed(a.getSupportFragmentManager(), CreateShopPrescriptionFragment.class) != null);
        see(a, "黄芪(先煎)10g\u3000");
        clickText(screen, "脾胃虚弱");
        clickText(screen, a.getString(R.string.medication_order_send_to_patient));
        faceCheckAndConfirm(a);
        waitFor("sent toast", () -> a.getString(R.string.send_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        JsonObject sent = BackendServer.store().filter("healthShopOrders", o -> "visit-3101".equals(Store.text(o, "visitXID")) && "true".equals(Store.text(o, "isChineseMedication"))).get(0);
        assertEquals("sent shop-1 7 1 饮片 1 袋 口服 一日两次 饭后服", String.join(" ", Store.text(sent, "statusId"), Store.text(sent, "shopId"),
                Store.text(sent, "quantity"), Store.text(sent, "dailyDose"), Store.text(sent, "dosage"), Store.text(sent, "dose"), Store.text(sent, "doseUnit"),
                Store.text(sent, "route"), Store.text(sent, "frequency"), Store.text(sent, "requirement")));
        assertEquals("黄芪 先煎 10", String.join(" ", Store.text(sent.getAsJsonArray("chineseMedicationIngredientList").get(0).getAsJsonObject(), "medicationName"),
                Store.text(sent.getAsJsonArray("chineseMedicationIngredientList").get(0).getAsJsonObject(), "decoction"),
                Store.text(sent.getAsJsonArray("chineseMedicationIngredientList").get(0).getAsJsonObject(), "dose")));
        JsonObject group = BackendServer.store().find("healthShopOrderGroups", "medicationOrderGroupId", Store.text(sent, "medicationOrderGroupId"));
        assertEquals("1 shop-1 [\"vdx-3104\"]", Store.text(group, "medicationType") + " " + Store.text(group, "shopId") + " " + group.get("diagnosisIdList"));
    }

    /**
     * J042 shop templates: the shop herbal page saves what it holds as a named template, which the back end keeps as the
     * provider's and the page's template strip shows. On the next empty herbal page, the strip's template tapped fills the
     * page; a field changed there, My prescription template lists it and its Use template fills the page again. Deleted
     * from the list, the back end holds no shop template, and the page's strip shows it no more.
     */
    @Test
    public void j042_shopHerbalTemplateSavedUsedAndDeleted() {
        com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment page = shopHerbalOrderWritten();
        FragmentActivity a = page.requireActivity();
        View screen = a.getWindow().getDecorView();
        clickText(screen, a.getString(R.string.save_template));
        waitFor("template name", () -> dialogView() != null && input(dialogView(), a.getString(R.string.prescription_template_dialog_hint)) != null);
        typeInDialog(a.getString(R.string.prescription_template_dialog_hint), "补气方");
        clickText(dialogView(), a.getString(R.string.confirm));
        see(a, "补气方"); // the page's template strip
        JsonObject kept = BackendServer.store().find("shopPrescriptionTemplates", "medicationName", "补气方");
        assertEquals("prov-1001 1 饮片 饭后服 黄芪", String.join(" ", Store.text(kept, "providerXID"), Store.text(kept, "medicationType"), Store.text(kept, "dosage"),
                Store.text(kept, "requirement"), Store.text(kept.getAsJsonArray("chineseMedicationIngredientList").get(0).getAsJsonObject(), "medicationName")));
        // a new herbal order: the strip's template fills the empty page
        a.onBackPressed();
        waitFor("form again", () -> findResumed(a.getSupportFragmentManager(), CreateShopPrescriptionFragment.class) != null);
        clickText(screen, a.getString(R.string.medication_insert));
        waitFor("a new herbal order page", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment.class) != null
                && findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment.class) != page);
        com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment next = findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment.class);
        see(a, "补气方");
        assertFalse(texts(screen).contains("饮片"));
        clickText(screen, "补气方");
        see(a, "饮片");
        see(a, "饭后服");
        // its dosage form changed, the template used from My prescription template sets it back
        clickText(screen, "饮片");
        clickInDialog("颗粒");
        see(a, "颗粒");
        clickText(templateList(a, "补气方"), a.getString(R.string.template_use));
        waitFor("the template's dosage form again", () -> next.isResumed() && texts(screen).contains("饮片") && !texts(screen).contains("颗粒"));
        // deleted from the list, it is gone from the back end, the list and the page's strip
        clickText(templateList(a, "补气方"), a.getString(R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("deleted", () -> BackendServer.store().list("shopPrescriptionTemplates").isEmpty());
        waitFor("gone from the list", () -> !texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains("补气方"));
        a.onBackPressed();
        waitFor("gone from the strip", () -> next.isResumed() && !texts(screen).contains("补气方"));
    }

    /**
     * J042 shop western templates: on the online shop's prescription form of 陈静's chat (western type), My prescription
     * template lists the provider's shop template. Add template, named and given a drug dosed, is kept by Confirm
     * (the back end holds its name and drug) and listed back in the list.
     */
    @Test
    public void j042_shopWesternTemplatesListed() {
        FragmentActivity a = prescriptionForm(1, SHOP_VISIT);
        View screen = a.getWindow().getDecorView();
        clickText(screen, a.getString(R.string.review_prescription_western_medicine));
        settleAfterTest();
        clickText(screen, a.getString(R.string.my_prescription_template));
        waitFor("咽炎常用方 listed", () -> findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class) != null
                && texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains("咽炎常用方"));
        // Add template: named, with a drug dosed, Confirm keeps it, and the list shows it
        clickText(screen, a.getString(R.string.western_template_add));
        waitFor("template page", () -> findResumed(a.getSupportFragmentManager(), WesternTemplateDetailFragment.class) != null);
        type(a, a.getString(R.string.western_template_name_error), "咳嗽方");
        clickText(screen, a.getString(R.string.medication_insert));
        search(a, a.getString(R.string.medication_search_hint), "蒲地蓝");
        clickText(screen, "蒲地蓝消炎片");
        waitFor("dosage page", () -> findResumed(a.getSupportFragmentManager(), NavCreateMedicationDosageFragment.class) != null);
        doseTwoTabletsThriceDaily(a);
        waitFor("template page again", () -> findResumed(a.getSupportFragmentManager(), WesternTemplateDetailFragment.class) != null);
        clickText(screen, a.getString(R.string.confirm));
        waitFor("咳嗽方 kept", () -> BackendServer.store().find("shopWesternTemplates", "medicationOrderGroupName", "咳嗽方") != null);
        settleAfterTest(); // the save's answer, which tells the list to reload, is in before the user goes back
        JsonObject kept = BackendServer.store().find("shopWesternTemplates", "medicationOrderGroupName", "咳嗽方");
        assertEquals("prov-1001 蒲地蓝消炎片", Store.text(kept, "providerXID") + " "
                + Store.text(kept.getAsJsonArray("courtyardMedicationOrderList").get(0).getAsJsonObject(), "medicationGeneralName"));
        a.onBackPressed();
        waitFor("咳嗽方 listed", () -> findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class) != null
                && texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains("咳嗽方"));
    }

    /** My prescription template, tapped on a herbal order page: the template list's view once it lists the named template. */
    static View templateList(FragmentActivity a, String name) {
        clickText(a.getWindow().getDecorView(), a.getString(R.string.my_prescription_template));
        waitFor(name + " listed", () -> findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class) != null
                && texts(findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView()).contains(name));
        return findResumed(a.getSupportFragmentManager(), ComplexTemplateListFragment.class).getView();
    }

    /**
     * The shop herbal order page of 陈静's chat (shop form, herbal type, the first shop picked), opened by Medication insert,
     * with 黄芪 searched and taken (decoction 先煎, 10 g) and the order's doses (7, 1 a day, 1 袋 of 饮片), route, frequency and
     * requirement filled in.
     */
    com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment shopHerbalOrderWritten() {
        FragmentActivity a = prescriptionForm(1, SHOP_VISIT);
        View screen = a.getWindow().getDecorView();
        see(a, a.getString(R.string.provider_prescription_order));
        clickText(screen, a.getString(R.string.review_prescription_chinese_medicine));
        tapHint(screen, a.getString(R.string.pharmacy_selected_hint)); // the shop row
        clickInDialog("健康商城总店");
        clickText(screen, a.getString(R.string.medication_insert));
        waitFor("herbal order page", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment.class) != null);
        com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment page = findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.medical_order.medication.CreateShopChineseOrderDosageFragment.class);
        clickText(screen, a.getString(R.string.prescription_drug_insert));
        search(a, a.getString(R.string.medication_search_hint), "黄");
        see(a, "黄芪");
        clickText(screen, "黄芪");
        waitFor("dose dialog", () -> dialogView() != null && texts(dialogView()).contains("黄芪"));
        View doseView = dialogView();
        tapHint(doseView, a.getString(R.string.chinese_drug_decoction_dialog_hint));
        clickInDialog("先煎");
        input(doseView, a.getString(R.string.his_chinese_order_error_dose_amount)).setText("10");
        clickText(doseView, a.getString(R.string.confirm));
        see(a, "黄芪10g\u3000");
        clickText(screen, a.getString(R.string.confirm));
        waitFor("order page again", page::isResumed);
        type(a, a.getString(R.string.chinese_template_error_dose_count), "7");
        type(a, a.getString(R.string.chinese_template_error_pre_day_dose), "1");
        type(a, a.getString(R.string.chinese_template_error_pre_dose), "1");
        tapHint(screen, a.getString(R.string.chinese_template_error_dose_type));
        clickInDialog("饮片");
        tapHint(screen, a.getString(R.string.chinese_template_error_pre_dose_unit));
        clickInDialog("袋");
        tapHint(screen, a.getString(R.string.chinese_template_error_use_method));
        clickInDialog("口服");
        tapHint(screen, a.getString(R.string.chinese_template_error_take_time));
        clickInDialog("一日两次");
        tapHint(screen, a.getString(R.string.chinese_template_error_take_requirement));
        clickInDialog("饭后服");
        return page;
    }

    /**
     * J040, a drug found by search: on the HIS prescription form of 陈静's chat (western type), Medication insert lists
     * the pharmacy's drug the provider prescribed before and searches the pharmacy's drugs; the drug taken shows its limit in the pharmacy, and confirmed opens its dosage page, which
     * recommends its usage and whose dose units and frequencies are the drug's (its only route is taken); dosed and saved,
     * the form lists it beside the visit's earlier order and the back end keeps the visit's order with the units picked.
     * Its row's delete, confirmed, takes it from the form and the back end, the other row staying; History lists the
     * provider's earlier prescription of the visit, not another provider's nor another visit's.
     */
    @Test
    public void j040_searchedMedicationDosedAndListed() {
        BackendServer.store().insert("medicationOrders", "XID", com.google.gson.JsonParser.parseString("{\"XID\":\"mo-3101\",\"visitXID\":\"visit-3101\","
                + "\"orderProviderXID\":\"prov-1001\",\"statusId\":\"unsent\",\"baseEntityNameCN\":\"阿莫西林胶囊\",\"quantity\":2,"
                + "\"medicationOrderDetail\":{\"displayedDispenseUnit\":\"盒\"}}").getAsJsonObject());
        for (String earlier : new String[] {"\"prov-1001\",\"statusId\":\"sent\"", "\"prov-1002\",\"statusId\":\"void\""}) {
            BackendServer.store().insert("prescriptions", "XID", com.google.gson.JsonParser.parseString(
                    "{\"providerXID\":" + earlier + ",\"patientName\":\"陈静\",\"visitXIDStringValue\":\"visit-3101\"}").getAsJsonObject());
        }
        FragmentActivity a = prescriptionForm(0, HIS_VISIT);
        View screen = a.getWindow().getDecorView();
        see(a, a.getString(R.string.my_prescription_template)); // the HIS prescription form
        clickText(screen, a.getString(R.string.review_prescription_western_medicine));
        settleAfterTest();
        clickText(screen, a.getString(R.string.medication_insert));
        see(a, "阿莫西林胶囊"); // the search page's record: the pharmacy's drug of the provider's earlier prescription
        search(a, a.getString(R.string.medication_search_hint), "布洛");
        see(a, "布洛芬缓释胶囊");
        clickText(screen, "布洛芬缓释胶囊");
        waitFor("its limit in the pharmacy", () -> dialogWith("布洛芬缓释胶囊：活动性消化道溃疡患者禁用，请确认后开具") != null);
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("dosage page", () -> findResumed(a.getSupportFragmentManager(), NavCreateMedicationDosageFragment.class) != null);
        see(a, "口服"); // its only route
        see(a, "1粒，一日两次，口服"); // its recommended usage
        type(a, a.getString(R.string.his_chinese_order_error_dose_amount), "1");
        clickText(screen, a.getString(R.string.drug_dose));
        clickInDialog("粒");
        clickText(screen, a.getString(R.string.drug_frequency));
        clickInDialog("一日两次");
        type(a, a.getString(R.string.his_chinese_order_error_quantity), "2");
        clickText(screen, a.getString(R.string.save));
        see(a, "布洛芬缓释胶囊 * 2盒");
        JsonObject kept = BackendServer.store().find("medicationOrders", "baseEntityNameCN", "布洛芬缓释胶囊");
        JsonObject detail = kept.getAsJsonObject("medicationOrderDetail");
        assertEquals("visit-3101 2 1.0 粒 一日两次 口服 盒", String.join(" ", Store.text(kept, "visitXID"), Store.text(kept, "quantity"), Store.text(detail, "doseAmount"),
                Store.text(detail, "displayedDoseUnit"), Store.text(kept, "displayedFrequency"), Store.text(detail, "displayedRoute"), Store.text(detail, "displayedDispenseUnit")));
        see(a, "阿莫西林胶囊 * 2盒");
        View row = findText(screen, "布洛芬缓释胶囊 * 2盒");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        clickDescription(row, a.getString(R.string.delete));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
        waitFor("the row deleted", () -> findText(screen, "布洛芬缓释胶囊 * 2盒") == null);
        see(a, "阿莫西林胶囊 * 2盒");
        assertEquals(null, BackendServer.store().find("medicationOrders", "baseEntityNameCN", "布洛芬缓释胶囊"));
        clickText(screen, a.getString(R.string.right_history_record_title));
        see(a, "已发送");
        assertFalse(texts(screen).contains("已作废") || texts(screen).contains("刘洋"));
    }

    /**
     * J046: a transfer the back end refuses (刘洋's 胸部CT平扫 already waits to be paid in a transfer to 市中心医院) shows
     * its message with no buttons; the dialog's confirm word closes it and the form goes back to the patient search.
     */
    @Test
    public void j046_refusedTransferMessageConfirmed() {
        BackendServer.store().insert("procedureOrderGroups", "saleOrderGroupXID", com.google.gson.JsonParser.parseString(
                "{\"patientXID\":\"pat-2001\",\"outgoingOrganizationId\":\"org-1002\",\"transferStatusId\":\"1\",\"procedureList\":[{\"baseProcedureXID\":\"bp-5101\"}]}").getAsJsonObject());
        MainActivity main = AreaGReviewsTest.openMenu("5018_2", "影像检查转诊");
        CreateTransferProcedureFragment form = transferForm(main);
        type(main, main.getString(R.string.transfer_procedure_reason_hint), "重复转诊");
        AreaGReviewsTest.later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        String confirm = main.getString(com.module.common.ui.R.string.confirm);
        clickText(dialogView(), confirm);
        waitFor("refusal", () -> dialogView() != null && texts(dialogView()).contains("该患者的检查已有待缴费的转诊单，请勿重复转诊"));
        clickText(dialogView(), confirm);
        waitFor("refusal closed, patient search again", () -> dialogView() == null && !form.isResumed());
        assertTrue(BackendServer.store().filter("procedureOrderGroups", g -> "重复转诊".equals(Store.text(g, "reason"))).isEmpty());
    }
}
