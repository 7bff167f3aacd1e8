/*
 * Hosts a WebView screen within the navigation framework. navigateToWeb puts a start URL and a
 * WebConfig into the arguments, and initArgumentsAndModel reads them back before the view model
 * observers attach. Queued loads flow through NavWebViewModel LiveData: initialUrl goes to
 * loadInitialUrl, request goes to loadRequest, and url goes to loadHtmlText. RefererWebViewClient
 * intercepts navigation. It adds a Referer header for the payment host, defers the load while no
 * referer is cached, and hands payment and other non-HTTP schemes to external apps.
 * FileChromeClient handles titles, progress and full-screen custom views. It also answers the
 * page's file ValueCallback from either the media picker or the ActivityResult contract.
 */
package com.module.common.ui.base.nav;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentNavWebBinding;
import com.module.util.FileUtils;
import com.module.util.FilePickerIntents;
import com.module.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

import ui.base.WebPageCallbacks;

import app.config.RoleUtils;

/**
 * WebFragment - 通用 WebView 页面。
 *
 * <ul>
 *   <li>额外处理 <b>微信支付</b>、<b>支付宝支付</b> 协议。</li>
 *   <li>添加 {@code Referer} 请求头注入机制（用于微信支付 H5 跳转）。</li>
 *   <li>设置自定义 User-Agent，包含角色标识（医生 / 患者）。</li>
 * </ul>
 *
 * <p>使用静态方法 {@link NavWebFragment#navigateToWeb} 跳转。
 */
public class NavWebFragment extends NavTitleFragment implements WebPageCallbacks {

    /**
     * Created in initArgumentsAndModel during onCreate, and every observer and callback reads it
     * through getViewModel, so nothing may use it before onCreate has run.
     */
    public NavWebViewModel viewModel;
    /**
     * Inflated in createContentView, where webView is also taken from it, so both stay null until
     * the content view is created.
     */
    public FragmentNavWebBinding binding;

    /**
     * Never null after initArgumentsAndModel, because a default carrying the default title config
     * is built when the arguments hold none.
     */
    public WebConfig webConfig;
    public WebView webView;

    // onActivityResult 风格的 contract，处理文件选择
    public ActivityResultLauncher fileChooserLauncher;

    // 图片选择辅助工具
    public MediaSelectorHelper imageSelector;

    /** 创建非 Lambda 的 ActivityResultContract 来处理文件选择 */
    public static class ImageChooserContract extends ActivityResultContract<ValueCallback, Void> {

        /**
         * Stored by createIntent and read by parseResult, so the page's callback survives from
         * launching the chooser until its result arrives; each launch replaces the previous
         * callback.
         */
        public ValueCallback valueCallback;

        @Override
        public Intent createIntent(Context context, ValueCallback o) {
            return buildChooserIntent(context, o);
        }

        @Override
        public Void parseResult(int resultCode, Intent intent) {
            // With no stored callback there is nothing to answer.
            if (valueCallback == null) {
                return null;
            }
            // Only OK and CANCELED codes reach the page. OK without a data URI and a canceled pick
            // both deliver null, which WebView treats as no file chosen.
            if (resultCode == Activity.RESULT_OK) {
                Uri result = intent == null ? null : intent.getData();
                valueCallback.onReceiveValue(result == null ? null : new Uri[]{result});
            } else if (resultCode == Activity.RESULT_CANCELED) {
                valueCallback.onReceiveValue(null);
            }
            return null;
        }

        public Intent buildChooserIntent(Context context, ValueCallback callback) {
            this.valueCallback = callback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            return intent;
        }
    }

    // ===== Fragment 生命周期 =====

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters, because initArgumentsAndModel assigns viewModel and observeViewModel then
        // reads it.
        initArgumentsAndModel();
        observeViewModel();
        // When mode is 2, the observer's onCreate fires once the fragment lifecycle dispatches
        // ON_CREATE, just after this method returns, and binds the load listener; the observer
        // removes itself on destroy.
        if (webConfig != null && 2 == webConfig.getMode()) {
            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onCreate(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onCreate(owner);
                    bindLoadListener();
                }

                @Override
                public void onDestroy(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onDestroy(owner);
                    owner.getLifecycle().removeObserver(this);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the binding's LiveData expressions follow the view lifecycle instead of the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // webView is bound and configured here, before any LiveData observer can fire, since
        // observers only deliver once the fragment is started.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_web, null, false);
        binding.setViewModel(getViewModel());
        onInflateHeader(inflater, binding.contentLayout);  //标题栏
        onInflateFooter(inflater, binding.rootLayout);       //底部

        bindWebView();
        setupWebView();
        return binding.getRoot();
    }

    @Override
    public boolean onViewFocus(View view) {
        // Steps back through page history first; only when there is none does the base handling
        // run.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onViewFocus(view);
    }

    @Override
    public void onViewDetached(View v) {
        super.onViewDetached(v);
        popBackOrExit();
    }

    // ===== 初始化逻辑 =====
    private void initArgumentsAndModel() {
        Bundle bundle = getArguments();
        String url = null;
        if (bundle != null) {
            url = bundle.getString(H5_URL);
            webConfig = bundle.getParcelable(WEB_CONFIG);
        }

        // A missing config gets the default title config, and a config without one gets it filled
        // in, so applyTitleConfig never passes a null title config.
        if (webConfig == null) {
            webConfig = new WebConfig.Builder()
                    .setTitleConfig(buildDefaultTitleConfig().build())
                    .build();
        } else if (webConfig.getTitleConfig() == null) {
            webConfig.setTitleConfig(buildDefaultTitleConfig().build());
        }

        viewModel = new ViewModelProvider(this).get(NavWebViewModel.class);
        viewModel.setTitleValue(getEmptyWebText(context));
        // Setting initialUrl before observers attach is fine, because LiveData keeps the latest
        // value and hands it to loadInitialUrl when the fragment starts.
        if (url != null) {
            viewModel.getInitialUrl().setValue(url);
        }
        applyTitleConfig();

        // Activity result launchers must be registered before the fragment is started. The
        // contract answers the page in parseResult, so the result lambda has nothing to do.
        fileChooserLauncher = registerForActivityResult(new ImageChooserContract(), result -> onFileChooserResult(result));
        imageSelector = new MediaSelectorHelper(this);
    }

    private void observeViewModel() {
        // The url stream carries HTML text, not an address, and is rendered by loadHtmlText.
        getViewModel().getUrl().observe(this, text -> loadHtmlText(text));
        getViewModel().getErrorMessage().observe(this, message -> showToast(message));
        getViewModel().getInitialUrl().observe(this, url -> loadInitialUrl(url));
        // request carries loads that were deferred until a referer had been fetched.
        getViewModel().getRequest().observe(this, request -> loadRequest(request));
    }

    public void applyTitleConfig() {
        setTitleConfig(webConfig.getTitleConfig());
    }

    public NavWebViewModel getViewModel() {
        return viewModel;
    }

    private void bindWebView() {
        webView = binding.webView;
    }

    public void setupWebView() {
        // Settings, clients and the download listener are all applied before onWebViewReady, so
        // overrides of that hook see a fully configured WebView.
        WebSettings settings = webView.getSettings();
        configureSettings(settings);
        setWebClient(webView);
        setChromeClient(webView);
        setDownloadListener(webView);
        onWebViewReady(webView);
    }

    public void configureSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);                           // 开启 JavaScript
        settings.setDefaultTextEncodingName("UTF-8");                  // 设置默认字符编码
        settings.setJavaScriptCanOpenWindowsAutomatically(true);       // 支持通过 JS 打开新窗口
        settings.setAllowFileAccess(true);                             // 允许访问系统文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 单列布局
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);   // 不允许 HTTPS 加载 HTTP 内容
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);                          // false 允许显示图片
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);                             // 加载到宽屏模式
        settings.setSupportMultipleWindows(false);                     // 禁止创建多窗口
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 注入角色相关的 User-Agent
        String ua = settings.getUserAgentString();
        // Appends a role tag ending in patient or provider. The contains check keeps repeated
        // setup from adding it twice: a user agent "X" becomes "X <tag>" once and then stays
        // unchanged.
        String role = "unihealths_" + (RoleUtils.isPatient() ? "patient" : "provider");
        if (!ua.contains(role)) {
            ua += " " + role;
        }
        settings.setUserAgentString(ua);
    }

    public void setWebClient(WebView webView) {
        webView.setWebViewClient(new RefererWebViewClient());
    }

    public void setChromeClient(WebView webView) {
        webView.setWebChromeClient(new FileChromeClient());
    }

    public void setDownloadListener(WebView webView) {
        // Downloads are not fetched in the app; handleDownload passes the URL to another app.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            handleDownload(url, userAgent, contentDisposition, mimetype, contentLength);
        });
    }

    public void onWebViewReady(WebView webView) {
        // 缺省无操作，子类可重写。
    }

    public final void handleDownload(String url, String userAgent, String contentDisposition,
                                     String mimetype, long contentLength) {
        Log.d("NavWebFragment", "下载链接" + url);
        // VIEW with CATEGORY_BROWSABLE opens the link in an app that can browse it; if no such app
        // exists the failure is only logged.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(content_url);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("NavWebFragment", "无法打开下载链接" + url, e);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Same history-first rule as onViewFocus, applied to the back key.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    public final void showToast(String message) {
        ToastUtils.show(context, message);
    }

    /**
     * 带 Referer 请求头的 WebViewClient（用于微信/支付宝支付流程）。
     */
    public class RefererWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.d("NavWebFragment", "shouldOverrideUrlLoading: " );
            // Used on platform versions that pass a WebResourceRequest. Returning true cancels the
            // WebView's own navigation, and false lets it load the URL itself.
            String url = request.getUrl().toString();
            Log.d("NavWebFragment", "shouldOverrideUrlLoading: WebResourceRequest: url---" + url);
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            // 如果是微信支付
            if (url.contains("https://wx.tenpay.com")) {
                // For the payment host, a cached referer lets the page load at once with the
                // request's own headers plus Referer; without one, the load is deferred.
                String referer = getViewModel().getReferer();
                if (referer != null) {
                    // 为 h5 微信支付设置 referer 字段
                    Map<String, String> extraHeaders = request.getRequestHeaders();
                    extraHeaders.put("Referer", referer);
                    webView.loadUrl(url, extraHeaders);
                } else {
                    // 尚无 referer 时先获取，再重新加载
                    loadUrl(newReferer -> {
                        // This is the fragment's listener-taking loadUrl, not WebView.loadUrl. The
                        // fetched referer is cached on the view model so later payment URLs skip
                        // the fetch, and the posted LoadRequest reaches loadRequest through the
                        // request observer.
                        getViewModel().setReferer(newReferer);
                        getViewModel().getRequest().setValue(new LoadRequest(request, newReferer));
                    });
                }
                // True in both branches: the original navigation is dropped and replaced by the
                // load that carries the header.
                return true;
            } else if (url.startsWith("weixin://wap/pay?")
                    || url.startsWith("http://weixin/wap/pay")
                    || url.startsWith("alipays:") || url.startsWith("alipay")) {
                // Payment app schemes are opened by an external app; any failure, such as no app
                // able to handle them, shows the install hint.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    showMessage(getString(R.string.third_client_uninstall_hint));
                }
                return true;
            }

            // Any other non-HTTP scheme, for example tel: or mailto:, goes to openExternalIntent,
            // while HTTP and HTTPS URLs fall through to the WebView.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    FilePickerIntents.openExternalIntent(context, url);
                } catch (Exception e) {
                    showMessage(getString(R.string.schema_not_support, url));
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Mirrors the request overload for platform versions that call only this String form.
            // With no request object, the header map starts empty and the deferred load carries
            // the URL instead.
            Log.e("NavWebFragment", "shouldOverrideUrlLoading url = " + url);
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            if (url.contains("https://wx.tenpay.com")) {
                String referer = getViewModel().getReferer();
                if (referer != null) {
                    // 为 h5 微信支付设置 referer 字段
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    webView.loadUrl(url, extraHeaders);
                } else {
                    // 尚无 referer 时先获取，再重新加载
                    loadUrl(newReferer -> {
                        getViewModel().setReferer(newReferer);
                        // Uses the String-URL LoadRequest, which loadRequest can resolve without a
                        // WebResourceRequest.
                        getViewModel().getRequest().setValue(new LoadRequest(url, newReferer));
                    });
                }
                return true;
            } else if (url.startsWith("weixin://wap/pay?")
                    || url.startsWith("http://weixin/wap/pay")
                    || url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    showMessage(getString(R.string.third_client_uninstall_hint));
                }
                return true;
            }

            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    FilePickerIntents.openExternalIntent(context, url);
                } catch (Exception e) {
                    showMessage(getString(R.string.schema_not_support, url));
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Describes a deferred load. Exactly one of url or request is set, depending on the
     * constructor used, and loadRequest takes the URL from request when url is null.
     */
    public static class LoadRequest {
        public String url;
        public WebResourceRequest request;
        public String referer;

        public LoadRequest(String url, String referer) {
            this.url = url;
            this.referer = referer;
        }

        public String getReferer() {
            return referer;
        }

        public WebResourceRequest getRequest() {
            return request;
        }

        public String getUrl() {
            return url;
        }

        public LoadRequest(WebResourceRequest request, String referer) {
            this.request = request;
            this.referer = referer;
        }
    }

    public interface ValueListener {
        void onValue(String value);
    }

    public final void loadHtmlText(String htmlText) {
        // Null or empty text renders nothing and leaves the current page in place.
        if (TextUtils.isEmpty(htmlText)) {
            return;
        }

        // Wraps the text in a div that sets large font, line height, first-line indent and side
        // margins.
        String wrapHtmlText = "<div style=\"font-size:42px;color:#333333;line-height:80px;text-indent:2em;margin-left:40px;margin-right:40px;\" >";
        // Each existing <br/> and each newline become <br/> followed by seven non-breaking spaces.
        // Breaks are expanded before newlines so the inserted breaks are not expanded twice, for
        // example "a\nb" becomes "a<br/>", seven spaces, then "b".
        wrapHtmlText += htmlText.replaceAll("<br/>", "<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;").replaceAll("\\n", "<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        wrapHtmlText += "</div>";

        // A null base URL loads the markup as data, decoded as UTF-8.
        webView.loadDataWithBaseURL(null, wrapHtmlText, "text/html", "utf-8", null);
    }

    public final void loadInitialUrl(String url) {
        // The loading flag is set true for an empty URL and false otherwise, and an empty URL then
        // stops here.
        getViewModel().setLoading(TextUtils.isEmpty(url));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Same referer rule as the client: the payment host needs a Referer, which is fetched and
        // cached when missing.
        if (url.contains("https://wx.tenpay.com")) {
            String referer = getViewModel().getReferer();
            if (referer != null) {
                // 为 h5 微信支付设置 referer 字段
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", referer);
                loadUrlWithHeaders(webView, url, extraHeaders);
            } else {
                // 尚无 referer 时先获取，再重新加载
                loadUrl(newReferer -> {
                    getViewModel().setReferer(newReferer);
                    getViewModel().getRequest().setValue(new LoadRequest(url, newReferer));
                });
            }
        } else {
            // Other URLs still pass through loadUrlWithHeaders with an empty map, so the
            // onWebViewLoaded hook runs for every initial load.
            Map<String, String> extraHeaders = new HashMap<>();
            loadUrlWithHeaders(webView, url, extraHeaders);
        }
    }

    public final void loadRequest(LoadRequest request) {
        // A null request loads nothing.
        if (request == null) {
            return;
        }
        WebResourceRequest resourceRequest = request.getRequest();
        Map<String, String> headers;
        if (resourceRequest != null) {
            // Starts from the original request's headers when one exists, so only Referer is added
            // or replaced.
            headers = resourceRequest.getRequestHeaders();
        } else {
            headers = new HashMap<>();
        }
        headers.put("Referer", request.getReferer());
        String url = request.getUrl();
        // 由 WebResourceRequest 构造的请求不带单独的 url
        if (url == null && resourceRequest != null) {
            url = resourceRequest.getUrl().toString();
        }
        loadUrlWithHeaders(webView, url, headers);
    }

    public final void loadUrlWithHeaders(WebView view, String url, Map<String, String> headers) {
        // The hook receives the same map that loadUrl then sends, before the load starts.
        onWebViewLoaded(view, headers);
        view.loadUrl(url, headers);
    }

    public interface LoadListener {
        void onSuccess(String url);

        void onFailure(String errorMessage);
    }

    /**
     * Used only for mode-2 configs. A success value from bindJsBridge passes through the url
     * stream into loadHtmlText, and a failure shows a toast and sets the loading flag true.
     */
    private void bindLoadListener() {
        bindJsBridge(new LoadListener() {
            @Override
            public void onSuccess(String url) {
                getViewModel().setLoading(TextUtils.isEmpty(url));
                getViewModel().getUrl().setValue(url);
            }

            @Override
            public void onFailure(String errorMessage) {
                // An empty failure message is replaced by the generic request-failed string, so
                // the toast is never blank.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = getString(R.string.web_text_request_fail);
                }
                getViewModel().getErrorMessage().setValue(errorMessage);
                getViewModel().setLoading(true);
            }
        });
    }

    public class FileChromeClient extends WebChromeClient {

        /**
         * State of one full-screen custom view: the view, its callback and the system UI flags to
         * restore. onShowCustomView sets them and onHideCustomView clears them.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalUiVisibility;

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
            // In full-screen mode page titles are ignored, and the title bar keeps its configured
            // text.
            if (webConfig.getFullScreen()) {
                return;
            }
            getTitleConfig().setTitleText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress, from 0 to 100, is forwarded to the view model for its observers.
            getViewModel().getProgress().setValue(newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // If a custom view is already showing, this call hides it instead of showing the new
            // one.
            if (customView != null) {
                onHideCustomView();
                return;
            }

            if (getActivity() == null) {
                return;
            }
            FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
            // The current flags are saved before the immersive ones replace them, so
            // onHideCustomView can restore them.
            originalUiVisibility = decorView.getSystemUiVisibility();
            customView = view;
            // The view is shown on black over the whole decor view, and then the system bars are
            // hidden.
            customView.setBackgroundColor(Color.BLACK);

            customViewCallback = callback;
            decorView.addView(customView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            // Without an activity there is no decor view to undo changes on.
            if (getActivity() == null) {
                return;
            }

            View decorView = getActivity().getWindow().getDecorView();
            FrameLayout parent = (FrameLayout) decorView;
            parent.removeView(customView);
            customView = null;
            // Restores the saved flags first, then tells the page the view is hidden.
            decorView.setSystemUiVisibility(originalUiVisibility);

            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback,
                                         FileChooserParams fileChooserParams) {
            // Every path returns true, telling the WebView this client has taken the callback.
            super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            if (fileChooserParams == null) {
                return true;
            }
            if (fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length <= 0) {
                return true;
            }
            String mimeType = fileChooserParams.getAcceptTypes()[0];

            if (!TextUtils.isEmpty(mimeType)) {
                if (mimeType.equals("image/*")) {
                    // 图片选择
                    openImagePicker(webView, valueCallback);
                } else {
                    openFileChooser(webView, valueCallback);
                }
            } else {
                // 文件选择
                openFileChooser(webView, valueCallback);
            }
            return true;
        }

        public final void openImagePicker(WebView webView, ValueCallback valueCallback) {
            // The temporary camera file's path is the picker's output location, and both cancel
            // and result answer the page's callback.
            File tempFile = FileUtils.createCameraFile(webView.getContext());
            SelectorConfig config = new SelectorConfig()
                    .setMode(1)
                    .setMediaType(1)
                    .setOutputDir(tempFile.getPath())
                    .setCancelCallback(() -> cancelFileChooser(valueCallback))
                    .setResultCallback(result -> completeFileChooser(valueCallback, result));
            imageSelector.openPicker(config);
        }

        public final void openFileChooser(WebView webView, ValueCallback valueCallback) {
            // The contract stores the callback and answers it in parseResult.
            fileChooserLauncher.launch(valueCallback);
        }
    }

    /**
     * A null result, or one without a file name, answers null; otherwise the page receives a
     * single URI.
     */
    public static void completeFileChooser(ValueCallback valueCallback,
                                           MediaSelectorHelper.MediaResult result) {
        // 没有有效结果时回调 null
        if (result == null || result.getFileName() == null) {
            valueCallback.onReceiveValue(null);
            return;
        }

        valueCallback.onReceiveValue(new Uri[]{result.getUri()});
    }

    public static void cancelFileChooser(ValueCallback valueCallback) {
        valueCallback.onReceiveValue(null);
    }

    /**
     * The contract has already answered the page's callback in parseResult and its output is Void,
     * so there is nothing left to do here.
     */
    public static void onFileChooserResult(Void result) {
    }

    /**
     * Argument keys shared by navigateToWeb and initArgumentsAndModel.
     */
    private final static String H5_URL = "h5_url";
    private final static String WEB_CONFIG = "web_config";

    public static void navigateToWeb(NavController navController,
                                     int actionId,
                                     String h5Url,
                                     WebConfig webConfig,
                                     Bundle args) {

        Bundle arguments = new Bundle();
        arguments.putString(H5_URL, h5Url);
        arguments.putParcelable(WEB_CONFIG, webConfig);
        // Extra args are copied last, so an entry under either key above replaces the URL or
        // config.
        if (args != null) {
            arguments.putAll(args);
        }
        navigateToWithArgs(navController, actionId, arguments);
    }

    @Override
    public boolean isComplex() {
        return true;
    }

    /**
     * Default used when no config or no title config is passed: the title bar is hidden, and the
     * back button and divider are shown.
     */
    public static TitleConfig.TitleConfigBuilder buildDefaultTitleConfig() {
        return new TitleConfig.TitleConfigBuilder()
                .setShowTitleBar(false)
                .setShowBackButton(true)
                .setBackTextRes(R.string.back)
                .setShowDivider(true)
                .setShowLeftText(true)
                .setLeftTextSize(R.string.close);
    }
}
