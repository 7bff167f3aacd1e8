/*
 * Opens the shared web page either inside the current navigation graph or in a separate
 * NavActivity, and wires the loaded page to the app session. The navigate* helpers build a
 * WebConfig from a title or take a ready one, and all of them end in navigateToWebViewFull. The
 * start* helpers all end in startWebActivity, which packs the url, config and organization bundle
 * into activity extras. Once the WebView exists, a JavaScript bridge lets the page drive the
 * loading indicator and the title layout. After each load, the cookie map is filled with the
 * session token and organization ids.
 */
package com.module.common.ui.web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.navigation.NavController;

import api.PatientApi;
import api.UserSession;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.base.nav.WebConfig;

import java.util.Map;

import jsbridge.JavascriptBridge;
import jsbridge.WebUiCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.config.RoleUtils;
import ui.base.WebPageCallbacks;

public class WebFragment extends NavWebFragment implements WebPageCallbacks {


    /**
     * Navigates with the nav_web_view action and a default title bar that shows title.
     */
    public static void navigateToWebViewWithBundle(NavController navController, String url
            , Bundle organizationBundle, String title) {
        navigateToWebViewWithTitle(navController, R.id.nav_web_view, url, organizationBundle, title);
    }

    public static void navigateToWebWithConfig(NavController navController, String url,
                                               WebConfig webConfig) {
        navigateToWebWithBundleConfig(navController, url, null, webConfig);
    }

    public static void navigateToWeb(NavController navController,
                                     String url, String title) {
        navigateToWebViewWithBundle(navController, url, null, title);
    }

    /**
     * Builds a full-screen mode-2 config whose default title config gets the resource id through
     * setTitleTextSize; the builder is returned unbuilt, so callers can add settings before
     * build().
     */
    public static WebConfig.Builder buildTitleResConfig(int titleStringRes) {
        return new WebConfig.Builder()
                .setMode(2)
                .setFullScreen(true)
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                        .setTitleTextSize(titleStringRes)
                        .build());
    }

    public static WebConfig.Builder buildTitleTextConfig(String title) {
        return new WebConfig.Builder()
                .setMode(2)
                .setFullScreen(true)
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                        .setTitleText(title)
                        .build());
    }

    /**
     * Unlike the two builders above, this one starts from a fresh TitleConfig.Builder instead of
     * the default title config, so only the title-bar flag and the resource id are set.
     */
    public static WebConfig.Builder buildTitleOnlyConfig(int titleResId) {
        return new WebConfig.Builder()
                .setMode(1)
                .setFullScreen(true)
                .setTitleConfig(new TitleConfig.Builder()
                        .setShowTitleBar(true)
                        .setTitleTextSize(titleResId)
                        .build());
    }

    /**
     * Launches a NavActivity hosting the nav_web_view graph. The url, config and organization
     * bundle go into the extras under h5_url, web_config and organizationBundle, replacing any
     * same-named keys the caller put in bundle; a null bundle is replaced by a new one.
     */
    public static void startWebActivity(Context context, String url, Bundle organizationBundle
            , int requestCode, WebConfig config, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("h5_url", url);
        bundle.putParcelable("web_config", config);
        bundle.putBundle("organizationBundle", organizationBundle);
        NavActivity.startForGraphWithFlags(context, R.navigation.nav_web_view, bundle, requestCode);
    }

    public static void startWebActivityWithTitle(Context context, String url, Bundle organizationBundle
            , int requestCode, String title, Bundle bundle) {
        // Only the title text is set; every other WebConfig setting keeps the builder's defaults.
        startWebActivity(context, url, organizationBundle, requestCode, new WebConfig.Builder()
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                        .setTitleText(title).build()).build(), bundle);
    }

    public static void startWebWithConfig(Context context, String url, Bundle organizationBundle, WebConfig config) {
        startWebWithConfigAndExtras(context, url, organizationBundle, config, null);
    }

    /**
     * Passes request code 0, as every start* wrapper without a requestCode parameter does.
     */
    public static void startWebWithConfigAndExtras(Context context, String url, Bundle organizationBundle, WebConfig config, Bundle bundle) {
        startWebActivity(context, url, organizationBundle, 0, config, bundle);
    }

    public static void startWebWithTitleAndBundle(Context context, String url, Bundle OrgBundle, String title) {
        startWebWithTitleAndExtras(context, url, OrgBundle, title, null);
    }

    public static void startWebWithTitleAndExtras(Context context, String url, Bundle OrgBundle, String title, Bundle bundle) {
        startWebActivityWithTitle(context, url, OrgBundle, 0, title, bundle);
    }

    public static void startWeb(Context context, String url, String title) {
        startWebWithTitleAndBundle(context, url, null, title);
    }

    public static void navigateToWebViewWithConfig(NavController navController, int webActionId, String url
            , Bundle organizationBundle, WebConfig config) {
        navigateToWebViewFull(navController, webActionId, url, organizationBundle, config, null);
    }

    /**
     * Stores organizationBundle in the extras, creating them first if bundle is null, and lets
     * NavWebFragment.navigateToWeb navigate with the url and config.
     */
    public static void navigateToWebViewFull(NavController navController, int webActionId, String url
            , Bundle organizationBundle, WebConfig config, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBundle("organizationBundle", organizationBundle);
        NavWebFragment.navigateToWeb(navController, webActionId, url, config, bundle);
    }

    public static void navigateToWebViewWithTitle(NavController navController, int webActionId, String url
            , Bundle organizationBundle, String title) {
        navigateToWebViewWithTitleAndExtras(navController, webActionId, url, organizationBundle, title, null);
    }

    public static void navigateToWebViewWithTitleAndExtras(NavController navController, int webActionId, String url
            , Bundle organizationBundle, String title, Bundle bundle) {
        navigateToWebViewFull(navController, webActionId, url, organizationBundle, new WebConfig.Builder()
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                        .setTitleText(title).build()).build(), bundle);
    }

    public static void navigateToWebWithBundleConfig(NavController navController, String url,
                                                     Bundle organizationBundle, WebConfig webConfig) {
        navigateToWebViewWithConfig(navController, R.id.nav_web_view, url, organizationBundle, webConfig);
    }

    @Override
    public void onWebViewReady(WebView webView) {
        super.onWebViewReady(webView);
        // Exposes the bridge to page scripts under the name android, and its WebUiCallback lets
        // the page toggle this fragment's loading indicator and title layout.
        webView.addJavascriptInterface(new JavascriptBridge(hostActivity, WebFragment.this, getNavController(), getOrganizationBundle(), new WebUiCallback() {
            @Override
            public void onLoadingChanged(boolean show) {
                if (show) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onTitleLayoutVisibilityChanged(boolean show) {
                getTitleConfig().setShowTitleLayout(show);
            }
        }), "android");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any loading indicator the page switched on through the bridge, so it does not stay
        // up after the fragment stops.
        hideLoading();
    }

    @Override
    public void loadUrl(NavWebFragment.ValueListener listener) {
        // Asks PatientApi for the health-shop payment authorization URL. The anonymous callback
        // keeps the response data in its own value field and hands that field to the listener from
        // onStart.
        PatientApi.getInstance().getHealthShopPaymentAuthorizationUrl(new SuccessOnlyCallback() {

            public String value;

            @Override
            public void onSuccess(HttpResult result) {
                value = (String) result.getData();
            }

            @Override
            public void onStart() {
                listener.onValue(value);
            }
        });
    }

    /**
     * Adds the session values the page needs unless they are already present.
     */
    @Override
    public void onWebViewLoaded(WebView view, Map<String, String> cookies) {
        // Writes token, contextOrganizationGroupId and contextOrganizationId only when the key is
        // absent. The two organization ids are also skipped when empty, but the token is added
        // even if the session returns none.
        super.onWebViewLoaded(view, cookies);

        if (!cookies.containsKey("token")) {
            cookies.put("token", UserSession.getInstance().getToken());
        }

        String _contextOrganizationGroupId = UserSession.getInstance().getContextOrganizationGroupId();

        if (!TextUtils.isEmpty(_contextOrganizationGroupId) && !cookies.containsKey("contextOrganizationGroupId")) {
            cookies.put("contextOrganizationGroupId", _contextOrganizationGroupId);
        }

        String _contextOrganizationId = null;
        // Patients use the organization chosen as their context, while other roles use the
        // session's own organization id.
        if (RoleUtils.isPatient()) {
            _contextOrganizationId = UserSession.getInstance().getContextOrganizationId();
        } else {
            _contextOrganizationId = UserSession.getInstance().getOrganizationId();
        }
        if (!TextUtils.isEmpty(_contextOrganizationId) && !cookies.containsKey("contextOrganizationId")) {
            cookies.put("contextOrganizationId", _contextOrganizationId);
        }

        // Exactly one of organizationUnitXID or organizationXID is written, with no containsKey
        // check, so an existing entry is replaced. Example: a patient with an empty organization
        // xid and unit xid u7 gets organizationUnitXID=u7. A non-patient gets the session
        // organization id under whichever key is chosen.
        if (TextUtils.isEmpty(getOrganizationXid())) {
            cookies.put("organizationUnitXID", RoleUtils.isPatient() ? getOrganizationUnitXid() : UserSession.getInstance().getOrganizationId());
        } else {
            cookies.put("organizationXID", RoleUtils.isPatient() ? getOrganizationXid() : UserSession.getInstance().getOrganizationId());
        }

    }
}
