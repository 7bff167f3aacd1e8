/*
 * Shows the page from the "h5_url" extra in the platform WebView, with JavaScript and DOM storage
 * enabled, and loads it once with account headers. initView overlays a thin horizontal progress
 * bar on the web view, and the chrome client drives that bar from load progress. Back and close
 * buttons, together with onBackPressed, step back through page history before closing.
 */
package com.module.common.ui.activity;

import account.AccountManager;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ActivityUserAndSecretAgreementWebviewBinding;
import com.module.data.common.UI;

import java.util.HashMap;

import com.module.util.DensityUtil;

import app.config.RoleUtils;

public class UserAndSecretAgreementWebViewActivity extends BaseActivity {

    public String title;
    public ActivityUserAndSecretAgreementWebviewBinding binding;

    /**
     * Set from "h5_url" and updated by loadUrlWithHeaders when a URL is loaded.
     */
    public String url;
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_and_secret_agreement_webview);

        readIntentExtras();
        initView();

        // Must come after initView, because webView is assigned there.
        loadUrlWithHeaders(webView, url);
    }

    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("h5_url");
    }

    private void initView() {
        webView = binding.web;
        // Created in code at a height of 3dp. Its max of 100 matches the 0 to 100 range that
        // onProgressChanged reports.
        progressBar = new ProgressBar(mContext, null,
                android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext,
                3.0F));
        progressBar.setLayoutParams(layoutParams);
        progressBar.setMax(100);

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.std_progress_hor_primary);

        progressBar.setProgressDrawable(drawable);
        progressBar.setProgressTintList(ColorStateList.valueOf(UI.getInstance().getPrimaryColor()));
        // Added as a child of the web view, so the bar sits over the top of the page.
        webView.addView(progressBar);
        binding.setConfig(
                new TitleConfig.TitleConfigBuilder()
                        .setShowRight(false)
                        .setShowBackButton(true)
                        .setBackTextRes(R.string.back)
                        .setShowTitle(true)
                        .setTitle(title)
                        .setShowLeftText(true)
                        .setLeftText(mContext.getString(R.string.close))
                        .build());
        binding.layoutTitle.backButton.setOnClickListener(this::onBackClick);
        binding.layoutTitle.closeButton.setOnClickListener(this::onCloseClick);
        initWebView();
    }

    private void onBackClick(View v) {
        // Steps back through page history first and closes the screen only when there is nothing
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void initWebView() {
        // With a WebViewClient set, links load inside this view instead of being passed to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //传入进度给进度条
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {//什么时候进度完成
                    // At 100 the bar hides after 100 ms, so the full bar is visible briefly. Any
                    // lower value shows the bar again, so a later page load brings it back.
                    progressBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //让进度条消失
                            progressBar.setVisibility(View.GONE);
                        }
                    }, 100);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        WebSettings settings = webView.getSettings();
        //设置是否支持 DOM storage api
        settings.setDomStorageEnabled(true);
        //设置是否支持javascript
        settings.setJavaScriptEnabled(true);
    }

    /**
     * Uses the same header rules as the other web screens: the token is always sent, and the
     * organization headers are sent only when non-empty. No Referer header is added, and an empty
     * URL loads nothing.
     */
    public final void loadUrlWithHeaders(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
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
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the web view's resources once the activity is destroyed.
        webView.destroy();
    }

    /**
     * Unlike the other web screens, this start method passes no organization bundle.
     */
    public static void start(Context context, String h5Url, String title) {
        Intent intent = new Intent(context, UserAndSecretAgreementWebViewActivity.class);
        intent.putExtra("h5_url", h5Url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
