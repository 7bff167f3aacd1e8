package biometric;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.common.BaseApplication;
import com.module.data.model.login.Login;
import com.module.util.SharedPreferencesUtil;

/**
 * Biometric (fingerprint) login: whether the device can authenticate, the system prompt, and the
 * stored state: which user turned it on, the login token and account kept for it, and whether the
 * offer to turn it on was declined. The instance is the binding view of the stored login.
 */
public class BiometricSupport {
    public static final BiometricSupport INSTANCE = new BiometricSupport();

    public static final int AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK;

    public static BiometricSupport getInstance() {
        return INSTANCE;
    }

    /**
     * The login stored at the last sign-in, or null.
     */
    public Login getLogin() {
        return (Login) SharedPreferencesUtil.getInstance().getObject("login", Login.class);
    }

    /**
     * One of the BiometricManager.BIOMETRIC_* codes.
     */
    public static int getAuthenticateStatus(Context context) {
        return BiometricManager.from(context).canAuthenticate(AUTHENTICATORS);
    }

    public static boolean isAvailable(Context context) {
        return getAuthenticateStatus(context) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isSupported() {
        return isAvailable(BaseApplication.getInstance());
    }

    public static boolean isEnrolled() {
        return getAuthenticateStatus(BaseApplication.getInstance()) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    /**
     * The hardware is there but no fingerprint is enrolled yet.
     */
    public static boolean needsEnrollment(Context context) {
        return getAuthenticateStatus(context) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    /**
     * The device has no usable biometric hardware.
     */
    public static boolean isDisabled(Context context) {
        int status = getAuthenticateStatus(context);
        return status == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                || status == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                || status == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED;
    }

    public static Intent createEnrollIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
            intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, AUTHENTICATORS);
            return intent;
        }
        return new Intent(Settings.ACTION_SECURITY_SETTINGS);
    }

    public static void launchEnrollment(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(createEnrollIntent());
    }

    public static void openSetup(Context context) {
        Intent intent = createEnrollIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void authenticate(FragmentActivity activity, BiometricPrompt.PromptInfo info, BiometricPrompt.AuthenticationCallback callback) {
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info);
    }

    public static void authenticate(Fragment fragment, BiometricPrompt.PromptInfo info, BiometricPrompt.AuthenticationCallback callback) {
        new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback).authenticate(info);
    }

    /**
     * The user now signed in; biometric login counts as on only for the user who turned it on.
     */
    public static void setUserXid(String userXid) {
        SharedPreferencesUtil.getInstance().putString("biometric_user_xid", userXid);
    }

    public static void enable(String userXid) {
        SharedPreferencesUtil.getInstance().putString("biometric_enabled_xid", userXid);
    }

    public static void disable() {
        SharedPreferencesUtil.getInstance().remove("biometric_enabled_xid");
        SharedPreferencesUtil.getInstance().remove("biometric_token");
    }

    public static boolean isEnabled() {
        String enabledXid = SharedPreferencesUtil.getInstance().getString("biometric_enabled_xid");
        return !TextUtils.isEmpty(enabledXid)
                && TextUtils.equals(enabledXid, SharedPreferencesUtil.getInstance().getString("biometric_user_xid"));
    }

    public static boolean isEnabled(Context context) {
        return isEnabled();
    }

    public static void saveToken(String token) {
        SharedPreferencesUtil.getInstance().putString("biometric_token", token);
    }

    public static String getLoginToken() {
        return SharedPreferencesUtil.getInstance().getString("biometric_token");
    }

    public static void saveBiometricAccount(String account) {
        SharedPreferencesUtil.getInstance().putString("biometric_account", account);
    }

    /**
     * The user declined to turn biometric login on; the offer is not shown again.
     */
    public static void disablePrompt() {
        SharedPreferencesUtil.getInstance().putBoolean("biometric_prompt_disabled", true);
    }
}
