package com.aldenex.medical.provider;

import com.aldenex.medical.provider.scan_service_verification.CodeVerificationFragment;
import com.aldenex.medical.provider.scan_service_verification.ScanCodeVerificationLogPagerFragment;
import com.aldenex.medical.provider.scan_service_verification.ScanServiceVerificationFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.appointment.AppointWriteOffDetailFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.main.MainFragment;
import com.aldenex.medical.provider.setting.qrcode.ProviderQrCodeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.module.common.ui.scan.NavScanFragment;
import com.aldenex.medical.provider.setting.qrcode.WeChatQrCodeFragment;
import com.module.common.ui.web.WebFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import callback.ActionCallback;
import signature.ca.CertSigner;
import signature.ca.SignatureCaHelper;
import stub.backend.BackendServer;
import stub.backend.Store;

/** Area B (workbench, messages and scanning), each job from where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaBMessagesTest extends AppTestBase {

    /** The signed-in main screen on its workbench tab, once the workbench shows the provider. */
    static MainActivity workbench() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "张伟");
        return main;
    }

    static MainFragment mainFragment(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    return (MainFragment) f;
                }
            }
        }
        return null;
    }

    /** The organization turns a boolean configuration on before the provider signs in. */
    static void configure(String xid) {
        JsonObject on = new JsonObject();
        on.addProperty("XID", xid);
        on.addProperty("booleanType", true);
        on.addProperty("text", "1");
        BackendServer.store().insert("configs", "XID", on);
    }

    /** The organization adds a workbench menu (category 2, the flat grid) before the provider signs in. */
    static void addMenu(String id, String name, String linkType, String url) {
        JsonObject category = BackendServer.store().find("menus", "categoryId", "2");
        JsonObject menu = new JsonObject();
        menu.addProperty("menuId", id);
        menu.addProperty("menuName", name);
        menu.addProperty("menuLinkType", linkType);
        menu.addProperty("menuLinkUrl", url);
        menu.addProperty("typeXID", "-1");
        JsonArray menus = new JsonArray();
        menus.add(menu); // first, so it is on the grid's first row
        menus.addAll(category.getAsJsonArray("menuList"));
        JsonObject patch = new JsonObject();
        patch.add("menuList", menus);
        BackendServer.store().update("menus", "categoryId", "2", patch);
    }

    /** Taps the list row (or else the view) that shows the text, as the user does. */
    static void tapText(Activity activity, String text) {
        waitForText(activity, text);
        View view = findText(activity.getWindow().getDecorView(), text);
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView) && !view.isClickable()) {
            view = (View) view.getParent();
        }
        touch(view);
    }

    /** J016: the bell opens the message types; a type lists its messages; a message opens and is marked read. */
    @Test
    public void j016_bellOpensMessagesAndReadsOne() {
        MainActivity main = workbench();
        clickDescription(main.getWindow().getDecorView(), main.getString(R.string.push_message_list_title));
        tapText(main, "系统通知");
        tapText(main, "欢迎使用医生工作台");
        waitForText(main, "您的账号已开通图文问诊与视频问诊服务。");
        waitFor("message read on the server", () -> Store.flag(BackendServer.store().find("messages", "XID", "msg-1"), "isRead"));
    }

    /** The fragment the main screen's navigation shows now. */
    static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The machine's back camera, as Robolectric's camera manager offers it, with the user's leave to use it. */
    static void backCamera() {
        ProcessCameraProvider.shutdown(); // CameraX keeps its cameras across tests: it looks at this test's anew
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(c);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[]{new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
            sizes.addOutputSize(0x22, size).addOutputSize(0x23, size).addOutputSize(0x21, size); // private, YUV, JPEG
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", c);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The scanner page decodes the code: its frame analysis posts the text to the page's model, which hands it back. */
    static void scanned(MainActivity main, String code) {
        waitFor("the scanner page", () -> current(main) instanceof NavScanFragment && current(main).isResumed());
        ((NavScanFragment) current(main)).scanViewModel.postResult(code);
        ShadowLooper.idleMainLooper();
    }

    static ProviderQrCodeFragment myCard(MainActivity main) {
        for (Fragment f : current(main).getChildFragmentManager().getFragments()) {
            if (f instanceof ProviderQrCodeFragment && f.isResumed()) {
                return (ProviderQrCodeFragment) f;
            }
        }
        return null;
    }

    /** The picture the card shows as my QR code (described by its word), or null. */
    static android.graphics.drawable.Drawable qrPicture(Fragment card) {
        View code = AreaCVisitsTest.described(card.getView(), card.getString(R.string.provider_qr_code));
        return code instanceof ImageView ? ((ImageView) code).getDrawable() : null;
    }

    /** J017: the scan icon starts the scanner; a CA sign code of the signed-in provider signs and submits its jobs. */
    @Test
    public void j017_scanToSignSubmitsTheScannedJobs() {
        configure("302100004"); // the organization turns e-signature on
        MainActivity main = workbench();
        // the provider already holds a cloud certificate (issued by auth code, as the CA account screen does)
        CertSigner.getInstance().init(main, null, null);
        AtomicBoolean issued = new AtomicBoolean();
        SignatureCaHelper.getInstance().signByAuthCode(main, "", new ActionCallback() {
            @Override
            public void onReqCertResult(boolean success, String code, String message) {
                issued.set(success);
            }
        });
        waitFor("the certificate", issued::get);
        String pin = Store.text(BackendServer.store().find("signatureAccounts", "providerID", "prov-1001"), "pinCode");

        backCamera();
        clickDescription(main.getWindow().getDecorView(), main.getString(R.string.scan));
        scanned(main, "{\"type\":\"BJCASCANCODE\",\"data\":{\"providerId\":\"prov-1001\",\"organizationId\":\"org-1001\","
                + "\"transactionTypeId\":\"prescription\",\"pinCode\":\"" + pin + "\",\"signDataMap\":{\"job-77\":\"rx-77\"}}}");
        waitFor("signed jobs on the server", () -> !BackendServer.store().list("signedJobs").isEmpty());
        JsonObject signed = BackendServer.store().list("signedJobs").get(0);
        assertEquals("prescription", Store.text(signed, "transactionTypeId"));
        assertEquals("rx-77", Store.text(signed.getAsJsonObject("signDataMap"), "job-77"));
    }

    /** J019: the QR entry on the workbench shows my card, whose code a patient's scanner reads as my provider id. */
    @Test
    public void j019_qrCardEncodesTheProvider() throws Exception {
        MainActivity main = workbench();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.provider_qr_code));
        tapText(main, "My code");
        waitFor("my card", () -> myCard(main) != null);
        waitFor("my code drawn", () -> qrPicture(myCard(main)) instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qrPicture(myCard(main))).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(read, read.contains("\"providerXID\":\"prov-1001\""));
    }

    /** J019: once I change my avatar (Me ▸ my info), my card's code shows my photograph at its centre. */
    @Test
    public void j019_qrCardShowsMyPhotograph() throws Exception {
        com.aldenex.medical.provider.main.MeFragment me = AreaOSettingsTest.openMe();
        MainActivity main = (MainActivity) me.requireActivity();
        waitFor("Me loaded", () -> ((android.widget.TextView) me.requireView().findViewById(R.id.aboutText)).length() > 0);
        clickText(me.getView(), me.getString(R.string.user_information_title));
        Fragment info = AreaOSettingsTest.waitShown(main, com.aldenex.medical.provider.setting.UserInfoFragment.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        clickDescription(info.getView(), main.getString(R.string.user_avatar));
        AreaAAccountTest.pickImage(main, "avatar.png");
        waitFor("the photograph kept", () -> Store.text(AreaOSettingsTest.storedProvider().getAsJsonObject("staff").getAsJsonObject("personDetail"), "photographUrl") != null);
        waitFor("the photograph taken in", () -> session.UserSession.getInstance().getProvider().getPhotographUrl() != null);
        main.getOnBackPressedDispatcher().onBackPressed();
        clickText(main.findViewById(R.id.bottom_bar), main.getString(R.string.main_tab_home));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.provider_qr_code));
        tapText(main, "My code");
        waitFor("my card", () -> myCard(main) != null);
        // the picture drawn over the code's centre, as the test graphics record it: my photograph, not the default one
        waitFor("my photograph at the code's centre", () -> qrPicture(myCard(main)) instanceof BitmapDrawable
                && Shadows.shadowOf(((BitmapDrawable) qrPicture(myCard(main))).getBitmap()).getDescription().contains(" at (")
                && !Shadows.shadowOf(((BitmapDrawable) qrPicture(myCard(main))).getBitmap()).getDescription().contains("default_provider"));
    }

    /** J019: with the organization's WeChat card on, the QR icon opens my WeChat card with its code; Share snapshots the card and offers the share targets under the sheet's title. */
    @Test
    public void j019_weChatCardShared() {
        configure("500300063");
        try {
            MainActivity main = workbench();
            clickText(main.getWindow().getDecorView(), main.getString(R.string.provider_qr_code));
            waitFor("my WeChat card", () -> findResumed(main.getSupportFragmentManager(), WeChatQrCodeFragment.class) != null);
            WeChatQrCodeFragment card = findResumed(main.getSupportFragmentManager(), WeChatQrCodeFragment.class);
            waitFor("my WeChat code drawn", () -> qrPicture(card) instanceof BitmapDrawable);
            waitFor("the card shows me", () -> texts(card.getView()).contains("张伟"));
            clickText(card.getView(), main.getString(R.string.share));
            waitFor("the share targets", () -> card.getChildFragmentManager().findFragmentByTag("share") != null
                    && card.getChildFragmentManager().findFragmentByTag("share").isResumed());
            View sheet = dialogView();
            assertTrue(texts(sheet).toString(), texts(sheet).containsAll(java.util.List.of(main.getString(R.string.share),
                    main.getString(R.string.we_chat), main.getString(R.string.wechat_moments), main.getString(R.string.cancel))));
            // WeChat: the card's snapshot goes to the installed WeChat through its SDK, to a chat (scene 0)
            clickText(sheet, main.getString(R.string.we_chat));
            android.content.Intent sent = Shadows.shadowOf(main).getNextStartedActivity();
            while (sent != null && (sent.getComponent() == null || !"com.tencent.mm".equals(sent.getComponent().getPackageName()))) {
                sent = Shadows.shadowOf(main).getNextStartedActivity();
            }
            assertTrue("the share reached WeChat", sent != null);
        } finally {
            BackendServer.store().remove("configs", "XID", "500300063");
        }
    }

    /**
     * J018: the verification menu starts the scanner; a wrong service-package code is refused with the
     * server's message, a valid herbal pickup code opens its appointment, which the provider writes off;
     * the scanner's "Ticket verification" leads to typing a code by hand; its log lists the packages and the custom
     * services used.
     */
    @Test
    public void j018_scannedPickupCodeOpensItsOrderAndAWrongOneIsRefused() {
        JsonObject order = new JsonObject();
        order.addProperty("appointmentId", "appt-18");
        order.addProperty("visitTypeXID", "1");
        order.addProperty("pickupCode", "PK180018");
        order.addProperty("organizationId", "org-1001");
        order.addProperty("patientFullName", "刘洋");
        order.addProperty("appointmentStatusId", 4);
        order.addProperty("appointmentStatusNameCN", "待就诊");
        BackendServer.store().insert("appointments", "appointmentId", order);
        MainActivity main = workbench();
        backCamera();
        tapText(main, "服务核销");
        scanned(main, "{\"type\":\"servicePackage\",\"data\":{\"pickupCode\":\"PK000000\"}}");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("核销码无效或已使用"));
        clickText(dialogView(), "Confirm");
        tapText(main, "服务核销");
        scanned(main, "{\"type\":\"chineseMedicine\",\"data\":{\"pickupCode\":\"PK180018\"}}");
        waitFor("the order", () -> current(main) instanceof AppointWriteOffDetailFragment);
        waitForText(main, "刘洋");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.confirm));
        waitForText(main, "已就诊");
        assertEquals("5", Store.text(BackendServer.store().find("appointments", "appointmentId", "appt-18"), "appointmentStatusId"));
        // back on the workbench, the scanner page's "Ticket verification" opens the code page; a wrong code typed there is refused
        main.getOnBackPressedDispatcher().onBackPressed();
        tapText(main, "服务核销");
        waitFor("the scanner page", () -> current(main) instanceof ScanServiceVerificationFragment && current(main).isResumed());
        tapText(main, "Ticket verification");
        waitFor("the code page", () -> current(main) instanceof CodeVerificationFragment);
        type(main, main.getString(R.string.convenient_visit_order_detail_edit2_hint_0597), "PK000000");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.confirm));
        waitForText(main, "核销码无效或已使用");
        // the code page's title leads to the verification log, which lists the package written off before
        tapText(main, "Service package verification log");
        waitFor("the log", () -> current(main) instanceof ScanCodeVerificationLogPagerFragment);
        waitForText(main, "Service packages");
        waitForText(main, "高血压季度随访套餐");
        waitForText(main, "王芳");
        // its Custom services tab lists the custom services used: a home service of 赵磊's used up
        BackendServer.store().insert("specialServiceOrders", "XID", com.google.gson.JsonParser.parseString("{\"XID\": \"sog-18\", \"billStatusId\": 16, "
                + "\"paidDateTime\": \"2024-06-05 09:00:00\", \"orderList\": [{\"baseProcedure\": {\"nameCN\": \"康复理疗上门服务\"}}], "
                + "\"visit\": {\"displayPatientInfo\": {\"nameCN\": \"赵磊\"}}}").getAsJsonObject());
        tapText(main, "Custom services");
        waitForText(main, "康复理疗上门服务");
        waitForText(main, "赵磊");
    }

    /** J020: a configured link menu opens the in-app web page on its address. */
    @Test
    public void j020_linkMenuOpensItsPage() {
        String page = BackendServer.getRootUrl() + "/cockpit/index.html";
        addMenu("3025_2", "移动驾驶舱", "link", page);
        MainActivity main = workbench();
        tapText(main, "移动驾驶舱");
        waitFor("the web page", () -> current(main) instanceof WebFragment);
        WebView web = findView(main.getWindow().getDecorView(), WebView.class);
        waitFor("the page loading", () -> page.equals(Shadows.shadowOf(web).getLastLoadedUrl()));
    }

    /** The host's task list as the system keeps it while the app runs: the main screen is its task's root. */
    static void mainScreenRunning() {
        android.app.ActivityManager.AppTask task = org.robolectric.shadows.ShadowAppTask.newInstance();
        android.app.ActivityManager.RecentTaskInfo info = new android.app.ActivityManager.RecentTaskInfo();
        info.baseActivity = new android.content.ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        ((org.robolectric.shadows.ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        Shadows.shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE)).setAppTasks(java.util.Collections.singletonList(task));
    }

    /**
     * The tap on a push notification, as the host delivers it to the app's push receiver: the push SDK's
     * extra, whose n_extras holds the message's fields; returns the receiver.
     */
    static Activity pushTap(String messageId, String type, String contextType, String entity) {
        JsonObject fields = new JsonObject();
        fields.addProperty("messageId", messageId);
        fields.addProperty("typeXID", type);
        fields.addProperty("contextTypeXID", contextType);
        fields.addProperty("contextEntityXID", entity);
        fields.addProperty("organizationId", "org-1001");
        JsonObject extra = new JsonObject();
        extra.addProperty("n_extras", fields.toString());
        android.content.Intent tap = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.aldenex.medical.provider.push.PushReceiverActivity.class).putExtra("JMessageExtra", extra.toString());
        return Robolectric.buildActivity(com.aldenex.medical.provider.push.PushReceiverActivity.class, tap).setup().get();
    }

    /**
     * The push's tap with the app closed (signed in before): the receiver starts the main screen, which opens
     * the page the message names; returns that page.
     */
    static Activity pushOpened(String messageId, String type, String contextType, String entity) {
        signIn();
        Activity receiver = pushTap(messageId, type, contextType, entity);
        MainActivity main = launchNext(receiver, MainActivity.class);
        return launchNext(main, com.module.common.ui.base.nav.NavActivity.class);
    }

    /** J016: a push tapped while the app runs opens its message, with its footer, and the message is marked read. */
    @Test
    public void j016_pushTapOpensItsMessage() {
        MainActivity main = workbench();
        mainScreenRunning();
        Activity receiver = pushTap("msg-1", "3012", null, null);
        assertTrue(receiver.isFinishing());
        Activity detail = launchNext(main, com.module.common.ui.base.nav.NavActivity.class);
        waitForText(detail, "您的账号已开通图文问诊与视频问诊服务。");
        waitForText(detail, "Sent by 示范第一人民医院");
        waitForText(detail, detail.getString(R.string.consultation_see_detail_media)); // the footer of a message the server shows details of
        waitFor("message read on the server", () -> Store.flag(BackendServer.store().find("messages", "XID", "msg-1"), "isRead"));
    }

    /** Each phone-vendor push channel's action, sent to the app, reaches the app's own handler. */
    @Test
    public void vendorPushActionsReachTheAppsHandlers() {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        String vendor = "com.module.common.ui.vendor.";
        String[][] services = {{"com.huawei.push.action.MESSAGING_EVENT", "HWPushService"},
                {"com.hihonor.push.action.MESSAGING_EVENT", "HonorPushService"},
                {"com.coloros.mcs.action.RECEIVE_MCS_MESSAGE", "OppoPushService"},
                {"com.heytap.mcs.action.RECEIVE_MCS_MESSAGE", "OppoAppPushService"},
                {"com.heytap.msp.push.RECEIVE_MCS_MESSAGE", "OppoAppPushService"}};
        for (String[] s : services) {
            java.util.List<android.content.pm.ResolveInfo> found =
                    pm.queryIntentServices(new android.content.Intent(s[0]).setPackage(app), 0);
            assertEquals(s[0], 1, found.size());
            assertEquals(s[0], vendor + s[1], found.get(0).serviceInfo.name);
        }
        for (String action : new String[] {"com.meizu.flyme.push.intent.MESSAGE", "com.meizu.flyme.push.intent.REGISTER.FEEDBACK",
                "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK", "com.meizu.c2dm.intent.REGISTRATION", "com.meizu.c2dm.intent.RECEIVE"}) {
            java.util.List<android.content.pm.ResolveInfo> found = pm.queryBroadcastReceivers(
                    new android.content.Intent(action).setPackage(app).addCategory(app), 0);
            assertEquals(action, 1, found.size());
            assertEquals(action, vendor + "MZPushReceiver", found.get(0).activityInfo.name);
        }
    }
}
