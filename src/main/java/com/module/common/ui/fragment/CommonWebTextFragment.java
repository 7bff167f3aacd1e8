/*
 * Shows text supplied by a subclass inside an X5WebView. onCreateView inflates the layout, sets
 * the empty text and padding, enables JavaScript in the web view and immediately asks
 * requestContent for the text, using the shared loadCallback. On success, the callback updates the
 * binding's empty flag and renders the text as indented HTML; on failure, it shows a toast.
 * onDestroy tears down the web view and clears the field.
 */
package com.module.common.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentCommonWebTextBinding;
import com.module.common.ui.x5webview.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import web.WebPageClient;

import com.module.util.ToastUtils;

public abstract class CommonWebTextFragment extends ContentFragment {

    public X5WebView webView;

    public TitleConfig titleConfig;

    public FragmentCommonWebTextBinding binding;

    /**
     * A single callback instance is handed to requestContent; its success path relies on binding
     * and webView set up in initViews.
     */
    public TextLoadCallback loadCallback = new TextLoadCallback() {
        @Override
        public void onSuccess(String responseText) {
            binding.setShowEmpty(!TextUtils.isEmpty(responseText));
            // loadContent returns early on null or empty text, so an empty response leaves the web
            // view unchanged.
            loadContent(responseText);
        }

        @Override
        public void onFailure(String error) {
            // A null or empty error falls back to the default failure string.
            String message = TextUtils.isEmpty(error) ? getString(R.string.web_text_request_fail) : error;
            ToastUtils.show(context, message);
        }
    };

    /**
     * 子类复写获取内容
     */
    public abstract void requestContent(TextLoadCallback callback);

    /**
     * 布局padding
     */
    public int getContentPadding() {
        return 0;
    }

    public String getEmptyText() {
        return getString(R.string.web_text_empty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleConfig = getTitleConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_web_text, container, false);
        // initViews runs before onCreateTopView, so the content request is already started when
        // the footer hook runs.
        initViews();
        onCreateTopView(inflater, binding.footerLayout);
        return binding.getRoot();
    }

    public void onCreateTopView(LayoutInflater inflater, ViewGroup container) {

    }

    private void initViews() {
        binding.setText(getEmptyText());
        binding.setPadding(getContentPadding());
        webView = binding.webView;
        initWebView();
        // requestContent is invoked during onCreateView, so a subclass must be ready to fetch by
        // then.
        requestContent(loadCallback);
    }

    public final void initWebView() {
        WebSettings webSetting = webView.getSettings();
        // JavaScript is enabled for everything this view loads, including the inserted HTML.
        webSetting.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebPageClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.e("CommonWebTextFragment", "onPageFinished");
            }
        });
    }

    public void loadContent(String content) {
        if (TextUtils.isEmpty(content)) return;
        // Each "<br/>" and "\n" gets seven non-breaking spaces after it to indent the following
        // line. For example, "a\nb" becomes "a<br/>" plus seven &nbsp; plus "b". "<br/>" is
        // replaced first, so breaks created from "\n" are not expanded twice. The content is
        // inserted as HTML without escaping.
        String result = "<div style=\"font-size:42px;color:#333333;line-height:80px;text-indent:2em;margin-left:40px;margin-right:40px;\" >" + content.replaceAll("<br/>","<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
                .replaceAll("\\n","<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;") + "</div>";

        // No base URL and no history URL; the HTML is loaded as text/html in UTF-8.
        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before the web view is destroyed, and the field is then nulled.
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    public interface TextLoadCallback {

        void onSuccess(String responseText);

        void onFailure(String error);
    }
}
