package loading;

/**
 * Told when a search screen's loading state changes.
 */
public interface LoadingConfig {
    void onLoadingChanged(boolean loading);
}
