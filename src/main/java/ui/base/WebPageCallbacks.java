/*
 * Optional hooks for a web page: empty-state text, header and footer inflation, JS bridge binding,
 * URL supply and a load callback.
 */
package ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavWebFragment;

import java.util.Map;

public interface WebPageCallbacks {

    default CharSequence getEmptyWebText(Context context) {
        return context.getString(R.string.web_text_empty);
    }

    default void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
    }

    default void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
    }

    default void bindJsBridge(NavWebFragment.LoadListener loadListener) {
    }

    /**
     * Reports an empty URL at once, on the calling thread; an implementer overrides this to supply
     * a real one through the listener.
     */
    default void loadUrl(NavWebFragment.ValueListener valueListener) {
        valueListener.onValue("");
    }

    default void onWebViewLoaded(WebView webView, Map<String, String> map) {
    }
}
