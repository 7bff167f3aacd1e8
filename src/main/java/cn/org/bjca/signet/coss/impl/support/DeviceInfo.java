/*
 * Collects device details: model, OS version, and a persistent device identifier that is built
 * once, cached in preferences, and feeds the SM4 key derivation in Sm4Helper.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

@SuppressLint("MissingPermission")
public class DeviceInfo {

    public static String getModel()
    {
        new Build();
        return android.os.Build.MODEL;
    }

    public static String getOsVersion()
    {
        return "Android " +android.os.Build.VERSION.RELEASE;
    }

    /**
     * Returns the cached identifier if one exists; otherwise builds one, saves it and returns it.
     */
    public static String getImei(Context context) {
        String imei = "";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        imei  = PrefsUtil.getString(context, "IMEI_CONFIG", "");

        if (TextUtils.isEmpty(imei)) {
            // Below Android Q the identifier is the telephony device id followed by the package
            // name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                imei = telephonyManager.getDeviceId() + context.getPackageName();
            }

            // On Q and above, or if that gave nothing, it falls back to a Base64 SHA-1 of the
            // settings id plus the process name, a 28-character string.
            if (TextUtils.isEmpty(imei)) {
                String localStr = getAndroidId(context) + getProcessName(context);
                imei = Base64.encodeToString(DigestUtil.sha1Hash(localStr.getBytes()), Base64.NO_WRAP);
            }

            PrefsUtil.putString(context, "IMEI_CONFIG", imei);
        }

        // On releases below Q, a cached value without the package name, such as a fallback hash,
        // gets the package name appended and is saved again. This also runs for values read back
        // from preferences.
        if (!imei.contains(context.getPackageName()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imei += context.getPackageName();
            PrefsUtil.putString(context, "IMEI_CONFIG", imei);
        }

        return imei;
    }

    public static String getAndroidId(Context paramContext)
    {
        return Settings.System.getString(paramContext.getContentResolver(), "android_id");
    }


    /**
     * Scans the running processes for this process's pid and returns "" when none matches.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid)
                return appProcess.processName;
        }

        return "";
    }
}
