/*
 * Callback interface in which only onSuccess must be implemented; handleFailure never consumes a
 * failure.
 */
package app.net;

public interface SuccessOnlyCallback<T> extends HttpCallback<T> {
    @Override
    default boolean handleFailure(HttpResult<T> result, Throwable throwable) {
        return false;
    }
}
