package jsbridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;

import app.common.util.ShareHelper;
import app.core.NavigationRouter;

/**
 * The object a web page reaches as "android": loading indicator, title bar, share, in-app routes
 * and closing the page. Pages call it on a background thread, so each call is posted to the main
 * thread. Screens add their own page methods in a subclass.
 */
public class JavascriptBridge {

    public final Context context;
    public final Fragment fragment;
    public final NavController navController;
    public final Bundle organizationBundle;
    public final WebUiCallback callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JavascriptBridge(Context context, Fragment fragment, NavController navController, Bundle organizationBundle, WebUiCallback callback) {
        this.context = context;
        this.fragment = fragment;
        this.navController = navController;
        this.organizationBundle = organizationBundle;
        this.callback = callback;
    }

    @JavascriptInterface
    public void showLoading(boolean show) {
        mainHandler.post(() -> callback.onLoadingChanged(show));
    }

    @JavascriptInterface
    public void showTitleLayout(boolean show) {
        mainHandler.post(() -> callback.onTitleLayoutVisibilityChanged(show));
    }

    /**
     * params is the share JSON that ShareHelper reads.
     */
    @JavascriptInterface
    public void share(String params) {
        mainHandler.post(() -> ShareHelper.showShareDialog(context, fragment, params, callback));
    }

    /**
     * Opens an in-app route through the app's NavigationRouter listener; nothing happens while none
     * is set.
     */
    @JavascriptInterface
    public void openRoute(String route) {
        mainHandler.post(() -> {
            if (NavigationRouter.getInstance().getListener() != null) {
                NavigationRouter.getInstance().getListener().onOpenWithCallback(context, fragment, route, callback);
            }
        });
    }

    @JavascriptInterface
    public void closePage() {
        mainHandler.post(() -> {
            if (fragment instanceof NavFragment) {
                ((NavFragment) fragment).popBackOrExit();
            }
        });
    }
}
