package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aldenex.medical.provider.activity.SplashActivity;
import com.aldenex.medical.provider.databinding.ActivityLoginBinding;
import com.aldenex.medical.provider.login.activity.LoginActivity;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.main.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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
        ActivityLoginBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.passwordInput.editText.setText("13800000001");
        binding.verifyCodeInput.editText.setText("wrong-password");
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
        waitFor("tabs", () -> main.findViewById(R.id.me) != null);
        main.findViewById(R.id.me).performClick();
        waitFor("me tab", () -> find(main.getSupportFragmentManager(), MeFragment.class) != null);
        MeFragment me = find(main.getSupportFragmentManager(), MeFragment.class);
        me.binding.nameText.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((com.module.common.ui.dialog.StdDialog) confirm).positiveButton.performClick();
        SplashActivity splash = launchNext(null, SplashActivity.class);
        show(splash);
        show(launchNext(splash, LoginActivity.class)); // the agreement accepted before is not asked again
    }

    private static boolean dialogShows(String text) {
        return dialogView() != null && texts(dialogView()).contains(text);
    }
}
