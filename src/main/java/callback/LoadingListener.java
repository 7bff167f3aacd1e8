package callback;

import app.core.BooleanCallback;

/**
 * Shows or hides a screen's loading indicator; also usable where a BooleanCallback is taken.
 */
public interface LoadingListener extends BooleanCallback {
    void setLoading(boolean loading);

    @Override
    default void onResult(boolean value) {
        setLoading(value);
    }
}
