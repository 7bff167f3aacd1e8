// Stand-in for the app's Alibaba OSS uploader: the storage service is not reachable here, so the file goes to the
// app's own back end (InvoiceService.uploadMedia, XHealthMedia/media/upload), and the URL it answers becomes the
// object key of the PutObjectRequest handed to the caller. The file goes in one request, so no progress is
// reported, and no OSS task is started, so none is handed on.
package oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.HttpCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import upload.UploadConfig;

public class OssUploader {
    private static final OssUploader instance = new OssUploader();

    public static OssUploader getInstance() {
        return instance;
    }

    public void upload(Context context, UploadConfig config, Uri uri, String objectName,
                       OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback,
                       OSSProgressCallback<PutObjectRequest> progressCallback, UploadTaskCallback taskCallback) {
        PutObjectRequest request = new PutObjectRequest(null, objectName, uri);
        InvoiceService.getInstance().uploadMedia(context, Collections.singletonList(uri), new HttpCallback<List<String>>() {
            private String url;

            @Override
            public void onSuccess(HttpResult<List<String>> result) {
                List<String> urls = result.getData();
                url = urls == null || urls.isEmpty() ? null : urls.get(0);
            }

            @Override
            public boolean handleFailure(HttpResult<List<String>> result, Throwable throwable) {
                return config.callback.handleFailure(result, throwable);
            }

            @Override
            public void onStart() {
                if (url == null) {
                    completedCallback.onFailure(request, new ClientException("upload of " + objectName + " failed"), null);
                    return;
                }
                request.setObjectKey(url);
                PutObjectResult putResult = new PutObjectResult();
                putResult.setStatusCode(200);
                putResult.setResponseHeader(new HashMap<>());
                completedCallback.onSuccess(request, putResult);
            }
        });
    }
}
