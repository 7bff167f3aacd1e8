/*
 * Hosts a web view for a shop page and loads it with account headers. onCreate inflates the
 * layout, then initView sets up the title bar, the navigation client and a listener on the shared
 * share bridge, and parseIntentExtras reads the title and URL. Tab entries first fetch a
 * configured URL and then the referer, while other entries fetch only the referer. Both success
 * and error paths end in loadUrlWithHeaders, so the page loads even when a request fails. Links
 * with a custom scheme are handed to other apps, and payment pages are reloaded with extra
 * headers. onDestroy destroys the web view, clears the bridge listener and releases the share
 * helper.
 */
package com.module.common.ui.health_shop;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ActivityWebviewBinding;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.x5webview.X5WebView;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.ShareResponse;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.util.ImageSaveHelper;

import jsbridge.ShareEventBridge;

import java.util.HashMap;

import api.ApiCallback2;
import api.ApiResponse;

import webview.WebViewClientDelegate;

import app.common.util.ShareHelper;
import analytics.ShareListener;

import com.module.util.ToastUtils;

import app.config.RoleUtils;
import app.bundle.OrganizationInfo;
import config.ResponseParser;

public class HealthShopWebViewActivity extends BaseActivity {
    public ActivityWebviewBinding binding;
    public X5WebView webView;
    /**
     * Set only when fetchReferer succeeds, and sent only on payment page loads.
     */
    public String referer;
    public String title;
    /**
     * Starts as the intent URL, may be replaced by the configured link on tab entry, and is then
     * set to each URL passed to loadUrlWithHeaders.
     */
    public String h5Url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        initView();
        parseIntentExtras();
    }

    private void initView() {
        webView = binding.webView.withArguments(getIntentBundle()).addJsBridge();
        binding.setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleEnabled(false)
                .setShowBackButton(true)
                .setBackTextRes(R.string.back)
                .setShowLeftText(true)
                .setTitle(title)
                .setLeftText(activityContext.getString(R.string.close))
                .build());
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        binding.titleBinding.closeButton.setOnClickListener(this::onCloseClick);
        setupWebViewClient();
        // The bridge is a singleton, so this listener replaces any earlier one process-wide until
        // onDestroy clears it.
        ShareEventBridge.getInstance().setListener(new ShareEventBridge.ShareEventListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onShare(String url) {
                if (TextUtils.isEmpty(url)) return;
                // The share payload arrives as a JSON string that is parsed into a ShareResponse,
                // and an empty string or a null result opens no dialog.
                ShareResponse response = new Gson().fromJson(url, ShareResponse.class);
                if (response == null) return;
                showShareDialog(response);
            }
        });
    }

    private void parseIntentExtras() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        h5Url = intent.getStringExtra("h5_url");
        // 底部tab进入
        if (getIntent().getBooleanExtra("for_tab", false)) {
            fetchH5Url();
        } else {
            fetchReferer();
        }
    }

    private void setupWebViewClient() {
        webView.setWebViewClientDelegate(new WebViewClientDelegate() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                Log.e(tag, "onPageStarted");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(tag, "shouldOverrideUrlLoading url:" + url);
                // Returning false lets the web view load the URL itself, and returning true marks
                // it as handled here.
                if (TextUtils.isEmpty(url)) return false;
                // This check must come before the http/https check, because payment URLs are https
                // and would otherwise load without the token, organization and Referer headers.
                if (url.contains("https://wx.tenpay.com")) {
                    // 微信支付H5网站
                    loadUrlWithHeaders(view, url);
                    return true;
                } else if (url.startsWith("http:")||url.startsWith("https:") ) {
                    return false;
                }
                // 应用内跳转，若未安装应用则提醒用户
                Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Any other scheme is offered to the system. If no activity resolves it, a toast
                // is shown, and the web view still does not load it.
                if (activityContext.getPackageManager().resolveActivity(dialIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    activityContext.startActivity(dialIntent);
                } else {
                    showToast(getString(R.string.third_client_uninstall_hint));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Log.e(tag, "onPageFinished");
            }
        });
    }

    private void onBackClick(View v) {
        // The back button steps through web history first and closes the screen only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void loadUrlWithHeaders(WebView webView, String url) {
        // An empty or null URL loads nothing, which is what happens if the configured link came
        // back empty.
        if (!TextUtils.isEmpty(url)) {
            h5Url = url;
            HashMap<String, String> headers = new HashMap<>();
            // Every load made here sends the account token, including the first page load.
            headers.put("token", AccountManager.getInstance().getToken());
            // Exactly one organization header is sent: the unit id when the organization id is
            // empty, otherwise the organization id. Both fall back to the account's org id when
            // the user is not a provider.
            String organizationId = OrganizationInfo.getOrganizationId(getIntentBundle());
            if (TextUtils.isEmpty(organizationId)) {
                headers.put("OrganizationUnitXID", RoleUtils.isProvider() ? AccountManager.getInstance().getSelectedOrganizationId() : AccountManager.getInstance().getOrgXid());
            } else {
                headers.put("OrganizationXID", RoleUtils.isProvider() ? organizationId : AccountManager.getInstance().getOrgXid());
            }

            if (url.contains("https://wx.tenpay.com")) {
                headers.put("Referer", referer);
            }
            webView.loadUrl(url, headers);
        }
    }

    /**
     * No "for_tab" extra is set, so these launches skip the config lookup. The organization bundle
     * goes under "organizationBundle".
     */
    public static void start(@NonNull Context context, String url, String title, Bundle organizationBundle) {
        Intent intent = new Intent(context, HealthShopWebViewActivity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("title", title);
        intent.putExtra("organizationBundle", organizationBundle);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy, and then the singleton bridge listener
        // is cleared so it no longer points at this finished activity.
        webView.destroyWebView();
        ShareEventBridge.getInstance().setListener(null);
        ShareHelper.release(activityContext);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any loading indicator that a share started in onStart, so it does not stay up
        // after the user leaves.
        hideLoading();
    }

    public void fetchReferer() {
        ApiClient.getInstance().queryShopReferer(new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // Stored for the Referer header on payment page loads, then the page is loaded.
                referer = (String) apiResponse.getData();
                loadUrlWithHeaders(webView, h5Url);
            }

            @Override
            public void onError() {
                loadUrlWithHeaders(webView, h5Url);
            }
        });
    }

    public void fetchH5Url() {
        // Config key whose text value is read back through ResponseParser.
        final String key = "302500041";
        // The lookup is scoped to the organization id taken from the intent bundle.
        ApiClient.getInstance().queryConfigValues(OrganizationInfo.getOrganizationId(getIntentBundle()), new String[]{key}, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                BaseConfigMap configMap = (BaseConfigMap) apiResponse.getData();
                // Replaces the intent URL with the configured link; the referer path then loads it.
                h5Url = ResponseParser.getText(configMap, key);
                fetchReferer();
            }

            @Override
            public void onError() {
                // On failure the URL from the intent is kept and loaded after the referer request.
                fetchReferer();
            }
        });

    }

    private void showShareDialog(ShareResponse response) {
        final ShareDialogFragment dialog = ShareDialogFragment.newInstanceWithOptions(true, true);
        dialog.setShareData(response.getTitle(), response.getContent(), response.getShareLogo(), response.getShareUrl(), new ShareListener() {
            @Override
            public void onComplete() {
                super.onComplete();
                // The loading indicator from onStart is hidden on completion or on error.
                hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                super.onError(share_media, throwable);
                hideLoading();
                showToast(throwable.getMessage());
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                super.onStart(share_media);
                showLoading();
            }
        });
        // The dialog is shown before its action listener is attached.
        dialog.show(getSupportFragmentManager(), "share");
        dialog.setActionListener(new ShareDialogFragment.ShareActionListener() {
            @Override
            public boolean interceptShare() {
                return false;
            }

            @Override
            public boolean interceptSave() {
                return false;
            }

            @Override
            public void onExtraAction() {
                // The extra action saves the response's image. With no image URL it shows a toast
                // and dismisses, and otherwise it starts the save and then dismisses.
                if (TextUtils.isEmpty(response.getImageUrl())) {
                    ToastUtils.show(activityContext, getString(R.string.empty_download_link));
                    dialog.dismiss();
                    return;
                }
                ImageSaveHelper.saveImageUrl(HealthShopWebViewActivity.this, response.getImageUrl(), null);
                dialog.dismiss();
            }
        });
    }
}
