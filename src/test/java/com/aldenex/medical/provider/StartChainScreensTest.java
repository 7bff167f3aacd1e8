package com.aldenex.medical.provider;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.aldenex.medical.provider.databinding.ActivityLoginBinding;
import com.aldenex.medical.provider.login.activity.LoginActivity;
import com.aldenex.medical.provider.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import androidx.databinding.DataBindingUtil;

/** The start chain's screens, as the user drives them, against the back-end stand-in. */
@Config(application = TestApp.class)
public class StartChainScreensTest extends AppTestBase {

    /** J001: account and password on the login screen open the main screen. */
    @Test
    public void passwordLoginOpensMain() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = c.get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.passwordInput.editText.setText("13800000001");
        binding.verifyCodeInput.editText.setText("Doctor@123");
        binding.registerButton.performClick();
        waitFor("main screen", () -> {
            Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Start chain: after login the main screen opens on the workbench tab with the signed-in provider and hospital. */
    @Test
    public void mainScreenShowsWorkbench() {
        passwordLoginOpensMain();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("workbench header", () -> texts(main.getWindow().getDecorView()).contains("张伟"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("示范第一人民医院"));
    }
}
