package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.aldenex.medical.provider.main.MainActivity;
import com.google.gson.JsonObject;
import com.module.util.DateUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import navigation.VisitNavigator;
import stub.backend.BackendServer;

/** Area D (multi-doctor consultations), each job from where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaDConsultationTest extends AppTestBase {

    /** Puts the seed's consultation on today's schedule. */
    static void consultationToday() {
        JsonObject today = new JsonObject();
        today.addProperty("appointmentTimestamp", DateUtils.getCurrentDate() + " 14:00:00");
        BackendServer.store().update("onlineVisits", "XID", "visit-3201", today);
    }

    /** J032: the consultation menu lists today's consultation of the signed-in provider; tapping it opens the visit. */
    @Test
    public void j032_consultationListOpensVisit() {
        consultationToday();
        MainActivity main = AreaCVisitsTest.openMenu("5005_1");
        AreaCVisitsTest.visitRow(main, "刘洋").performClick();
        assertEquals("visit-3201", AreaCVisitsTest.startedVisitId(main));
    }

    /** J034: a consultation opens on its room detail, which shows the consultation and its patient (no endless rebinding). */
    @Test
    public void j034_consultationDetail() {
        MainActivity main = AreaCVisitsTest.workbench();
        VisitNavigator.openConsultation(main, "visit-3201");
        Activity page = launchNext(main);
        waitForText(page, "visit-3201");
        assertTrue(texts(page.getWindow().getDecorView()).contains("pat-2001"));
        page.finish();
    }
}
