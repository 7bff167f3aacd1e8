package oss;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

/**
 * Hands the caller the running upload task of OssUploader.
 */
public interface UploadTaskCallback {
    void onTaskCreated(OSSAsyncTask task);
}
