// Stand-in for the app's cloud object storage (OSS) uploader: the storage service is not reachable here, so the
// files go to the app's own back end (InvoiceService.uploadMedia, XHealthMedia/media/upload), which keeps them and
// answers their URLs, one per file in the order sent.
package app.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.module.util.FileUtils;

import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

public class MediaUploader {

    public interface UploadCallback {
        /**
         * One MediaEntry per uploaded MediaInfo: its URL and the info it came from.
         */
        void onComplete(List<MediaEntry> list);

        // Callers name the failure event onFailure, onFail or onError; each leads on to the next.
        default void onFailure() {
            onFail();
        }

        default void onFail() {
            onError();
        }

        default void onError() {
        }
    }

    private static final MediaUploader instance = new MediaUploader();

    public static MediaUploader getInstance() {
        return instance;
    }

    /**
     * The storage key of a file: the owner id, the upload time and the file name.
     */
    public static String buildLabel(Context context, String ownerId, Uri uri, String defaultName) {
        return ownerId + "/" + System.currentTimeMillis() + "_" + buildTitle(context, uri, defaultName);
    }

    /**
     * The file's own name, or defaultName when the uri gives none.
     */
    public static String buildTitle(Context context, Uri uri, String defaultName) {
        String name = FileUtils.getUriFileName(context, uri);
        return TextUtils.isEmpty(name) ? defaultName : name;
    }

    public void upload(Context context, List<MediaInfo> infos, UploadCallback callback) {
        // nothing to upload (a text-only note): the caller's save goes on without media
        if (infos.isEmpty()) {
            callback.onComplete(new ArrayList<>());
            return;
        }
        List<Uri> uris = new ArrayList<>();
        for (MediaInfo info : infos) {
            uris.add(info.getUri());
        }
        InvoiceService.getInstance().uploadMedia(context, uris, new SuccessOnlyCallback<List<String>>() {
            private List<MediaEntry> entries;

            @Override
            public void onSuccess(HttpResult<List<String>> result) {
                List<String> urls = result.getData();
                if (urls == null || urls.size() != infos.size()) {
                    return;
                }
                entries = new ArrayList<>();
                for (int i = 0; i < urls.size(); i++) {
                    MediaEntry entry = new MediaEntry();
                    entry.setUrl(urls.get(i));
                    entry.setInfo(infos.get(i));
                    entries.add(entry);
                }
            }

            @Override
            public void onStart() {
                if (entries == null) {
                    callback.onFailure();
                } else {
                    callback.onComplete(entries);
                }
            }
        });
    }
}
