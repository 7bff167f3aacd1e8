/*
 * Checks a server for an app update, downloads the APK to the path held by a DownloadInfo, checks
 * it and hands it to ApkInstaller. One shared instance keeps a single Disposable for the running
 * download, so starting a download or resetting state first disposes the one in flight. The
 * Activity and Fragment install entry points reuse a file already marked STATE_FINISH or download
 * it first. Both then ask for permission through ImDialog, and installApkFile checks the file's
 * signatures against the running app right before installing.
 */
package app.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import api.ApiClient;

import app.core.BooleanCallback;
import app.core.InvoiceService;

import app.net.HttpCallback;
import app.net.HttpResult;

import com.module.common.ui.R;
import com.module.data.model.base.DownloadInfo;
import com.module.entities.base.Update;
import com.module.util.ApkInstaller;
import com.module.util.ToastUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import permit.ImDialog;
import permit.ImResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import request.PermissionRequest;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 应用更新管理器
 * 职责：
 * 1. 检查更新
 * 2. 下载APK
 * 3. 安装APK
 */
public class AppUpdateManager {
    /**
     * Log tag for the stream errors logged in writeBodyToFile.
     */
    private static final String WHAT = "AppUpdateVersionUtil";
    /**
     * Created eagerly when the class loads; the constructor is public, so other instances can
     * exist, each with its own disposable.
     */
    public static AppUpdateManager instance = new AppUpdateManager();
    /**
     * Subscription of the current download, or null when none runs; downloadApk sets it and
     * cancelDownload clears it.
     */
    public Disposable disposable;
    public AppUpdateManager() {
    }
    public static AppUpdateManager getInstance() {
        return instance;
    }

    /**
     * 重置下载状态
     */
    public void resetDownloadState(DownloadInfo data) {
        // Disposing first means the running download's callback can no longer fire after its state
        // and file are reset below.
        cancelDownload();
        // Only STATE_DOWNLOADING, the value downloadApk sets on start, is reset. The size goes to zero,
        // the file is removed and the state becomes STATE_NOT_DOWNLOAD. Other states are left as they are.
        if (data.getState() == DownloadInfo.STATE_DOWNLOADING) {
            data.setDownloadSize(0L);
            File originFile = new File(data.getPath());
            if (originFile.exists()) {
                originFile.delete();
            }
            data.setState(DownloadInfo.STATE_NOT_DOWNLOAD);
        }
    }

    /**
     * 检查APK文件是否有效
     */
    public boolean isApkFileValid(Context context, String path) {
        if (!new File(path).exists()) return false;
        PackageManager pm = context.getPackageManager();
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, and that
        // counts as invalid; GET_SIGNATURES is what fills the signatures compared below.
        PackageInfo packageArchiveInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
        if (packageArchiveInfo == null) return false;
        // 校验安装包签名与当前应用签名一致
        try {
            // The installed app's own signatures are the reference, and a NameNotFoundException
            // for this package is also treated as invalid.
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return sameSignatures(packageArchiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Compares the arrays as sets, so order and repeated entries don't matter: {A,B} against {B,A}
     * matches, {A} against {A,B} does not. A null or empty array on either side is a mismatch, so
     * an archive without signatures never passes.
     */
    private static boolean sameSignatures(Signature[] a, Signature[] b) {
        if (a == null || b == null || a.length == 0 || b.length == 0) return false;
        return new HashSet<>(Arrays.asList(a)).equals(new HashSet<>(Arrays.asList(b)));
    }

    /**
     * 检查应用版本更新
     */
    public void checkForUpdate(String appId, String versionCode,
                              BooleanCallback startCallback,
                              UpdateCheckCallback callback) {
        // A null or empty appId or versionCode fails at once, before startCallback is called or
        // any request is made.
        if (TextUtils.isEmpty(appId)) {
            callback.onFailure();
            return;
        }
        if (TextUtils.isEmpty(versionCode)) {
            callback.onFailure();
            return;
        }
        
        // startCallback gets true before the request is made and false when the HttpCallback's
        // onStart fires.
        if (startCallback != null) {
            startCallback.onResult(true);
        }

        InvoiceService.getInstance().getCheckUpdatingConfig(appId, versionCode, new HttpCallback() {
            @Override
            public void onStart() {
                if (startCallback != null) {
                    startCallback.onResult(false);
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                callback.onFailure();
                return false;
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A successful response without data is reported as a failure; otherwise the data
                // is cast to Update, which throws ClassCastException if it holds another type.
                if (result.getData() == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(((Update) result.getData()));
                }
            }
        });
    }

    /**
     * 下载APK
     */
    public final void downloadApk(final DownloadInfo data, final DownloadCallback callback) {
        // A missing URL or target path fails immediately and leaves both the state and any running
        // download untouched.
        if (TextUtils.isEmpty(data.getUrl())) {
            callback.onFailure();
            return;
        }
        if (TextUtils.isEmpty(data.getPath())) {
            callback.onFailure();
            return;
        }
        // Keeps one download per instance: the previous subscription is disposed and its callback
        // will not fire.
        cancelDownload();
        // The state is set before the request starts, and nothing in this method sets it back on
        // failure; resetDownloadState is what clears STATE_DOWNLOADING.
        data.setState(DownloadInfo.STATE_DOWNLOADING);
        
        // map runs on the io scheduler, so the whole body is written to disk off the main thread
        // before either callback, and the callbacks arrive on the main thread.
        disposable = ApiClient.getInstance()
                .fetchResponse(data.getUrl())
                .map(responseBody -> prepareDownloadBody(data, responseBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseBody -> notifySuccess(callback, responseBody),
                        throwable -> notifyFailure(callback, throwable)
                );
    }

    /**
     * 安装APK（Activity）
     */
    public void installApk(AppCompatActivity activity, DownloadInfo info) {
        // STATE_FINISH is set only after a downloaded file passed isApkFileValid. That file is
        // reused without downloading again, and installApkFile checks it once more.
        if (info.getState() == DownloadInfo.STATE_FINISH) {
            // The permission result goes to installAfterPermission, which installs only when it is
            // granted; a denial does nothing.
            new ImDialog(activity)
                    .withPermission(new PermissionRequest(activity))
                    .subscribe(r -> installAfterPermission(activity, info, r));
        } else {
            // Any other state downloads again, and the file at the info's path is overwritten.
            downloadApk(info, new DownloadCallback() {
                @Override
                public void onSuccess() {
                    // Validation decides success, because a download whose write failed still
                    // reaches onSuccess; an invalid file shows the toast and leaves the state at
                    // STATE_DOWNLOADING.
                    if (AppUpdateManager.getInstance().isApkFileValid(activity, info.getPath())) {
                        info.setState(DownloadInfo.STATE_FINISH);
                        AppUpdateManager.getInstance().installApkWithPermission(activity, info.getPath());
                    } else {
                        ToastUtils.show(activity, activity.getString(R.string.download_apk_fail));
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtils.show(activity, activity.getString(R.string.download_apk_fail));
                }
            });
        }
    }

    /**
     * 安装APK（Fragment）
     */
    public void installApkFromFragment(Fragment fragment, DownloadInfo info) {
        // Same flow as installApk, with the Fragment, or its activity, as the Context for checks,
        // dialogs and toasts.
        if (info.getState() == DownloadInfo.STATE_FINISH) {
            new ImDialog(fragment)
                    .withPermission(new PermissionRequest(fragment.getContext()))
                    .subscribe(r -> installAfterPermissionFragment(fragment, info, r));
        } else {
            downloadApk(info, new DownloadCallback() {
                @Override
                public void onSuccess() {
                    if (AppUpdateManager.getInstance().isApkFileValid(fragment.getActivity(), info.getPath())) {
                        info.setState(DownloadInfo.STATE_FINISH);
                        AppUpdateManager.getInstance().installApkWithPermissionFragment(fragment, info.getPath());
                    } else {
                        ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.download_apk_fail));
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.download_apk_fail));
                }
            });
        }
    }

    /**
     * 带权限的APK安装（Activity）
     */
    public void installApkWithPermission(AppCompatActivity activity, String path) {
        new ImDialog(activity)
                .withPermission(new PermissionRequest(activity))
                .subscribe(r -> openFileAfterPermission(activity, path, r));
    }

    /**
     * 带权限的APK安装（Fragment）
     */
    public void installApkWithPermissionFragment(Fragment fragment, String path) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the call returns without asking for permission or
        // installing.
        if (context == null) return;

        new ImDialog(fragment)
                .withPermission(new PermissionRequest(context))
                .subscribe(r -> openFileAfterPermissionFragment(fragment, path, r));
    }

    /**
     * 安装APK文件
     */
    public void installApkFile(Context context, String path) {
        // An empty path or a file that fails the signature check returns silently, with no toast
        // or callback.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!isApkFileValid(context, path)) {
            return;
        }
        ApkInstaller.install(context, new File(path));
    }

    // ========== 辅助方法 ==========

    public final ResponseBody prepareDownloadBody(DownloadInfo data, ResponseBody responseBody) {
        // Runs on the io thread inside downloadApk's map. contentLength() is -1 when the server
        // sends no length, and that value is stored as it is.
        data.setTotalSize(responseBody.contentLength());
        // The body is fully read here, so the returned body is already consumed and serves only to
        // signal completion.
        writeBodyToFile(responseBody, data);
        return responseBody;
    }

    public final void installAfterPermission(AppCompatActivity activity, DownloadInfo info, ImResult r) {
        if (r.isGranted()) {
            installApkFile(activity, info.getPath());
        }
    }

    public final void installAfterPermissionFragment(Fragment fragment, DownloadInfo info, ImResult r) {
        if (r.isGranted()) {
            installApkFile(fragment.getActivity(), info.getPath());
        }
    }

    public final void openFileAfterPermission(AppCompatActivity activity, String path, ImResult r) {
        if (r.isGranted()) {
            installApkFile(activity, path);
        }
    }

    public final void openFileAfterPermissionFragment(Fragment fragment, String path, ImResult r) {
        if (r.isGranted()) {
            installApkFile(fragment.getActivity(), path);
        }
    }

    /**
     * Does nothing when no download is running; the field is nulled after disposing, so a second
     * call is a no-op.
     */
    public void cancelDownload() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 将响应体写入文件
     */
    public final void writeBodyToFile(ResponseBody body, DownloadInfo info) {
        if (body == null) return;
        InputStream in = body.byteStream();
        File writtenFile = new File(info.getPath());
        BufferedOutputStream out = null;
        try {
            // FileOutputStream truncates any existing file at the path, so a repeated download
            // starts from an empty file.
            out = new BufferedOutputStream(new FileOutputStream(writtenFile));

            byte[] fileReader = new byte[4096];

            long downloadFileSize = 0;

            while (true) {
                int read = in.read(fileReader);

                // read returns -1 at the end of the stream; a return of 0 also ends the loop.
                if (read <= 0) {
                    out.flush();
                    break;
                }

                out.write(fileReader, 0, read);

                downloadFileSize += read;

                // Progress is updated after each chunk; a 10,000-byte body reports 4096, then
                // 8192, then 10000.
                info.setDownloadSize(downloadFileSize);

            }
        } catch (IOException e) {
            // Write errors are logged and not rethrown, so the download still reaches onSuccess
            // with a partial file, and the callers' isApkFileValid check then decides.
            Log.e(WHAT, "writeFile: IOException：" + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(WHAT, "writeFile: IOException：" + e.getMessage());
                }
            }
            try {
                // The input stream is closed even when the output stream never opened.
                in.close();
            } catch (IOException e) {
                Log.e(WHAT, "writeFile: IOException：" + e.getMessage());
            }
        }
    }

    // ========== 回调 ==========

    public interface DownloadCallback {
        /**
         * Called on the main thread once the body has been read, whether or not writing it
         * succeeded.
         */
        void onSuccess();
        /**
         * Called for an empty URL or path, or on the main thread for an error from the request or
         * stream.
         */
        void onFailure();
    }

    public interface UpdateCheckCallback {
        /**
         * Called only when the response carried non-null data.
         */
        void onSuccess(Update update);
        void onFailure();
    }

    /**
     * The body is ignored; only completion is passed on.
     */
    public static void notifySuccess(DownloadCallback callback, ResponseBody body) {
        callback.onSuccess();
    }

    public static void notifyFailure(DownloadCallback callback, Throwable error) {
        callback.onFailure();
    }
}
