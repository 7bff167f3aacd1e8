package com.aldenex.medical.provider;

import static com.aldenex.medical.provider.AreaGReviewsTest.openMenu;
import static com.aldenex.medical.provider.AreaGReviewsTest.waitForRows;
import static org.junit.Assert.assertTrue;

import com.aldenex.medical.provider.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Area H, referral and remote diagnosis: each job started from its workbench menu, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaHReferralTest extends AppTestBase {

    /**
     * J054: the referral-out menu lists the provider's requested referral with its reason; tapping it
     * opens its detail, titled as the applicant's request, with the reason and the target date.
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
        MainActivity main = openMenu("5005_4", "转出");
        waitForText(main, "需上级医院进一步检查");
        clickText(main.getWindow().getDecorView(), "需上级医院进一步检查");
        waitForText(main, main.getString(R.string.referral_from_apply_title));
        waitForText(main, "2024-06-01");
        assertTrue(texts(main.getWindow().getDecorView()).contains("需上级医院进一步检查"));
    }

    /** J055: the teleradiology-out menu lists the provider's request waiting to be received. */
    @Test
    public void teleradiologyOutListsRequests() {
        MainActivity main = openMenu("5005_8", "远程影像");
        waitForRows(main, 1);
    }

    /** J056: the telecardiology-out menu lists the provider's request waiting to be received. */
    @Test
    public void telecardiologyOutListsRequests() {
        MainActivity main = openMenu("5005_10", "远程心电");
        waitForRows(main, 1);
    }

    /** J057: the ECG menu lists the provider's wearable-ECG record with patient, kind and status. */
    @Test
    public void ecgMenuListsRecords() {
        MainActivity main = openMenu("5005_13", "心电");
        waitForText(main, "赵强");
        assertTrue(texts(main.getWindow().getDecorView()).contains("待诊断"));
    }
}
