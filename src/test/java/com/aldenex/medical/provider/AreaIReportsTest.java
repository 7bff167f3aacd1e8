package com.aldenex.medical.provider;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Area I: the patient's exam and lab reports and a report's detail. */
@Config(application = TestApp.class)
public class AreaIReportsTest extends AppTestBase {

    /** J069: the profile's exam records list the patient's exam reports; a row opens the report with its finding. */
    @Test
    public void examReportRowOpensItsDetail() {
        Activity profile = AreaIPatientsTest.profile("pat-2002");
        AreaIPatientsTest.profilePage(profile, "陈静").openReportOrData(4, 0, false);
        ShadowLooper.idleMainLooper();
        AreaIPatientsTest.see(profile, "2024-05-06 15:20");
        AreaIPatientsTest.tap(profile, "检查 胸部CT平扫");
        Activity detail = launchNext(profile);
        AreaIPatientsTest.see(detail, "检查 胸部CT平扫");
        AreaIPatientsTest.see(detail, "右肺下叶小结节，建议随访");
    }
}
