package app.net;

public interface HttpCallback<T> {

    void onSuccess(HttpResult<T> res);

    default void onException(Throwable throwable) {

    }

    default void onStart() {

    }

    default void onResponse(HttpResult<T> res) {

    }

    /**
     * Return true to consume a failure, and then onResponse or onException is not called. By
     * default a failure is not consumed.
     */
    default boolean handleFailure(HttpResult<T> result, Throwable throwable) {
        return false;
    }
}
