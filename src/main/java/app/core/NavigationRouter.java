/*
 * Process-wide holder for one NavigationListener, the interface through which screen changes,
 * opens, closes and web views are requested. The listener stays null until setListener is called,
 * so readers of getListener must handle null, and a later setListener replaces the earlier
 * listener. The enabled flag starts true, and nothing in this class reads it.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;

import jsbridge.WebUiCallback;

/**
 * Singleton holding the navigation listener.
 */
public class NavigationRouter {

    /**
     * Created eagerly when the class loads, and getInstance returns this same object. The implicit
     * public constructor would create a separate holder with its own null listener.
     */
    public static final NavigationRouter INSTANCE = new NavigationRouter();

    public boolean enabled = true;
    public NavigationListener listener;

    public static NavigationRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Seventeen methods are abstract and five are default no-ops. An implementation must provide
     * the seventeen and may skip onOpenBrowser, onAttachFragment, onNavigateByName,
     * onNavigateWithBundle and onNavigateWithTitle.
     */
    public interface NavigationListener {
        void onClose(Context context);

        void onOpenMain(Context context, Bundle args);

        void onFinish(Context context);

        void onOpenActivity(Context context, Bundle args);

        default void onOpenBrowser(Context context, String url, Bundle args) {}

        default void onAttachFragment(Context context, Fragment fragment, NavController navController) {}

        default void onNavigateByName(NavController navController, String name, Bundle args) {}

        default void onNavigateWithBundle(NavController navController, String name, Bundle args) {}

        default void onNavigateWithTitle(Context context, String title, String state, Bundle args) {}

        void onPopNavigation(NavController navController, String route, Bundle args);

        void onNavigateToDestination(NavController navController, String route, Bundle args);

        void onNavigate(NavController navController, Bundle args);

        void onNavigateBack(NavController navController, Bundle args);

        void onNavigateUp(NavController navController, Bundle args);

        void onShowLink(Context context, String url);

        void onNavigateToRoute(NavController navController, String route);

        void onOpenFragment(NavFragment fragment, String route, Bundle args);

        void onReplaceFragment(NavFragment fragment, String route, Bundle args);

        void onOpenWithCallback(Context context, Fragment fragment, String route, WebUiCallback callback);

        void onOpenNested(Context context, Fragment fragment, NavController navController, String route);

        void onOpenScreen(Context context, String route, Bundle args);

        void onOpenWebView(Context context, String url, String title, String code, String callbackData, Bundle args);
    }

    public NavigationListener getListener() {
        return listener;
    }

    public void setListener(NavigationListener listener) {
        this.listener = listener;
    }
}
