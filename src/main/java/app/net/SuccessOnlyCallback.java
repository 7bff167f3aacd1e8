package app.net;

/**
 * Failures are never consumed, so they reach onResponse or onException.
 */
public interface SuccessOnlyCallback extends HttpCallback {
    @Override
    default boolean handleFailure(HttpResult result, Throwable throwable) {
        return false;
    }
}
