package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.x5webview.X5WebView;

import huawei.HuaweiKitManager;

/**
 * The object a page in an X5WebView reaches as "android" (X5WebView.addJsBridge): the loading
 * indicator, closing the page, share requests (to the screen listening on ShareEventBridge or
 * HuaweiKitManager), and the Huawei kit binding page's result and hints. arguments are the
 * screen's extras.
 * Pages call it on a background thread, so each call is posted to the main thread.
 */
public class JsBridge {

    public final Context context;
    public final X5WebView webView;
    public Bundle arguments;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(Context context, X5WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public JsBridge setArguments(Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    @JavascriptInterface
    public void showLoading(boolean show) {
        mainHandler.post(() -> {
            if (context instanceof BaseActivity) {
                if (show) {
                    ((BaseActivity) context).showLoading();
                } else {
                    ((BaseActivity) context).hideLoading();
                }
            }
        });
    }

    @JavascriptInterface
    public void closePage() {
        mainHandler.post(() -> {
            if (ShareEventBridge.getInstance().listener != null) {
                ShareEventBridge.getInstance().listener.onClose();
            } else if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    @JavascriptInterface
    public void onBindSuccess() {
        mainHandler.post(() -> {
            if (HuaweiKitManager.getInstance().bindCallback != null) {
                HuaweiKitManager.getInstance().bindCallback.onBindSuccess();
            }
        });
    }

    @JavascriptInterface
    public void share(String jsonShare) {
        mainHandler.post(() -> {
            if (ShareEventBridge.getInstance().listener != null) {
                ShareEventBridge.getInstance().listener.onShare(jsonShare);
            } else if (HuaweiKitManager.getInstance().bindCallback != null) {
                HuaweiKitManager.getInstance().bindCallback.onShare(jsonShare);
            }
        });
    }

    @JavascriptInterface
    public void showHint(String message) {
        mainHandler.post(() -> {
            if (HuaweiKitManager.getInstance().hintListener != null) {
                HuaweiKitManager.getInstance().hintListener.onHint(message);
            }
        });
    }
}
