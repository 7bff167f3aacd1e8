package jsbridge;

/**
 * What a web page asks of the screen that shows it: the loading indicator, the title bar, and the
 * result of an action it started (e.g. true when a share starts, false when it ends). Every event
 * has an empty default, so a listener implements only those it needs.
 */
public interface WebUiCallback {

    default void onLoadingChanged(boolean show) {
    }

    default void onTitleLayoutVisibilityChanged(boolean show) {
    }

    default void onResult(boolean result) {
    }
}
