/*
 * Shows a web page from the "h5_url" extra in an X5 web view, first asking the server for a
 * referer value and then loading the page with account headers. onCreate reads the extras, builds
 * the title bar and the client delegates, and calls requestRefererAndLoad. The first page load is
 * started from the request's onComplete callback, so onSuccess can store the referer before any
 * header map is built. shouldOverrideUrlLoading sends same-host https links back through
 * loadUrlWithHeaders, opens payment app schemes in other apps and hands any other non-http link to
 * AppLinkUtil. initView registers a bind callback and a hint listener on the HuaweiKitManager
 * singleton, and onDestroy clears both; through them the singleton can close the page, open a
 * share dialog or show a blocking hint.
 */
package com.module.common.ui.activity;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ActivityWebviewBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.x5webview.X5WebView;
import com.module.entities.ShareResponse;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.util.ImageSaveHelper;

import huawei.HuaweiKitManager;

import java.util.HashMap;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import webview.WebChromeClientDelegate;
import webview.WebViewClientDelegate;

import analytics.ShareListener;

import util.AppLinkUtil;
import com.module.util.ToastUtils;

import resource.ResourceManager;

import app.config.RoleUtils;
import helper.CourseLinkUtils;

public class CommonWebViewActivity extends BaseActivity {

    /**
     * Taken from the binding in initView, with the intent bundle arguments and the JS bridge
     * attached, so it is null until onCreate has run initView.
     */
    public X5WebView webView;

    public String title;
    public ActivityWebviewBinding binding;

    /**
     * Starts as the "h5_url" extra and is overwritten by each load that goes through
     * loadUrlWithHeaders or the pay-host branch of shouldOverrideUrlLoading.
     */
    public String currentUrl;
    /**
     * Filled by the referer request and sent as the Referer header only for URLs that contain the
     * pay host; it stays null if onSuccess never runs.
     */
    public String referer;
    public boolean showTitleBar;
    /**
     * Set once from "h5_url" and not reassigned. It anchors the same-host test in isOriginHttpsUrl
     * and the course-link check in updateTitle.
     */
    public String originalUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        // Must run before initView, because the title config built there reads title and
        // showTitleBar.
        readIntentExtras();
        initView();

        requestRefererAndLoad();
    }

    public final void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        originalUrl = currentUrl = getIntent().getStringExtra("h5_url");
        // "title_bar" defaults to true, so an intent that lacks it still shows the bar.
        showTitleBar = getIntent().getBooleanExtra("title_bar", true);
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
                        .setShowTitleBar(showTitleBar)
                        .setTitle(title)
                        .setShowLeftText(true)
                        .setLeftText(mContext.getString(R.string.close))
                        .build());
        // Goes back in the page history first and closes the screen only when there is no history,
        // matching onBackPressed.
        binding.titleBinding.backButton.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
            finish();
        });
        binding.titleBinding.closeButton.setOnClickListener(v -> {
            finish();
        });
        initWebChromeClient();
        initWebViewClient();
        // The manager is a shared singleton, so onDestroy sets both callbacks back to null to stop
        // it from reaching a finished activity.
        HuaweiKitManager.getInstance().setBindCallback(new HuaweiKitManager.BindCallback() {
            @Override
            public void onBindSuccess() {
                ToastUtils.show(mContext, getString(R.string.huawei_kit_bind_success));
                // notifies listeners that the Huawei kit binding succeeded
                Message message = Message.obtain();
                // The message goes to the default EventBus before finish(), so subscribers receive
                // it even though this page closes.
                message.what = 40003;
                EventBus.getDefault().post(message);
                finish();
            }

            @Override
            public void onShare(String jsonShare) {
                if (TextUtils.isEmpty(jsonShare)) {
                    return;
                }

                // Gson can still return null for non-empty text such as the JSON literal null,
                // hence the second check.
                ShareResponse response = new Gson().fromJson(jsonShare, ShareResponse.class);
                if (response == null) {
                    return;
                }
                showShareDialog(response);
            }
        });
        HuaweiKitManager.getInstance().setHintListener(this::showHintDialog);
    }

    /**
     * The page load sits in onComplete rather than onSuccess, so it does not depend on a referer
     * coming back. loadUrlWithHeaders reads the referer field at the moment it builds the headers.
     */
    public void requestRefererAndLoad() {
        ApiClient.getInstance()
                .requestReferer(
                        new ApiCallback2<String>() {
                            @Override
                            public void onSuccess(ApiResponse<String> response) {
                                referer = response.getData();
                            }

                            @Override
                            public void onComplete() {
                                loadUrlWithHeaders(webView, currentUrl);
                            }

                        });
    }

    public final void initWebViewClient() {
        webView.setWebViewClientDelegate(new WebViewClientDelegate() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(tag, "shouldOverrideUrlLoading url:" + url);
                if (TextUtils.isEmpty(url)) {

                } else {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Ordinary link navigation would not carry the token headers, so same-host
                        // https pages are loaded again through loadUrlWithHeaders to attach them.
                        if (isOriginHttpsUrl(url)) {
                            loadUrlWithHeaders(view, url);
                        } else if (url.contains("https://wx.tenpay.com")) {
                            // This branch sends only the Referer header, not the account headers.
                            currentUrl = url;
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("Referer", referer);
                            view.loadUrl(url, headers);
                        }
                        return false;
                    } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("http://weixin/wap/pay")
                            || url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            // If no installed app can take the scheme, startActivity throws and a
                            // hint toast appears. Returning true keeps the web view from trying to
                            // load the scheme itself.
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception ignored) {
                            showToast(getString(R.string.third_client_uninstall_hint));
                        }
                        return true;
                    }

                    // Any other non-http scheme is given to AppLinkUtil and consumed.
                    AppLinkUtil.open(mContext, url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
    }

    public final void initWebChromeClient() {
        webView.setWebChromeClientDelegate(new WebChromeClientDelegate() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title of each loaded document replaces the bar title unless updateTitle
                // skips it.
                updateTitle(title);
            }
        });
    }

    /**
     * An empty or null URL is ignored and leaves currentUrl unchanged. The token header is always
     * added, and the two organization headers are added only when non-empty. Provider roles send
     * the selected organization id, while other roles send the default one.
     */
    public final void loadUrlWithHeaders(WebView view, String url) {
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
            if (url.contains("https://wx.tenpay.com")) {
                headers.put("Referer", referer);
            }
            view.loadUrl(url, headers);
        }
    }

    /**
     * Returns true only for an https URL whose host equals the host of originalUrl, ignoring case.
     * The scheme of originalUrl itself is not checked, and when originalUrl is empty the result is
     * false.
     */
    private boolean isOriginHttpsUrl(String url) {
        if (TextUtils.isEmpty(originalUrl)) {
            return false;
        }
        Uri target = Uri.parse(url);
        String host = target.getHost();
        return "https".equalsIgnoreCase(target.getScheme()) && host != null
                && host.equalsIgnoreCase(Uri.parse(originalUrl).getHost());
    }

    public final void updateTitle(String title) {
        // Pages opened from a course link keep the title given in the intent.
        if (CourseLinkUtils.isCourseLink(originalUrl)) {
            return;
        }
        TitleConfig config = binding.getTitleConfig();
        if (config != null) {
            config.setTitle(title);
        }
    }

    public final void showShareDialog(ShareResponse response) {
        // Between onStart and onComplete or onError of a share, the loading indicator is shown. On
        // an error, the throwable's message is also shown as a toast.
        ShareDialogFragment dialog = ShareDialogFragment.newInstanceWithOptions(true, true);

        dialog.setShareData(response.getTitle(), response.getContent(), response.getShareLogo(), response.getShareUrl(), new ShareListener() {
            @Override
            public void onComplete() {
                super.onComplete();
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
        if (getSupportFragmentManager() != null) {
            dialog.show(getSupportFragmentManager(), "share");
        }

        // Neither intercept method takes over the default share or save handling. The extra action
        // saves the response's image URL, or shows a toast when that URL is empty, and dismisses
        // the dialog in both cases.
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
                if (TextUtils.isEmpty(response.getImageUrl())) {
                    ToastUtils.show(mContext, getString(R.string.empty_download_link));
                    dialog.dismiss();
                } else {
                    ImageSaveHelper.saveImageUrl(CommonWebViewActivity.this, response.getImageUrl(), null);
                    dialog.dismiss();
                }
            }
        });
    }

    private void onHintConfirm(View v) {
        finish();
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
        // Hides any loading indicator left from a share that is still running when the page leaves
        // the foreground.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ResourceManager.getInstance().release();
        webView.destroyWebView();
        HuaweiKitManager.getInstance().setBindCallback(null);
        HuaweiKitManager.getInstance().setHintListener(null);
    }

    public final void showHintDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // The dialog cannot be cancelled, cannot be closed by touching outside and has no cancel
        // button, so confirming, which finishes the activity, is the only way out.
        new DialogBuilder(mContext).setTitle(getString(R.string.hint))
                .setMessage(message)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setShowCancel(false)
                .setConfirmListener(this::onHintConfirm)
                .show();
    }

    /**
     * Same as startWithTitleBar with the title bar shown.
     */
    public static void start(Context context, String h5Url, String title, Bundle bundle) {
        startWithTitleBar(context, h5Url, title, true, bundle);
    }

    public static void startWithTitleBar(Context context, String h5Url, String title, boolean showTitle, Bundle bundle) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("h5_url", h5Url);
        intent.putExtra("title", title);
        intent.putExtra("title_bar", showTitle);
        // The caller's bundle travels under "organizationBundle"; a null bundle is stored as a
        // null extra.
        intent.putExtra("organizationBundle", bundle);
        context.startActivity(intent);
    }
}
