package webview;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

/**
 * Page events of an X5WebView handed to its screen first; a screen overrides the ones it needs.
 */
public interface WebViewClientDelegate {

    default void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    default void onPageFinished(WebView webView, String url) {
    }

    /**
     * Returns true when the screen handled the link itself.
     */
    default boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    default void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
    }
}
