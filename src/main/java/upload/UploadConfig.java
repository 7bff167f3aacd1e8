package upload;

import android.content.Context;

import app.net.HttpCallback;

/**
 * One upload to cloud storage: the configuration key of its path prefix (e.g. "shortVideoPathPrefix")
 * and the callback that hears about a failed request.
 */
public class UploadConfig {
    public final Context context;
    public final String pathPrefixKey;
    public final HttpCallback callback;

    public UploadConfig(Context context, String pathPrefixKey, HttpCallback callback) {
        this.context = context;
        this.pathPrefixKey = pathPrefixKey;
        this.callback = callback;
    }
}
