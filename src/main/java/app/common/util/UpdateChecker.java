package app.common.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.module.data.model.base.DownloadInfo;
import com.module.entities.base.Update;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One screen's update flow over AppUpdateManager: version check, APK download and install, with
 * the results reported to one Callback.
 */
public class UpdateChecker {

    public interface Callback {
        /**
         * update is null when the check failed.
         */
        void onCheckFinished(boolean success, Update update);

        void onDownloadFinished(boolean success);
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void checkUpdate(String appId, String versionCode) {
        AppUpdateManager.getInstance().checkForUpdate(appId, versionCode, null, new AppUpdateManager.UpdateCheckCallback() {
            @Override
            public void onSuccess(Update update) {
                callback.onCheckFinished(true, update);
            }

            @Override
            public void onFailure() {
                callback.onCheckFinished(false, null);
            }
        });
    }

    /**
     * Returns the running download, or null when it failed at once (no URL or path).
     */
    public Disposable download(DownloadInfo info) {
        AppUpdateManager manager = AppUpdateManager.getInstance();
        manager.cancelDownload();
        manager.downloadApk(info, new AppUpdateManager.DownloadCallback() {
            @Override
            public void onSuccess() {
                callback.onDownloadFinished(true);
            }

            @Override
            public void onFailure() {
                callback.onDownloadFinished(false);
            }
        });
        return manager.disposable;
    }

    public boolean isApkValid(Context context, String path) {
        return AppUpdateManager.getInstance().isApkFileValid(context, path);
    }

    /**
     * Asks for the install permission first.
     */
    public void startInstall(AppCompatActivity activity, String path) {
        AppUpdateManager.getInstance().installApkWithPermission(activity, path);
    }

    public void startInstall(Fragment fragment, String path) {
        AppUpdateManager.getInstance().installApkWithPermissionFragment(fragment, path);
    }

    public void installApk(Context context, String path) {
        AppUpdateManager.getInstance().installApkFile(context, path);
    }
}
