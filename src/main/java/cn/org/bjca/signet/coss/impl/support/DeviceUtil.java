/*
 * Collects static device and data helpers: dp and sp to pixel conversion from the context's
 * display metrics, screen size lookup, lowercase hex encoding of bytes, password checks and
 * fingerprint hardware checks. saveCertState keeps a per-user JSON list of cert ids in
 * preferences, reading and writing it through PrefsUtil and JsonUtil and adding each id at most
 * once. The fingerprint methods go through the FingerprintManager system service;
 * hasEnrolledFingerprint assumes the service exists, so hasFingerprintSensor is the check to run
 * before it.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.util.List;

public class DeviceUtil {

    /**
     * Scales by the display density, e.g. 10 dp at density 2.0 gives 20.0 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Like dpToPx but also follows the user's system font size setting, so the same sp value can
     * give different pixels on the same device.
     */
    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static String bytesToHex(byte[] bytes) {
        final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0, v; j < bytes.length; j++) {
            // Masking with 0xFF turns a negative byte into 0 to 255, e.g. byte -1 becomes 255 and
            // encodes as "ff"; the high nibble is written first, and an empty array gives "".
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) return false;
        // matches() must cover the whole string, so only 6 to 12 ASCII letters or digits pass:
        // "abc123" passes, while "abc12" and "abc 123" fail.
        return password.matches("[0-9a-zA-Z]{6,12}");
    }

    public static void saveCertState(Context context, String userUniqueID, String certUniqueID) {
        // Each user has a separate key, so ids saved for one user never appear in another user's
        // list.
        String certStateListName = "certStateList_" + userUniqueID;
        String certStateListJson = PrefsUtil.getString(context, certStateListName, "");
        List<String> certStateList = JsonUtil.fromJsonList(certStateListJson, String.class);
        // The contains check keeps each id once, and preferences are written only when the list
        // actually changes.
        if (!certStateList.contains(certUniqueID)) {
            certStateList.add(certUniqueID);
            PrefsUtil.putString(context, certStateListName, JsonUtil.toJson(certStateList));
        }
    }

    public static boolean isWithinLimit(String password) {
        // Counts UTF-16 chars, not bytes; a null password throws NullPointerException.
        return password.length() <= 1024;
    }

    /**
     * 判断设备有没有指纹传感器
     */

    public static boolean hasFingerprintSensor(Context context) {
        return ((android.hardware.fingerprint.FingerprintManager) (context.getSystemService(Context.FINGERPRINT_SERVICE))) != null;
    }

    /**
     * 判断有没有指纹录入
     *
     * @return 设备录入了指纹信息
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean hasEnrolledFingerprint(Context context) {
        android.hardware.fingerprint.FingerprintManager fp =
                (android.hardware.fingerprint.FingerprintManager) (context.getSystemService(Context.FINGERPRINT_SERVICE));
        // Throws NullPointerException when the device has no fingerprint service, since fp is not
        // checked for null.
        return fp.hasEnrolledFingerprints();
    }

}
