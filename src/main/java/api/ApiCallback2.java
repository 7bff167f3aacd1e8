package api;

/**
 * Receives the outcome of one ApiClient request on the main thread: onSuccess or onFailure, then
 * onComplete in both cases.
 */
public interface ApiCallback2<T> {

    void onSuccess(ApiResponse<T> response);

    /**
     * response is null when the request itself failed; throwable is null when the server answered
     * with an error code. Returns true when the failure was reported to the user.
     */
    default boolean onFailure(ApiResponse<T> response, Throwable throwable) {
        onError();
        return false;
    }

    /**
     * Called by the default onFailure.
     */
    default void onError() {
    }

    default void onComplete() {
    }
}
