package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aldenex.medical.provider.activity.SplashActivity;
import com.aldenex.medical.provider.login.activity.LoginActivity;
import com.aldenex.medical.provider.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The start chain's screens, as the user drives them, against the back-end stand-in. */
@Config(application = TestApp.class)
public class StartChainScreensTest extends AppTestBase {

    /** J001: account and password on the login screen open the main screen. */
    @Test
    public void passwordLoginOpensMain() {
        signIn();
    }

    /** J001: a wrong password keeps the user on the login screen with the back end's message. */
    @Test
    public void wrongPasswordShowsMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, activity.getString(R.string.login_input_phone_num_hint), "13800000001");
        type(activity, activity.getString(R.string.please_input_password), "wrong-password");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.login));
        waitFor("error message", () -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                || dialogShows("账号或密码错误"));
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity());
    }

    /** Start chain (J015): after login the workbench shows the provider, hospital and the menus the back end serves. */
    @Test
    public void mainScreenShowsWorkbench() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "张伟");
        assertTrue(texts(main.getWindow().getDecorView()).contains("示范第一人民医院"));
        waitForText(main, "图文问诊");
        show(main);
    }

    /** J011: the me tab's logout, once confirmed, signs out and starts again at the launcher screen, which asks for login. */
    @Test
    public void meTabLogsOutToLogin() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, main.getString(R.string.main_tab_me));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.main_tab_me));
        waitForText(main, main.getString(R.string.me_logout));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.me_logout));
        clickInDialog(main.getString(R.string.confirm));
        SplashActivity splash = launchNext(null, SplashActivity.class);
        show(splash);
        show(launchNext(splash, LoginActivity.class)); // the agreement accepted before is not asked again
    }

    private static boolean dialogShows(String text) {
        return dialogView() != null && texts(dialogView()).contains(text);
    }
}
