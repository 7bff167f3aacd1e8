package web;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * Page client of the app's web views: links open inside the same web view.
 */
public class WebPageClient extends WebViewClient {
}
