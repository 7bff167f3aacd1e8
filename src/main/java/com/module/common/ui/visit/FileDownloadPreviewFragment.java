/*
 * Downloads one remote file into the app's external Documents folder and opens it with another
 * installed app. Navigation arguments supply the name and URL, and onCreate turns them into a
 * DownloadInfo and starts the download at once, so the request runs before the view exists.
 * downloadFile streams the response body to disk through writeToFile. It then sends the outcome on
 * the main thread to onDownloadSuccess or onDownloadFailure, which update the shared DownloadInfo
 * state and call the DownloadCallback built in startDownload. The layout's button reopens a
 * finished file or starts the download again.
 */
package com.module.common.ui.visit;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import api.ApiClient;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentFileDownloadPreviewBinding;
import com.module.data.model.base.DownloadInfo;
import com.module.imlite.util.FileUtil;
import com.module.util.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class FileDownloadPreviewFragment extends NavTitleFragment {

    public String fileUrl;
    public String fileName;
    public Disposable downloadDisposable;
    public FragmentFileDownloadPreviewBinding binding;
    public DownloadInfo downloadInfo;

    /**
     * The keys "file_name" and "url" must match the ones read back in initArguments.
     */
    public static void navigateToPreview(@NonNull NavController controller, String fileUrl, String fileName) {
        Bundle args = new Bundle();
        args.putString("file_name", fileName);
        args.putString("url", fileUrl);
        NavFragment.navigateToWithArgs(controller, R.id.nav_im_file_download, args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments must run first because it builds downloadInfo, which startDownload reads.
        initArguments();
        initDownload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the request and keeps its result handlers from running against a
        // destroyed fragment.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's bindings to downloadInfo follow the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fileName = bundle.getString("file_name");
            fileUrl = bundle.getString("url");
        }

        // setupDownloadInfo needs fileName, so it runs after the arguments are read, and it runs
        // even when the bundle is missing.
        getTitleConfig().setTitle(context.getString(R.string.file_download));
        setupDownloadInfo();
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, root, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_download_preview, null, false);

        // Binds the downloadInfo already built in onCreate; the binding is inflated without a
        // parent and returned as the content view.
        bindDownloadInfo();
        bindClickListener();

        return binding.getRoot();
    }

    private void initDownload() {
        startDownload();
    }

    private void bindDownloadInfo() {
        binding.setDownloadInfo(downloadInfo);
    }


    public final void startDownload() {
        // The loading indicator is hidden by onFinish below. onFinish is reached on completion
        // through notifyFinished and on error through onDownloadFailure. On success the file goes
        // to an app chosen by the MIME type of the file name, with a toast when no app can open
        // it.
        showLoading();
        downloadDisposable = downloadFile(downloadInfo, new DownloadCallback() {
            @Override
            public void onSuccess(DownloadInfo downloadInfo) {
                if (!FileUtil.openFileByOtherApp(
                        FileDownloadPreviewFragment.this.context,
                        new File(downloadInfo.getPath()),
                        FileUtil.getMIMEType(new File(downloadInfo.getName())))) {
                    ToastUtils.show(
                            FileDownloadPreviewFragment.this.context,
                            FileDownloadPreviewFragment.this.getString(R.string.cant_find_app_to_open_file)
                    );
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                FileDownloadPreviewFragment.this.hideLoading();
            }
        });
    }

    /**
     * Marks the shared DownloadInfo finished, which lets onOpenFileClick open the file later.
     * result is the same object as downloadInfo, because writeDownloadBody returns the instance it
     * was given.
     */
    public final void onDownloadSuccess(DownloadInfo downloadInfo,
                                        DownloadCallback callback,
                                        DownloadInfo result) {
        downloadInfo.setState(DownloadInfo.STATE_FINISH);
        ToastUtils.show(context, "success");
        if (callback != null) {
            callback.onSuccess(downloadInfo);
        }
    }


    /**
     * Unlike the success path, this calls onFinish itself, because no completion event follows an
     * error.
     */
    public final void onDownloadFailure(DownloadInfo downloadInfo,
                                        DownloadCallback callback,
                                        Throwable throwable) {
        Log.e("FileDownloadPreviewFrag", "accept: " + throwable);
        downloadInfo.setState(DownloadInfo.STATE_ERROR);
        ToastUtils.show(context, "fail");

        if (callback != null) {
            callback.onError(throwable);
            callback.onFinish();
        }
    }

    private void bindClickListener() {
        binding.operate.setOnClickListener(this::onOpenFileClick);
    }

    private void onOpenFileClick(View view) {
        // STATE_FINISH is set only by onDownloadSuccess. The file is still checked because it may
        // have been deleted since then. Any other state starts a fresh download.
        if (downloadInfo != null) {
            if (downloadInfo.getState() == DownloadInfo.STATE_FINISH) {
                if (new File(downloadInfo.getPath()).exists()) {
                    if (!FileUtil.openFileByOtherApp(context,
                            new File(downloadInfo.getPath()),
                            FileUtil.getMIMEType(new File(downloadInfo.getName())))) {
                        ToastUtils.show(context, getString(R.string.cant_find_app_to_open_file));
                    }
                } else {
                    ToastUtils.show(context, getString(R.string.file_not_exist));
                }
            } else {
                startDownload();
            }
        }
    }

    public final void setupDownloadInfo() {
        // The saved name is the last path segment of fileName, so "docs/report.pdf" is stored as
        // report.pdf directly in the Documents folder of the app's external files directory.
        String filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                + File.separator
                + lastPathSegment(fileName);

        downloadInfo = new DownloadInfo();
        downloadInfo.setName(fileName);
        downloadInfo.setUrl(fileUrl);
        downloadInfo.setPath(filePath);
        downloadInfo.setState(DownloadInfo.STATE_NOT_DOWNLOAD);
    }


    /**
     * Returns the part after the last separator, so "a/b/c.txt" gives "c.txt"; null stays null.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    public final Disposable downloadFile(DownloadInfo downloadInfo, DownloadCallback callback) {
        File file = new File(downloadInfo.getPath());
        // Creates the Documents folder if it is missing, so the FileOutputStream in writeToFile
        // can create the file.
        file.getParentFile().mkdirs();

        downloadInfo.setState(DownloadInfo.STATE_DOWNLOADING);

        // The map step that writes the file comes before observeOn, so only the result handlers
        // move to the main thread; subscribeOn puts the subscription on the io scheduler. An
        // exception thrown while writing reaches onDownloadFailure.
        return ApiClient.getInstance()
                .fetchResponse(downloadInfo.getUrl())
                .map((ResponseBody responseBody) -> writeDownloadBody(downloadInfo, responseBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((downloadInfo1) -> {
                    this.onDownloadSuccess(downloadInfo, callback, downloadInfo1);
                }, (throwable) -> {
                    this.onDownloadFailure(downloadInfo, callback, throwable);
                }, () -> notifyFinished(callback));
    }

    public final DownloadInfo writeDownloadBody(DownloadInfo downloadInfo,
                                                ResponseBody responseBody) {
        writeToFile(downloadInfo, responseBody);
        return downloadInfo;
    }


    public final void writeToFile(DownloadInfo downloadInfo,
                                  ResponseBody responseBody) {
        // contentLength can be -1 when the server sends no length, so totalSize is not always an
        // upper bound for downloadSize.
        downloadInfo.setTotalSize(responseBody.contentLength());


        InputStream is = responseBody.byteStream();
        File file = new File(downloadInfo.getPath());
        BufferedOutputStream fos = null;

        try {
            // FileOutputStream replaces any earlier file at the same path.
            fos = new BufferedOutputStream(new FileOutputStream(file));
            byte[] bufferArray = new byte[1024 * 4];
            int readSize;
            long downloadSize = 0;
            // Reads up to 4096 bytes per pass until read returns -1; for a 10000-byte body,
            // downloadSize goes 4096, 8192, 10000.
            while ((readSize = is.read(bufferArray)) > 0) {
                fos.write(bufferArray, 0, readSize);
                downloadSize += readSize;
                downloadInfo.setDownloadSize(downloadSize);
            }
            fos.flush();
        } catch (IOException e) {
            // Rethrown unchecked so the map step fails and the stream delivers the error to
            // onDownloadFailure.
            throw new RuntimeException(e);
        } finally {
            // Both streams are closed whatever happened; a failure to close is only printed and
            // does not change the result.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented in startDownload; onFinish is where the loading indicator is hidden.
     */
    public interface DownloadCallback {
        void onSuccess(DownloadInfo downloadInfo);

        void onError(Throwable throwable);

        void onFinish();
    }


    /**
     * Called when the stream completes, which follows onDownloadSuccess, so a successful download
     * also ends with onFinish.
     */
    public static void notifyFinished(DownloadCallback callback) {
        if (callback != null) {
            callback.onFinish();
        }
    }
}
