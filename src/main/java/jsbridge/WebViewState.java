package jsbridge;

/**
 * App-wide note of the web view's life: X5WebView.destroyWebView marks it destroyed.
 */
public class WebViewState {

    private static final WebViewState INSTANCE = new WebViewState();

    public volatile boolean destroyed;

    public static WebViewState getInstance() {
        return INSTANCE;
    }

    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }
}
