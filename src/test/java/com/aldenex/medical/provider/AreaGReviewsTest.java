package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.medical_order.medication.review.convenient.ConvenientDrugOrderDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.review.convenient.ConvenientProcedureOrderDetailFragment;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewAcceptFragment;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewDetailFragment;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewRefundFragment;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewRejectFragment;
import com.google.gson.JsonObject;
import com.module.common.RecyclerAdapter;
import com.module.data.model.message.ItemMsg;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.message.dispatch.MessageHelper;
import callback.ActionCallback;
import signature.ca.SignatureCaHelper;
import stub.backend.BackendServer;
import stub.backend.Store;

/** Area G, reviews and audits: each job started where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaGReviewsTest extends AppTestBase {

    /** Signs in and taps the workbench menu (the seed's menu category 2, menu id menuId) by its visible name. */
    static MainActivity openMenu(String menuId, String name) {
        MainActivity main = AreaBMessagesTest.workbench();
        menuName = name;
        tapMenu(main);
        return main;
    }

    static String menuName;

    static void tapMenu(MainActivity main) {
        AreaBMessagesTest.tapText(main, menuName);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The organization turns electronic signatures on (config 302100004), as review needs; the
     * provider's signature account takes a new account id, so no certificate of an earlier test counts.
     */
    static void enableSignature() {
        JsonObject fresh = new JsonObject();
        fresh.addProperty("accountId", BackendServer.store().newId("CA"));
        BackendServer.store().update("signatureAccounts", "providerID", "prov-1001", fresh);
        JsonObject config = new JsonObject();
        config.addProperty("XID", "302100004");
        config.addProperty("booleanType", true);
        config.addProperty("text", "1");
        BackendServer.store().insert("configs", "XID", config);
    }

    /**
     * The CA check refuses while the provider has no certificate (its dialog); the provider then gets
     * one as the signature account screen's bind does and taps the menu again.
     */
    static void certifyAndRetry(MainActivity main) {
        String refused = main.getString(R.string.bjca_cert_empty_dialog_msg);
        waitFor("CA dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(refused));
        ShadowDialog.getLatestDialog().dismiss();
        bindCertificate(main);
        tapMenu(main);
    }

    /** The provider gets a certificate as the signature account screen's bind does (signByAuthCode). */
    static void bindCertificate(Activity a) {
        AtomicBoolean bound = new AtomicBoolean();
        SignatureCaHelper.getInstance().signByAuthCode(a, "org-1001", new ActionCallback() {
            @Override
            public void onBindResult(boolean success, String code, String message) {
                bound.set(success);
            }
        });
        waitFor("certificate", bound::get);
    }

    /** Rows of the app's lists (RecyclerAdapter) shown under the activity. */
    static int rows(View v) {
        int n = 0;
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof RecyclerAdapter) {
            n += ((RecyclerView) v).getAdapter().getItemCount();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += rows(((ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }

    static void waitForRows(Activity a, int count) {
        waitFor(count + " rows", () -> rows(a.getWindow().getDecorView()) == count);
    }

    /**
     * J048: the prescription review menu first checks the CA signature: without a certificate the app
     * refuses with its dialog; once the provider holds one the review list opens and a row opens the
     * prescription's detail waiting for review; the pharmacist refuses it there with a reason in the
     * refusal dialog (signed through the CA flow), and the back end keeps the refusal and its reason.
     */
    @Test
    public void prescriptionReviewNeedsCertificate() {
        enableSignature();
        MainActivity main = openMenu("5017_4", "处方审核");
        certifyAndRetry(main);
        waitForText(main, "急性上呼吸道感染");
        assertTrue(texts(main.getWindow().getDecorView()).contains("刘洋"));

        // the row opens the prescription's detail, waiting for the pharmacist, who refuses it there
        clickText(main.getWindow().getDecorView(), "急性上呼吸道感染");
        waitForText(main, main.getString(R.string.medication_provider_wait_to_review));
        waitForText(main, "布洛芬缓释胶囊"); // its drugs
        later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.shop_prescription_review_refuse));
        later();
        // no reason: the dialog stays with the hint
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        assertEquals(main.getString(R.string.review_refuse_reason_hint), ShadowToast.getTextOfLatestToast());
        later();
        AreaFOrdersTest.typeInDialog(main.getString(R.string.review_refuse_reason_hint), "剂量超出常规用量");
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("refusal kept", () -> "5".equals(Store.text(BackendServer.store().find("prescriptionReviews", "medicationOrderGroupId", "mog-5001"), "reviewStatus")));
        JsonObject stored = BackendServer.store().find("prescriptionReviews", "medicationOrderGroupId", "mog-5001");
        assertEquals("剂量超出常规用量", stored.get("reviewComment").getAsString());
        assertEquals("张伟", stored.get("reviewProviderName").getAsString());
    }

    /**
     * J049: the cloud-pharmacy review menu (after the CA check) lists the order waiting for review
     * with its patient and diagnosis; the row opens the order's detail with the patient's visit reason,
     * whose review, taken over, is kept by the back end and opens the chat of the order's visit.
     */
    @Test
    public void cloudMallReviewListsPendingOrders() {
        free("cloudMallOrders", "medicationOrderGroupXID", "cmo-5101");
        enableSignature();
        MainActivity main = openMenu("5017_3", "云药房审核");
        certifyAndRetry(main);
        waitForText(main, "陈静\u3000女\u300062");
        clickText(main.getWindow().getDecorView(), "慢性胃炎");
        waitForText(main, "胃脘胀痛两周");
        waitForText(main, "奥美拉唑肠溶胶囊"); // its drug
        waitForText(main, "口服, 20mg, 一日两次"); // its usage
        // its review asks the back end how it may be reviewed; the order being free, the app offers to take it over
        takeOver(main);
        waitFor("review taken", () -> "prov-1001".equals(Store.text(BackendServer.store().find("cloudMallOrders", "medicationOrderGroupXID", "cmo-5101"), "reviewingProviderId")));
        waitForText(main, "陈静"); // the chat of the order's visit
    }

    /** An earlier test may have taken the order's review: it is free again. */
    static void free(String collection, String idField, String id) {
        JsonObject free = new JsonObject();
        free.add("reviewingProviderId", com.google.gson.JsonNull.INSTANCE);
        BackendServer.store().update(collection, idField, id, free);
    }

    /** Taps the detail's review by its word, which offers to take the order over, and takes it. */
    static void takeOver(Activity a) {
        waitFor("the review offered", () -> reviewOffered(a));
        String review = a.getString(R.string.item_convenient_visit_review);
        clickText(a.getWindow().getDecorView(), texts(a.getWindow().getDecorView()).contains(review) ? review : a.getString(R.string.convenient_continue_review));
        waitFor("take-over prompt", () -> dialogView() != null
                && String.join("", texts(dialogView())).contains(a.getString(R.string.doctor_review_prescription_tip3_red1)));
        clickInDialog(a.getString(com.module.common.ui.R.string.confirm));
    }

    /** Whether the review's bar (its review / continue review / approve) shows under the activity. */
    static boolean reviewOffered(Activity a) {
        java.util.List<String> shown = texts(a.getWindow().getDecorView());
        return shown.contains(a.getString(R.string.item_convenient_visit_review))
                || shown.contains(a.getString(R.string.convenient_continue_review)) || shown.contains(a.getString(R.string.convenient_visit_review_accept));
    }

    /**
     * J050: the convenient-visit review menu (after the CA check) lists the renewal order with its
     * patient; its examination tab lists the procedure order waiting for review.
     */
    @Test
    public void convenientReviewListsRenewalOrders() {
        enableSignature();
        MainActivity main = openMenu("5017_1", "便捷开方审核");
        certifyAndRetry(main);
        waitForText(main, "刘洋");
        assertTrue(texts(main.getWindow().getDecorView()).contains("2型糖尿病"));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.procedure_order_examination));
        waitForText(main, "肾功能、尿常规");
        assertTrue(texts(main.getWindow().getDecorView()).contains("陈静"));
    }

    /**
     * J050: the examination tab's procedure order opens its detail, which shows the order rows;
     * the reviewer refuses it there with a reason and the back end keeps the refusal.
     */
    @Test
    public void convenientProcedureOrderRefusedFromDetail() {
        MainActivity main = openProcedureOrder();
        assertTrue(texts(main.getWindow().getDecorView()).contains("肾功能"));
        ConvenientProcedureOrderDetailFragment detail = findResumed(main.getSupportFragmentManager(), ConvenientProcedureOrderDetailFragment.class);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.review_refuse));
        later();
        AreaFOrdersTest.typeInDialog(main.getString(R.string.review_refuse_reason_hint), "检查项目重复");
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("refusal kept", () -> "6".equals(BackendServer.store().find("convenientProcedureOrders", "saleOrderGroupXID", "spg-5301").get("reviewStatusXID").getAsString()));
        assertEquals("检查项目重复", BackendServer.store().find("convenientProcedureOrders", "saleOrderGroupXID", "spg-5301").get("reviewComment").getAsString());
        waitFor("detail reloaded", () -> !detail.isResumed() || texts(main.getWindow().getDecorView()).contains("尿常规"));
    }

    /**
     * J050: the procedure order's detail continues the review on its own review page (no refusal
     * there); the reviewer accepts it, the back end keeps the acceptance and the detail, reloaded,
     * no longer offers the review.
     */
    @Test
    public void convenientProcedureOrderAcceptedAfterContinueReview() {
        MainActivity main = openProcedureOrder();
        FragmentManager fm = main.getSupportFragmentManager();
        ConvenientProcedureOrderDetailFragment detail = findResumed(fm, ConvenientProcedureOrderDetailFragment.class);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.convenient_continue_review));
        waitFor("review page", () -> findResumed(fm, ConvenientProcedureOrderDetailFragment.class) != detail
                && findText(main.getWindow().getDecorView(), main.getString(R.string.convenient_visit_review_accept)) != null);
        settleAfterTest();
        assertTrue(!texts(main.getWindow().getDecorView()).contains(main.getString(R.string.review_refuse)));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.convenient_visit_review_accept));
        later();
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("acceptance kept", () -> "4".equals(BackendServer.store().find("convenientProcedureOrders", "saleOrderGroupXID", "spg-5301").get("reviewStatusXID").getAsString()));
        waitFor("detail reloaded", () -> findResumed(fm, ConvenientProcedureOrderDetailFragment.class) == detail && !reviewOffered(main));
    }

    /**
     * J050: the renewal (drug) order opens its detail with its medication; its review step asks the
     * back end how it may be reviewed and, the order being free, the app offers to take it over.
     */
    @Test
    public void convenientDrugOrderTakenForReview() {
        JsonObject kept = new JsonObject(); // the drug's usage given by its names (route, dose unit, frequency)
        kept.add("medicationOrderGroupMap", BackendServer.store().find("convenientOrders", "saleOrderGroupId", "sog-5201").get("medicationOrderGroupMap"));
        JsonObject named = kept.deepCopy();
        JsonObject drug = named.getAsJsonObject("medicationOrderGroupMap").getAsJsonArray("mo-5211").get(0).getAsJsonObject();
        drug.addProperty("dose", 0.5);
        drug.addProperty("doseUnitName", "g");
        drug.addProperty("routeName", "口服");
        drug.addProperty("frequencyName", "一日两次");
        BackendServer.store().update("convenientOrders", "saleOrderGroupId", "sog-5201", named);
        enableSignature();
        MainActivity main = openMenu("5017_1", "便捷开方审核");
        certifyAndRetry(main);
        waitForText(main, "2型糖尿病");
        clickText(main.getWindow().getDecorView(), "2型糖尿病");
        waitForText(main, "二甲双胍片");
        waitForText(main, "口服, 0.5g, 一日两次");
        BackendServer.store().update("convenientOrders", "saleOrderGroupId", "sog-5201", kept);
        assertTrue(!texts(main.getWindow().getDecorView()).contains(main.getString(R.string.review_refuse)));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.item_convenient_visit_review));
        waitFor("take-over prompt", () -> dialogView() != null
                && String.join("", texts(dialogView())).contains(main.getString(R.string.doctor_review_prescription_tip3_red1)));
        ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * J050: the chat's prescription card opens the renewal order's review (start 14); the reviewer
     * refuses it there with a reason, signed through the CA flow; the back end keeps the refusal and
     * the detail, reloaded, no longer offers the review.
     */
    @Test
    public void convenientDrugOrderRefusedFromChatCard() {
        enableSignature();
        MainActivity main = openMenu("5017_1", "便捷开方审核");
        certifyAndRetry(main);
        waitForText(main, "刘洋");
        com.module.imlite.session.extension.MedicationOrderAttachment card216 = new com.module.imlite.session.extension.MedicationOrderAttachment();
        card216.parseData(com.alibaba.fastjson.JSONObject.parseObject("{\"orderGroupId\": \"sog-5201\"}")); // the chat's prescription card
        new app.im.CustomMsgClickHandler(main, null, null, false, true, null, null, null, null).onCustomClick(main, 216,
                new com.netease.nimlib.sdk.msg.model.NIMMessage(null, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, null,
                        com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom,
                        null, card216, System.currentTimeMillis()));
        androidx.fragment.app.FragmentActivity card = (androidx.fragment.app.FragmentActivity) launchNext(main);
        waitForText(card, "二甲双胍片");
        ConvenientDrugOrderDetailFragment detail = findResumed(card.getSupportFragmentManager(), ConvenientDrugOrderDetailFragment.class);
        clickText(card.getWindow().getDecorView(), card.getString(R.string.review_refuse));
        later();
        AreaFOrdersTest.typeInDialog(main.getString(R.string.review_refuse_reason_hint), "用药不适宜");
        clickInDialog(card.getString(com.module.common.ui.R.string.confirm));
        waitFor("refusal kept", () -> "6".equals(Store.text(BackendServer.store().find("convenientOrders", "saleOrderGroupId", "sog-5201"), "orderStatusId")));
        waitFor("detail reloaded", () -> detail.isResumed() && !reviewOffered(card));
        JsonObject waiting = new JsonObject(); // the other tests list the order as waiting
        waiting.addProperty("statusId", "1");
        BackendServer.store().update("convenientOrders", "saleOrderGroupId", "sog-5201", waiting);
    }

    /** Opens the examination tab's procedure order (after the CA check) as the reviewer does. */
    static MainActivity openProcedureOrder() {
        JsonObject waiting = new JsonObject(); // an earlier test may have reviewed it
        waiting.addProperty("statusId", "1");
        waiting.addProperty("reviewStatusXID", "3");
        BackendServer.store().update("convenientProcedureOrders", "saleOrderGroupXID", "spg-5301", waiting);
        enableSignature();
        MainActivity main = openMenu("5017_1", "便捷开方审核");
        certifyAndRetry(main);
        waitForText(main, "刘洋");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.procedure_order_examination));
        waitForText(main, "肾功能、尿常规");
        clickText(main.getWindow().getDecorView(), "肾功能、尿常规");
        waitForText(main, "尿常规");
        return main;
    }

    /**
     * J051: the chronic-disease review menu lists the revisit request waiting for review with its
     * patient and diagnosis; the row opens the request's detail with its medication, whose review,
     * taken over, is kept by the back end and opens the chat of the request's visit.
     */
    @Test
    public void chronicReviewListsRequests() {
        free("chronicOrders", "saleOrderGroupId", "sog-5401");
        MainActivity main = openMenu("5017_6", "慢病复诊审核");
        waitForText(main, "孙梅\u3000女\u300071\u3000");
        clickText(main.getWindow().getDecorView(), "高血压");
        waitForText(main, "苯磺酸氨氯地平片");
        // the request being free, its review is taken over: the back end keeps the provider on it and the chat of its visit opens
        takeOver(main);
        waitFor("review taken", () -> "visit-3104".equals(Store.text(BackendServer.store().find("chronicOrders", "saleOrderGroupId", "sog-5401"), "reviewingVisitId")));
        assertEquals("prov-1001", Store.text(BackendServer.store().find("chronicOrders", "saleOrderGroupId", "sog-5401"), "reviewingProviderId"));
        waitForText(main, "孙梅");
    }

    /**
     * J052: the record-copy review menu lists the request waiting for review with its patient and
     * purpose; its detail opens the refusal, which without a reason is refused with the app's hint
     * and leaves the request waiting; with a reason picked from the picker the back end keeps the
     * refusal and its reason.
     */
    @Test
    public void recordReleaseReviewRefusalNeedsReason() {
        MainActivity main = openMenu("5005_15", "病历复印审核");
        waitForText(main, "刘洋\u3000男\u300045");
        clickText(main.getWindow().getDecorView(), "商业保险报销");
        waitForText(main, "待审核");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.refuse));
        waitFor("reject screen", () -> find(main.getSupportFragmentManager(), MedicalRecordReleaseReviewRejectFragment.class) != null);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.confirm));
        assertEquals(main.getString(R.string.please_select_s, main.getString(R.string.refuse_reason)), ShadowToast.getTextOfLatestToast());
        assertEquals("requested", BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5501").get("statusId").getAsString());

        // the reason picker opens once the reasons have arrived
        waitFor("reason picker", () -> {
            if (dialogView() == null) {
                tapHint(main.getWindow().getDecorView(), main.getString(R.string.refuse_reason));
            }
            return dialogView() != null && texts(dialogView()).contains("非本院就诊记录");
        });
        clickText(dialogView(), "非本院就诊记录");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.confirm));
        waitFor("refusal kept", () -> "rejected".equals(BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5501").get("statusId").getAsString()));
        assertEquals("非本院就诊记录", BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5501").get("refundReason").getAsString());
    }

    /** J052: the reason picked on the record-copy refusal shows in the refusal's reason row. */
    @Test
    public void recordReleaseRefusalShowsPickedReason() {
        MainActivity main = openMenu("5005_15", "病历复印审核");
        waitForText(main, "刘洋\u3000男\u300045");
        clickText(main.getWindow().getDecorView(), "商业保险报销");
        waitForText(main, "待审核");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.refuse));
        waitFor("reject screen", () -> find(main.getSupportFragmentManager(), MedicalRecordReleaseReviewRejectFragment.class) != null);
        waitFor("reason picker", () -> {
            if (dialogView() == null) {
                tapHint(main.getWindow().getDecorView(), main.getString(R.string.refuse_reason));
            }
            return dialogView() != null && texts(dialogView()).contains("非本院就诊记录");
        });
        clickText(dialogView(), "非本院就诊记录");
        waitForText(main, "非本院就诊记录");
    }

    /**
     * J052: on the record-copy detail the reviewer accepts the request (the fee of the bill is
     * offered; without a pickup date the app asks for one), refunds part of its fee from the title's
     * refund with a reason, and hands the copy out (write-off); the detail shows the acceptance and
     * then no longer offers the write-off; the back end keeps each new state.
     */
    @Test
    public void recordReleaseAcceptRefundWriteOff() {
        MainActivity main = openMenu("5005_15", "病历复印审核");
        FragmentManager fm = main.getSupportFragmentManager();
        waitForText(main, "个人存档");
        clickText(main.getWindow().getDecorView(), "个人存档");
        waitForText(main, "待审核");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.confirm));
        waitFor("accept screen", () -> findResumed(fm, MedicalRecordReleaseReviewAcceptFragment.class) != null);
        waitForText(main, "50"); // the fee offered
        // the page scrolls: its Submit and Cancel have their height on the default screen
        assertTrue(findText(main.getWindow().getDecorView(), main.getString(R.string.submit)).getHeight() > 0
                && findText(main.getWindow().getDecorView(), main.getString(R.string.cancel)).getHeight() > 0);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        assertEquals(main.getString(R.string.please_select_s, main.getString(R.string.medical_record_release_pickup_date)),
                ShadowToast.getTextOfLatestToast());
        tapHint(main.getWindow().getDecorView(), main.getString(R.string.medical_record_release_pickup_date));
        later();
        clickText(findView(dialogView(), com.module.common.ui.dialog.CommonBottomDialogHeader.class), main.getString(com.module.common.ui.R.string.confirm));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        waitForText(main, "已通过");
        JsonObject stored = BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5502");
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), stored.get("pickupDate").getAsString());

        // refund 20 of the 50 paid
        clickText(main.getWindow().getDecorView(), main.getString(R.string.refund));
        waitFor("refund screen", () -> findResumed(fm, MedicalRecordReleaseReviewRefundFragment.class) != null);
        String amount = main.getString(R.string.please_input_medical_record_release_refund_prepayment_amount);
        waitFor("remaining fee", () -> input(main.getWindow().getDecorView(), amount) != null && "50".equals(input(main.getWindow().getDecorView(), amount).getText().toString()));
        type(main, amount, "20");
        waitFor("reason picker", () -> {
            if (dialogView() == null) {
                tapHint(main.getWindow().getDecorView(), main.getString(R.string.refund_reason_prefix));
            }
            return dialogView() != null && texts(dialogView()).contains("材料不全");
        });
        clickText(dialogView(), "材料不全");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        waitFor("refund kept", () -> BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5502")
                .getAsJsonObject("prepaymentBill").get("remainRefundAmount").getAsDouble() == 30);
        waitFor("detail again", () -> findResumed(fm, MedicalRecordReleaseReviewDetailFragment.class) != null);

        // the copy is handed out
        waitForText(main, main.getString(R.string.submit)); // the write-off offered
        later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        later();
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("write-off kept", () -> Store.flag(BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5502"), "isWriteOffCompleted"));
        waitFor("write-off no longer offered", () -> findText(main.getWindow().getDecorView(), main.getString(R.string.submit)) == null);
    }

    /**
     * J052: on an accepted record copy that holds a prepayment and a supplementary bill, the reviewer
     * types both amounts, is asked for a reason, clears the prepayment amount, picks a reason and
     * submits: only the supplementary amount is refunded.
     */
    @Test
    public void recordReleaseRefundSendsOnlyAmountsLeftEntered() {
        BackendServer.store().insert("medicalRecordReleases", null, com.google.gson.JsonParser.parseString("{'medicalRecordReleaseId': 'mrr-5509',"
                + " 'statusId': 'accepted', 'statusName': '已通过', 'patientId': 'pat-2001', 'patientName': '刘洋', 'patientGenderName': '男',"
                + " 'patientAge': '45', 'organizationId': 'org-1001', 'organizationName': '示范第一人民医院', 'departmentName': '全科门诊',"
                + " 'purpose': '单位报销', 'copyCount': '1', 'createTime': '2024-05-08 09:00:00', 'isPost': false, 'isReviewAvailable': false,"
                + " 'isRefundAvailable': true, 'isWriteOffAvailable': false, 'totalAmount': 80, 'autualPaidAmount': 80,"
                + " 'prepaymentBill': {'remainRefundAmount': 50}, 'supplementaryBill': {'remainRefundAmount': 30}, 'patientMediaList': []}").getAsJsonObject());
        MainActivity main = openMenu("5005_15", "病历复印审核");
        FragmentManager fm = main.getSupportFragmentManager();
        clickText(main.getWindow().getDecorView(), main.getResources().getStringArray(R.array.medical_record_release_review_titles)[1]);
        waitForText(main, "单位报销");
        clickText(main.getWindow().getDecorView(), "单位报销");
        waitFor("detail", () -> findResumed(fm, MedicalRecordReleaseReviewDetailFragment.class) != null);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.refund));
        waitFor("refund screen", () -> findResumed(fm, MedicalRecordReleaseReviewRefundFragment.class) != null);
        String prepayment = main.getString(R.string.please_input_medical_record_release_refund_prepayment_amount);
        String supplementary = main.getString(R.string.medical_record_release_refund_supplementary_hint);
        waitFor("remaining fees", () -> input(main.getWindow().getDecorView(), supplementary) != null
                && "30".equals(input(main.getWindow().getDecorView(), supplementary).getText().toString()));
        type(main, prepayment, "20");
        type(main, supplementary, "10");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        assertEquals(main.getString(R.string.please_select_s, main.getString(R.string.refund_reason_prefix)), ShadowToast.getTextOfLatestToast());

        // the reviewer refunds the supplementary fee alone
        type(main, prepayment, "");
        waitFor("reason picker", () -> {
            if (dialogView() == null) {
                tapHint(main.getWindow().getDecorView(), main.getString(R.string.refund_reason_prefix));
            }
            return dialogView() != null && texts(dialogView()).contains("材料不全");
        });
        clickText(dialogView(), "材料不全");
        later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        waitFor("refund kept", () -> BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5509")
                .getAsJsonObject("supplementaryBill").get("remainRefundAmount").getAsDouble() == 20);
        assertEquals(50, BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5509")
                .getAsJsonObject("prepaymentBill").get("remainRefundAmount").getAsDouble(), 0);
        BackendServer.store().remove("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5509");
    }

    /** Lets the app's debounce time (500 ms between taps) pass. */
    static void later() {
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * J053: the note-review notification (3028 / 4117) opens the review pager on the note in review;
     * passing it there approves it on the back end (status 5) and the list no longer holds it.
     */
    @Test
    public void blogReviewNotificationApprovesPendingPost() {
        MainActivity main = openMenu("5017_6", "慢病复诊审核");
        ItemMsg msg = new ItemMsg();
        msg.setType("3028");
        msg.setContextTypeXID("4117");
        msg.setContextEntityXID("blog-5601");
        MessageHelper.routeMessage(main, null, msg);
        Activity pager = launchNext(main);
        View screen = pager.getWindow().getDecorView();
        waitFor("the note in review", () -> String.join("|", texts(screen)).contains("写得很实用，谢谢医生"));
        assertTrue(texts(screen).contains("春季过敏怎么防"));
        clickText(screen, pager.getString(R.string.health_blog_review_pass));
        waitFor("note gone", () -> !String.join("|", texts(screen)).contains("写得很实用，谢谢医生"));
        assertEquals("5", BackendServer.store().find("blogNoteReviews", "organizationTopicNoteId", "note-5701")
                .get("organizationTopicDataStatusId").getAsString());
    }

    /**
     * J053: the blog-post review notification (3028 / 4110) opens the post in review with its title,
     * text and blogger; passing it is kept by the back end (status 5) and the page closes.
     */
    @Test
    public void blogPostNotificationOpensPostAndPasses() {
        MainActivity main = openMenu("5017_6", "慢病复诊审核");
        ItemMsg msg = new ItemMsg();
        msg.setType("3028");
        msg.setContextTypeXID("4110");
        msg.setContextEntityXID("blog-5601");
        MessageHelper.routeMessage(main, null, msg);
        Activity detail = launchNext(main);
        waitForText(detail, "春季过敏怎么防");
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("花粉季节外出请佩戴口罩。", "李娜\u3000示范第一人民医院\u3000全科门诊")));
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.health_blog_review_pass));
        waitFor("pass kept", () -> "5".equals(Store.text(BackendServer.store().find("blogReviews", "organizationTopicId", "blog-5601"), "organizationTopicStatusId")));
        waitFor("page closed", detail::isFinishing);
    }

    /** The first row of the app's list shown under the view. */
    static View firstRow(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof RecyclerAdapter
                && ((RecyclerView) v).getChildCount() > 0) {
            return ((RecyclerView) v).getChildAt(0);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = firstRow(((ViewGroup) v).getChildAt(i));
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /**
     * J048, second review (home menu 5017_5, after the CA check): the list holds the prescription the first pharmacist
     * accepted, waiting for the second review; its detail refuses it with a reason and the back end keeps the second
     * review's refusal.
     */
    @Test
    public void prescriptionSecondReviewRefused() {
        JsonObject firstAccepted = new JsonObject();
        firstAccepted.addProperty("reviewStatus", "4");
        BackendServer.store().update("prescriptionReviews", "medicationOrderGroupId", "mog-5001", firstAccepted);
        enableSignature();
        AreaBMessagesTest.addMenu("5017_5", "处方复核", "native", null);
        MainActivity main = openMenu("5017_5", "处方复核");
        certifyAndRetry(main);
        waitForText(main, "急性上呼吸道感染");
        clickText(main.getWindow().getDecorView(), "急性上呼吸道感染");
        waitForText(main, "布洛芬缓释胶囊");
        later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.shop_prescription_review_refuse));
        later();
        AreaFOrdersTest.typeInDialog(main.getString(R.string.review_refuse_reason_hint), "重复用药");
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("second refusal kept", () -> "5".equals(Store.text(BackendServer.store().find("prescriptionReviews", "medicationOrderGroupId", "mog-5001"), "secondReviewStatus")));
        assertEquals("重复用药", Store.text(BackendServer.store().find("prescriptionReviews", "medicationOrderGroupId", "mog-5001"), "secondReviewComment"));
    }

    /** J049: the cloud-pharmacy push (3031) opens the order's detail, whose review, taken over, the back end keeps. */
    @Test
    public void cloudMallPushOpensOrder() {
        free("cloudMallOrders", "medicationOrderGroupXID", "cmo-5101");
        androidx.fragment.app.FragmentActivity detail = (androidx.fragment.app.FragmentActivity) AreaBMessagesTest.pushOpened("msg-5101", "3031", null, "cmo-5101");
        waitForText(detail, "胃脘胀痛两周");
        waitForText(detail, "奥美拉唑肠溶胶囊");
        takeOver(detail);
        waitFor("review taken", () -> "prov-1001".equals(Store.text(BackendServer.store().find("cloudMallOrders", "medicationOrderGroupXID", "cmo-5101"), "reviewingProviderId")));
    }

    /** J050: the renewal push (3008) opens the drug order's detail with its medication, offering its review. */
    @Test
    public void convenientPushOpensDrugOrder() {
        androidx.fragment.app.FragmentActivity detail = (androidx.fragment.app.FragmentActivity) AreaBMessagesTest.pushOpened("msg-5201", "3008", null, "sog-5201");
        waitForText(detail, "二甲双胍片");
        waitForText(detail, detail.getString(R.string.item_convenient_visit_review));
        assertEquals("1", Store.text(BackendServer.store().find("convenientOrders", "saleOrderGroupId", "sog-5201"), "statusId"));
    }

    /**
     * J051: the chat's chronic prescription card (216, from "chronic") opens the request's detail with its medication;
     * in its continue review the drug's usage opens the adjust-dosage page (its own screen) with the medication's fields;
     * saved, the review shows the new dose, and approved, the back end keeps the dose the reviewer left.
     */
    @Test
    public void chronicCardOpensRequest() {
        enableSignature(); // the approval is signed
        MainActivity main = openMenu("5017_6", "慢病复诊审核");
        signature.ca.CertSigner.getInstance().init(main, null, null);
        bindCertificate(main);
        waitForText(main, "孙梅\u3000女\u300071\u3000");
        com.module.imlite.session.extension.MedicationOrderAttachment card = new com.module.imlite.session.extension.MedicationOrderAttachment();
        card.parseData(com.alibaba.fastjson.JSONObject.parseObject("{\"orderGroupId\": \"sog-5401\", \"from\": \"chronic\"}"));
        new app.im.CustomMsgClickHandler(main, null, null, false, true, null, null, null, null).onCustomClick(main, 216,
                new com.netease.nimlib.sdk.msg.model.NIMMessage(null, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, null,
                        com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom,
                        null, card, System.currentTimeMillis()));
        androidx.fragment.app.FragmentActivity detail = (androidx.fragment.app.FragmentActivity) launchNext(main);
        waitForText(detail, "苯磺酸氨氯地平片");
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.convenient_continue_review));
        waitForText(detail, detail.getString(R.string.provider_drug_method)); // the drug's usage, not set yet
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.provider_drug_method));
        Activity dosage = launchNext(detail);
        waitForText(dosage, "口服");
        clickText(dosage.getWindow().getDecorView(), dosage.getString(R.string.drug_dose));
        clickInDialog("片");
        clickText(dosage.getWindow().getDecorView(), dosage.getString(R.string.drug_frequency));
        clickInDialog("一日一次");
        saveDose(dosage, "1");
        waitFor("the dosage page closed", dosage::isFinishing);
        waitForText(detail, "1 片 each time, 口服, 一日一次");
        later();
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.convenient_visit_review_accept));
        later();
        clickInDialog(detail.getString(com.module.common.ui.R.string.confirm));
        waitFor("approval kept", () -> "4".equals(Store.text(BackendServer.store().find("chronicOrders", "saleOrderGroupId", "sog-5401"), "orderStatusId")));
        JsonObject reviewed = BackendServer.store().find("chronicOrders", "saleOrderGroupId", "sog-5401").getAsJsonArray("orderList").get(0).getAsJsonObject();
        assertEquals("1.0", reviewed.get("doseAmount").getAsString());
        assertEquals("wdu-4", reviewed.get("doseUnitXID").getAsString());
        assertEquals("wfq-1", reviewed.get("frequencyXID").getAsString());
    }

    /** J052: the record-copy push (3042) opens the request's detail waiting for review with its purpose. */
    @Test
    public void recordReleasePushOpensRequest() {
        Activity detail = AreaBMessagesTest.pushOpened("msg-5501", "3042", null, "mrr-5501");
        waitForText(detail, "商业保险报销");
        waitForText(detail, "待审核");
        assertEquals("requested", Store.text(BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5501"), "statusId"));
    }

    /** J052: service verification's scanner reads an accepted request's code (BAFYSCANCODE); its detail writes the copy off. */
    @Test
    public void recordReleaseScannedAndWrittenOff() {
        JsonObject accepted = new JsonObject();
        accepted.addProperty("statusId", "accepted");
        accepted.addProperty("statusName", "已通过");
        accepted.addProperty("isReviewAvailable", false);
        accepted.addProperty("isWriteOffAvailable", true);
        accepted.addProperty("pickupCode", "PK550201");
        BackendServer.store().update("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5502", accepted);
        MainActivity main = (MainActivity) AreaLServicesTest.scanForVerification("{\"type\":\"BAFYSCANCODE\",\"data\":{\"medicalRecordReleaseId\":\"mrr-5502\"}}");
        waitForText(main, "个人存档");
        waitFor("detail", () -> findResumed(main.getSupportFragmentManager(), MedicalRecordReleaseReviewDetailFragment.class) != null);
        waitForText(main, main.getString(R.string.submit)); // the write-off offered
        later();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.submit));
        later();
        clickInDialog(main.getString(com.module.common.ui.R.string.confirm));
        waitFor("write-off kept", () -> Store.flag(BackendServer.store().find("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5502"), "isWriteOffCompleted"));
        waitFor("write-off no longer offered", () -> findText(main.getWindow().getDecorView(), main.getString(R.string.submit)) == null);
    }

    /**
     * J052, the verification log: with 陈静's copy handed out, the record-copy review's title entry opens service
     * verification's scanner, whose log lists the copy under its tab; its row opens the request's detail.
     */
    @Test
    public void recordReleaseVerificationLogListsHandedOut() {
        JsonObject done = new JsonObject();
        done.addProperty("statusId", "accepted");
        done.addProperty("statusName", "已通过");
        done.addProperty("isReviewAvailable", false);
        done.addProperty("writtenOff", true);
        done.addProperty("isWriteOffCompleted", true);
        done.addProperty("writeOffTime", "2024-05-09 15:00:00");
        BackendServer.store().update("medicalRecordReleases", "medicalRecordReleaseId", "mrr-5502", done);
        MainActivity main = openMenu("5005_15", "病历复印审核");
        AreaBMessagesTest.backCamera();
        AreaBMessagesTest.tapText(main, main.getString(R.string.service_write_off));
        waitFor("the scanner page", () -> AreaBMessagesTest.current(main) instanceof com.aldenex.medical.provider.scan_service_verification.ScanServiceVerificationFragment
                && AreaBMessagesTest.current(main).isResumed());
        AreaBMessagesTest.tapText(main, main.getString(R.string.service_package_verification_log));
        AreaBMessagesTest.tapText(main, main.getResources().getStringArray(R.array.service_package_verification_log_titles)[2]);
        waitForText(main, "陈静\u3000女\u300062");
        assertTrue(texts(main.getWindow().getDecorView()).contains("2024-05-09 15:00:00"));
        AreaBMessagesTest.tapText(main, "陈静\u3000女\u300062");
        waitForText(main, "个人存档");
        waitForText(main, "已通过");
    }

    /**
     * J050, adjusting a drug's dosage: the chat's prescription card opens the renewal order, whose continue review lists
     * its drug; the drug's usage opens the adjust-dosage page with the medication's fields: its only route taken, its
     * dose units and frequencies offered. Saved, the page returns to the continue review, which shows the new dose.
     */
    @Test
    public void convenientDrugDosageOfferedFromContinueReview() {
        enableSignature();
        MainActivity main = openMenu("5017_1", "便捷开方审核");
        certifyAndRetry(main);
        waitForText(main, "刘洋");
        com.module.imlite.session.extension.MedicationOrderAttachment card216 = new com.module.imlite.session.extension.MedicationOrderAttachment();
        card216.parseData(com.alibaba.fastjson.JSONObject.parseObject("{\"orderGroupId\": \"sog-5201\"}")); // the chat's prescription card
        new app.im.CustomMsgClickHandler(main, null, null, false, true, null, null, null, null).onCustomClick(main, 216,
                new com.netease.nimlib.sdk.msg.model.NIMMessage(null, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, null,
                        com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom,
                        null, card216, System.currentTimeMillis()));
        androidx.fragment.app.FragmentActivity card = (androidx.fragment.app.FragmentActivity) launchNext(main);
        waitForText(card, "二甲双胍片");
        FragmentManager fm = card.getSupportFragmentManager();
        ConvenientDrugOrderDetailFragment detail = findResumed(fm, ConvenientDrugOrderDetailFragment.class);
        clickText(card.getWindow().getDecorView(), card.getString(R.string.convenient_continue_review));
        waitFor("continue review", () -> findResumed(fm, ConvenientDrugOrderDetailFragment.class) != null && findResumed(fm, ConvenientDrugOrderDetailFragment.class) != detail);
        ConvenientDrugOrderDetailFragment review = findResumed(fm, ConvenientDrugOrderDetailFragment.class);
        waitForText(card, card.getString(R.string.provider_drug_method)); // the drug's usage, not set yet
        clickText(card.getWindow().getDecorView(), card.getString(R.string.provider_drug_method));
        waitFor("adjust-dosage page", () -> findResumed(fm, com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageFragment.class) != null);
        waitForText(card, "口服");
        clickText(card.getWindow().getDecorView(), card.getString(R.string.drug_dose));
        waitFor("dose units", () -> dialogView() != null && texts(dialogView()).containsAll(java.util.Arrays.asList("片", "g")));
        clickInDialog("片");
        clickText(card.getWindow().getDecorView(), card.getString(R.string.drug_frequency));
        clickInDialog("一日三次");
        waitForText(card, "片");
        waitForText(card, "一日三次");
        type(card, card.getString(R.string.his_chinese_order_error_duration_count), "3 "); // a space after the days
        saveDose(card, "2");
        waitFor("back on the continue review", () -> findResumed(fm, ConvenientDrugOrderDetailFragment.class) == review);
        waitForText(card, "2 片 each time, 口服, 一日三次\u3000For 3 days");
    }

    /** On the adjust-dosage page: the dose typed in its field, the page saved by its word. */
    static void saveDose(Activity page, String dose) {
        type(page, page.getString(R.string.his_chinese_order_error_dose_amount), dose);
        clickText(page.getWindow().getDecorView(), page.getString(R.string.save));
    }

    /**
     * J049 from the chat's cloud-pharmacy card (216, from "healthShop"): Continue review opens the order's continue-review
     * page, whose drug row offers Drug dosage, opening the drug's usage, whose Knowledge base opens the drug's entry (J048),
     * with the shop's dose units and frequencies; saved,
     * the page returns to the continue review, which shows the new dose; with a diagnosis added and approved (signed), the
     * back end keeps the dose the reviewer left (J048).
     */
    @Test
    public void cloudMallCardDrugDosageOpens() {
        free("cloudMallOrders", "medicationOrderGroupXID", "cmo-5101");
        enableSignature(); // the approval is signed
        MainActivity main = AreaBMessagesTest.workbench();
        signature.ca.CertSigner.getInstance().init(main, null, null);
        bindCertificate(main);
        com.module.imlite.session.extension.MedicationOrderAttachment card = new com.module.imlite.session.extension.MedicationOrderAttachment();
        card.parseData(com.alibaba.fastjson.JSONObject.parseObject("{\"orderGroupId\": \"cmo-5101\", \"from\": \"healthShop\"}"));
        new app.im.CustomMsgClickHandler(main, null, null, false, true, null, null, null, null).onCustomClick(main, 216,
                new com.netease.nimlib.sdk.msg.model.NIMMessage(null, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, null,
                        com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom,
                        null, card, System.currentTimeMillis()));
        androidx.fragment.app.FragmentActivity detail = (androidx.fragment.app.FragmentActivity) launchNext(main);
        waitForText(detail, "奥美拉唑肠溶胶囊");
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.convenient_continue_review));
        waitForText(detail, detail.getString(R.string.drug_dosage));
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.drug_dosage));
        waitFor("the drug's usage", () -> findResumed(detail.getSupportFragmentManager(),
                com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageFragment.class) != null);
        waitForText(detail, detail.getString(R.string.provider_drug_method));
        // its Knowledge base opens the drug's entry in the knowledge base
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.knowledge_base_title));
        waitForText(detail, "用于胃溃疡、十二指肠溃疡和反流性食管炎。");
        detail.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the drug's usage again", () -> findResumed(detail.getSupportFragmentManager(),
                com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageFragment.class) != null);
        waitForText(detail, "口服");
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.drug_dose));
        clickInDialog("粒");
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.drug_frequency));
        clickInDialog("一日三次");
        saveDose(detail, "40");
        waitForText(detail, "口服, 40粒, 一日三次");
        assertTrue(texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.drug_dosage)));
        // with a diagnosis added, approved: the back end keeps the dose the reviewer left
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.diagnosis_default_add));
        Activity search = launchNext(detail, com.module.common.ui.base.nav.NavActivity.class);
        AreaDConsultationTest.search(search.getWindow().getDecorView(), search.getString(R.string.search_disease), "肺炎");
        AreaFOrdersTest.see(search, "社区获得性肺炎");
        clickText(search.getWindow().getDecorView(), "社区获得性肺炎");
        org.robolectric.Shadows.shadowOf(detail).receiveResult(search.getIntent(), org.robolectric.Shadows.shadowOf(search).getResultCode(),
                org.robolectric.Shadows.shadowOf(search).getResultIntent());
        AreaFOrdersTest.see(detail, "社区获得性肺炎");
        later();
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.convenient_visit_review_accept));
        later();
        clickInDialog(detail.getString(com.module.common.ui.R.string.confirm));
        waitFor("approval kept", () -> "4".equals(Store.text(BackendServer.store().find("cloudMallOrders", "medicationOrderGroupXID", "cmo-5101"), "orderStatusXID")));
        JsonObject drug = BackendServer.store().find("cloudMallOrders", "medicationOrderGroupXID", "cmo-5101").getAsJsonArray("drugList").get(0).getAsJsonObject();
        assertEquals(40.0, drug.get("dose").getAsDouble(), 0);
    }
}
