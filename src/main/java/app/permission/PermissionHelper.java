/*
 * Requests Android runtime permissions through RxPermissions and turns the outcome into callback
 * calls or dialogs. requestPermissions stores the callback and subscribes an observer that sorts
 * each denied permission into a rationale set or a settings set. On completion it shows a
 * rationale dialog whose confirm re-requests the original permissions, else a dialog whose confirm
 * opens this app's details settings page, else calls onGranted. The required, cancelled and
 * dismissed hooks return true to replace the default dialog or dismissal. The settings page goes
 * through an ActivityResultLauncher when one was registered, so its result reaches the most
 * recently stored callback.
 */
package app.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.module.permission.lib.R;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 权限助手
 */
public class PermissionHelper {

    /**
     * Every method has a default, so an implementation overrides only the hooks it needs; a null
     * callback behaves like one that overrides nothing.
     */
    public interface PermissionCallback {

        /**
         * 已获得授权
         */
        void onGranted();

        /**
         * 需要权限指定的权限对话框给出说明时
         *
         * @param permissions {@link android.Manifest.permission}，需要显示提示信息的权限数组(不可以是空数组)
         * @return 返回拦截标识(false时给出默认的对话框界面)
         */
        default boolean onRationaleRequired(String[] permissions) {
            // False lets onComplete show the rationale dialog through delegateShowNeedDialog; true
            // means the callback shows its own explanation.
            return false;
        }

        /**
         * 说明对话框点击取消时
         *
         * @param permissions {@link android.Manifest.permission}，取消权限授权的权限数组(不可以是空数组)
         * @return 返回拦截标识(false时关闭)
         */
        default boolean onRationaleCancelled(DialogInterface dialog, String[] permissions) {
            // False makes onRationaleCancel dismiss the dialog; true leaves the dialog open for
            // the callback to handle.
            return false;
        }

        /**
         * 说明对话框被取消显示时
         *
         * @param permissions {@link android.Manifest.permission}，取消权限授权的权限数组(不可以是空数组)
         * @return 返回拦截标识(false时关闭)
         */
        default boolean onRationaleDismissed(DialogInterface dialog, String[] permissions) {
            // Reached from the dialog's cancel listener (back key or touch outside); false makes
            // onRationaleDismiss dismiss it.
            return false;
        }

        /**
         * 需要用户手动给指定的权限授权时
         *
         * @param grantPermissions {@link android.Manifest.permission}，需要手动启用权限的数组(不可以是空数组)
         * @return 返回拦截标识(false时给出默认的对话框界面)
         */
        default boolean onGrantRequired(String[] grantPermissions) {
            // Only called when no denied permission needs a rationale; false lets onComplete show
            // the dialog that leads to the settings page.
            return false;
        }

        /**
         * @param grantPermissions {@link android.Manifest.permission}，需要手动启用权限的数组(不可以是空数组)
         * @return 返回拦截标识(false时关闭)
         */
        default boolean onGrantCancelled(DialogInterface dialog, String[] grantPermissions) {
            // False makes onGrantCancel dismiss the grant dialog.
            return false;
        }

        /**
         *
         * @param grantPermissions {@link android.Manifest.permission}，需要手动启用权限的数组(不可以是空数组)
         * @return 返回拦截标识(false时关闭)
         */
        default boolean onGrantDismissed(DialogInterface dialog, String[] grantPermissions) {
            // False makes onGrantDismiss dismiss the grant dialog after it was cancelled.
            return false;
        }

        /**
         *
         * @param result 启动的页面完成后的返回结果
         */
        default boolean onActivityResult2(ActivityResult result) {
            // Called from the launcher registered in a constructor when the settings page returns;
            // the returned flag is not read by this class.
            return false;
        }

        /**
         * Receives errors from the RxPermissions stream; under the RxJava Observer contract
         * onComplete then does not run, so no dialog and no onGranted follow.
         */
        default void onError(Throwable e) {

        }
    }

    /**
     * Used as RxPermissions host when fragment is null; in the fragment constructor it is whatever
     * getActivity returned at that moment.
     */
    final public FragmentActivity activity;
    /**
     * Set only by the fragment constructor; when non-null, requestPermissions uses the fragment as
     * host instead of activity.
     */
    public Fragment fragment;
    /**
     * Null when registration was skipped or threw; openAppSettings then falls back to
     * startActivity and no result is delivered.
     */
    public ActivityResultLauncher launcher;
    /**
     * Overwritten by every requestPermissions call and read by the launcher callbacks at delivery
     * time, so the settings result goes to the latest request's callback.
     */
    public PermissionCallback callback;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
        // registerForActivityResult throws IllegalStateException once the host is STARTED, so
        // registration is attempted only while the activity is still below STARTED; otherwise
        // launcher stays null.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            launcher = activity.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback() {
                        @Override
                        public void onActivityResult(Object result) {
                            // Reads the field when the result arrives, not the callback present at
                            // registration.
                            if (callback != null) {
                                callback.onActivityResult2((ActivityResult) result);
                            }
                        }
                    });
        }
    }

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        // Unlike the activity constructor, registration is always attempted and a too-late
        // IllegalStateException is caught, leaving launcher null.
        try {
            launcher = fragment.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback() {
                        @Override
                        public void onActivityResult(Object result) {
                            if (callback != null) {
                                callback.onActivityResult2((ActivityResult) result);
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            Log.e("PermissionHelper", "PermissionHelper: e " + e);
        }
    }

    /**
     * 说明对话框点击确定时，重新请求原始权限
     *
     * @param permissions        原始请求的权限
     * @param which              按钮ID
     */
    public final void onRationaleCommit(PermissionCallback permissionCallback, String[] permissions, final DialogInterface dialog, int which) {
        // Re-requests the full original list, not only the ones shown in the dialog; any already
        // granted are skipped by handlePermission. dialog and which are not used.
        requestPermissions(permissionCallback,  permissions);
    }

    /**
     * 说明对话框点击取消时的回调，未被拦截时关闭对话框
     * 传入的权限数组不可以为空数组
     */
    public static void onRationaleCancel(PermissionCallback permissionCallback, String[] permissions, final DialogInterface dialog, int which) {
        // A null callback or a false answer both lead to dismissal.
        if (permissionCallback == null || !permissionCallback.onRationaleCancelled(dialog, permissions)) {
            dialog.dismiss();
        }
    }

    /** 说明对话框被取消显示时的回调，未被拦截时关闭对话框 */
    public static void onRationaleDismiss(PermissionCallback permissionCallback, String[] permissions, final DialogInterface dialog) {
        // Same rule as onRationaleCancel, for a cancelled rather than clicked dialog.
        if (permissionCallback == null || !permissionCallback.onRationaleDismissed(dialog, permissions)) {
            dialog.dismiss();
        }
    }

    /**
     * @param context     用于启动应用详情设置页的 Context
     * @param which       按钮ID
     */
    public final void openAppSettings(Context context, final DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package: URI from the context's package name so the settings page opens on this
        // app's own details.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Launching through the launcher is what routes the return to callback.onActivityResult2;
        // plain startActivity gives no result.
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * 授权对话框点击取消时的回调，未被拦截时关闭对话框
     * 传入的权限数组不可以为空数组
     * @param which              按钮ID
     */
    public static void onGrantCancel(PermissionCallback permissionCallback, String[] permissions, DialogInterface dialog, int which) {
        // A null callback or a false answer both lead to dismissal.
        if (permissionCallback == null || !permissionCallback.onGrantCancelled(dialog, permissions)) {
            dialog.dismiss();
        }
    }

    /** 授权对话框被取消显示时的回调，未被拦截时关闭对话框 */
    public static void onGrantDismiss(PermissionCallback permissionCallback, String[] permissions, DialogInterface dialog) {
        if (permissionCallback == null || !permissionCallback.onGrantDismissed(dialog, permissions)) {
            dialog.dismiss();
        }
    }

    /**
     * 请求权限
     *
     * @param permissionCallback 权限回调，可为 null
     * @param permissions        需要申请的权限,不可以是空数组
     */
    public void requestPermissions(PermissionCallback permissionCallback, String... permissions) {
        // Stored before subscribing so the launcher callbacks and later dialogs refer to this
        // request's callback.
        this.callback = permissionCallback;
        Log.d("PermissionHelper", "checkPermissions: ");
        // The fragment host takes precedence; each call creates a new RxPermissions and a new
        // observer.
        if (fragment != null) {
            new RxPermissions(fragment)
                    .requestEach(permissions)
                    .subscribe(createPermissionObserver(fragment.getActivity(), permissionCallback, permissions));
        } else {
            new RxPermissions(activity)
                    .requestEach(permissions)
                    .subscribe(createPermissionObserver(activity, permissionCallback, permissions));
        }

    }

    /**
     * Builds a stateful observer for one subscription: onSubscribe creates the two sets, onNext
     * fills them, onComplete picks exactly one outcome. The permissions argument is kept as the
     * original list for the rationale dialog.
     */
    public final Observer createPermissionObserver(Context context, PermissionCallback callback, String[] permissions) {
        return new Observer() {

            // Denied permissions whose Permission reports shouldShowRequestPermissionRationale;
            // LinkedHashSet keeps request order and drops duplicate names.
            public Set dangerousPermissions;
            // Denied permissions without the rationale flag; this code sends the user to the app
            // settings page for these.
            public Set normalPermissions;

            @Override
            public void onError(Throwable e) {
                Log.e("PermissionHelper", "checkPermissions: e " + e);
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onComplete() {
                // The rationale set wins: with CAMERA denied with rationale and LOCATION denied
                // without, only the rationale dialog for CAMERA appears, and its confirm
                // re-requests both.
                if (dangerousPermissions.size() != 0) {
                    // toArray with a zero-length String array returns a correctly sized String[]
                    // in insertion order.
                    String[] pp = (String[]) dangerousPermissions.toArray(new String[0]);
                    if (callback == null || !callback.onRationaleRequired(pp)) {
                        // Passes the original permissions so the dialog's confirm repeats the
                        // whole request.
                        delegateShowNeedDialog(PermissionHelper.this, context, callback, pp, permissions);
                    }
                } else if (normalPermissions.size() != 0) {
                    String[] pp = (String[]) normalPermissions.toArray(new String[0]);
                    if (callback == null || !callback.onGrantRequired(pp)) {
                        // The grant dialog receives only the permissions that had no rationale
                        // flag.
                        delegateShowGrantDialog(PermissionHelper.this, context, callback, pp);
                    }
                } else {
                    // Reached only when both sets are empty, meaning every emitted Permission was
                    // granted.
                    if (callback != null) {
                        callback.onGranted();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                Log.d("PermissionHelper", "onSubscribe: ");
                // Created here because onSubscribe runs before any onNext; onNext and onComplete
                // rely on the sets being non-null.
                dangerousPermissions = new LinkedHashSet<String>();
                normalPermissions = new LinkedHashSet<String>();
            }

            @Override
            public void onNext(Object t) {
                // Cast needed because the Observer is raw; RxPermissions.requestEach emits
                // Permission objects.
                handlePermission((Permission) t);
            }

            public void handlePermission(Permission p) {
                Log.d("PermissionHelper", "onNext: p " + p);
                Log.d("PermissionHelper", "onNext: dps " + dangerousPermissions.size());
                Log.d("PermissionHelper", "onNext: nps " + normalPermissions.size());
                // Granted permissions are ignored, so they never reach either set.
                if (p.granted) {
                    return;
                }
                // 当前权限没有被授权
                if (p.shouldShowRequestPermissionRationale) {
                    dangerousPermissions.add(p.name);
                } else {
                    normalPermissions.add(p.name);
                }
            }

        };
    }

    /**
     * 展示一个需要提供授权的对话框
     * @param context           用于显示 Dialog
     * @param permissions       权限数组(不可以是空数组)
     * @param originalPermissions 原始请求的权限
     */
    public final void showNeedPermissionsDialog(final Context context, final PermissionCallback permissionCallback, final String permissions[], final String originalPermissions[]) {
        // The message lists the rationale permissions via Arrays.toString; confirm re-requests
        // originalPermissions while cancel and dismiss pass only the shown permissions.
        new AlertDialog.Builder(context)
                //弹窗的文字描述
                .setMessage(context.getString(R.string.permission_helper_need_permissions, java.util.Arrays.toString(permissions)))
                //积极的选择
                .setPositiveButton(context.getString(R.string.permission_helper_commit), (dialog, which) -> onRationaleCommit(permissionCallback, originalPermissions, dialog, which))
                //回决的选择
                .setNegativeButton(context.getString(R.string.permission_helper_cancel), (dialog, which) -> onRationaleCancel(permissionCallback, permissions, dialog, which))
                //弹窗消失的选择
                .setOnCancelListener(dialog -> onRationaleDismiss(permissionCallback, permissions, dialog))
                .show();
    }

    /**
     * 弹出一个需要提供授权的对话框
     * @param context           用于显示 Dialog
     * @param permissions       权限数组(不可以是空数组)
     */
    public final void showGrantPermissionsDialog(final Context context, final PermissionCallback permissionCallback, final String permissions[]) {
        // Confirm opens this app's settings page through openAppSettings; cancel and dismiss
        // report only the shown permissions.
        new AlertDialog.Builder(context)
                //弹窗的文字描述
                .setMessage(context.getString(R.string.permission_helper_please_grant_permissions, java.util.Arrays.toString(permissions)))
                //积极的选择
                .setPositiveButton(context.getString(R.string.permission_helper_grant), (dialog, which) -> openAppSettings(context, dialog, which))
                //回决的选择
                .setNegativeButton(context.getString(R.string.permission_helper_cancel), (dialog, which) -> onGrantCancel(permissionCallback, permissions, dialog, which))
                //弹窗消失的选择
                .setOnCancelListener(dialog -> onGrantDismiss(permissionCallback, permissions, dialog))
                .show();
    }

    /**
     * 显示一个需要提供授权的对话框
     * @param context           用于显示 Dialog
     * @param permissions       权限数组(不可以是空数组)
     * @param originalPermissions 原始请求的权限
     */
    public static void delegateShowNeedDialog(PermissionHelper permissionHelper, Context context, PermissionCallback permissionCallback, String[] permissions, String[] originalPermissions) {
        // Static bridge called from the observer's onComplete; it forwards to the final instance
        // method on the given helper.
        permissionHelper.showNeedPermissionsDialog(context, permissionCallback, permissions, originalPermissions);
    }

    /**
     * 显示一个需要提供授权的对话框
     * @param context           用于显示 Dialog
     * @param permissions       权限数组(不可以是空数组)
     */
    public static void delegateShowGrantDialog(PermissionHelper permissionHelper, Context context, PermissionCallback permissionCallback, String[] permissions) {
        permissionHelper.showGrantPermissionsDialog(context, permissionCallback, permissions);
    }
}
