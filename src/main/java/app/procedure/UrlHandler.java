/*
 * Callback for opening and closing URLs; only onClose must be implemented, and both open methods
 * default to doing nothing.
 */
package app.procedure;

import android.content.Context;
import android.os.Bundle;

public interface UrlHandler {
    default public void onOpenUrl(Context context, String url, String title, String extra) {
    }

    public void onClose(Context context, String url, String title);

    default public void onOpenUrlWithBundle(Context context, String url, String title, Bundle bundle) {
    }
}
