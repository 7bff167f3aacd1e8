package webview;

import com.tencent.smtt.sdk.WebView;

/**
 * Browser-chrome events of an X5WebView handed to its screen.
 */
public interface WebChromeClientDelegate {

    void onReceivedTitle(WebView webView, String title);
}
