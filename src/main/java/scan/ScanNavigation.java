/*
 * Starts a camera scan page through the Navigation component and routes its result back to a
 * callback. startScanForResult registers a fragment result listener under a key derived from the
 * caller's class and passes that key to the scan page in its arguments. It then navigates once the
 * camera permission is held or granted. When the permission is missing, PermissionHelper asks for
 * it, and its prompts show dialogs that lead to the app's system settings page. handleScanResult
 * reads a scanResult string from the bundle posted under that key and forwards it to the listener.
 */
package scan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.permission.PermissionHelper;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;

import grant.GrantChecker;

import java.util.Arrays;

/**
 * 扫码使用的相关方法的类
 */
public abstract class ScanNavigation {


    /**
     * 扫码结果回调
     */
    public interface ScanResultListener {
        /**
         * 回调扫码的结果
         *
         * @param scanResult 扫码结果
         */
        void onScanResult(String scanResult);
    }



    public static void navigate(NavController navController, Integer actionId, Bundle args) {
        startFragment(navController, actionId, args);
    }


    public static void checkCameraPermission(Fragment fragment, NavController navController, Integer actionId, Bundle args) {

        if (new GrantChecker(fragment).isGranted(Manifest.permission.CAMERA)) {
            startFragment(navController, actionId, args);
        } else {
            new PermissionHelper(fragment).requestPermissions(new PermissionHelper.PermissionCallback() {

                @Override
                public void onGranted() {
                    navigate(navController, actionId, args);
                }

                @Override
                public boolean onGrantRequired(String[] permissions) {
                    // Shown when the user must grant the permission from settings. The dialog
                    // lists the permission names, and its only button opens the app details
                    // settings page.
                    new StdDialogBuilder(fragment.getContext())
                            .setContentText(fragment.getString(R.string.permission_helper_need_permissions, Arrays.toString(permissions)))
                            .setNegativeButton(fragment.getString(R.string.permission_helper_grant), v -> openSettingsForGrant(fragment, v))
                            .show();
                    return true;
                }

                @Override
                public boolean onRationaleRequired(String[] permissions) {
                    new StdDialogBuilder(fragment.getContext())
                            .setContentText(fragment.getString(R.string.permission_helper_please_grant_permissions, Arrays.toString(permissions)))
                            .setNegativeButton(fragment.getString(R.string.permission_helper_grant), v -> openSettingsForRationale(fragment, v))
                            .show();
                    return true;
                }
            }, Manifest.permission.CAMERA);


        }
    }

    /**
     * 打开跳转授权设置页面
     */
    private static void openSettingsForGrant(Fragment fragment, View v) {
        // Returns quietly when the fragment is detached and has no context.
        if (fragment.getContext() == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data package:<package name> tells the app details settings screen which app to show.
        intent.setData(Uri.fromParts("package", fragment.getContext().getPackageName(), null));
        fragment.getContext().startActivity(intent);
    }

    private static void openSettingsForRationale(Fragment fragment, View v) {
        if (fragment.getContext() == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", fragment.getContext().getPackageName(), null));
        fragment.getContext().startActivity(intent);
    }

    /**
     * 使用导航方式启动指定的页面
     */
    public static void startFragment(NavController navController, Integer actionId, Bundle args) {
        // A null controller or action id is only logged. Nothing is navigated, and no error
        // reaches the caller.
        if (navController != null) {
            if (actionId != null) {
                NavFragment.navigateToWithArgs(navController, actionId, args);
            } else
                Log.e("ScanUtils", "startFragment: actionId is null");

        } else {

            Log.e("ScanUtils", "startFragment: NavController is null");
        }

    }

    /**
     * 通过该类中的方法调用后 会将参数bundle和扫码结果参数bundle传递到下一个界面, 需要手写 要导航到的页面id
     *
     * @param navFragment 上个Fragment参数 用作获取NavController 以及获取FragmentManager 设置跳转子界面的回调监听等
     * @param actionId    相机扫描页面的id，一般为 R.id.nav_scan，可自定义
     * @param args        需要传递到下个页面的参数，bundle类型，可以自行去创建也可以使用 ArgumentsBuilder 工具类
     */
    public static void startScanForResult(NavFragment navFragment, int actionId, Bundle args, ScanResultListener resultListener) {
        NavController navController = navFragment.getNavController();
        // The listener is registered on the root fragment rather than on navFragment itself. With
        // no root fragment, the scan is abandoned before any listener or navigation is set up.
        Fragment targetFragment = NavFragment.findRootFragment(navFragment);
        if (targetFragment == null) return;
        // There is one key per caller class, for example com.app.HomeFragment_ScanRequestKey.
        // Setting a listener again for the same key replaces the earlier one, so only the latest
        // callback from that class receives results.
        String uniqueKey = navFragment.getClass().getName() + "_ScanRequestKey";
        // The listener is tied to targetFragment's lifecycle. Results are delivered only while
        // that fragment is at least started, and the listener is dropped when the fragment is
        // destroyed.
        targetFragment.getParentFragmentManager().setFragmentResultListener(uniqueKey, targetFragment, (requestKey, result) -> handleScanResult(resultListener, requestKey, result));
        // The key is put under scanResultRequestCodeKey before the caller's args are added.
        checkCameraPermission(targetFragment, navController, actionId, new ArgumentsBuilder().putString("scanResultRequestCodeKey", uniqueKey).putAll(args).getArgs());
    }


    /**
     * 使用指定的动作id扫码，不传递额外参数
     */
    public static void startScanForAction(NavFragment navFragment, int actionId, ScanResultListener resultListener) {
        startScanForResult(navFragment, actionId, null, resultListener);
    }

    /**
     * 使用默认id扫码
     *
     * @param navFragment 上个Fragment参数 用作获取NavController 以及获取FragmentManager 设置跳转子界面的回调监听等
     * @param args        需要传递到下个页面的参数，bundle类型，可以自行去创建也可以使用 ArgumentsBuilder 工具类
     */
    public static void startDefaultScan(NavFragment navFragment, Bundle args, ScanResultListener resultListener) {
        // R.id.nav_scan is the navigation action used when the caller gives none.
        startScanForResult(navFragment, R.id.nav_scan, args, resultListener);
    }

    /**
     * 和 {@link #startDefaultScan(NavFragment, Bundle, ScanResultListener)} 参数一样不过不接收传递参数，来简化参数
     */
    public static void startDefaultScanSimple(NavFragment navFragment, ScanResultListener resultListener) {
        startDefaultScan(navFragment, null, resultListener);
    }


    public static void handleScanResult(ScanResultListener resultListener, String requestKey, Bundle result) {
        // result is the bundle posted by the scan page. The scanned text sits under scanResult and
        // is null if the page left it out.
        String scanResult = result.getString("scanResult");
        Log.e("ScanUtils", "onFragmentResult: scanResult: " + scanResult);
        // 消费扫码结果
        resultListener.onScanResult(scanResult);
    }

}
