package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.account.login.AuthFragment;
import com.aldenex.medical.provider.account.login.FaceFragment;
import com.aldenex.medical.provider.account.login.LoginFragment;
import com.aldenex.medical.provider.account.register.RegisterAccountInfoFragment;
import com.aldenex.medical.provider.account.register.RegisterBaseInfoFragment;
import com.aldenex.medical.provider.account.register.RegisterCertificateFragment;
import com.aldenex.medical.provider.account.register.RegisterIdentityCardFragment;
import com.aldenex.medical.provider.setting.AccountSettingFragment;
import com.module.common.ui.account.ChangePasswordFragment;
import com.module.common.ui.account.logout.LogoutFragment;
import com.module.common.ui.account.logout.LogoutVerifyFragment;
import com.module.common.ui.account.login.wechat.BindWechatFragment;
import com.module.common.ui.account.login.wechat.WXBaseActivity;
import com.module.common.ui.account.login.wechat.WechatLoginFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import androidx.recyclerview.widget.RecyclerView;
import com.module.common.ui.login.biometric.BiometricLoginActivity;
import com.aldenex.medical.provider.activity.SplashActivity;
import com.aldenex.medical.provider.activity.VerificationActivity;
import com.aldenex.medical.provider.login.activity.LoginActivity;
import com.aldenex.medical.provider.login.activity.ResetPasswordActivity;
import com.aldenex.medical.provider.main.MainActivity;
import com.google.gson.JsonObject;
import com.module.common.ui.activity.ChangeIPActivity;
import com.module.common.ui.activity.CommonAccountUnfreezeActivity;
import com.module.data.model.env.ItemEnvironment;
import com.module.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import api.ApiClient;
import api.ServiceConfig;
import stub.backend.BackendServer;

/** Area A (account, sign-in and session) through the app's own screens, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaAAccountTest extends AppTestBase {

    // ---- helpers ----

    /** A new account in the stand-in like the first one, with its own number (and staff id). */
    private static void addAccount(String mobile) {
        JsonObject a = BackendServer.store().find("accounts", "mobileNumber", "13800000001");
        a.addProperty("XID", "user-" + mobile);
        a.addProperty("mobileNumber", mobile);
        a.addProperty("accountName", mobile);
        a.addProperty("staffXID", "staff-" + mobile);
        BackendServer.store().insert("accounts", null, a);
    }

    private static JsonObject account(String mobile) {
        return BackendServer.store().find("accounts", "mobileNumber", mobile);
    }

    /** The code the stand-in "sent" to the number, as the user reads it from the SMS. */
    private static String smsCode(String mobile) {
        waitFor("a code for " + mobile, () -> BackendServer.store().find("verificationCodes", "mobileNumber", mobile) != null);
        return BackendServer.store().find("verificationCodes", "mobileNumber", mobile).get("code").getAsString();
    }

    /** Types account and password on the login screen and taps "Login". */
    private static LoginActivity typeLogin(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) {
            // what an earlier screen started is not this sign-in's
        }
        type(login, string(R.string.login_input_phone_num_hint), mobile);
        type(login, string(R.string.please_input_password), password);
        clickText(screen(login), string(R.string.login));
        return login;
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the activity shows a picture with the description (an icon the back end's config shows), then taps it. */
    private static void tapPicture(Activity activity, String description) {
        waitFor("\"" + description + "\" shown", () -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            screen(activity).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return found.stream().anyMatch(View::isShown);
        });
        clickDescription(screen(activity), description);
    }

    /** Pulls the shown page down, as the user does to refresh it. */
    private static void pullToRefresh(Activity activity) {
        findShown(screen(activity), com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoRefresh();
    }

    private static <T extends View> T findShown(View v, Class<T> type) {
        if (!v.isShown()) {
            return null;
        }
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = findShown(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the Me tab of the main screen by its word. */
    private static void openMe(MainActivity main) {
        waitForText(main, string(R.string.main_tab_me));
        clickText(screen(main), string(R.string.main_tab_me));
    }

    /** The device has an enrolled fingerprint. */
    private static void fingerprintDevice() {
        ShadowBiometricManager shadow = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class));
        shadow.setCanAuthenticate(true);
        shadow.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /** Signs in and turns fingerprint login on in Me > Account settings. */
    private static void turnOnFingerprintLogin(String mobile) {
        fingerprintDevice();
        Activity nav = openAccountSetting(signInAs(mobile, "Doctor@123"));
        String row = string(com.module.common.ui.R.string.biometric_prompt_title);
        waitForText(nav, row);
        clickText(screen(nav), row);
        assertTrue(((android.widget.CompoundButton) findText(screen(nav), row)).isChecked());
    }

    private static void waitForStarted(Activity from, Class<?> type) {
        waitFor(type.getSimpleName() + " started", () -> {
            Intent next;
            // starts of other screens (a permission prompt) are passed over
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next != null;
        });
    }

    /** Signs in with the given account on the login screen until the main screen is started; returns the login screen. */
    private static LoginActivity signInAs(String mobile, String password) {
        LoginActivity login = typeLogin(mobile, password);
        waitForStarted(login, MainActivity.class);
        return login;
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The fragment a NavActivity shows now. */
    private static Fragment shown(Activity activity) {
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(com.module.common.ui.R.id.container_view);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens Me > Account settings by taps on the main screen that the sign-in started (a destination of the main graph). */
    private static Activity openAccountSetting(LoginActivity login) {
        MainActivity main = launchNext(login, MainActivity.class);
        openMe(main);
        waitForText(main, string(R.string.account_settings));
        clickText(screen(main), string(R.string.account_settings));
        waitFor("account settings", () -> shown(main) instanceof AccountSettingFragment);
        return main;
    }

    private static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", d);
        return d.getWindow().getDecorView();
    }

    /**
     * In the image source sheet, picks the album; the system picker then answers with the content URI
     * of a picture file (as a document provider does).
     */
    static void pickImage(Activity activity, String name) throws Exception {
        clickInDialog(string(com.module.common.ui.R.string.album));
        java.io.File file = new java.io.File(activity.getCacheDir(), name);
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/stub/backend/por-2.png"), file.toPath(), // a 40 x 60 picture
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .setData(androidx.core.content.FileProvider.getUriForFile(activity, "com.aldenex.medical.provider.fileProvider", file)));
        ShadowLooper.idleMainLooper();
    }

    /** Confirms the date shown in the open date picker (its header's right button; taps 500 ms apart count). */
    static void confirmDatePicker() throws InterruptedException {
        confirmDatePicker(latestDialog());
    }

    /** Confirms the date shown in the date picker in the window (a dialog's or a pop-up's). */
    static void confirmDatePicker(View window) throws InterruptedException {
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        clickText(findView(window, com.module.common.ui.dialog.CommonBottomDialogHeader.class), string(com.module.common.ui.R.string.confirm));
    }

    /** Login > Register: the account step of a new registration (SMS code, password); answers the activity at the base info step. */
    private Activity registerAccount(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForText(login, string(R.string.login_register)); // the register link shows once the back end's config allows it
        clickText(screen(login), string(R.string.login_register));
        Activity nav = launchNext(login);
        waitForText(nav, string(R.string.input_register_info)); // the title bar names the page
        type(nav, string(R.string.login_input_phone_num_hint), mobile);
        clickText(screen(nav), string(com.module.customview.R.string.ctv_normal_text));
        type(nav, string(R.string.please_input_verify_code), smsCode(mobile));
        type(nav, string(R.string.please_input_password), "Doctor@456");
        clickText(screen(nav), string(R.string.reading_and_agreed));
        clickText(screen(nav), string(R.string.visit_note_next));
        waitFor("base info step", () -> shown(nav) instanceof RegisterBaseInfoFragment);
        settleAfterTest(); // the saved base info loads (and fills the form) before the user types
        return nav;
    }

    /** Taps the row of the open drop-down list (each row fills the popup: the row is brought into view first). */
    private static void pickInPopup(int row, String text) {
        ShadowLooper.idleMainLooper();
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1000, menu.getMeasuredHeight());
        ((RecyclerView) ((ViewGroup) menu).getChildAt(0)).scrollToPosition(row);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1000, menu.getMeasuredHeight());
        clickText(menu, text);
    }

    // ---- one test per job ----

    /**
     * J001: login with account and password on the login screen; the organization asks for the SMS check (a wrong
     * code is refused with the back end's message) and the account for a face check, which needs the identity
     * number first; then the provider is signed in.
     */
    @Test
    public void j001_loginPassesTheSmsAndFaceChecks() {
        addAccount("13800000011");
        JsonObject user = account("13800000011").getAsJsonObject("loginUser");
        user.addProperty("isLoginFaceVerificationNeeded", true);
        user.addProperty("isIdentificationVerified", false);
        JsonObject patch = new JsonObject();
        patch.add("loginUser", user);
        BackendServer.store().update("accounts", "mobileNumber", "13800000011", patch);
        JsonObject check = new JsonObject();
        check.addProperty("organizationId", "org-1001");
        check.addProperty("isMobileMessageAuthenticationEnable", true);
        check.addProperty("isFaceAuthenticationEnable", true);
        BackendServer.store().insert("authenticationSettings", null, check);

        LoginActivity login = typeLogin("13800000011", "Doctor@123");
        String code = smsCode("13800000011");
        type(login, string(R.string.please_input_verify_code), code.equals("000000") ? "111111" : "000000"); // the SMS check step
        clickText(screen(login), string(R.string.login));
        waitFor("refusal", () -> dialogView() != null && texts(dialogView()).contains("验证码错误或已失效"));
        clickText(dialogView(), string(com.module.common.ui.R.string.confirm));

        type(login, string(R.string.please_input_verify_code), code);
        clickText(screen(login), string(R.string.login));
        type(login, string(R.string.member_id_num_empty), "11010519491231002X"); // the identity number step
        clickText(screen(login), string(R.string.login));
        waitFor("face check", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        clickText(dialogView(), string(android.R.string.ok));
        waitForStarted(login, MainActivity.class);
        assertTrue(BackendServer.store().list("faceOrders").isEmpty()); // the face check's order was confirmed
        assertEquals(account("13800000011").get("XID").getAsString(), BackendServer.store()
                .find("sessions", "token", api.UserSession.getInstance().getToken()).get("accountXID").getAsString());
        BackendServer.store().remove("authenticationSettings", "organizationId", "org-1001");
    }

    /**
     * J001 (login page): the login screen's one-tap icon opens the login page; with no carrier gateway the provider
     * logs in there with phone and SMS code; the organization asks for the SMS check, whose page takes the code it
     * sends, and the login ends: the login screen goes on to the main screen.
     */
    @Test
    public void j001_loginPageEndsOnTheMainScreenAfterTheSmsCheck() {
        addAccount("13800000012");
        JsonObject check = new JsonObject();
        check.addProperty("organizationId", "org-1001");
        check.addProperty("isMobileMessageAuthenticationEnable", true);
        check.addProperty("isFaceAuthenticationEnable", false);
        BackendServer.store().insert("authenticationSettings", null, check);
        JsonObject before = loginConfig(true, false);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapPicture(screen, string(R.string.login_one_pass));
        Intent opened = Shadows.shadowOf(screen).peekNextStartedActivity();
        Activity nav = launchNext(screen);
        type(nav, string(R.string.login_input_phone_num_hint), "13800000012");
        clickText(screen(nav), string(com.module.customview.R.string.ctv_normal_text));
        type(nav, string(R.string.please_input_verify_code), smsCode("13800000012"));
        clickText(screen(nav), string(R.string.reading_and_agreed));
        clickText(screen(nav), "Login");

        waitFor("SMS check page", () -> shown(nav) instanceof AuthFragment);
        type(nav, string(R.string.please_input_verify_code), smsCode("13800000012"));
        clickText(screen(nav), "Submit");
        waitFor("login page done", nav::isFinishing);
        Shadows.shadowOf(screen).receiveResult(opened, Shadows.shadowOf(nav).getResultCode(), null);
        waitForStarted(screen, MainActivity.class);
        assertEquals(account("13800000012").get("XID").getAsString(), BackendServer.store()
                .find("sessions", "token", api.UserSession.getInstance().getToken()).get("accountXID").getAsString());
        BackendServer.store().remove("authenticationSettings", "organizationId", "org-1001");
        BackendServer.store().update("loginConfigs", "sourceTypeId", "2", before);
    }

    /**
     * J001, the app started again while signed in, with do-not-disturb hours kept without seconds (08:30 to 22:15): the
     * launcher goes on to the main screen.
     */
    @Test
    public void j001_signedInStartWithDoNotDisturbHoursWithoutSeconds() {
        addAccount("13800000013");
        JsonObject user = account("13800000013").getAsJsonObject("loginUser");
        user.getAsJsonObject("provider").addProperty("isNoDisturbMode", true);
        user.getAsJsonObject("provider").addProperty("noDisturbStart", "08:30");
        user.getAsJsonObject("provider").addProperty("noDisturbEnd", "22:15");
        JsonObject patch = new JsonObject();
        patch.add("loginUser", user);
        BackendServer.store().update("accounts", "mobileNumber", "13800000013", patch);
        signInAs("13800000013", "Doctor@123");
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the sign-in's own start of the main screen is passed over
        }
        waitForStarted(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** The back end's login configuration turns one-tap and social login on or off (the fingerprint off); answers the one before. */
    private static JsonObject loginConfig(boolean oneClick, boolean social) {
        JsonObject before = BackendServer.store().find("loginConfigs", "sourceTypeId", "2").deepCopy();
        JsonObject config = new JsonObject();
        config.addProperty("isOneClickLoginEnabled", oneClick);
        config.addProperty("isWeChatLoginEnabled", social);
        config.addProperty("isBiologicalRecognitionLoginEnabled", false);
        BackendServer.store().update("loginConfigs", "sourceTypeId", "2", config);
        return before;
    }

    /**
     * J002: the login screen's one-tap icon (shown when the back end allows one-tap login) opens the login page, which
     * asks the carrier SDK at once; with no carrier gateway the page stays, and its one-tap entry tells the user.
     */
    @Test
    public void j002_oneTapLoginWithoutCarrierGatewayTellsTheUser() {
        JsonObject before = loginConfig(true, false);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapPicture(screen, string(R.string.login_one_pass));
        Activity nav = launchNext(screen);
        waitFor("login page", () -> shown(nav) instanceof LoginFragment);
        tapPicture(nav, string(R.string.login_one_pass)); // the login page's own one-tap entry
        waitFor("one-tap failure", () -> string(R.string.login_one_pass_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(nav) instanceof LoginFragment);
        BackendServer.store().update("loginConfigs", "sourceTypeId", "2", before);
    }

    /**
     * J003: the login screen's social icon opens the social login page; the social app answers with an authorisation
     * code, the back end knows its social account as unbound, so the bind page opens; a wrong SMS code is refused and
     * the page stays; the right one binds the account and the login screen goes on to the main screen.
     */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk") // its classes lack the stack maps the JVM checks; instrumenting adds them
    public void j003_logsInWithASocialAccountAndBindsIt() {
        JsonObject before = loginConfig(true, true); // one-tap on too: the social icon still opens the social page
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapPicture(login, string(R.string.login_social));
        Intent opened = Shadows.shadowOf(login).peekNextStartedActivity();
        Activity nav = launchNext(login);
        waitFor("social login page", () -> shown(nav) instanceof WechatLoginFragment);
        clickText(screen(nav), string(R.string.login_social_agree)); // agreement
        clickText(screen(nav), string(R.string.login_social_button)); // log in with the social app
        ShadowLooper.idleMainLooper();

        // the social app answers the app's request with a code its platform grants for one social account
        JsonObject grant = new JsonObject();
        grant.addProperty("code", "auth-code-1");
        grant.addProperty("unionId", "union-1");
        BackendServer.store().insert("socialAuthCodes", null, grant);
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "auth-code-1";
        Robolectric.buildActivity(WXBaseActivity.class).setup().get().onResp(answer);

        waitFor("bind page", () -> shown(nav) instanceof BindWechatFragment);
        type(nav, string(R.string.please_input_phone_num), "13800000001");
        clickText(screen(nav), string(com.module.customview.R.string.ctv_normal_text));
        String code = smsCode("13800000001");
        type(nav, string(R.string.please_input_verify_code), code.equals("000000") ? "111111" : "000000");
        clickText(screen(nav), string(R.string.bind_submit));
        waitFor("refusal", () -> dialogView() != null && texts(dialogView()).contains("验证码错误或已失效"));
        clickText(dialogView(), string(com.module.common.ui.R.string.confirm));
        ShadowLooper.idleMainLooper();
        assertTrue(shown(nav) instanceof BindWechatFragment);
        assertFalse(dialogView() != null && texts(dialogView()).contains("验证码错误或已失效"));

        type(nav, string(R.string.please_input_verify_code), code);
        clickText(screen(nav), string(R.string.bind_submit));
        waitFor("login page done", nav::isFinishing);
        Shadows.shadowOf(login).receiveResult(opened, Shadows.shadowOf(nav).getResultCode(), null);
        waitForStarted(login, MainActivity.class);
        assertEquals(account("13800000001").get("XID").getAsString(), BackendServer.store()
                .find("sessions", "token", api.UserSession.getInstance().getToken()).get("accountXID").getAsString());
        assertEquals(account("13800000001").get("XID").getAsString(),
                BackendServer.store().find("socialBindings", "unionId", "union-1").get("accountXID").getAsString());
        BackendServer.store().update("loginConfigs", "sourceTypeId", "2", before);
    }

    /** J004: biometric login turned on in Account settings; the fingerprint screen then signs in with its token. */
    @Test
    public void j004_logsInWithFingerprint() {
        turnOnFingerprintLogin("13800000001");

        // the login screen offers the fingerprint (its icon) once the back end's config allows it
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapPicture(login, string(com.module.common.ui.R.string.biometric_prompt_title));
        BiometricLoginActivity finger = launchNext(login, BiometricLoginActivity.class);
        finger.proceedAfterAuth(); // the device reports a matching fingerprint
        waitForStarted(finger, MainActivity.class);

        signInAs("13800000001", "Doctor@123"); // a later password login leaves the fingerprint login working
        LoginActivity relogin = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapPicture(relogin, string(com.module.common.ui.R.string.biometric_prompt_title));
        BiometricLoginActivity again = launchNext(relogin, BiometricLoginActivity.class);
        again.proceedAfterAuth();
        waitForStarted(again, MainActivity.class);
    }

    /** J005: an account of two organizations picks the second one after login and works there. */
    @Test
    public void j005_choosesTheOrganizationAfterLogin() {
        LoginActivity login = typeLogin("13800000002", "Doctor@123");
        waitForText(login, "示范第一人民医院"); // the organization step shows the first organization
        clickText(screen(login), "示范第一人民医院");
        pickInPopup(1, "示范社区卫生服务中心");
        waitForText(login, "示范社区卫生服务中心");
        clickText(screen(login), string(R.string.login));
        waitForStarted(login, MainActivity.class);
        assertEquals("org-1002", account("13800000002").get("latestLoginOrganizationId").getAsString());
    }

    /**
     * J005: on the Home header a provider of two organizations taps the organization's name; the switch page shows the
     * organization and department now chosen; another organization, confirmed, becomes the working one on the
     * stand-in and in the header.
     */
    @Test
    public void j005_switchesTheOrganizationFromTheHomeHeader() {
        LoginActivity login = typeLogin("13800000002", "Doctor@123");
        waitForText(login, "示范第一人民医院"); // the organization step
        clickText(screen(login), "示范第一人民医院");
        pickInPopup(0, "示范第一人民医院");
        clickText(screen(login), string(R.string.login));
        waitForStarted(login, MainActivity.class);
        MainActivity main = launchNext(login, MainActivity.class);
        waitForText(main, "示范第一人民医院");

        clickText(screen(main), "示范第一人民医院");
        waitForText(main, string(R.string.confirm)); // the switch page: organization and department, once its list has answered
        waitFor("the switch page's organization and department", () -> texts(screen(main)).containsAll(java.util.Arrays.asList("示范第一人民医院", "全科门诊")));
        clickText(screen(main), "示范第一人民医院");
        pickInPopup(1, "示范社区卫生服务中心");
        waitForText(main, "家庭医生团队");
        clickText(screen(main), string(R.string.confirm));
        waitFor("organization switched", () -> "org-1002".equals(account("13800000002").get("latestLoginOrganizationId").getAsString()));
        // the switch page, which shows the pick too, closes only once the app has the answer: the Home header again
        waitFor("the Home header again", () -> shown(main) instanceof com.aldenex.medical.provider.main.MainFragment
                && texts(shown(main).requireView()).contains("示范社区卫生服务中心"));
        assertFalse(texts(shown(main).requireView()).contains("示范第一人民医院"));
    }

    /**
     * J006: register a provider account through all its steps: account (code sent to the phone), base info
     * (organization > department > sub-department, licence type), identity card (both photos from the picker,
     * number, valid time), certificates (two pictures each, numbers, dates) and the review request; the stand-in
     * keeps each step. The certificate form scrolls to its picture slots, later inputs and Submit.
     */
    @Test
    public void j006_registersAProviderAccount() throws Exception {
        Activity nav = registerAccount("13800000061");
        assertEquals("Doctor@456", account("13800000061").get("password").getAsString());
        String provider = account("13800000061").get("providerXID").getAsString();

        // base info: the organization picker walks organization > department > sub-department
        type(nav, string(R.string.please_input_name), "王明");
        clickText(screen(nav), string(R.string.gender_male));
        tapHint(screen(nav), string(R.string.professional_organize));
        clickInDialog("示范社区卫生服务中心");
        tapHint(screen(nav), string(R.string.department));
        clickInDialog("社区医疗部");
        tapHint(screen(nav), string(R.string.sub_department));
        clickInDialog("慢病管理科");
        tapHint(screen(nav), string(R.string.provider_license_type));
        clickInDialog("医师执业证书");
        assertTrue(texts(screen(nav)).containsAll(java.util.Arrays.asList("示范社区卫生服务中心", "社区医疗部", "慢病管理科")));
        clickText(screen(nav), string(R.string.visit_note_next));
        waitFor("identity card step", () -> shown(nav) instanceof RegisterIdentityCardFragment);
        JsonObject saved = BackendServer.store().find("providerBaseInfos", "providerXID", provider);
        assertEquals("王明", saved.get("fullName").getAsString());
        assertEquals("dep-1202", saved.get("subDepartmentXID").getAsString());

        // identity card: both photos from the picker, the number, the valid time
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        clickDescription(screen(nav), string(R.string.please_upload_identity_head));
        pickImage(nav, "front.jpg");
        waitFor("front photo kept", () -> BackendServer.store().find("identityPhotos", "typeXID", "6") != null);
        settleAfterTest(); // the front photo's reply reaches the form before the back one is picked
        java.util.ArrayList<View> front = new java.util.ArrayList<>(); // the slot shows the picture at the kept photo's address
        screen(nav).findViewsWithText(front, string(R.string.please_upload_identity_head), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        waitFor("front photo shown", () -> ((android.widget.ImageView) front.get(0)).getDrawable() != null // 40 x 60, not the card's outline
                && ((android.widget.ImageView) front.get(0)).getDrawable().getIntrinsicWidth() * 3 == ((android.widget.ImageView) front.get(0)).getDrawable().getIntrinsicHeight() * 2);
        clickDescription(screen(nav), string(R.string.please_upload_identity_national_emblem));
        pickImage(nav, "back.jpg");
        waitFor("back photo kept", () -> BackendServer.store().find("identityPhotos", "typeXID", "7") != null);
        settleAfterTest(); // the upload replies reach the form before submit reads their URLs
        type(nav, string(R.string.create_patient_identity_hint), "11010519491231002X");
        tapHint(screen(nav), string(R.string.valid_time));
        Intent opened = Shadows.shadowOf(nav).peekNextStartedActivity();
        Activity dates = launchNext(nav); // the date range page: today as start and end
        for (int hint : new int[] {R.string.start_date_hint, R.string.end_date_hint}) {
            tapHint(screen(dates), string(hint));
            confirmDatePicker(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        }
        clickText(screen(dates), string(com.module.common.ui.R.string.confirm));
        waitFor("date range page done", dates::isFinishing);
        Shadows.shadowOf(nav).receiveResult(opened, Shadows.shadowOf(dates).getResultCode(), Shadows.shadowOf(dates).getResultIntent());
        clickText(screen(nav), string(R.string.visit_note_next));
        waitFor("certificate step", () -> shown(nav) instanceof RegisterCertificateFragment);
        JsonObject idCard = BackendServer.store().find("providerIdentifiers", "typeXID", "3");
        assertEquals(provider, idCard.get("providerXID").getAsString());
        assertEquals("11010519491231002X", idCard.get("text").getAsString());

        // certificates: two pictures per licence, numbers, scope and dates; then submitted for review
        // the licence's, the certificate's and the professional certificate's two picture slots, in this order: each
        // tap takes the first slot that still offers to add one
        for (int i = 0; i < 6; i++) {
            show(nav);
            int uploads = BackendServer.store().list("media").size();
            clickDescription(screen(nav), string(R.string.add));
            pickImage(nav, "cert" + i + ".jpg");
            waitFor("certificate picture uploaded", () -> BackendServer.store().list("media").size() > uploads);
            settleAfterTest(); // the slot shows the picture before the next one is added
        }
        type(nav, string(R.string.practice_license_number), "110000001");
        type(nav, string(R.string.practice_license_range), "全科医学专业");
        type(nav, string(R.string.practice_certificate_number), "220000002");
        type(nav, string(R.string.professional_certificate_number), "330000003");
        for (int i = 0; i < 3; i++) { // the licence's, the certificate's and the professional certificate's dates
            tapHint(screen(nav), string(R.string.select_date));
            confirmDatePicker();
        }
        settleAfterTest(); // the upload replies reach the form before submit reads their URLs
        clickText(screen(nav), string(R.string.submit));
        waitFor("review notice", () -> BackendServer.store().find("providerVerifications", "providerXID", provider) != null);
        assertEquals("4", BackendServer.store().find("providerVerifications", "providerXID", provider).get("verficationStatusXID").getAsString());
        assertEquals("110000001", BackendServer.store().find("providerIdentifiers", "typeXID", "7").get("text").getAsString());
        assertEquals(2, BackendServer.store().find("providerIdentifiers", "typeXID", "9").getAsJsonArray("mediaUrlList").size());

        // the review notice: confirming signs the new account out and starts a fresh registration
        waitFor("review notice shown", () -> dialogView() != null && texts(dialogView()).contains(string(R.string.tip_register_review)));
        clickText(dialogView(), string(com.module.common.ui.R.string.confirm));
        waitFor("a fresh registration", () -> shown(nav) instanceof RegisterAccountInfoFragment);
        assertEquals("", input(screen(nav), string(R.string.login_input_phone_num_hint)).getText().toString());
        assertEquals(null, NavHostFragment.findNavController(shown(nav)).getPreviousBackStackEntry());
        assertEquals(null, session.UserSession.getInstance().getLogin());
    }

    /**
     * J006, a provider working at a hospital outside the platform: organization "other", then the city (province >
     * city > district) and a hospital of that district from the hospital list, its department and sub-department; the
     * stand-in keeps the base info with that hospital and its address.
     */
    @Test
    public void j006_registersAnExternalProviderAtAHospital() {
        Activity nav = registerAccount("13800000062");
        String provider = account("13800000062").get("providerXID").getAsString();
        type(nav, string(R.string.please_input_name), "李华");
        clickText(screen(nav), string(R.string.gender_female));
        tapHint(screen(nav), string(R.string.professional_organize));
        clickInDialog("其他");
        tapHint(screen(nav), string(R.string.please_select_city));
        clickInDialog("浙江省");
        clickInDialog("杭州市");
        clickInDialog("西湖区");
        tapHint(screen(nav), string(R.string.hospital));
        waitForText(nav, "西湖示范医院");
        assertFalse(texts(nav.getWindow().getDecorView()).contains("上城示范医院"));
        clickText(nav.getWindow().getDecorView(), "西湖示范医院");
        waitFor("base info step again", () -> shown(nav) instanceof RegisterBaseInfoFragment);
        tapHint(screen(nav), string(R.string.department));
        clickInDialog("内科");
        tapHint(screen(nav), string(R.string.sub_department));
        clickInDialog("呼吸内科");
        tapHint(screen(nav), string(R.string.provider_license_type));
        clickInDialog("医师执业证书");
        assertTrue(texts(screen(nav)).containsAll(java.util.Arrays.asList("浙江省杭州市西湖区", "西湖示范医院", "呼吸内科")));
        clickText(screen(nav), string(R.string.visit_note_next));
        waitFor("identity card step", () -> shown(nav) instanceof RegisterIdentityCardFragment);
        JsonObject saved = BackendServer.store().find("providerBaseInfos", "providerXID", provider);
        assertTrue(saved.get("externalProvider").getAsBoolean());
        assertEquals("西湖示范医院", saved.get("organizationName").getAsString());
        assertEquals("330106", saved.get("addressUnitXID").getAsString());
        assertEquals("dep-3312", saved.get("subDepartmentXID").getAsString());
    }

    /**
     * J006, an external provider who has picked the hospital's department opens the organization picker again: it lists
     * the organizations, not the hospitals of the department search.
     */
    @Test
    public void j006_organizationPickerListsOrganizationsAfterAHospitalDepartment() {
        Activity nav = registerAccount("13800000063");
        tapHint(screen(nav), string(R.string.professional_organize));
        clickInDialog("其他");
        tapHint(screen(nav), string(R.string.please_select_city));
        clickInDialog("浙江省");
        clickInDialog("杭州市");
        clickInDialog("西湖区");
        tapHint(screen(nav), string(R.string.hospital));
        waitForText(nav, "西湖示范医院");
        clickText(nav.getWindow().getDecorView(), "西湖示范医院");
        waitFor("base info step again", () -> shown(nav) instanceof RegisterBaseInfoFragment);
        tapHint(screen(nav), string(R.string.department));
        clickInDialog("内科");
        clickText(screen(nav), "其他");
        waitFor("the organization list", () -> dialogWith("示范社区卫生服务中心") != null);
        assertNull(dialogWith("西湖示范医院"));
    }

    /** J009: Me > Account settings > change password: the old password is checked and the new one kept. */
    @Test
    public void j009_changesThePassword() {
        addAccount("13800000091");
        Activity nav = openAccountSetting(signInAs("13800000091", "Doctor@123"));
        clickText(screen(nav), string(com.module.common.ui.R.string.change_pwd_title));
        assertTrue(texts(screen(nav)).containsAll(java.util.Arrays.asList(string(R.string.change_pwd_current),
                string(R.string.change_pwd_new), string(R.string.change_pwd_repeat))));
        type(nav, string(com.module.common.ui.R.string.please_input_old_password), "Doctor@123");
        type(nav, string(R.string.change_pwd_new_hint), "Better@789");
        type(nav, string(com.module.common.ui.R.string.please_again_input_password), "Better@789");
        clickText(screen(nav), string(com.module.common.ui.R.string.confirm));
        waitFor("password changed", () -> "Better@789".equals(account("13800000091").get("password").getAsString()));
    }

    /** J010: Me > Account settings > cancel account: the SMS code closes the account in the back end. */
    @Test
    public void j010_closesTheAccount() {
        addAccount("13800000101");
        Activity nav = openAccountSetting(signInAs("13800000101", "Doctor@123"));
        waitForText(nav, string(com.module.common.ui.R.string.logout_account));
        clickText(screen(nav), string(com.module.common.ui.R.string.logout_account));
        assertTrue(shown(nav) instanceof LogoutFragment);
        assertTrue(texts(screen(nav)).toString().contains(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.logout_hint)[0]));
        clickText(screen(nav), string(com.module.common.ui.R.string.confirm));
        assertTrue(shown(nav) instanceof LogoutVerifyFragment);
        clickText(screen(nav), string(com.module.customview.R.string.ctv_normal_text));
        type(nav, string(R.string.please_input_verify_code), smsCode("13800000101"));
        clickText(screen(nav), "Submit");
        clickText(latestDialog(), string(com.module.common.ui.R.string.confirm));
        waitFor("account closed", () -> account("13800000101") == null);
        assertEquals(1, BackendServer.store().filter("cancellations", c -> "13800000101".equals(c.get("mobileNumber").getAsString())).size());
    }

    /** J007: forgot password - code to the phone, then a new password; the old one stops working. */
    @Test
    public void j007_recoversAForgottenPassword() {
        addAccount("13800000071");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get(); // a fresh login screen
        clickText(screen(login), string(R.string.login_forget_password));
        VerificationActivity verify = (VerificationActivity) launchNext(login);
        type(verify, string(R.string.login_input_phone_num_hint), "13800000071");
        clickText(screen(verify), string(com.module.customview.R.string.ctv_normal_text));
        type(verify, string(R.string.please_input_verify_code), smsCode("13800000071"));
        clickText(screen(verify), "Confirm");
        waitForStarted(verify, ResetPasswordActivity.class);

        ResetPasswordActivity reset = (ResetPasswordActivity) launchNext(verify);
        type(reset, string(R.string.user_pwd_rule), "NewPass@456");
        type(reset, string(com.module.common.ui.R.string.please_again_input_password), "NewPass@456");
        clickText(screen(reset), string(R.string.submit));
        waitForStarted(reset, LoginActivity.class);
        assertEquals("NewPass@456", account("13800000071").get("password").getAsString());
    }

    /**
     * J008: a frozen account is refused with the app's frozen dialog; unfreezing by SMS code lets it in. On the login
     * page, a frozen account's link reads the word for unfreezing and unfreezes it there.
     */
    @Test
    public void j008_unfreezesALockedAccount() {
        LoginActivity login = typeLogin("13800000003", "Doctor@123");
        waitForText(login, string(R.string.login_frozen_notice));
        assertFalse(findText(screen(login), string(R.string.login)).isEnabled());

        clickText(screen(login), string(R.string.login_unfreeze));
        CommonAccountUnfreezeActivity unfreeze = (CommonAccountUnfreezeActivity) launchNext(login);
        type(unfreeze, string(R.string.login_input_phone_num_hint), "13800000003");
        clickText(screen(unfreeze), string(com.module.customview.R.string.ctv_normal_text));
        type(unfreeze, string(R.string.please_input_verify_code), smsCode("13800000003"));
        clickText(screen(unfreeze), string(R.string.submit));
        waitFor("unfreeze done", unfreeze::isFinishing);
        waitFor("unfreeze toast", () -> ShadowToast.showedToast(string(com.module.common.ui.R.string.unfreeze_success)));

        signInAs("13800000003", "Doctor@123");

        // the login page (opened by the login screen's one-tap icon): a frozen account's code login is refused, and
        // the page's link, by its word, opens unfreezing there
        addAccount("13800000081");
        JsonObject frozen = new JsonObject();
        frozen.addProperty("frozen", true);
        BackendServer.store().update("accounts", "mobileNumber", "13800000081", frozen);
        JsonObject before = loginConfig(true, false);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapPicture(screen, string(R.string.login_one_pass));
        Activity nav = launchNext(screen);
        waitFor("login page", () -> shown(nav) instanceof LoginFragment);
        type(nav, string(R.string.login_input_phone_num_hint), "13800000081");
        clickText(screen(nav), string(com.module.customview.R.string.ctv_normal_text));
        type(nav, string(R.string.please_input_verify_code), smsCode("13800000081"));
        clickText(screen(nav), string(R.string.reading_and_agreed));
        clickText(screen(nav), "Login");
        waitFor("the frozen notice", () -> dialogWith("账号已冻结，请先解冻") != null);
        clickText(dialogWith("账号已冻结，请先解冻"), string(com.module.common.ui.R.string.confirm));
        clickText(screen(nav), string(R.string.login_unfreeze));
        waitFor("unfreeze page", () -> shown(nav) instanceof com.module.common.ui.account.UnfreezeFragment);
        type(nav, string(R.string.login_input_phone_num_hint), "13800000081");
        clickText(screen(nav), string(com.module.customview.R.string.ctv_normal_text));
        type(nav, string(R.string.please_input_verify_code), smsCode("13800000081"));
        clickText(screen(nav), string(R.string.submit));
        waitFor("back on the login page", () -> shown(nav) instanceof LoginFragment);
        assertFalse(account("13800000081").get("frozen").getAsBoolean());
        assertFalse(texts(screen(nav)).contains(string(R.string.login_unfreeze)));
        BackendServer.store().update("loginConfigs", "sourceTypeId", "2", before);
    }

    /** J012: on first start the splash shows the agreement; agreeing keeps it and goes on to login. */
    @Test
    public void j012_acceptsTheAgreementOnFirstStart() {
        firstStart();
        assertFalse(SharedPreferencesUtil.getInstance().getString("prefs_user_and_secret_agreement_md5").isEmpty());
    }

    /**
     * J013: Me > version row checks for an update; the page refreshing before the reply arrives does not swallow
     * the answer: the update dialog shows the new release.
     */
    @Test
    public void j013_versionRowShowsTheNewRelease() {
        JsonObject before = BackendServer.store().find("appVersions", "appKey", "com.aldenex.medical.provider");
        JsonObject release = new JsonObject();
        release.addProperty("versionNumber", 9);
        release.addProperty("versionName", "9.0.0");
        release.addProperty("minimumVersionNumber", 0);
        release.addProperty("updateDescription", "可选更新的新版本");
        BackendServer.store().update("appVersions", "appKey", "com.aldenex.medical.provider", release);
        signInAs("13800000001", "Doctor@123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMe(main);
        waitForText(main, string(R.string.me_check_version));
        clickText(screen(main), string(R.string.me_check_version)); // the version row
        pullToRefresh(main); // the page refreshes before the reply arrives
        waitFor("update dialog", () -> dialogView() != null && texts(dialogView()).contains("可选更新的新版本"));
        BackendServer.store().update("appVersions", "appKey", "com.aldenex.medical.provider", before);
    }

    /**
     * J013: a release the app must take (below its minimum version) stops the splash with the update dialog;
     * update downloads the release's APK from the URL the back end announces and hands it to the installer.
     */
    @Test
    public void j013_downloadsAndInstallsTheForcedUpdate() throws Exception {
        JsonObject before = BackendServer.store().find("appVersions", "appKey", "com.aldenex.medical.provider");
        byte[] apk = "release 9.0.0 package".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        JsonObject release = new JsonObject();
        release.addProperty("versionNumber", 9);
        release.addProperty("versionName", "9.0.0");
        release.addProperty("minimumVersionNumber", 5);
        release.addProperty("updateDescription", "必须更新的新版本");
        release.addProperty("apkBase64", java.util.Base64.getEncoder().encodeToString(apk));
        release.addProperty("apkFileUrl", BackendServer.getBaseUrl() + "appRelease/com.aldenex.medical.provider/9/apk");
        BackendServer.store().update("appVersions", "appKey", "com.aldenex.medical.provider", release);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(latestDialog()).contains("必须更新的新版本"));
        assertTrue(texts(latestDialog()).toString().contains("9.0.0"));

        // the device: installs from this app allowed; its package parser reads the file as this app, same signer
        org.robolectric.shadows.ShadowPackageManager device = Shadows.shadowOf(splash.getPackageManager());
        device.setCanRequestPackageInstalls(true);
        android.content.pm.Signature signer = new android.content.pm.Signature("0a0b0c");
        device.getInternalMutablePackageInfo(splash.getPackageName()).signatures = new android.content.pm.Signature[] {signer};
        android.content.pm.PackageInfo parsed = new android.content.pm.PackageInfo();
        parsed.packageName = splash.getPackageName();
        parsed.signatures = new android.content.pm.Signature[] {signer};
        device.setPackageArchiveInfo(splash.apkPath, parsed);

        clickText(latestDialog(), string(R.string.dialog_update_confirm));
        waitFor("installer started", () -> { // among the starts queued since (another screen may stand before it)
            for (Intent next; (next = Shadows.shadowOf(splash).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(next.getType())) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(java.util.Arrays.equals(apk, java.nio.file.Files.readAllBytes(new java.io.File(splash.apkPath).toPath())));
        BackendServer.store().update("appVersions", "appKey", "com.aldenex.medical.provider", before);
    }

    /**
     * J014: five taps on the login screen's logo open login in switch-env mode and its server setting; the list
     * comes from the fixed host that AuthApi names, which this run resolves to the stand-in
     * (stubs/server/stub/backend/hosts); the stand-in's entry, once picked and confirmed, is kept and used.
     */
    @Test
    public void j014_switchesTheServerEnvironment() throws Exception {
        serveEnvironmentHost();
        ApiClient.getInstance().setBaseUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/XHealthWebService/");
        ServiceConfig.getInstance().updateBaseUrl("http://127.0.0.1:1/XHealthWebService/");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            clickDescription(screen(login), string(R.string.app_name)); // the logo
        }
        LoginActivity switchEnv = launchNext(login, LoginActivity.class);
        assertTrue(switchEnv.switchEnv);
        ChangeIPActivity change = launchNext(switchEnv, ChangeIPActivity.class);
        waitForText(change, "本机模拟服务"); // the list's entry for the stand-in (its name and its address)
        clickText(screen(change), BackendServer.getRootUrl());
        assertEquals("", input(screen(change), string(R.string.change_ip_hint)).getText().toString()); // a picked entry empties the typed address
        clickText(screen(change), "Confirm");
        assertTrue(change.isFinishing());
        ItemEnvironment kept = (ItemEnvironment) SharedPreferencesUtil.getInstance().getObject("last_environment", ItemEnvironment.class);
        assertEquals("本机模拟服务", kept.getName());
        assertEquals(BackendServer.getRootUrl(), kept.getUrl());

        signInAs("13800000001", "Doctor@123");
    }

    /**
     * The environment list's host for this run: the stand-in answers on 127.0.0.1:443 over TLS with the key made
     * for the host's name (stubs/server/stub/backend/environment-host.p12), whose certificate the run trusts
     * (javax.net.ssl.trustStore in pom.xml's surefire argLine).
     */
    private static void serveEnvironmentHost() throws Exception {
        char[] password = "stand-in".toCharArray();
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        try (java.io.InputStream in = new java.io.FileInputStream("stubs/server/stub/backend/environment-host.p12")) {
            keys.load(in, password);
        }
        javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, password);
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        BackendServer.startHttps(443, tls);
    }

    // ---- rules the jobs rest on ----

    /** J007/J008 rule: a wrong SMS code is refused with the back end's message and the next screen does not open. */
    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickText(screen(login), string(R.string.login_forget_password));
        VerificationActivity verify = launchNext(login, VerificationActivity.class);
        type(verify, string(R.string.login_input_phone_num_hint), "13800000001");
        clickText(screen(verify), string(com.module.customview.R.string.ctv_normal_text));
        // the user types the code once the app has said it was sent (else that reply may come after the refusal)
        waitFor("code sent", () -> string(R.string.get_verify_code_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String code = smsCode("13800000001");
        type(verify, string(R.string.please_input_verify_code), code.equals("000000") ? "111111" : "000000");
        clickText(screen(verify), "Confirm");
        waitFor("refusal", () -> "验证码错误或已失效".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, Shadows.shadowOf(verify).peekNextStartedActivity());
    }

    /**
     * J002: the login screen's one-tap icon starts the one-tap login at once: the carrier SDK answers a token for
     * this machine's line (the run's setting), the back end knows the line's number, and the login screen goes on to
     * the main screen signed in as that number's account.
     */
    @Test
    public void j002_oneTapLoginSignsInAsTheLinesAccount() {
        JsonObject before = loginConfig(true, true);
        System.setProperty(com.netease.nis.quicklogin.QuickLogin.LINE_SETTING, "line-13800000001");
        try {
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            tapPicture(screen, string(R.string.login_one_pass));
            Intent opened = Shadows.shadowOf(screen).peekNextStartedActivity();
            Activity nav = launchNext(screen);
            waitFor("login page done", nav::isFinishing);
            Shadows.shadowOf(screen).receiveResult(opened, Shadows.shadowOf(nav).getResultCode(), null);
            waitForStarted(screen, MainActivity.class);
            assertEquals(account("13800000001").get("XID").getAsString(), BackendServer.store()
                    .find("sessions", "token", api.UserSession.getInstance().getToken()).get("accountXID").getAsString());
        } finally {
            System.clearProperty(com.netease.nis.quicklogin.QuickLogin.LINE_SETTING);
            BackendServer.store().update("loginConfigs", "sourceTypeId", "2", before);
        }
    }

    /** J002 rule: a line the back end does not know is refused with its message; the login page stays, no one signs in. */
    @Test
    public void oneTapLoginOfAnUnknownLineIsRefused() {
        JsonObject before = loginConfig(true, false);
        System.setProperty(com.netease.nis.quicklogin.QuickLogin.LINE_SETTING, "line-unknown");
        try {
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            tapPicture(screen, string(R.string.login_one_pass));
            Activity nav = launchNext(screen);
            waitFor("refusal", () -> dialogView() != null && texts(dialogView()).contains("本机号码无法一键登录，请使用其他方式登录"));
            assertTrue(shown(nav) instanceof LoginFragment);
            assertFalse(nav.isFinishing());
            assertTrue(BackendServer.store().list("sessions").isEmpty());
        } finally {
            System.clearProperty(com.netease.nis.quicklogin.QuickLogin.LINE_SETTING);
            BackendServer.store().update("loginConfigs", "sourceTypeId", "2", before);
        }
    }

    /** J013: Me shows the installed version; its version row's check finds the back end's first release no update. */
    @Test
    public void j013_meShowsTheVersionAndItIsUpToDate() {
        signInAs("13800000001", "Doctor@123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMe(main);
        waitForText(main, "Current version 1.0.0 (1)");
        clickText(screen(main), string(R.string.me_check_version)); // the version row
        waitFor("up to date", () -> string(R.string.not_need_update_toast).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialogView() != null && texts(dialogView()).contains("数据不存在"));
    }

    /**
     * J007 (login page): the login page's "Forgot password?" link opens the recovery steps: the code sent to the
     * phone, then the new password, whose inputs say what to type; the password is kept and the steps close onto
     * the login page.
     */
    @Test
    public void j007_loginPageLinkRecoversThePassword() {
        addAccount("13800000072");
        JsonObject before = loginConfig(true, false);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapPicture(screen, string(R.string.login_one_pass));
        Activity nav = launchNext(screen);
        waitFor("login page", () -> shown(nav) instanceof LoginFragment);
        clickText(screen(nav), string(R.string.login_forget_password));
        waitFor("recovery page", () -> shown(nav) instanceof com.module.common.ui.account.ForgetPasswordFragment);
        type(nav, string(R.string.login_input_phone_num_hint), "13800000072");
        clickText(screen(nav), string(com.module.customview.R.string.ctv_normal_text));
        type(nav, string(R.string.please_input_verify_code), smsCode("13800000072"));
        clickText(screen(nav), "Submit");
        waitFor("new password page", () -> shown(nav) instanceof com.module.common.ui.account.ResetPasswordFragment);
        // its inputs say what to type
        type(nav, string(R.string.user_pwd_rule), "NewPass@789");
        type(nav, string(R.string.please_again_input_password), "NewPass@789");
        clickText(screen(nav), string(R.string.submit));
        waitFor("back on the login page", () -> shown(nav) instanceof LoginFragment);
        assertEquals("NewPass@789", account("13800000072").get("password").getAsString());
        BackendServer.store().update("loginConfigs", "sourceTypeId", "2", before);
    }

    /**
     * J011: after Me > Log out > Confirm, the next account that signs in is shown as itself: 张伟 logs out, 李娜
     * (two organizations, the first one picked) signs in on the login screen the restart opens, and Me names her.
     */
    @Test
    public void j011_nextAccountAfterLogoutIsShownAsItself() {
        MainActivity main = launchNext(signInAs("13800000001", "Doctor@123"), MainActivity.class);
        openMe(main);
        waitForText(main, "张伟");
        clickText(screen(main), string(R.string.me_logout));
        clickText(latestDialog(), string(R.string.confirm));
        LoginActivity login = launchNext(launchNext(null, SplashActivity.class), LoginActivity.class);
        type(login, string(R.string.login_input_phone_num_hint), "13800000002");
        type(login, string(R.string.please_input_password), "Doctor@123");
        clickText(screen(login), string(R.string.login));
        waitForText(login, "示范第一人民医院"); // the organization step
        clickText(screen(login), string(R.string.login));
        MainActivity next = launchNext(login, MainActivity.class);
        openMe(next);
        waitForText(next, "李娜");
        assertFalse(texts(screen(next)).contains("张伟"));
    }
}
