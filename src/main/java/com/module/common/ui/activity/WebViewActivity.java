/*
 * Loads the page from the "h5_url" extra in an X5 web view with account headers. Later http and
 * https navigation stays in the view with no added headers, while other schemes are passed to
 * AppLinkUtil. After each page finishes, a script is injected that shrinks images wider than the
 * page body. If the clear-cookie extra is set, cookies and web storage are wiped when the activity
 * is destroyed.
 */
package com.module.common.ui.activity;

import account.AccountManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ActivityWebviewBinding;
import com.module.common.ui.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import webview.WebViewClientDelegate;

import util.AppLinkUtil;

import app.config.RoleUtils;

/**
 * 常用webView
 * 可加载h5链接
 */

public class WebViewActivity extends BaseActivity {

    public X5WebView webView;
    public String currentUrl;
    /**
     * Read from "extra_clear_cookie_and_storage" with a default of false. Neither start method
     * sets it, so only callers that build their own intent turn it on.
     */
    public boolean clearCookieOnExit;
    public ActivityWebviewBinding binding;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        readIntentExtras();
        initView();

        // Runs after initView, because webView is assigned there.
        loadUrlWithHeaders(webView, currentUrl);
    }

    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        currentUrl = getIntent().getStringExtra("h5_url");
        clearCookieOnExit = getIntent().getBooleanExtra("extra_clear_cookie_and_storage", false);
    }

    private void initView() {
        webView = binding.webView
                .withArguments(getIntentBundle())
                .addJsBridge();
        binding.setTitleConfig(
                new TitleConfig.TitleConfigBuilder()
                        .setShowRight(false)
                        .setShowBackButton(true)
                        .setBackTextRes(R.string.back)
                        .setShowTitle(true)
                        .setTitle(title)
                        .setShowLeftText(true)
                        .setLeftText(mContext.getString(R.string.close))
                        .build());
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        binding.titleBinding.closeButton.setOnClickListener(this::onCloseClick);
        setWebViewClient();
    }

    private void setWebViewClient() {
        webView.setWebViewClientDelegate(new WebViewClientDelegate() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e(tag, "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e(tag, "onPageFinished");
                // Defines ResizeImages in the page and then calls it. Only images wider than the
                // body get a new width; for example, with a 360px body an 800px image becomes
                // 360px and a 300px image is left alone.
                view.loadUrl("javascript:function ResizeImages() {" +
                        "var myimg,oldwidth;" +
                        "var maxwidth = document.body.clientWidth;" + //屏幕宽度
                        "for(i=0;i <document.images.length;i++){" +
                        "myimg = document.images[i];" +
                        "if(myimg.width > maxwidth){" +
                        "oldwidth = myimg.width;" +
                        "myimg.width = maxwidth;" +
                        "}" +
                        "}" +
                        "}");
                view.loadUrl("javascript:ResizeImages();");
                // Runs after every finished page, so any loading indicator is cleared once a page
                // is shown.
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e(tag, "onReceivedError");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(tag, "shouldOverrideUrlLoading url:" + url);
                if (TextUtils.isEmpty(url)) {

                } else {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        // The view loads http and https links itself, so these later pages carry
                        // no token or organization headers.
                        return false;
                    }
                    AppLinkUtil.open(mContext, url);
                    return true;
                }
                return false;
            }
        });
    }

    private void onBackClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Adds the token header always and the organization headers only when non-empty. Provider
     * roles use the selected organization id and other roles use the default one. An empty URL
     * loads nothing.
     */
    private void loadUrlWithHeaders(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            currentUrl = url;
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", AccountManager.getInstance().getToken());
            String oid = AccountManager.getInstance().getOrganizationGroupId();
            if (!TextUtils.isEmpty(oid)) {
                headers.put("contextOrganizationGroupId", oid);
            }
            String id = null;
            if (RoleUtils.isProvider()) {
                id = AccountManager.getInstance().getSelectedOrganizationId();
            } else {
                id = AccountManager.getInstance().getDefaultOrganizationId();
            }
            if (!TextUtils.isEmpty(id)) {
                headers.put("contextOrganizationId", id);
            }
            view.loadUrl(url, headers);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroyWebView();
        Log.e(tag, "onDestroy");
        if (clearCookieOnExit) {
            // Cookies are removed without a completion callback, and all web storage data is
            // deleted, so the next web screen starts without this session's state.
            CookieManager.getInstance().removeAllCookies(null);
            WebStorage.getInstance().deleteAllData();
        }
    }

    public static void start(Context context, String h5Url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("h5_url", h5Url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also passes the caller's bundle under "organizationBundle".
     */
    public static void startWithBundle(Context context, String h5Url, String title, Bundle bundle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("h5_url", h5Url);
        intent.putExtra("title", title);
        intent.putExtra("organizationBundle", bundle);
        context.startActivity(intent);
    }
}
